/*
 * Walks the booking flows screen by screen from the home menu of a freshly logged-in seed patient,
 * then checks the requests the app sent and the rows the stub server keeps. book() and
 * bookCheckUp() take the first department, doctor, slot, item or date at each step, fill in the
 * patient and stop at the Alipay button. Whether that payment counts depends on
 * PayTask.setNextResult being called before them. book() keeps the department screen in
 * deptScreen, since the registrations list opens from that screen's floating button. pickListRow
 * and the clickRow pair tap an AdapterView item or a RecyclerView row, settle, and return the
 * screen started from it.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpDateActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.ChooseProjectActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.DoctorCheckActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.DoctorCheckUpActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointementAddPersonActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationChooseDeptActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationDoctorSchedulingActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationFiltrateActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationIllnessActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationMedicalInformationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining.LeadingExaminingChooseIllnessActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining.LeadingExaminingRecommendActivity;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Outpatient booking, my registrations, smart triage, check-up booking and the staff check-up board, each from the
 * patient's home menu against the stub server.
 */
public class AppointmentTest extends AppTest {

    /** The department screen of the last booking, where the FAB opens "my registrations". */
    private Activity deptScreen;

    @Test
    public void bookAnOutpatientAppointment() {
        book(openMenu("预约挂号"));

        // Each parameter comes from the add-person form in book(): the birthday is the one its ID
        // number filled in, and patientSex 2 follows ticking sexWoman.
        Req apply = StubServer.lastRequest("/api/register");
        assertEquals("王小红", apply.param("patientName"));
        assertEquals("1949-12-31", apply.param("patientBirthday"));
        assertEquals("11010519491231002X", apply.param("patientIdNum"));
        assertEquals("2", apply.param("patientSex"));
        assertEquals("Alipay", apply.param("payType"));
        // The stand-in answers "cancelled": the server holds the booking unpaid and the slot keeps its place.
        assertNull(StubServer.lastRequest("/api/register/order"));
        // One booking leaves one registration row; its line's surplus still equals total, so no
        // place was taken.
        JSONObject booking = StubServer.data().rows("registrations").get(0);
        assertEquals("0", booking.getString("applyStatus"));
        JSONObject line = StubServer.data().find("registerLines", "lineId", booking.getString("lineId"));
        assertEquals(line.getString("total"), line.getString("surplus"));
    }

