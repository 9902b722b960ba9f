/*
 * Walks the entries of the home page's 更多 menu after a real login of a village doctor or a county
 * hospital manager. It covers the service sub-menus, the regional lab test lists, the lab test
 * application, specimen acceptance, the report search, community referrals and the statistics
 * screens. Each test opens its screen through more or subMenu and drives the lists and dialogs
 * through the AppTest helpers and the wheel and date pickers here. It then checks both the
 * parameters of the last request to each StubServer endpoint and the rows stored in the StubServer
 * data. The pickers read Robolectric's latest dialog, so each one is worked right after the tap
 * that opens it.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CountActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReferralInFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReferralOutFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReportListFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.SecondaryMenuActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.DeptReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralApplyCommonActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralContActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestManagerActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportPerNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery.AppointmentCheckStatisticsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery.ReferralStatisticsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery.RegionalStatisticsListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.Store;
import com.tallevia.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service sub-menu, regional lab tests, community referrals and statistics,
 * each from the home page's 更多 entries after a real login of a village doctor (13800000101) or a manager
 * of the county hospital (13800000103).
 */
public class RegionalTest extends AppTest {

    @After
    public void clearAnswers() {
        // Clears any Alipay answer after each test; the application test relies on no answer being
        // set.
        PayTask.setNextResult(null);
    }

