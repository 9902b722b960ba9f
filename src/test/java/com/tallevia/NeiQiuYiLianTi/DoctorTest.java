/*
 * Exercises the patient's doctor-related screens against the stub server. Every test logs in as
 * the same patient and opens an entry from the home page's service menu or the Mine tab. It then
 * checks the request parameters the app sent, through StubServer.lastRequest, and the rows the
 * stub store holds. The private helpers at the end chain these steps. openHomeMenu and openMine
 * log in and open the first screen, and click asserts the class of the screen a tap opened. row
 * lays out a RecyclerView so its row views exist, and action taps through a consultation row's
 * action sheet.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.MineFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalBusinessActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListDeptChooseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.DoctorEvaluationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.ReadmeSingleActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.RoomActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AssetsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.ConsultationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HistoryReportActivity;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hospital profile, finding a doctor, a doctor's page, the remote clinic's home and my consultations, each
 * from the patient's home page or Mine tab.
 */
public class DoctorTest extends AppTest {

    private static final String PATIENT = "13800000001";

    @Test
    public void hospitalProfile() {
        Activity hospital = openHomeMenu("医院介绍");
        assertEquals(HospitalBusinessActivity.class, hospital.getClass());
        assertEquals("1001", StubServer.lastRequest("/api/hospital").param("hospitalId"));
        assertEquals("内丘县人民医院", text(hospital.getWindow().getDecorView(), R.id.tv_honsbus_hosname));
        RecyclerView doctors = (RecyclerView) hospital.findViewById(R.id.hosp_bussiness_doc);
        // The expected row count is read from the store's doctors in hospital 1001, so adding
        // doctor rows there keeps this check valid.
        assertEquals(StubServer.data().where("doctors", "hospId", "1001").size(), doctors.getAdapter().getItemCount());
        // Row 1 is 王芳, doctor 20002, whose details screen opens on tap.
        assertEquals("王芳", text(row(doctors, 1), R.id.doc_name_hosbusiness));
        row(doctors, 1).performClick();
        Activity doctor = next(hospital);
        assertEquals(DoctorListInfoActivity.class, doctor.getClass());
        assertEquals("王芳", text(doctor.getWindow().getDecorView(), R.id.doctorinfo_name));
    }