    @Test
    public void myRegistrations() {
        // Set before booking, so the Alipay call in book() gets this result; unlike the test
        // above, the booking then counts as paid and the pay info screen follows.
        PayTask.setNextResult("9000");
        Activity form = book(openMenu("预约挂号"));
        // Runs the delayed step after payment before the started screen is read.
        wait(1600);
        assertEquals(PayOrderInfoActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JSONObject booking = StubServer.data().rows("registrations").get(0);
        assertEquals("1", booking.getString("applyStatus"));
        JSONObject line = StubServer.data().find("registerLines", "lineId", booking.getString("lineId"));
        // Paying takes one place from the line: a line with total 10 is left with surplus 9.
        assertEquals(line.getIntValue("total") - 1, line.getIntValue("surplus"));

        ViewGroup fab = (ViewGroup) deptScreen.findViewById(R.id.floating_button);
        // The last child of the floating button group is tapped first, then the child tagged with
        // the list's title.
        fab.getChildAt(fab.getChildCount() - 1).performClick();
        fab.findViewWithTag("我的预约").performClick();
        settle();
        Activity list = next(deptScreen);
        assertEquals(AppointmentRgistrationListActivity.class, list.getClass());
        // Row 0 is the only booking; its click view opens the details with status, patient, doctor
        // and hospital.
        Activity info = clickRow(list, R.id.EmptyRecyclerView, 0, R.id.layout_appiontment_click);
        View root = info.getWindow().getDecorView();
        assertEquals("预约成功", text(root, R.id.activityRgistrationListInfo_status));
        assertEquals("王小红", text(root, R.id.activityRgistrationListInfo_patient));
        assertEquals("李明", text(root, R.id.activityRgistrationListInfo_doctor));
        assertEquals("内丘县人民医院", text(root, R.id.activityRgistrationListInfo_hospital));
    }

    @Test
    public void smartTriage() {
        Activity choose = openMenu("智能导诊");
        assertEquals(LeadingExaminingChooseIllnessActivity.class, choose.getClass());
        // Opening triage already asked the stub for its data, with sexId man.
        assertEquals("man", StubServer.lastRequest("/api/smartExamine").param("sexId"));
        // The first entry of the right-hand list opens its recommendation.
        Activity recommend = pickListRow(choose, R.id.right_activityLeadingExamining, 0);
        assertEquals(LeadingExaminingRecommendActivity.class, recommend.getClass());
        assertEquals("高血压", text(recommend.getWindow().getDecorView(), R.id.recommendIllness));
        assertEquals("心血管内科", text(recommend.getWindow().getDecorView(), R.id.recommendDept));

        click(recommend, R.id.recommendInfo);
        Activity info = next(recommend);
        // The medication text must match the stub's sickness record 1, so the details screen shows
        // the server's text unchanged.
        assertEquals(StubServer.data().find("sicknesses", "sicknessId", "1").getString("medication"),
                text(info.getWindow().getDecorView(), R.id.tv_illnessMedication));

        // A recommended doctor continues as an outpatient booking does.
        Activity slots = clickRow(recommend, R.id.rcv_doctorRecommend, 0, R.id.rgistration_cilck);
        assertEquals(AppointmentRgistrationDoctorSchedulingActivity.class, slots.getClass());
        assertEquals("内丘县人民医院", text(slots.getWindow().getDecorView(), R.id.doctorScheduling_hospital));
        assertEquals("心血管内科", text(slots.getWindow().getDecorView(), R.id.doctorScheduling_dept));
        // The first slot opens the same booking form that book() fills in, here with doctor and
        // department in one label.
        Activity form = clickRow(slots, R.id.rcv_doctorScheduling, 0, R.id.doctor_scheduling_click);
        assertEquals("李明 (心血管内科)",
                text(form.getWindow().getDecorView(), R.id.MedicalInformation_docDeptNum));
    }

    @Test
    public void bookACheckUp() {
        Activity board = openMenu("检查预约");
        bookCheckUp(board);

        // The request carries only the item's id, so the name is checked through the stub's item
        // table.
        Req apply = StubServer.lastRequest("/api/ReserveTest/itemApply");
        assertEquals("腹部彩超",
                StubServer.data().find("checkUpItems", "itemId", apply.param("itemId")).getString("itemName"));
        assertEquals("张三", apply.param("patientName"));
        assertEquals("Alipay", apply.param("payType"));
        // Not paid: the booking waits unpaid and holds its slot.
        assertNull(StubServer.lastRequest("/api/reserveTest/order"));
        // Without a pay result set, the order stays at payStatus 0, but its line is already marked
        // occupied.
        JSONObject order = StubServer.data().rows("checkUpOrders").get(0);
        assertEquals("0", order.getString("payStatus"));
        assertEquals("1",
                StubServer.data().find("checkUpLines", "lineId", order.getString("lineId")).getString("isOccupy"));

        // The booking is in the list, and its row opens the booking's details.
        click(board, R.id.ll_right_check);
        Activity list = next(board);
        // View.NO_ID makes clickRow tap the row itself.
        Activity info = clickRow(list, R.id.rcv_checkup, 0, View.NO_ID);
        assertEquals(CheckUpInfoActivity.class, info.getClass());
        assertEquals("待支付", text(info.getWindow().getDecorView(), R.id.et_checkinfor_pay1));
        assertEquals("120.00元", text(info.getWindow().getDecorView(), R.id.et_checkinfor_pay));
    }

    @Test
    public void checkUpBoard() {
        // Logged in once and kept, so the board can be opened again from the same home screen
        // after the booking.
        Activity main = logIn("13800000001", false);
        Activity board = openMenu(main, "检查预约");
        assertEquals(DoctorCheckActivity.class, board.getClass());
        assertEquals("预约人数：0", text(board.getWindow().getDecorView(), R.id.referral_pernum));
        // This time the payment succeeds, so the order is paid and the board's count rises.
        PayTask.setNextResult("9000");
        bookCheckUp(board);
        assertEquals("1", StubServer.data().rows("checkUpOrders").get(0).getString("payStatus"));

        // A new board is opened, since the first one was built before the booking.
        board = openMenu(main, "检查预约");
        assertEquals("预约人数：1", text(board.getWindow().getDecorView(), R.id.referral_pernum));
        click(board, R.id.ll_left_check);
        Activity dates = next(board);
        // The first date row opens that day's list, which holds the single paid booking.
        Activity day = clickRow(dates, R.id.date_recycler, 0, R.id.ll_left_checkdate);
        assertEquals(DoctorCheckUpActivity.class, day.getClass());
        RecyclerView rows = (RecyclerView) day.findViewById(R.id.rcv_checkup1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("预 约 人：张三", text(rows.getChildAt(0), R.id.tv_username_regional));
    }

    @Test
    public void addPersonRefusesABadIdNumber() {
        // Started as the booking form starts it: for a result, with an empty bundle.
        Activity person = launch(AppointementAddPersonActivity.class, new Bundle());
        type(person, R.id.AddPerson_personName, "王小红");
        type(person, R.id.AddPerson_personPhone, "13800000009");
        // Differs from the ID number used in book() only in its last character; the form must
        // refuse it, fill in no birthday and stay open.
        type(person, R.id.AddPerson_personCardNum, "110105194912310021");
        click(person, R.id.MedicalAddPerson_submit);
        assertEquals("身份证号格式有误!",
                ((TextView) person.findViewById(R.id.AddPerson_personCardNum)).getError().toString());
        assertEquals("", text(person.getWindow().getDecorView(), R.id.AddPerson_personBirth));
        assertFalse(person.isFinishing());
    }

    @Test
    public void emptyCheckUpBoardHasNoDates() {
        Activity board = openMenu("检查预约");
        assertEquals("预约人数：0", text(board.getWindow().getDecorView(), R.id.referral_pernum));
        // Each call takes one intent off the queue; emptying it lets the final assertNull see only
        // what the left button starts.
        while (shadowOf(board).getNextStartedActivity() != null) {
            // drops what the home screen started (the overlay permission page)
        }
        click(board, R.id.ll_left_check);
        // With no bookings the left button only shows a toast and starts nothing.
        assertEquals("暂无预约记录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(board).getNextStartedActivity());
    }

    /**
     * A check-up booking from the check-up board to the pay step: the first hospital, the first check item, the
     * first free slot today, the logged-in patient's details, then Alipay.
     */
    private static void bookCheckUp(Activity board) {
        click(board, R.id.ll_right_check);
        Activity checkUps = next(board);
        assertEquals(CheckUpActivity.class, checkUps.getClass());
        click(checkUps, R.id.btn_checkup);
        Activity project = next(checkUps);
        assertEquals(ChooseProjectActivity.class, project.getClass());
        // The check items are in the first fragment's view, and the first item of its right-hand
        // list is picked.
        View exams = ((FragmentActivity) project).getSupportFragmentManager().getFragments().get(0).getView();
        AdapterView<?> items = (AdapterView<?>) exams.findViewById(R.id.right_chossedept_view);
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        settle();
        Activity date = next(project);
        assertEquals(CheckUpDateActivity.class, date.getClass());
        // The first entry of the slot grid opens the apply form.
        Activity apply = pickListRow(date, R.id.activity_add_selfreport_imgGrid, 0);
        assertEquals(CheckUpApplyActivity.class, apply.getClass());
        // Applying opens the pay dialog, where Alipay is ticked before its pay button is pressed.
        click(apply, R.id.btn_checkupapply_apply);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_zhifubao_zhifu)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        settle();
        // Runs the delayed steps after payment, so the order's status is final when the caller
        // reads it.
        wait(1600);
    }

    /**
     * An outpatient booking from the department screen to the pay step: the first department, doctor and slot, a
     * new patient through the add-person form (its ID number fills the birthday), the first illness, then Alipay.
     * Returns the form.
     */
    private Activity book(Activity dept) {
        // Kept for myRegistrations, which opens the list from this screen.
        deptScreen = dept;
        assertEquals(AppointmentRgistrationChooseDeptActivity.class, dept.getClass());
        Activity doctors = pickListRow(dept, R.id.right_activityRgistration_view, 0);
        assertEquals(AppointmentRgistrationFiltrateActivity.class, doctors.getClass());
        Activity slots = clickRow(doctors, R.id.rcv_registrationDoc, 0, R.id.rgistration_cilck);
        assertEquals(AppointmentRgistrationDoctorSchedulingActivity.class, slots.getClass());
        Activity form = clickRow(slots, R.id.rcv_doctorScheduling, 0, R.id.doctor_scheduling_click);
        assertEquals(AppointmentRgistrationMedicalInformationActivity.class, form.getClass());

        click(form, R.id.MedicalInformationLayout_name);
        // The patient picker is a dialog of the form, so the screen it starts is read from the
        // form; its row 1 opens the add-person form.
        Activity person = clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_dialog_select), 1,
                R.id.dialogLayout_click, form);
        assertEquals(AppointementAddPersonActivity.class, person.getClass());
        type(person, R.id.AddPerson_personName, "王小红");
        type(person, R.id.AddPerson_personPhone, "13800000009");
        type(person, R.id.AddPerson_personCardNum, "11010519491231002X");
        // Typing the ID number fills in the birthday: the digits 19491231 in 11010519491231002X
        // become 1949-12-31.
        assertEquals("1949-12-31", text(person.getWindow().getDecorView(), R.id.AddPerson_personBirth));
        // No sex shows ticked until one is picked: the form sends only a picked one.
        assertEquals(View.NO_ID, ((RadioGroup) person.findViewById(R.id.AddPerson_personSex)).getCheckedRadioButtonId());
        ((RadioButton) person.findViewById(R.id.sexWoman)).setChecked(true);
        click(person, R.id.MedicalAddPerson_submit);
        // The add-person form was started for a result; giveBack hands that result to the form,
        // which then shows the new patient's name.
        giveBack(form, person);
        assertEquals("王小红", text(form.getWindow().getDecorView(), R.id.MedicalInformation_name));

        click(form, R.id.MedicalInformationLayout_illnes);
        Activity illness = next(form);
        assertEquals(AppointmentRgistrationIllnessActivity.class, illness.getClass());
        RecyclerView sick = (RecyclerView) illness.findViewById(R.id.rcv_rgistration_illness);
        // Tapping the first row's title picks that illness; the row must be laid out for its
        // holder to be found.
        sick.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).performClick();
        giveBack(form, illness);

