/*
 * Robolectric tests of the patient app's hospital-card, report, cost, deposit, prescription and
 * medical-record screens, driven against StubServer. Most helpers pair an action with drain(), and
 * after() waits a given number of milliseconds before draining, so screens that load after a delay
 * have done so before the assertions run. Screens are entered through fromHomeMenu(), which finds
 * a menu entry by its server code, or through fromMine(). Later screens are reached with open().
 * List rows are clicked through clickRow(), which first forces a layout so row view holders exist.
 * Each test ends by checking the stub server's stored rows or its last request, as well as the
 * screen.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospMenu;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.DocAdviceActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalCardInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalReportActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalReportAddActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.MedicalRecordInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.MedicalRecordInfoContentActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutPatientActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.PrescriptionVideoPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.PrescriptionVideoPayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportPerNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HistoryReportActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HospitalCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HospitalCardAddActivity;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hospital cards, reports, costs, deposits, prescriptions and medical records, each from the
 * patient's home menu (the first hospital of the home page, 1001) or the Mine tab, against the stub server.
 */
public class HospitalBusinessTest extends AppTest {

    /**
     * This is the userId that the seed patient's stub rows carry, used to count that patient's
     * cards, bindings and case binds.
     */
    private static final String PATIENT = "10001";

    private static Activity open(Activity from) {
        // Draining after next() runs the new screen's startup work before the caller asserts on
        // it.
        Activity screen = next(from);
        drain();
        return screen;
    }

    private static void tap(Activity activity, int id) {
        click(activity, id);
        drain();
    }

    private static void after(int millis) {
        // Callers pass 1000 to 5000 ms here to get past work that the screens finish only after a
        // delay, such as a card check or a payment confirm.
        wait(millis);
        drain();
    }

    private static Activity patientHome() {
        Activity main = logIn("13800000001", false);
        drain();
        return main;
    }