    @Test
    public void findADoctorByDepartment() {
        Activity list = click(openHomeMenu("远程门诊"), R.id.tv_find_doc, DoctorListActivity.class);
        assertEquals("1001", StubServer.lastRequest("/api/videoConsult").param("hospId"));
        // Unfiltered, hospital 1001's clinic lists 5 doctors, 3 of them online.
        assertEquals("5", text(list.getWindow().getDecorView(), R.id.sumCount));
        assertEquals("3", text(list.getWindow().getDecorView(), R.id.onLineCount));

        Activity chooser = click(list, R.id.tv_popupwindow, DoctorListDeptChooseActivity.class);
        assertEquals("1001", StubServer.lastRequest("/api/videoConsult/dept").param("hospId"));
        ListView groups = (ListView) chooser.findViewById(R.id.left_chossedept_view);
        assertEquals("外科", text(groups.getAdapter().getView(1, null, groups), R.id.tv_title));
        // performItemClick takes the row view, its position and its id. Here position and id are
        // both 1, the 外科 group.
        groups.performItemClick(groups.getAdapter().getView(1, null, groups), 1, 1);
        ListView depts = (ListView) chooser.findViewById(R.id.right_chossedept_view);
        assertEquals("骨科", text(depts.getAdapter().getView(0, null, depts), R.id.tv_title));
        depts.performItemClick(depts.getAdapter().getView(0, null, depts), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // receiveResult feeds the chooser's result intent back to the list screen, as
        // onActivityResult would receive it. The list then asks the server again, filtered by
        // department.
        shadowOf(list).receiveResult(chooser.getIntent(), Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        settle();

        // 骨科 maps to deptId 103, and the refetched list holds one doctor, 赵强 (20003).
        assertEquals("103", StubServer.lastRequest("/api/videoConsult").param("deptId"));
        assertEquals("骨科", text(list.getWindow().getDecorView(), R.id.tv_popupwindow));
        assertEquals("1", text(list.getWindow().getDecorView(), R.id.sumCount));
        RecyclerView doctors = (RecyclerView) list.findViewById(R.id.doctor_list);
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals("赵强", text(row(doctors, 0), R.id.doc_name));
        row(doctors, 0).performClick();
        Activity doctor = next(list);
        assertEquals("20003", doctor.getIntent().getStringExtra("docId"));
        assertEquals("赵强", text(doctor.getWindow().getDecorView(), R.id.doctorinfo_name));
    }

    @Test
    public void doctorPageInfoEvaluationsFollow() {
        Activity clinic = openHomeMenu("远程门诊");
        row((RecyclerView) clinic.findViewById(R.id.rcv_clinics_atation), 0).performClick();
        Activity doctor = next(clinic);
        View page = doctor.getWindow().getDecorView();
        assertEquals("王芳", text(page, R.id.doctorinfo_name));
        // Before any tap, 王芳 has one follower, the one that followers("20002") counts.
        assertEquals("1", text(page, R.id.doctorinfo_fans));
        assertEquals(StubServer.data().doctor("20002").getString("docProfile"), text(page, R.id.tv_jieshao_doctorinfo));
        assertEquals("20002", StubServer.lastRequest("/api/videoConsult/evaluate").param("docId"));
        RecyclerView reviews = (RecyclerView) doctor.findViewById(R.id.doc_evaluate_rcv);
        // The expected text keeps four leading spaces, so any change to how the row formats the
        // content breaks this check.
        assertEquals("    血糖控制的建议很实用。", text(row(reviews, 0), R.id.tv_evalaute_content));

        // followed already: the first tap unfollows, the second follows again
        click(doctor, R.id.doctor_attention);
        // The follow button toggles. The handle parameter and the follower count show each
        // direction separately.
        assertEquals("cancel", StubServer.lastRequest("/api/attention/attentionDoc").param("handle"));
        assertEquals(0, followers("20002"));
        click(doctor, R.id.doctor_attention);
        assertEquals("attention", StubServer.lastRequest("/api/attention/attentionDoc").param("handle"));
        assertEquals(1, followers("20002"));
        // Only the follow direction is checked for its toast.
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteClinicHome() {
        Activity clinic = openHomeMenu("远程门诊");
        assertEquals("1001", StubServer.lastRequest("/api/videoConsult/home").param("hospId"));
        RecyclerView followed = (RecyclerView) clinic.findViewById(R.id.rcv_clinics_atation);
        assertEquals(1, followed.getAdapter().getItemCount());
        assertEquals("王芳", text(row(followed, 0), R.id.doc_name_hosbusiness));
        RecyclerView free = (RecyclerView) clinic.findViewById(R.id.rcv_clinics_free_doc);
        assertEquals(1, free.getAdapter().getItemCount());
        assertEquals("刘洋", text(row(free, 0), R.id.doc_name_hosbusiness));
        // the doctor's state switch is a doctor's: a patient does not see it
        assertEquals(View.INVISIBLE, clinic.findViewById(R.id.rl_doc_state).getVisibility());

        // The banner's ViewPager is the first child of clinics_banner. It holds two pages, and
        // tapping the first opens a web page.
        ViewPager banner = (ViewPager) ((ViewGroup) clinic.findViewById(R.id.clinics_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals(WebViewActivity.class, next(clinic).getClass());

        row(followed, 0).performClick();
        assertEquals("20002", next(clinic).getIntent().getStringExtra("docId"));
        click(clinic, R.id.ll_clinics_consultation, ConsultationActivity.class);
        click(clinic, R.id.ll_clinics_money, AssetsActivity.class);
    }

    @Test
    public void myConsultations() {
        Activity consults = openMine(R.id.rl_mine_zixun);
        assertEquals(ConsultationActivity.class, consults.getClass());
        assertEquals("1001", StubServer.lastRequest("/api/videoConsult/consultLists").param("hospId"));
        assertEquals("内丘县人民医院", text(consults.getWindow().getDecorView(), R.id.tv_consultation_hos));
        RecyclerView rows = (RecyclerView) consults.findViewById(R.id.rcv_consultation);
        // Row 0 is the missed consult SP202506250001 and row 1 the finished SP202506200001. The
        // tests below rely on this order.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("已完成", text(row(rows, 1), R.id.item_treatment_type));

        row(rows, 1).performClick();
        Activity report = next(consults);
        assertEquals(HistoryReportActivity.class, report.getClass());
        assertEquals("SP202506200001", StubServer.lastRequest("/api/videoConsult/suggestion").param("orderId"));
        assertEquals("头晕一周，晨起明显", text(report.getWindow().getDecorView(), R.id.activity_history_report_complaint));
        // The report's date opens the patient's own account of the complaint, while its doctor
        // field opens the doctor's page for 20001.
        Activity readme = click(report, R.id.activity_history_report_date, ReadmeSingleActivity.class);
        assertEquals("近一周血压偏高，早上起床头晕。", text(readme.getWindow().getDecorView(), R.id.activity_history_report_self_say));
        assertEquals("20001", click(report, R.id.activity_history_report_doctor, DoctorListInfoActivity.class)
                .getIntent().getStringExtra("docId"));

        // the missed consult: cancel it
        assertEquals("未接通", text(row(rows, 0), R.id.item_treatment_type));
        action(rows, 0, "取消问诊");
        assertEquals("SP202506250001", StubServer.lastRequest("/api/videoConsult/cancel").param("orderId"));
        // Cancelling sets the stored status to "6", and the row relabels to 已取消 without leaving
        // the screen.
        assertEquals("6", consult("SP202506250001").getString("status"));
        assertEquals("已取消", text(row(rows, 0), R.id.item_treatment_type));
    }

    @Test
    public void endAConsultOfAnotherHospital() {
        Activity consults = openMine(R.id.rl_mine_zixun);
        click(consults, R.id.ll_chosse_consultation);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) wheel.findViewById(android.R.id.content);
        // The dialog's content holds one layout. Its child 1 is the wheel and child 3 the confirm
        // button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        // Scrolling by one item's height turns the wheel to the second hospital, 内丘县金店镇卫生院 (1002).
        picker.scrollTo(0, ((ViewGroup) picker.getChildAt(0)).getChildAt(0).getHeight());
        ((ViewGroup) root.getChildAt(0)).getChildAt(3).performClick();
        settle();
        assertEquals("内丘县金店镇卫生院", text(consults.getWindow().getDecorView(), R.id.tv_consultation_hos));
        assertEquals("1002", StubServer.lastRequest("/api/videoConsult/consultLists").param("hospId"));
        RecyclerView rows = (RecyclerView) consults.findViewById(R.id.rcv_consultation);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("问诊中", text(row(rows, 0), R.id.item_treatment_type));

        // its doctor is offline: calling again is refused with the server's word
        action(rows, 0, "重新呼叫");
        // The refusal is only a toast; the row stays 问诊中 until it is ended.
        assertEquals("医生当前不在线", ShadowToast.getTextOfLatestToast());
        action(rows, 0, "结束问诊");
        assertEquals("1002", StubServer.lastRequest("/api/videoConsult/end").param("hospId"));
        // Ending the consult sets status "3", shown as 待结算.
        assertEquals("3", consult("SP202506280001").getString("status"));
        assertEquals("待结算", text(row(rows, 0), R.id.item_treatment_type));
    }

    @Test
    public void callTheDoctorBack() {
        Activity consults = openMine(R.id.rl_mine_zixun);
        action((RecyclerView) consults.findViewById(R.id.rcv_consultation), 0, "重新呼叫");
        // Calling again resets the missed consult to status "1", with ringTo set to 王芳's id 20002.
        assertEquals("1", consult("SP202506250001").getString("status"));
        assertEquals("20002", consult("SP202506250001").getString("ringTo"));
        Intent room = shadowOf(consults).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        // The room name is "room" followed by the order id, and the list screen finishes once the
        // room screen is started.
        assertEquals("roomSP202506250001", room.getStringExtra("room"));
        assertTrue(consults.isFinishing());
    }

    @Test
    public void evaluateTheDoctor() {
        Activity consults = openMine(R.id.rl_mine_zixun);
        // Row 1 is the finished consult, the one offered 评价医生.
        action((RecyclerView) consults.findViewById(R.id.rcv_consultation), 1, "评价医生");
        Activity evaluation = next(consults);
        assertEquals(DoctorEvaluationActivity.class, evaluation.getClass());
        // nothing typed: the server refuses and the screen stays
        click(evaluation, R.id.btn_evaluation);
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(evaluation.isFinishing());

        type(evaluation, R.id.et_evaluation, "讲解很细致");
        click(evaluation, R.id.btn_evaluation);
        assertTrue(evaluation.isFinishing());
        // A successful evaluation both flags the consult and stores the text under its order id.
        assertEquals("1", consult("SP202506200001").getString("evaluated"));
        assertEquals("讲解很细致", StubServer.data().find("evaluations", "orderId", "SP202506200001").getString("evaluateText"));
    }

    // ---- helpers ----

    /** Logs the patient in and taps the named entry of the home page's service menu. */
    private static Activity openHomeMenu(String name) {
        // Every home-menu test starts from the same patient login.
        return openMenu(logIn(PATIENT, false), name);
    }

    /** Clicks a view and returns the screen it opened, which must be of the given class. */
    private static Activity click(Activity activity, int id, Class<? extends Activity> expected) {
        click(activity, id);
        Activity opened = next(activity);
        assertEquals(expected, opened.getClass());
        return opened;
    }

    /**
     * Counts only rows of type doctor that belong to userId 10001. Other users' follows and
     * follows of other kinds are left out.
     */
    private static int followers(String docId) {
        int n = 0;
        for (JSONObject a : StubServer.data().where("attentions", "targetId", docId)) {
            if ("doctor".equals(a.getString("attentionType")) && "10001".equals(a.getString("userId"))) {
                n++;
            }
        }
        return n;
    }

    /** Logs the patient in, opens the Mine tab and taps the given entry. */
    private static Activity openMine(int id) {
        FragmentActivity main = (FragmentActivity) logIn(PATIENT, false);
        // Index 3 of the patient home's tab layout is the Mine tab.
        tab(main, R.id.tl_ct_tabLayout, 3);
        // Taps the entry in every MineFragment found. If none is attached, next(main) still runs
        // and fails there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(id).performClick();
                settle();
            }
        }
        return next(main);
    }

    /** Taps a consultation row's "更多操作" and then the named action of the sheet it opens. */
    private static void action(RecyclerView rows, int position, String name) {
        // The sheet is reached through the row's item_treatment_type_click view, not a tap on the
        // row itself.
        row(rows, position).findViewById(R.id.item_treatment_type_click).performClick();
        settle();
        RecyclerView actions = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcv_dialog_select);
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            // Actions are matched by their label text, so the same name finds the right entry
            // whatever its position in the sheet.
            if (name.equals(text(row(actions, i), R.id.btn_referral_state))) {
                row(actions, i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no action " + name);
    }

    private static JSONObject consult(String orderId) {
        return StubServer.data().find("consults", "orderId", orderId);
    }

    /** The item view of a list row, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080×1920 so the RecyclerView binds its visible rows.
        // Without this, findViewHolderForAdapterPosition returns null, and rows past that height
        // are never found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
