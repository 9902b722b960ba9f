/*
 * Drives the doctor-facing screens end to end under Robolectric. Each test logs in through the
 * real login screen against the stub server and taps through the referral, count, profile and Mine
 * screens with AppTest's helpers. It then checks both what the screens show and what the stub
 * server stored or received. Expected names, ids and counts come from the server's seed rows, such
 * as doctor 20001 behind account 13900000001. The private fragment overload searches a fragment's
 * child manager, because the referral tabs sit under ReferralFragment rather than in the
 * activity's manager.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CountActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.DoctorInfoActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.DoctorMineFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AboutUSActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralApplyActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralDocActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralCountInFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralCountOutFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralTJActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralDocInFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralDocOutFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.CountCommonActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.Store;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doctor's side: referrals, their counts, the profile and the Mine tab from the doctor's home after a real
 * login; the referral menu from the patient home.
 */
public class DoctorSideTest extends AppTest {

    /**
     * Native graphics, so the QR dialog's bitmap holds real pixels for decodeQr to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referralWorkbench() throws Exception {
        // Seed doctor account 13900000001; its home holds ReferralFragment.
        FragmentActivity main = (FragmentActivity) logIn("13900000001", true);
        Fragment referral = fragment(main, ReferralFragment.class);
        // The tab layout's first child holds the tab views: index 1 is the received list and index
        // 0 the sent one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) referral.getView().findViewById(R.id.activity_referral1_tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        settle();
        RecyclerView in = (RecyclerView) fragment(referral, ReferralDocInFragment.class).getView().findViewById(R.id.rlv_referral);
        // Today's received referrals in the seed data are 3001 and 3002.
        assertEquals(2, in.getAdapter().getItemCount());

        // A pending referral: accept it.
        clickRow(in, "转诊号：3001");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting sends a request; settle lets its reply and the toast land before the checks.
        settle();
        assertEquals("已接收转诊", ShadowToast.getTextOfLatestToast());
        JSONObject ref = StubServer.data().find("referrals", "applyId", "3001");
        // The store row, not the screen, proves the acceptance: stateId 2.
        assertEquals("2", ref.getString("stateId"));

        // An accepted one: its details and the actions the server offers.
        clickRow(in, "转诊号：3002");
        // The row's fragment starts the details screen through its host, so the started intent is
        // read from main.
        Activity info = next(main);
        assertEquals(ReferralInfoActivity.class, info.getClass());
        assertEquals("张三", text(info.getWindow().getDecorView(), R.id.et_person_name));
        // Calling the patient.
        assertCallOpensTheDialer(info, R.id.et_person_phone);
        click(info, R.id.referral_more);
        clickText(ShadowDialog.getLatestDialog(), "门诊就诊");
        // 门诊就诊 moves 3002 on to state 3 on the server.
        assertEquals("3", StubServer.data().find("referrals", "applyId", "3002").getString("stateId"));

        // The hand-over of the one just accepted to another department.
        clickRow(in, "转诊号：3001");
        info = next(main);
        click(info, R.id.referral_more);
        clickText(ShadowDialog.getLatestDialog(), "转科");
        // 转科 opens the department transfer screen from the details screen, not from main.
        Activity tj = next(info);
        assertEquals(ReferralTJActivity.class, tj.getClass());
        click(tj, R.id.hospitalDepartments_tongji);
        pick(ShadowDialog.getLatestDialog(), "内分泌科");
        click(tj, R.id.btn_referral_submite);
        assertEquals("已转至内分泌科", ShadowToast.getTextOfLatestToast());
        assertTrue(tj.isFinishing());
        // ref is the row fetched after acceptance; it must now read department 102 and state 1
        // instead of the 2 that acceptance set.
        assertEquals("102 1", ref.getString("toDeptId") + " " + ref.getString("stateId"));

        // Yesterday's: the one still addressed to the whole department.
        click(fragment(referral, ReferralDocInFragment.class).getView(), R.id.ll_dateselecet);
        // A date one day back reloads the received list for yesterday, which holds only 3003.
        pickDate(-1);
        assertEquals(1, in.getAdapter().getItemCount());
        // Exactly one decoration after the reload, so loading a new date must not add another.
        assertEquals(1, in.getItemDecorationCount());
        assertNotNull(withText(in, "转诊号：3003"));

        // The sent ones, and the two dialogs.
        tabs.getChildAt(0).performClick();
        settle();
        // The sent tab holds 3007, whose patient is 周凤英.
        clickRow((RecyclerView) fragment(referral, ReferralDocOutFragment.class).getView().findViewById(R.id.rlv_referral), "转诊号：3007");
        info = next(main);
        assertEquals("周凤英", text(info.getWindow().getDecorView(), R.id.et_person_name));
        click(referral.getView(), R.id.ll_crcode);
        // The QR dialog encodes 20001, the logged-in doctor's id.
        assertEquals("20001", decodeQr(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)));
        click(referral.getView(), R.id.ll_downloadpath);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        // The download dialog is showing and its picture was fetched from the stub server.
        assertNotNull(StubServer.lastRequest("/download/qr-yunyi.png"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitAReferral() throws Exception {
        FragmentActivity main = (FragmentActivity) logIn("13900000001", true);
        Fragment referral = fragment(main, ReferralFragment.class);
        // ll_referral on ReferralFragment opens the apply form.
        click(referral.getView(), R.id.ll_referral);
        Activity apply = next(main);
        assertEquals(ReferralApplyActivity.class, apply.getClass());

        // The patient's QR code (their id; the scanner takes 12-character ids) before the camera.
        qrBeforeCamera("HZ2018060021");
        // The scan icon starts the scanner for a result; the scanner reads the picture that
        // qrBeforeCamera set up, and giveBack returns its result to the form.
        click(apply, R.id.iv_rcode_saom);
        giveBack(apply, nextForResult(apply));
        View form = apply.getWindow().getDecorView();
        // The scanned id alone fills name, sex and birthday on the form.
        assertEquals("陈玉兰 女 1963-05-17", text(form, R.id.et_person_name) + " " + text(form, R.id.et_person_sex)
                + " " + text(form, R.id.et_person_brithday));

        click(apply, R.id.et_doctor_hospitalDepartments1);
        // The hospital list is started for a result and hands the tapped hospital back.
        Activity hospitals = nextForResult(apply);
        clickRow((RecyclerView) hospitals.findViewById(R.id.rcv_referralhos), "内丘县金店镇卫生院");
        giveBack(apply, hospitals);
        click(apply, R.id.et_doctor_hospitalDoctor1);
        // The doctor wheel offers the doctors of the hospital just chosen.
        pick(ShadowDialog.getLatestDialog(), "孙丽");
        // Picking the hospital again asks for its doctor again.
        click(apply, R.id.et_doctor_hospitalDepartments1);
        hospitals = nextForResult(apply);
        clickRow((RecyclerView) hospitals.findViewById(R.id.rcv_referralhos), "内丘县金店镇卫生院");
        giveBack(apply, hospitals);
        // Choosing the hospital again empties the doctor field, so a doctor from the earlier
        // choice cannot stay.
        assertEquals("", text(form, R.id.et_doctor_hospitalDoctor1));
        click(apply, R.id.et_doctor_hospitalDoctor1);
        pick(ShadowDialog.getLatestDialog(), "孙丽");
        click(apply, R.id.layout_doctor_result);
        // clickText needs the exact text, here 确 定 with a space, unlike the 确定 of the wheel
        // dialogs.
        clickText(ShadowDialog.getLatestDialog(), "确 定");
        type(apply, R.id.et_doctor_referral, "冠心病稳定期");
        click(apply, R.id.btn_referral_submite);
        assertEquals("转诊申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        Req sent = StubServer.lastRequest("/api/transfer/downTransfer");
        // userId 20001 is the sender, while docId 20004 and hospId 1002 come from the hospital and
        // doctor picked above.
        assertEquals("20004 1002 20001 130523196305170026 病情复杂，需上级医院进一步诊治", sent.param("docId") + " "
                + sent.param("hospId") + " " + sent.param("userId") + " " + sent.param("patientIdNum") + " "
                + sent.param("transferReason"));

        // It shows in my sent list and in the receiving doctor's list.
        Fragment out = fragment(referral, ReferralDocOutFragment.class);
        click(out.getView(), R.id.ll_dateselecet);
        // Choosing today makes the sent list show the new referral.
        pickDate(0);
        assertNotNull(withText(out.getView().findViewById(R.id.rlv_referral), "转诊人姓名：陈玉兰"));
        // A second login in the same test: account 13900000004 must see the referral in its
        // received list.
        FragmentActivity receiver = (FragmentActivity) logIn("13900000004", true);
        Fragment received = fragment(fragment(receiver, ReferralFragment.class), ReferralDocInFragment.class);
        assertNotNull(withText(received.getView().findViewById(R.id.rlv_referral), "转诊人姓名：陈玉兰"));
    }

    @Test
    public void referralCounts() {
        FragmentActivity main = (FragmentActivity) logIn("13900000001", true);
        // ll_tongjichax opens the count screen.
        click(fragment(main, ReferralFragment.class).getView(), R.id.ll_tongjichax);
        FragmentActivity count = (FragmentActivity) next(main);
        assertEquals(CountActivity.class, count.getClass());
        // Received, by apply day: today 3001 and 3002, then 3003, 3004 and 3005 a day each.
        ExpandableListView all = (ExpandableListView) count.findViewById(R.id.expandableListView_referral);
        // Four day groups: today's pair, then one group for each of three earlier days.
        assertEquals(4, all.getExpandableListAdapter().getGroupCount());
        // Today's group shows its count of 2.
        assertNotNull(withText(all, "转出人数：2"));
        type(count, R.id.ed_zhuanzhenname_count, "张三");
        click(count, R.id.tv_button_queding_referral);
        // Filtering by 张三 leaves only the day that holds 3002.
        assertEquals(1, all.getExpandableListAdapter().getGroupCount());
        assertNotNull(withText(all, "转诊号：3002"));

        // The two tabs: what I sent (3007-3009) and what I received, each by day.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) count.findViewById(R.id.activity_referralcount_tabLayout)).getChildAt(0);
        View sent = fragment(count, ReferralCountOutFragment.class).getView();
        // The sent tab shows three day groups, for 3007 to 3009.
        assertEquals(3, ((ExpandableListView) sent.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());
        tabs.getChildAt(1).performClick();
        // Switching tabs loads the received list; settle lets it arrive.
        settle();
        View received = fragment(count, ReferralCountInFragment.class).getView();
        ExpandableListView in = (ExpandableListView) received.findViewById(R.id.expandableListView);
        assertEquals(4, in.getExpandableListAdapter().getGroupCount());
        ((TextView) received.findViewById(R.id.ed_zhuanzhenname)).setText("王秀兰");
        click(received, R.id.tv_button_queding);
        assertEquals(1, in.getExpandableListAdapter().getGroupCount());
        // The received search sends the typed name as userName.
        assertEquals("王秀兰", StubServer.lastRequest("/docApi/Gettransfer/docClinical").param("userName"));

        // The plain count screen: a name search shows the days that it finds.
        Activity common = launch(CountCommonActivity.class, null);
        RecyclerView days = (RecyclerView) common.findViewById(R.id.rlv_countview);
        // Unfiltered, the plain count screen shows three days.
        assertEquals(3, days.getAdapter().getItemCount());
        type(common, R.id.ed_zhuanzhenname, "周凤英");
        click(common, R.id.tv_button_queding);
        assertEquals(1, days.getAdapter().getItemCount());
        // Still one decoration after the search, so reloading must not add another.
        assertEquals(1, days.getItemDecorationCount());
    }

    @Test
    public void doctorProfile() {
        FragmentActivity main = mine();
        click(fragment(main, DoctorMineFragment.class).getView(), R.id.user_avatar);
        // DoctorInfoActivity is built here instead of through next, to keep its controller for the
        // pause and resume below.
        ActivityController<?> screen = Robolectric.buildActivity(DoctorInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        Activity info = screen.get();
        View view = info.getWindow().getDecorView();
        assertEquals("李明 男 13900000001 内丘县人民医院 主任医师", text(view, R.id.activity_doctor_info_name) + " "
                + text(view, R.id.activity_doctor_info_sex) + " " + text(view, R.id.activity_doctor_info_phone) + " "
                + text(view, R.id.activity_doctor_info_hospital) + " " + text(view, R.id.activity_doctor_info_professional_title));

        click(info, R.id.rl_doc_name_reset);
        Activity name = next(info);
        type(name, R.id.et_person_name, "李明华");
        click(name, R.id.btn_name_submit);
        // Each edit screen must finish after submitting.
        assertTrue(name.isFinishing());
        click(info, R.id.rl_doc_sex_reset);
        // clickOnItem(1) picks the second entry of the sex list.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        click(info, R.id.doctor_info_space);
        Activity expertise = next(info);
        type(expertise, R.id.et_person_exprise, "高血压、心律失常");
        click(expertise, R.id.btn_exprise_submit);
        assertTrue(expertise.isFinishing());
        click(info, R.id.doctor_info_message);
        Activity profile = next(info);
        type(profile, R.id.et_person_profile, "心内科主任医师。");
        click(profile, R.id.btn_profile_submit);
        assertTrue(profile.isFinishing());

        JSONObject me = StubServer.data().doctor("20001");
        // The store row holds all four edits, with sex stored as 2.
        assertEquals("李明华 2 高血压、心律失常 心内科主任医师。", me.getString("docName") + " " + me.getString("sex") + " "
                + me.getString("docSpecial") + " " + me.getString("docProfile"));
        screen.pause().resume();
        settle();
        // The resumed screen shows the stored values, sex 2 as 女.
        assertEquals("李明华 女 高血压、心律失常 心内科主任医师。", text(view, R.id.activity_doctor_info_name) + " "
                + text(view, R.id.activity_doctor_info_sex) + " " + text(view, R.id.activity_doctor_info_special) + " "
                + text(view, R.id.activity_doctor_info_profile));
    }

    @Test
    public void doctorMineTab() {
        FragmentActivity main = mine();
        View mine = fragment(main, DoctorMineFragment.class).getView();
        // The Mine header shows the name, then hospital and department together in attention_user.
        assertEquals("李明 内丘县人民医院 心血管内科", text(mine, R.id.user_name) + " " + text(mine, R.id.attention_user));

        click(mine, R.id.fragment_home_my_update_pwd);
        Activity password = next(main);
        type(password, R.id.ed_oldpass, "123456");
        type(password, R.id.ed_newpas, "654321");
        type(password, R.id.ed_aganewpas, "654321");
        click(password, R.id.btn_changepas);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The store keeps the MD5 of the new password, not its text.
        assertEquals(Store.md5("654321"), StubServer.data().doctor("20001").getString("userPwd"));

        click(mine, R.id.fragment_home_my_feedback);
        Activity feedback = next(main);
        type(feedback, R.id.et_fankui_yijian, "转诊列表希望能按姓名搜索");
        type(feedback, R.id.et_fanhui_phone, "13900000001");
        click(feedback, R.id.btn_commit);
        assertTrue(feedback.isFinishing());
        // The newest feedback row records the doctor's id and the user kind doctor.
        assertEquals("20001 doctor", StubServer.data().rows("feedbacks").get(StubServer.data().rows("feedbacks").size() - 1).getString("userId")
                + " " + StubServer.data().rows("feedbacks").get(StubServer.data().rows("feedbacks").size() - 1).getString("userKind"));

        click(mine, R.id.fragment_home_my_QRcode);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // The app QR dialog fetches its picture from the stub server.
        assertNotNull(StubServer.lastRequest("/download/qr-yunyi.png"));
        click(mine, R.id.fragment_home_my_check_update);
        // The stub server reports no newer version.
        assertEquals("已是最新版本", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        click(mine, R.id.fragment_home_my_about);
        // About is only checked as started, not built.
        assertEquals(AboutUSActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(mine, R.id.doctor_loginout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears the doctor's token in the store, finishes the home and starts the
        // login screen.
        assertEquals(null, StubServer.data().doctor("20001").getString("token"));
    }

    /** The only way in is the patient home's 医生转诊 entry; here a village doctor's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referralMenuScreen() throws Exception {
        // A patient login, so the referral menu is reached from the patient home.
        Activity main = logIn("13800000101", false);
        // home_hosp_more shows the full menu grid, where 医生转诊 is found.
        click(main, R.id.home_hosp_more);
        clickItem((GridView) main.findViewById(R.id.gv_home_menu), "医生转诊");
        FragmentActivity menu = (FragmentActivity) next(main);
        assertEquals(ReferralDocActivity.class, menu.getClass());
        RecyclerView sent = (RecyclerView) fragment(menu, ReferralDocOutFragment.class).getView().findViewById(R.id.rlv_referral);
        // This screen's sent list shows 3001.
        assertNotNull(withText(sent, "转诊号：3001"));

        GridView grid = (GridView) menu.findViewById(R.id.gv_referral_doc);
        // The referral grid has four entries.
        assertEquals(4, grid.getAdapter().getCount());
        clickItem(grid, "转诊查询");
        Activity count = next(menu);
        assertEquals(CountActivity.class, count.getClass());
        // 转诊查询 opens CountActivity with countType upDoc and this screen's hospId passed on under
        // the name hosId.
        assertEquals("upDoc " + menu.getIntent().getStringExtra("hospId"),
                count.getIntent().getStringExtra("countType") + " " + count.getIntent().getStringExtra("hosId"));
        assertNotNull(withText(count.findViewById(R.id.expandableListView_referral), "转诊号：3008"));

        click(menu, R.id.ll_crcode);
        assertEquals("10101", decodeQr(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)));
        click(menu, R.id.ll_downloadpath);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // The download dialog here fetches qr-neiqiu.png, not the qr-yunyi.png of the doctor home.
        assertNotNull(StubServer.lastRequest("/download/qr-neiqiu.png"));

        // The direct buttons hand on the screen's hospital as the grid entries do.
        String hospId = menu.getIntent().getStringExtra("hospId");
        assertNotNull(hospId);
        click(menu, R.id.ll_check);
        // ll_check and ll_referral each pass the same hospId on as hosId.
        assertEquals(hospId, next(menu).getIntent().getStringExtra("hosId"));
        click(menu, R.id.ll_referral);
        assertEquals(hospId, next(menu).getIntent().getStringExtra("hosId"));
    }

    /** The doctor's home on its Mine tab. */
    private static FragmentActivity mine() {
        FragmentActivity main = (FragmentActivity) logIn("13900000001", true);
        // Tab index 2 of the doctor tab bar is Mine.
        tab(main, R.id.tl_doctor_tabLayout, 2);
        return main;
    }

    /**
     * Same name as AppTest's activity version, but for a parent fragment: the referral tabs live
     * in ReferralFragment's child manager, which the activity's manager does not list.
     */
    private static <T extends Fragment> T fragment(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Fails with the missing class's name instead of returning null.
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