    /** Logs the seed patient in and taps the home menu entry with the given server code. */
    private static Activity fromHomeMenu(String code) {
        Activity main = patientHome();
        GridView grid = (GridView) main.findViewById(R.id.gv_home_menu);
        // Entries are matched by getSysMenuId() on the adapter's BeanHospMenu items, not by their
        // text. The first entry whose code equals the argument, such as "1500jzk", is clicked.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (code.equals(((BeanHospMenu) grid.getAdapter().getItem(i)).getSysMenuId())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                drain();
                return open(main);
            }
        }
        throw new AssertionError("no home menu entry " + code);
    }

    /** Logs the seed patient in, opens the Mine tab and taps the given row. */
    private static Activity fromMine(int rowId) {
        Activity main = patientHome();
        // Index 3 of the main tab layout is the Mine tab. It is drained before the row is tapped
        // so the tab's content is in place.
        tab(main, R.id.tl_ct_tabLayout, 3);
        drain();
        tap(main, rowId);
        return open(main);
    }

    private static RecyclerView list(View root, int listId) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // A RecyclerView creates view holders only after it is measured and laid out. Fixing it at
        // exactly 720 by 2560 px makes holders exist for every row that fits, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return list;
    }

    /** Taps the view viewId (0: the row itself) in row position of a RecyclerView. */
    private static void clickRow(View root, int listId, int position, int viewId) {
        // The position must be among the rows that the 720 by 2560 layout produced, or no holder
        // is found for it.
        View row = list(root, listId).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        drain();
    }

    private static void clickRow(Activity activity, int listId, int position, int viewId) {
        // The decor view is used so the list is looked up across the whole window.
        clickRow(activity.getWindow().getDecorView(), listId, position, viewId);
    }

    /** Taps child child of group group of an expandable list (groups expanded, as the screens leave them). */
    private static void clickChild(Activity activity, int listId, int group, int child) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(listId);
        // The child is packed into a position and converted to its flat index in the visible list.
        // This index matches the child only while its group is expanded.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Clicking that flat position is how the list delivers a child click, so no row view is
        // needed.
        list.performItemClick(null, flat, 0);
        drain();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        drain();
    }

    /** In the pay-method sheet: Alipay, answered paid, then the pay button. */
    private static void payByAlipay() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rb_zhifubao_zhifu).performClick();
        // The result code is set before the pay button is pressed so that the pay call started by
        // the button receives it.
        PayTask.setNextResult("9000");
        sheet.findViewById(R.id.btn_pay).performClick();
        drain();
    }

    /** Turns the hospital wheel (WheelViewDialog) to row position and taps its button. */
    private static void pickInWheel(int position) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScrollView wheel = find(root, ScrollView.class);
        // The wheel is laid out at 600 px wide and at its own layout-params height, so its rows
        // get real heights.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(wheel.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 600, wheel.getLayoutParams().height);
        // The scroll offset is the position times the height of the first row. If rows were 40 px
        // tall, position 1 would scroll to y = 40, putting the second hospital under the
        // selection.
        wheel.scrollTo(0, position * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // The button is found by its text "确 定", space included.
        withText(root, "确 定").performClick();
        drain();
    }

    private static View fragmentView(Activity activity, int index) {
        // The fragment is taken by its index in the fragment manager's list, and index 0 is used
        // for each screen's first page.
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    @Test
    public void hospitalCards() {
        Activity cards = fromMine(R.id.rl_mine_jiuzhencard);
        assertEquals(HospitalCardActivity.class, cards.getClass());
        // The seed patient starts with one card.
        assertEquals(1, list(cards.getWindow().getDecorView(), R.id.rcv_hospitalcard).getAdapter().getItemCount());

        tap(cards, R.id.btn_hospitalcard_add);
        Activity add = open(cards);
        assertEquals(HospitalCardAddActivity.class, add.getClass());
        tap(add, R.id.rl_hospitalcard_hosname);
        // Wheel position 1 selects the second hospital. Its name must show on the form, and the
        // new card must be stored with hospId "1002".
        pickInWheel(1);
        assertEquals("内丘县金店镇卫生院", text(add.getWindow().getDecorView(), R.id.tv_hospitalname1));
        type(add, R.id.tv_hospitalcard_name, "张三");
        type(add, R.id.tv_hospitalcard_hoscard, "0020000871");
        tap(add, R.id.btn_hospitalcard_add1);
        // The add screen closes only after a delay, so the finishing check waits 3000 ms.
        after(3000);
        assertTrue(add.isFinishing());
        assertEquals("1002", StubServer.data().find("hisCards", "hisCardId", "0020000871").getString("hospId"));

        clickRow(cards, R.id.rcv_hospitalcard, 0, R.id.rl_hoscard);
        Activity info = open(cards);
        assertEquals(HospitalCardInfoActivity.class, info.getClass());
        // Row 0 is the seed card 0010012345. Deleting it needs the confirm dialog, and afterwards
        // no hisCards row may have that number.
        assertEquals("0010012345", text(info.getWindow().getDecorView(), R.id.hoscard_num));
        tap(info, R.id.btn_hiscard_delete);
        confirm();
        assertTrue(info.isFinishing());
        assertNull(StubServer.data().find("hisCards", "hisCardId", "0010012345"));
    }

    @Test
    public void aCardUnderAnotherNameIsRefused() {
        Activity cards = fromHomeMenu("1500jzk");
        tap(cards, R.id.btn_hospitalcard_add);
        Activity add = open(cards);
        type(add, R.id.tv_hospitalcard_name, "张三");
        // This card number belongs to another patient's name. The screen must stay open with the
        // mismatch toast, and the patient must still have exactly one card.
        type(add, R.id.tv_hospitalcard_hoscard, "0010012346");
        tap(add, R.id.btn_hospitalcard_add1);
        after(3000);
        assertEquals("就诊卡号与姓名不符", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, StubServer.data().where("hisCards", "userId", PATIENT).size());
    }

    @Test
    public void rechargeACard() {
        Activity cards = fromHomeMenu("1510jzkcz");
        clickRow(cards, R.id.rcv_hospitalcard, 0, R.id.rl_hoscard);
        after(3000);
        Activity recharge = open(cards);
        assertEquals(HospitalRechargeActivity.class, recharge.getClass());
        // The starting balance is 56.50. After paying 50, the stored cardMoney must read "106.50",
        // that is 56.50 + 50.
        assertEquals("56.50 元", text(recharge.getWindow().getDecorView(), R.id.hiscard_balance));
        type(recharge, R.id.hiscard_paymoney, "50");
        tap(recharge, R.id.btn_hiscard_pay);
        after(3000);
        payByAlipay();
        // The two waits are kept apart so the confirm call runs before the result screen is
        // opened.
        after(3000); // the confirm call
        after(1000); // the result screen
        assertEquals(PayOrderInfoActivity.class, open(recharge).getClass());
        assertEquals("106.50", StubServer.data().find("hisPatients", "hisCardId", "0010012345").getString("cardMoney"));
    }

    @Test
    public void outpatientReports() {
        Activity menu = fromHomeMenu("1400bgcx");
        tap(menu, R.id.rl_hosp_report);
        Activity cards = open(menu);
        clickRow(cards, R.id.rcv_hospitalcard, 0, R.id.rl_hoscard);
        after(5000);
        Activity outpatient = open(cards);
        assertEquals(OutPatientActivity.class, outpatient.getClass());

        // Examination rows open the native report screen, while lab rows at 536 open a WebView.
        tap(outpatient, R.id.outpatient_inspection);
        Activity exams = open(outpatient);
        clickRow(exams, R.id.rcv_patient_report, 0, R.id.rl_reportsea);
        Activity exam = open(exams);
        assertEquals(ReportPerNameActivity.class, exam.getClass());
        assertEquals("窦性心律；正常心电图。", text(exam.getWindow().getDecorView(), R.id.report_info_succestion));

        tap(outpatient, R.id.outpatient_survey);
        Activity labs = open(outpatient);
        clickRow(labs, R.id.rcv_patient_report, 0, R.id.rl_reportsea);
        Activity lab = open(labs);
        assertEquals(WebViewActivity.class, lab.getClass());
        String page = shadowOf((WebView) lab.findViewById(R.id.activity_webView)).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows what was actually loaded.
        assertTrue(page, page.startsWith(StubServer.url() + "/yunyi_base/home/JcReport?orderId=L2025060102"));
    }

    @Test
    public void inpatientReportsAndBinding() {
        Activity menu = fromHomeMenu("1400bgcx");
        tap(menu, R.id.rl_hosp_reportlist);
        Activity records = open(menu);
        assertEquals(HospitalReportActivity.class, records.getClass());
        // The expandable list is filled only after a delay, so the test waits before clicking
        // group 0, child 0.
        after(2000);
        clickChild(records, R.id.expandableview_hospital_report, 0, 0);
        after(5000);
        Activity inpatient = open(records);
        assertEquals(OutPatientActivity.class, inpatient.getClass());
        tap(inpatient, R.id.outpatient_inspection);
        Activity exams = open(inpatient);
        clickRow(exams, R.id.rcv_patient_report, 0, R.id.rl_reportsea);
        Activity exam = open(exams);
        assertEquals(ReportPerNameActivity.class, exam.getClass());
        // This inpatient examination must show its own conclusion, which differs from the
        // outpatient one.
        assertEquals("左室壁稍厚；左室舒张功能减低。", text(exam.getWindow().getDecorView(), R.id.report_info_succestion));

        tap(records, R.id.btn_hospital_report_add);
        Activity add = open(records);
        assertEquals(HospitalReportAddActivity.class, add.getClass());
        type(add, R.id.tv_report_add_name, "张秀兰");
        type(add, R.id.tv_report_add_card, "BL20250002");
        tap(add, R.id.btn_report_add_add1);
        after(3000);
        assertTrue(add.isFinishing());
        // Binding a second record number gives the patient two hisBlhBinds rows.
        assertEquals(2, StubServer.data().where("hisBlhBinds", "userId", PATIENT).size());
    }

    @Test
    public void costLists() {
        Activity menu = fromHomeMenu("1410fycx");
        tap(menu, R.id.rl_hosp_report);
        Activity cards = open(menu);
        clickRow(cards, R.id.rcv_hospitalcard, 0, R.id.rl_hoscard);
        after(5000);
        Activity bills = open(cards);
        assertEquals(OutpatientServiceActivity.class, bills.getClass());
        // The default period lists 2 bills.
        assertEquals(2, list(bills.getWindow().getDecorView(), R.id.rcv_outpatient_service).getAdapter().getItemCount());
        tap(bills, R.id.rl_outpatient_service_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Choosing picker value 3 must send reportTime "-3 month" and widen the list to 3 bills.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(3);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        drain();
        assertEquals("-3 month", StubServer.lastRequest("/api/reportQuery/mzlist").param("reportTime"));
        assertEquals(3, list(bills.getWindow().getDecorView(), R.id.rcv_outpatient_service).getAdapter().getItemCount());
        clickRow(bills, R.id.rcv_outpatient_service, 0, R.id.ll_outpatient_click);
        Activity detail = open(bills);
        assertEquals(OutpatientServiceInfoActivity.class, detail.getClass());
        assertEquals(3, ((ListView) detail.findViewById(R.id.list)).getAdapter().getCount());

        // The menu screen is still alive under the bill screens, so the inpatient records can be
        // opened from it without starting over.
        tap(menu, R.id.rl_hosp_reportlist);
        Activity records = open(menu);
        after(2000);
        clickChild(records, R.id.expandableview_hospital_report, 0, 0);
        after(5000);
        Activity days = open(records);
        assertEquals(OutpatientServiceActivity.class, days.getClass());
        assertEquals(4, list(days.getWindow().getDecorView(), R.id.rcv_outpatient_service).getAdapter().getItemCount());
        clickRow(days, R.id.rcv_outpatient_service, 0, R.id.ll_outpatient_click);
        Activity day = open(days);
        // Opening the first day must request the details of stay ZY250612.
        assertEquals("ZY250612", StubServer.lastRequest("/api/zyReportQuery/zydetail").param("hisZyh"));
        assertTrue(((ListView) day.findViewById(R.id.list)).getAdapter().getCount() > 0);
    }

    @Test
    public void inpatientDeposit() {
        Activity records = fromHomeMenu("1610zyjf");
        after(2000);
        clickChild(records, R.id.expandableview_hospital_report, 0, 0);
        after(2500);
        Activity deposit = open(records);
        assertEquals(OutpatientServiceRechargeActivity.class, deposit.getClass());
        type(deposit, R.id.outpatientpay_paymoney, "500");
        tap(deposit, R.id.btn_outpatientpay_pay);
        after(3000);
        payByAlipay();
        after(3000); // the confirm call
        after(1000); // the result screen
        assertEquals(PayOrderInfoActivity.class, open(deposit).getClass());
        // After the 500 deposit, the stay's stored balance must read "1700.00".
        assertEquals("1700.00", StubServer.data().find("hisAdmissions", "hisZyh", "ZY250612").getString("ye"));
    }

    @Test
    public void noDepositForADischargedStay() {
        Activity records = fromHomeMenu("1610zyjf");
        after(2000);
        // Child 1 is the discharged stay. The app checks its status first, refuses with the toast,
        // and must never send a request to that stay's pay path.
        clickChild(records, R.id.expandableview_hospital_report, 0, 1);
        after(2500);
        assertEquals("ZY250301", StubServer.lastRequest("/api/hisZyhPay/zyhSatus").param("hisZyh"));
        assertEquals("该次住院已出院，不能缴纳住院押金", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastRequest("/api/hisZyhPay/ZY250301"));
    }

    @Test
    public void cardPrescriptions() {
        Activity cards = fromHomeMenu("1600cfjf");
        clickRow(cards, R.id.rcv_hospitalcard, 0, R.id.rl_hoscard);
        after(5000);
        Activity rx = open(cards);
        assertEquals(PrescriptionPayListActivity.class, rx.getClass());
        // Fragment 0 is the unpaid list, with 2 prescriptions for the card.
        View unpaid = fragmentView(rx, 0);
        assertEquals(2, list(unpaid, R.id.EmptyRecyclerView).getAdapter().getItemCount());
        clickRow(unpaid, R.id.EmptyRecyclerView, 0, R.id.prescriptionPay_click);
        Activity info = open(rx);
        assertEquals(PrescriptionPayListInfoActivity.class, info.getClass());
        tap(info, R.id.prescriptionInfo_submit);
        payByAlipay();
        after(1500);
        assertEquals(PayOrderInfoActivity.class, open(info).getClass());
        // The cfno sent in the last /api/recipePay request is used to find the prescription that
        // was paid, whose payStatus must now be "1".
        assertEquals("1", StubServer.data().find("hisRecipes", "cfno", StubServer.lastRequest("/api/recipePay").param("cfno")).getString("payStatus"));
    }

    @Test
    public void videoPrescriptions() {
        Activity consults = fromMine(R.id.rl_mine_zixun);
        // Passing viewId 0 clicks the first consultation row itself.
        clickRow(consults, R.id.rcv_consultation, 0, 0);
        Activity history = open(consults);
        assertEquals(HistoryReportActivity.class, history.getClass());
        tap(history, R.id.activity_history_report_prescription);
        Activity rx = open(history);
        View unpaid = fragmentView(rx, 0);
        // The consultation has one unpaid video prescription. Submitting it opens the order page
        // rather than a pay sheet.
        assertEquals(1, list(unpaid, R.id.EmptyRecyclerView).getAdapter().getItemCount());
        clickRow(unpaid, R.id.EmptyRecyclerView, 0, R.id.prescriptionPay_click);
        Activity info = open(rx);
        assertEquals(PrescriptionVideoPayListInfoActivity.class, info.getClass());
        tap(info, R.id.prescriptionVideo_submit);
        Activity order = open(info);
        assertEquals(PrescriptionVideoPayOrderInfoActivity.class, order.getClass());
    }

    @Test
    public void medicalRecords() {
        Activity records = fromHomeMenu("1700dzbl");
        // One record is listed at first. Searching record number BA2025061202 through the dialog
        // must bring the list to 2.
        assertEquals(1, list(records.getWindow().getDecorView(), R.id.rcv_medicalrecord).getAdapter().getItemCount());
        tap(records, R.id.medicalrecord_date);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText1)).setText("BA2025061202");
        confirm();
        assertEquals(2, list(records.getWindow().getDecorView(), R.id.rcv_medicalrecord).getAdapter().getItemCount());

        clickRow(records, R.id.rcv_medicalrecord, 1, R.id.rl_medicalrecord);
        Activity info = open(records);
        assertEquals(MedicalRecordInfoActivity.class, info.getClass());
        // A record's row shows its topic, and below it who wrote it.
        ExpandableListView emr = (ExpandableListView) info.findViewById(R.id.medical_expandableview);
        // getChildView with no convertView builds the first record's row directly, without laying
        // out the list.
        View record = emr.getExpandableListAdapter().getChildView(0, 0, false, null, emr);
        // Title and content are joined with a space, so a single assertion checks both the topic
        // and who wrote it.
        assertEquals("入院记录 李明", text(record, R.id.medical_child_title) + " " + text(record, R.id.medical_child_content));
        // Each of the three expandable lists opens its own screen: record text, examination
        // report, and lab web page.
        clickChild(info, R.id.medical_expandableview, 0, 0);
        assertEquals(MedicalRecordInfoContentActivity.class, open(info).getClass());
        clickChild(info, R.id.medical_expandableviewjiancha, 0, 0);
        assertEquals(ReportPerNameActivity.class, open(info).getClass());
        clickChild(info, R.id.medical_expandableviewhuayan, 0, 0);
        assertEquals(WebViewActivity.class, open(info).getClass());
        tap(info, R.id.rl_medicalrecord_yizhu);
        Activity advice = open(info);
        assertEquals(DocAdviceActivity.class, advice.getClass());
        // The advice screen's first fragment holds the long-term advice, in 2 groups.
        ExpandableListView longTerm = (ExpandableListView) fragmentView(advice, 0).findViewById(R.id.medical_expandableview_advice);
        assertEquals(2, longTerm.getExpandableListAdapter().getGroupCount());

        // The list is laid out again so row 0 has a holder to long-press.
        RecyclerView rows = list(records.getWindow().getDecorView(), R.id.rcv_medicalrecord);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_medicalrecord).performLongClick();
        drain();
        confirm();
        // Long-pressing row 0 and confirming must leave the patient with one caseBinds row.
        assertEquals(1, StubServer.data().where("caseBinds", "userId", PATIENT).size());
    }
}