    @Test
    public void serviceSubMenu() {
        // logIn returns the main screen; the sub-menu's title and rows come from the chosen entry.
        Activity menu = more(logIn("13800000101", false), "双向转诊");
        assertEquals(SecondaryMenuActivity.class, menu.getClass());
        assertEquals("双向转诊", text(menu.getWindow().getDecorView(), R.id.SecondaryMenu_title));
        RecyclerView rows = (RecyclerView) menu.findViewById(R.id.rcv_SecondaryMenu);
        // The names must appear in this order, read from each row's name column.
        assertEquals(Arrays.asList("向上转诊", "转诊统计", "科室介绍", "下转接收", "上转查询"), column(rows, R.id.tv_menu_second_name));

        // The entries that read a hospital get the home page's one.
        clickRow(rows, "科室介绍");
        Activity depts = next(menu);
        assertEquals(DeptReferralInfoActivity.class, depts.getClass());
        // The department list is requested for hospital 1001.
        assertEquals("1001", StubServer.lastRequest("/api/Department/deptBase").param("hospId"));
        assertNotNull(withText(depts.findViewById(R.id.dept_recycler), "心血管内科"));
        clickRow(rows, "向上转诊");
        Activity apply = next(menu);
        assertEquals(ReferralApplyCommonActivity.class, apply.getClass());
        // Tapping the reason field loads the reasons for hospital 1001 and lists them in a dialog.
        click(apply, R.id.layout_doctor_result);
        assertEquals("1001", StubServer.lastRequest("/api/transfer/getReason").param("hospId"));
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "急危重症需转上级医院抢救"));
        clickRow(rows, "转诊统计");
        Activity count = next(menu);
        assertEquals(CountActivity.class, count.getClass());
        assertNotNull(withText(count.findViewById(R.id.expandableListView_referral), "转诊号：3008"));
        clickRow(rows, "上转查询");
        // 上转查询 opens the same list screen that 申请查询 opens in myRegionalTests.
        assertEquals(RegionalTestActivity.class, next(menu).getClass());

        // A second login, as the manager, shows a lab menu of three entries without 检验申请.
        Activity lab = more(logIn("13800000103", false), "区域检验");
        rows = (RecyclerView) lab.findViewById(R.id.rcv_SecondaryMenu);
        assertEquals(Arrays.asList("标本接收", "检验报告", "申请查询"), column(rows, R.id.tv_menu_second_name));
        clickRow(rows, "标本接收");
        assertEquals(RegionalTestManagerActivity.class, next(lab).getClass());
        clickRow(rows, "检验报告");
        assertEquals(ReportSearchActivity.class, next(lab).getClass());
    }

    /** Regional lab tests: the tests I applied for, by hospital and dates; a reported one opens its report. */
    @Test
    public void myRegionalTests() {
        Activity mine = subMenu(logIn("13800000101", false), "区域检验", "申请查询");
        assertEquals(RegionalTestActivity.class, mine.getClass());
        View screen = mine.getWindow().getDecorView();
        assertEquals("金店镇东丘村卫生室", text(screen, R.id.regionalcun_hospital));
        Req sent = StubServer.lastRequest("/api/areaCheckout/lists");
        // The first query runs from one month back to today for the user's own hospital 1003; day
        // builds both bounds in the yyyy-MM-dd form that the request carries.
        assertEquals("13800000101 1003 " + day(Calendar.MONTH, -1) + " " + day(Calendar.DAY_OF_MONTH, 0),
                sent.param("userPhone") + " " + sent.param("hospId") + " " + sent.param("startTime") + " " + sent.param("endTime"));
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.rcv_regional);
        // The expected order is not numeric, so the test pins the order in which the list shows
        // the rows.
        assertEquals(Arrays.asList("检验单号：JY0002", "检验单号：JY0004", "检验单号：JY0001"), column(list, R.id.tv_regional));

        click(mine, R.id.ll_chosse_regionacun);
        // Choosing hospital 1001 and then moving the end date four days back sends a new query,
        // which drops JY0002 from the list.
        wheel(ShadowDialog.getLatestDialog(), "内丘县人民医院");
        click(mine, R.id.regional_endtime);
        pickWheelDate(-4);
        assertEquals("1001 " + day(Calendar.DAY_OF_MONTH, -4), StubServer.lastRequest("/api/areaCheckout/lists").param("hospId") + " "
                + StubServer.lastRequest("/api/areaCheckout/lists").param("endTime"));
        assertEquals(Arrays.asList("检验单号：JY0004", "检验单号：JY0001"), column(list, R.id.tv_regional));

        clickRow(list, "检验单号：JY0004");
        Activity report = next(mine);
        assertEquals(WebViewActivity.class, report.getClass());
        // The report page opened from the doctor's list gets the order id and hospital id as query
        // parameters.
        assertEquals("http://203.0.113.10/report_base/home/YltReport?orderId=JY0004&hospId=1001", report.getIntent().getStringExtra("WEB"));
    }

    /**
     * Regional lab tests: an application for two tests at the county hospital, up to the pay step, which stays
     * unpaid.
     */
    @Test
    public void applyForRegionalTests() {
        Activity apply = subMenu(logIn("13800000101", false), "区域检验", "检验申请");
        assertEquals(RegionalTestApplyActivity.class, apply.getClass());
        type(apply, R.id.et_person_name, "吴长林");
        type(apply, R.id.et_person_phone, "13831900018");
        click(apply, R.id.rl_apply_sex);
        // Item 0 of the sex list is chosen; the order later carries userSex 1.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        click(apply, R.id.rl_regionalbrithday);
        // The birthday picker is confirmed with its preset value.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        click(apply, R.id.view_doctor_hospital);
        wheel(ShadowDialog.getLatestDialog(), "内丘县人民医院");

        click(apply, R.id.view_doctor_regional);
        // nextForResult opens the item picker, and giveBack later returns its result to the form.
        Activity items = nextForResult(apply);
        assertEquals("1001", StubServer.lastRequest("/api/areaCheckout/itemClass").param("hospId"));
        addItem(items, "血常规");
        // Tapping a class on the left fills the right column with that class's items.
        clickItem((ListView) items.findViewById(R.id.lv_regional_left), "生化检验");
        addItem(items, "肝功能");
        // The total sums the prices of the two added items, 60.00.
        assertEquals("合计：￥60.00", text(items.getWindow().getDecorView(), R.id.tv_regional_total));
        click(items, R.id.btn_regional_ok);
        giveBack(apply, items);
        // The form shows the chosen names in bracketed list form.
        assertEquals("[血常规, 肝功能]", text(apply.getWindow().getDecorView(), R.id.et_doctor_regional));

        click(apply, R.id.btn_regional_apply);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("金额：￥60.00", text(sheet.getWindow().getDecorView(), R.id.btn_price_set));
        ((RadioButton) sheet.findViewById(R.id.rb_zhifubao_zhifu)).setChecked(true);
        sheet.findViewById(R.id.btn_pay).performClick();
        settle();
        Req order = StubServer.lastRequest("/api/areaCheckout/areaApply");
        // itemId joins the two chosen item ids with a comma, 601 and 603, and Price carries the
        // 60.00 total.
        assertEquals("1001 601,603 60.00 Alipay 1", order.param("hospId") + " " + order.param("itemId") + " "
                + order.param("Price") + " " + order.param("payType") + " " + order.param("userSex"));
        // No Alipay answer was set, so the cancelled result 6001 is shown and the new order stays
        // unpaid, with no confirm request.
        assertTrue(shows(apply, "用户中途取消6001"));
        List<JSONObject> all = StubServer.data().rows("areaTestOrders");
        // The new order is taken to be the last stored row.
        JSONObject made = all.get(all.size() - 1);
        assertEquals("吴长林 60.00 0", made.getString("patientName") + " " + made.getString("money") + " " + made.getString("payStatus"));
        assertNull(StubServer.lastRequest("/api/areaCheckout/order"));
    }

    /**
     * Regional lab tests: the testing hospital's list; a waiting specimen is accepted, a reported one opens its
     * report.
     */
    @Test
    public void managerAcceptsSpecimens() {
        Activity manager = subMenu(logIn("13800000103", false), "区域检验", "标本接收");
        assertEquals("内丘县人民医院", text(manager.getWindow().getDecorView(), R.id.regionalmanager_hospital));
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.rcv_regionalmanager);
        assertEquals(Arrays.asList("检验单号：JY0003", "检验单号：JY0002", "检验单号：JY0004", "检验单号：JY0001"), column(list, R.id.tv_regional));
        // JY0003 is still waiting to be accepted.
        assertNotNull(withText(row(list, "检验单号：JY0003"), "待接收"));

        clickRow(list, "检验单号：JY0003");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("已接收检验申请", ShadowToast.getTextOfLatestToast());
        assertEquals("1 10103", StubServer.data().find("areaTestOrders", "orderId", "JY0003").getString("acceptSign") + " "
                + StubServer.data().find("areaTestOrders", "orderId", "JY0003").getString("acceptUserId"));
        assertNotNull(withText(row(list, "检验单号：JY0003"), "送检中"));

        clickRow(list, "检验单号：JY0001");
        // The report page opened from the manager's list has a different path from the one opened
        // from the doctor's list.
        assertEquals("http://203.0.113.10/app_base/home/YltReport?orderId=JY0001&hospId=1001",
                next(manager).getIntent().getStringExtra("WEB"));
    }

    /** Regional lab tests: lab report search by hospital and date, its two tabs, an exam report and a lab report. */
    @Test
    public void labReportSearch() {
        FragmentActivity search = (FragmentActivity) subMenu(logIn("13800000101", false), "区域检验", "检验报告");
        assertEquals(ReportSearchActivity.class, search.getClass());
        assertEquals("金店镇东丘村卫生室", text(search.getWindow().getDecorView(), R.id.tv_report_hos));
        click(search, R.id.ll_chosse_report);
        wheel(ShadowDialog.getLatestDialog(), "内丘县人民医院");
        // Index 0 of the ReportListFragment pages holds the exam reports, and index 1 the lab
        // reports.
        RecyclerView exams = (RecyclerView) reportTab(search, 0).findViewById(R.id.rlv_report);
        assertEquals(Arrays.asList("胸部CT平扫", "腹部彩超"), column(exams, R.id.report_bingli));

        clickRow(exams, "腹部彩超");
        Activity exam = next(search);
        assertEquals(ReportPerNameActivity.class, exam.getClass());
        View page = exam.getWindow().getDecorView();
        assertEquals("腹部彩超 轻度脂肪肝。", text(page, R.id.report_infoname) + " " + text(page, R.id.report_info_succestion));

        ((ViewGroup) ((ViewGroup) search.findViewById(R.id.tab_chosse_report)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        RecyclerView labs = (RecyclerView) reportTab(search, 1).findViewById(R.id.rlv_report);
        assertEquals(Arrays.asList("血常规", "血常规、肝功能", "空腹血糖"), column(labs, R.id.report_bingli));
        click(search, R.id.tv_report_date);
        // pickDate(-4) sets the report date four days back; it is sent as reportDate, and only one
        // row is left.
        pickDate(-4);
        assertEquals(day(Calendar.DAY_OF_MONTH, -4), StubServer.lastRequest("/api/report/reportList").param("reportDate"));
        assertEquals(Arrays.asList("血常规"), column(labs, R.id.report_bingli));
        clickRow(labs, "血常规");
        assertEquals("http://203.0.113.10/app_base/home/YltReport?orderId=JY0004&hospId=1001",
                next(search).getIntent().getStringExtra("WEB"));

        // A name search answered after its page has closed is dropped.
        Fragment closed = reportPage(search, 1);
        closed.getView().findViewById(R.id.tv_button_report).performClick();
        search.getSupportFragmentManager().beginTransaction().remove(closed).commitNow();
        settle();
    }

    /**
     * Community referrals: a village doctor's referral up to the county hospital shows in the lists; a received one
     * is followed up.
     */
    @Test
    public void communityReferrals() throws Exception {
        FragmentActivity cont = (FragmentActivity) more(logIn("13800000101", false), "转诊会诊");
        assertEquals(ReferralContActivity.class, cont.getClass());
        assertEquals("内丘县金店镇卫生院", text(cont.getWindow().getDecorView(), R.id.tv_referral_hosname));
        click(cont, R.id.ll_referral_hoschoose);
        // The hospital chooser dialog holds a grid; choosing hospital 1001 sets the hospital that
        // the later entries pass on.
        GridView hospitals = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.title_grv);
        clickItem(hospitals, "内丘县人民医院");

        click(cont, R.id.ll_check);
        // The screen opened from the ll_check entry receives the chosen hospital id as hosId.
        assertEquals("1001", next(cont).getIntent().getStringExtra("hosId"));
        clickItem((GridView) cont.findViewById(R.id.gv_referral_main), "线上转诊");
        Activity apply = next(cont);
        assertEquals("1001", apply.getIntent().getStringExtra("hosId"));
        // Scanning the patient's code fills the name and sex fields.
        scanPatient(apply, "HZ2018060021");
        assertEquals("陈玉兰 女", text(apply.getWindow().getDecorView(), R.id.et_person_name) + " "
                + text(apply.getWindow().getDecorView(), R.id.et_person_sex));
        click(apply, R.id.et_doctor_hospital);
        wheel(ShadowDialog.getLatestDialog(), "内丘县人民医院");
        click(apply, R.id.et_doctor_hospitalDepartments);
        pick(ShadowDialog.getLatestDialog(), "心血管内科");
        click(apply, R.id.et_doctor_hospitalDoctor);
        pick(ShadowDialog.getLatestDialog(), "李明");
        click(apply, R.id.layout_doctor_result);
        wheel(ShadowDialog.getLatestDialog(), "基层缺乏相应诊疗条件");
        type(apply, R.id.et_doctor_referral, "冠心病待查");
        // Submitting stores a referral row and finishes the form.
        click(apply, R.id.btn_referral_submite);
        assertEquals("转诊申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        JSONObject made = StubServer.data().find("referrals", "patientName", "陈玉兰");
        // The stored row links the chosen hospital, department and doctor ids with the sender
        // 10101; stateId "1" is the state the sent list shows as 待接收.
        assertEquals("1001 101 20001 10101 1", made.getString("toHospId") + " " + made.getString("toDeptId") + " "
                + made.getString("toDocId") + " " + made.getString("fromUserId") + " " + made.getString("stateId"));

        // My sent list for today, and the count of my referrals to that hospital.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) cont.findViewById(R.id.activity_referral_tabLayout)).getChildAt(0);
        // Child 1 of the tab strip is the sent list and child 0 is the received list.
        tabs.getChildAt(1).performClick();
        settle();
        View out = fragment(cont, ReferralOutFragment.class).getView();
        click(out, R.id.ll_dateselecet);
        // pickDate(0) picks today, the day the referral was just made.
        pickDate(0);
        RecyclerView sent = (RecyclerView) out.findViewById(R.id.rlv_referral);
        View row = row(sent, "转诊号：" + made.getString("applyId"));
        assertNotNull(withText(row, "待接收"));
        row.performClick();
        settle();
        Activity info = next(cont);
        assertEquals("陈玉兰 内丘县人民医院 心血管内科", text(info.getWindow().getDecorView(), R.id.et_person_name) + " "
                + text(info.getWindow().getDecorView(), R.id.et_doctor_hospital) + " "
                + text(info.getWindow().getDecorView(), R.id.et_doctor_hospitalDepartments));
        clickItem((GridView) cont.findViewById(R.id.gv_referral_main), "转诊查询");
        Activity count = next(cont);
        // The count screen opened from 转诊查询 receives countType downDoc and the chosen hospital's
        // id.
        assertEquals("downDoc 1001", count.getIntent().getStringExtra("countType") + " " + count.getIntent().getStringExtra("hosId"));
        assertNotNull(withText(count.findViewById(R.id.expandableListView_referral), "转诊号：" + made.getString("applyId")));

        // Yesterday's referral sent down to me: followed up from its details.
        tabs.getChildAt(0).performClick();
        settle();
        View in = fragment(cont, ReferralInFragment.class).getView();
        click(in, R.id.ll_dateselecet);
        pickDate(-1);
        RecyclerView received = (RecyclerView) in.findViewById(R.id.rlv_referral);
        clickRow(received, "转诊号：3008");
        info = next(cont);
        assertEquals(ReferralInfoActivity.class, info.getClass());
        // The 已随访 action in the more dialog sets the referral's stateId to "6"; the list is then
        // queried again for the same day so that it shows the new state.
        click(info, R.id.referral_more);
        clickText(ShadowDialog.getLatestDialog(), "已随访");
        assertEquals("6", StubServer.data().find("referrals", "applyId", "3008").getString("stateId"));
        click(in, R.id.ll_dateselecet);
        pickDate(-1);
        assertNotNull(withText(row(received, "转诊号：3008"), "已随访"));

        // The QR code entry opens a QRCodeDialog, and the download entry shows an ImageDialog
        // whose image is fetched from the stub server.
        click(cont, R.id.ll_crcode);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        click(cont, R.id.ll_downloadpath);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(StubServer.lastRequest("/download/qr-neiqiu.png"));

        // The county hospital has no upper hospital: its manager's referral form still opens.
        cont = (FragmentActivity) more(logIn("13800000103", false), "转诊会诊");
        clickItem((GridView) cont.findViewById(R.id.gv_referral_main), "线上转诊");
        assertEquals(ReferralApplyCommonActivity.class, next(cont).getClass());
    }

    /** The county hospital's statistics: referrals, regional tests and check-up bookings, with their filters. */
    @Test
    public void statistics() {
        Activity hospitals = more(logIn("13800000103", false), "统计查询");
        RecyclerView list = (RecyclerView) hospitals.findViewById(R.id.rcv_statics_hospital);
        // The hospital list shows the manager's hospital followed by the two listed below it.
        assertEquals(Arrays.asList("内丘县人民医院", "内丘县金店镇卫生院", "金店镇东丘村卫生室"), column(list, R.id.tv_title));
        clickRow(list, "内丘县人民医院");
        Activity search = next(hospitals);

        // Referrals: all of them, the accepted ones, those of one village doctor.
        click(search, R.id.statistics_referral);
        Activity referrals = next(search);
        assertEquals(ReferralStatisticsActivity.class, referrals.getClass());
        click(referrals, R.id.referral_statistics_search);
        // With no filter, the search counts 10 referrals.
        assertEquals("10", text(referrals.getWindow().getDecorView(), R.id.tv_referral_statistics_count));
        click(referrals, R.id.referral_statistics_statistics_project_choose);
        Activity states = nextForResult(referrals);
        clickRow((RecyclerView) states.findViewById(R.id.rcv_statistics_referral), "已接收");
        giveBack(referrals, states);
        click(referrals, R.id.referral_statistics_statistics_doc_choose);
        Activity doctors = nextForResult(referrals);
        chooseDoctor(doctors, "金店镇东丘村卫生室", "周建国");
        giveBack(referrals, doctors);
        click(referrals, R.id.referral_statistics_search);
        Req sent = StubServer.lastRequest("/api/Statistics/downTransCount");
        // 已接收 is sent as stateId 2 and the chosen doctor as downDocId 10101, which leaves 3
        // referrals.
        assertEquals("1001 2 10101", sent.param("hospId") + " " + sent.param("stateId") + " " + sent.param("downDocId"));
        assertEquals("3", text(referrals.getWindow().getDecorView(), R.id.tv_referral_statistics_count));
        assertEquals(Arrays.asList("吴长林", "韩志刚", "刘淑琴"), column((RecyclerView) referrals.findViewById(R.id.rcv_referral_statistics), R.id.tv_pantient_name));

        // Regional tests: every tested item with the total, then one village doctor's.
        click(search, R.id.statistics_regional);
        Activity tests = next(search);
        assertEquals(RegionalStatisticsListActivity.class, tests.getClass());
        click(tests, R.id.regional_statistics_search);
        // Unfiltered, the total comes to 107.00; for one doctor it drops to 24.00 over two items.
        assertEquals("107.00", text(tests.getWindow().getDecorView(), R.id.tv_statistics_regional_list_totalprice));
        // This control opens the hospital and doctor chooser.
        click(tests, R.id.regional_statistics_starttime_choose);
        doctors = nextForResult(tests);
        chooseDoctor(doctors, "金店镇东丘村卫生室", "郑秀英");
        giveBack(tests, doctors);
        click(tests, R.id.regional_statistics_search);
        // The chosen doctor's id is sent together with that doctor's hospital 1003.
        assertEquals("10102 1003", StubServer.lastRequest("/api/Statistics/areaCundoc").param("cundocId") + " "
                + StubServer.lastRequest("/api/Statistics/areaCundoc").param("downHospId"));
        assertEquals("24.00", text(tests.getWindow().getDecorView(), R.id.tv_statistics_regional_list_totalprice));
        assertEquals(Arrays.asList("尿常规", "血常规"), column((RecyclerView) tests.findViewById(R.id.rcv_statistics_regional_list), R.id.tv_apply_project));

        // Check-up bookings of one project (a paid one, as the check-up pay step leaves it).
        JSONObject booking = new JSONObject(true);
        booking.put("orderId", "JC9001");
        booking.put("hospId", "1001");
        booking.put("itemId", "1");
        booking.put("patientName", "赵桂芝");
        booking.put("arrangeDate", Store.today());
        booking.put("createTime", Store.now());
        booking.put("payStatus", "1");
        StubServer.data().insert("checkUpOrders", booking);
        click(search, R.id.statistics_yuyue);
        Activity checkUps = next(search);
        assertEquals(AppointmentCheckStatisticsActivity.class, checkUps.getClass());
        click(checkUps, R.id.appointment_check_statistics_project_choose);
        FragmentActivity projects = (FragmentActivity) nextForResult(checkUps);
        // The project picker's items are held in the right list of its first fragment.
        ListView items = (ListView) projects.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.right_chossedept_view);
        clickItem(items, "腹部彩超");
        giveBack(checkUps, projects);
        assertEquals("腹部彩超", text(checkUps.getWindow().getDecorView(), R.id.appointment_check_statistics_progect_name));
        click(checkUps, R.id.statistics_appointment_search);
        // 腹部彩超 is sent as itemId 1, which matches the inserted booking, so that booking is the
        // only row listed.
        assertEquals("1001 1", StubServer.lastRequest("/api/Statistics/countReserve").param("hospId") + " "
                + StubServer.lastRequest("/api/Statistics/countReserve").param("itemId"));
        assertEquals(Arrays.asList("赵桂芝"), column((RecyclerView) checkUps.findViewById(R.id.rcv_statistics_appointment_check), R.id.text_apply_name));
    }

    // Helpers

    /** Opens the home page's 更多 entry name. */
    private static Activity more(Activity main, String name) {
        // The more button shows the menu grid; the entry is matched by its shown text, and the
        // screen it opens is returned.
        click(main, R.id.home_hosp_more);
        clickItem((GridView) main.findViewById(R.id.gv_home_menu), name);
        return next(main);
    }

    /** Opens the 更多 entry menu, then its sub-menu entry item. */
    private static Activity subMenu(Activity main, String menu, String item) {
        Activity sub = more(main, menu);
        // The sub-menu row is matched by its text, and the screen that the row opens is returned.
        clickRow((RecyclerView) sub.findViewById(R.id.rcv_SecondaryMenu), item);
        return next(sub);
    }

    /** In the hospital / doctor chooser: the hospital on the left, then the doctor on the right. */
    private static void chooseDoctor(Activity chooser, String hospital, String doctor) {
        // Choosing the hospital on the left fills the right list, where the doctor is then chosen
        // by name.
        clickItem((ListView) chooser.findViewById(R.id.left_list_statistics), hospital);
        clickItem((ListView) chooser.findViewById(R.id.right_list_statistics), doctor);
    }

    /** Taps the add button of the item in the right column of the test list. */
    private static void addItem(Activity items, String name) {
        ListView right = (ListView) items.findViewById(R.id.lv_regional_right);
        // Each row is built fresh by the adapter's getView with no recycled view and matched by
        // text; the matching row's add button is tapped and settle runs the update. A name that no
        // row shows fails the test.
        for (int i = 0; i < right.getAdapter().getCount(); i++) {
            View row = right.getAdapter().getView(i, null, right);
            if (withText(row, name) != null) {
                row.findViewById(R.id.iv_add).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** The page of the report search's tab. */
    private static View reportTab(FragmentActivity search, int index) {
        return reportPage(search, index).getView();
    }

    /** The fragment of the report search's tab. */
    private static Fragment reportPage(FragmentActivity search, int index) {
        // Only the ReportListFragment pages are kept, in the fragment manager's order; an index
        // past the last page throws.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportListFragment) {
                pages.add(f);
            }
        }
        return pages.get(index);
    }

    /** Holds the patient's QR code before the camera and taps the scan button. */
    private void scanPatient(Activity form, String code) throws Exception {
        // qrBeforeCamera sets the code that the scan screen reads, so it must run before the scan
        // button is tapped.
        qrBeforeCamera(code);
        click(form, R.id.iv_rcode_saom);
        giveBack(form, nextForResult(form));
    }

    /** yyyy-MM-dd of today plus amount of the calendar field. */
    private static String day(int field, int amount) {
        // Calendar.add clamps the day: one month back from the 31st of a month that follows a
        // 30-day month gives the 30th.
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Turns the year, month and day wheels of the date picker just shown to today plus days, and confirms. */
    private static void pickWheelDate(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        // Calendar.MONTH counts from zero, hence the +1; March gives 3.
        int[] values = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            List<String> shown = Arrays.asList(wheels.get(i).getDisplayedValues());
            // The year wheel shows plain numbers, while the month and day wheels show zero-padded
            // ones, so the value set is the index of the matching label; month 3 is looked up as
            // 03.
            wheels.get(i).setValue(shown.indexOf(i == 0 ? String.valueOf(values[i]) : String.format(Locale.CHINA, "%02d", values[i])));
        }
        clickText(dialog, "确定");
    }

    /** Scrolls the hospital / reason wheel (WheelViewDialog) to item and confirms. */
    private static void wheel(Dialog dialog, String item) {
        // The first ScrollView in the dialog is the wheel; its LinearLayout child holds one
        // TextView per row.
        ScrollView wheel = find(dialog.getWindow().getDecorView(), ScrollView.class);
        LinearLayout rows = (LinearLayout) wheel.getChildAt(0);
        // Rows with empty text at the top are padding; counting them makes the scroll offset start
        // at the first real item.
        int blank = 0;
        while (((TextView) rows.getChildAt(blank)).getText().length() == 0) {
            blank++;
        }
        for (int i = blank; i < rows.getChildCount(); i++) {
            if (item.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                // The scroll brings the item to where the first real row sits: with one blank row
                // and rows 40 high, the item at child 3 needs a scroll of 80. The confirm button
                // is then found by its text 确 定, which has a space inside.
                wheel.scrollTo(0, (i - blank) * rows.getChildAt(i).getLayoutParams().height);
                settle();
                clickText(dialog, "确 定");
                return;
            }
        }
        // An item that the wheel does not show fails the test.
        throw new AssertionError("no " + item);
    }
}