        type(form, R.id.MedicalInformation_cardNum, "HIS0001");
        // Submitting opens the pay dialog that the next lines answer with Alipay.
        click(form, R.id.MedicalInformation_submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_zhifubao_zhifu)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        settle();
        return form;
    }

    /** The patient's home screen after a real login, and the menu entry of that name opened. */
    private static Activity openMenu(String name) {
        return openMenu(logIn("13800000001", false), name);
    }

    private static Activity pickListRow(Activity activity, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
        // The item view is built fresh by the adapter, and the position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
        return next(activity);
    }

    private static Activity clickRow(Activity activity, int recyclerId, int position, int clickId) {
        // Looks up the list on the activity, which is also the screen next() reads from.
        return clickRow(activity.findViewById(recyclerId), position, clickId, activity);
    }

    private static Activity clickRow(View recycler, int position, int clickId, Activity activity) {
        RecyclerView rv = (RecyclerView) recycler;
        // The row at position must be laid out, otherwise findViewHolderForAdapterPosition returns
        // null.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // Taps the row itself when it carries clickId or clickId is NO_ID, otherwise its
        // descendant with that id.
        View target = row.getId() == clickId || clickId == View.NO_ID ? row : row.findViewById(clickId);
        target.performClick();
        settle();
        // next() reads from the given activity, which for a dialog's list is the screen that owns
        // the dialog.
        return next(activity);
    }
}
