/*
 * Drives the pay step of the paying screens under Robolectric, then checks what follows: the
 * request that reached StubServer, the toast or message shown, the pay result page and the stored
 * order rows. Each test first sets the Alipay or WeChat answer. It then walks a screen to its pay
 * sheet through one of three private paths: openBalanceRecharge with payBalance, cardRecharge, or
 * bookingForm. Each path ends in pay, which picks the method in the latest dialog and settles. The
 * answers held by PayTask and WXAPIFactory are static, so clearAnswers drops both after each test.
 * The WeChat tests call installWeChat before opening any screen.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationMedicalInformationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AssetsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.BalanceRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.wxapi.WXPayEntryActivity;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay step of the paying screens and its result. The Alipay and WeChat stand-ins answer
 * "cancelled" unless a test sets another answer. Balance recharge (Mine -> assets -> recharge) is the main screen;
 * the card recharge and the outpatient booking stand for the screens whose WeChat answer the server confirms.
 */
public class PaymentTest extends AppTest {

    /**
     * Runs after every test so that an answer set by one test cannot reach the next one.
     */
    @After
    public void clearAnswers() {
        PayTask.setNextResult(null);
        WXAPIFactory.setNextResponse(null);
    }

    @Test
    public void weChatCancelledShowsTheCancelToast() {
        // WeChat is installed before the screen opens, since the WeChat answer is given only when
        // its package is present.
        installWeChat();
        Activity recharge = openBalanceRecharge();
        payBalance(recharge, "50", R.id.rb_weixin_zhifu);

        // The top-up order request must carry the chosen method and the typed amount exactly as
        // entered.
        Req order = StubServer.lastRequest("/api/userMyself");
        assertEquals("WeChat", order.param("payType"));
        assertEquals("50", order.param("money"));
        // No answer was set, so the entry screen gets the cancelled answer, shows 支付取消, finishes
        // itself and starts no result page.
        Activity entry = next(recharge);
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(resultPageOpened(entry));
        // payStatus stays "0" for the unpaid order; the paid tests expect "1".
        assertEquals("0", StubServer.data().rows("topUpOrders").get(0).getString("payStatus"));
    }

    @Test
    public void alipayCancelledStaysUnpaid() {
        Activity recharge = openBalanceRecharge();
        payBalance(recharge, "50", R.id.rb_zhifubao_zhifu);

        assertEquals("Alipay", StubServer.lastRequest("/api/userMyself").param("payType"));
        // The cancelled Alipay result is shown on the recharge screen with its code 6001 appended
        // to the message.
        assertTrue(shows(recharge, "用户中途取消6001"));
        // After the wait, no confirm request for this order's id has reached the server, and the
        // order is still unpaid.
        wait(4000);
        JSONObject order = StubServer.data().rows("topUpOrders").get(0);
        assertNull(StubServer.lastRequest("/api/userMyself/" + order.getString("orderId")));
        assertEquals("0", order.getString("payStatus"));
        assertFalse(resultPageOpened(recharge));
    }

    @Test
    public void alipayPaidIsConfirmedAndShowsSuccess() {
        // 9000 is the answer this test treats as paid; it is set before the screen opens so the
        // pay step reads it.
        PayTask.setNextResult("9000");
        Activity recharge = openBalanceRecharge();
        payBalance(recharge, "50", R.id.rb_zhifubao_zhifu);
        // The clock is advanced in two steps; the confirm request, the credited balance and the
        // result page are checked only after both.
        wait(3000);
        wait(1000);

        JSONObject order = StubServer.data().rows("topUpOrders").get(0);
        // The confirm path ends in the order's own id, and the request must carry the logged-in
        // user's id 10001.
        assertEquals("10001", StubServer.lastRequest("/api/userMyself/" + order.getString("orderId")).param("userId"));
        assertEquals("1", order.getString("payStatus"));
        // 150.00 is the balance after the 50 is credited, so this holds only if the seeded account
        // starts at 100.00.
        assertEquals("150.00", StubServer.data().find("accounts", "userId", "10001").getString("userMoney"));
        Activity result = next(recharge);
        assertEquals(PayOrderInfoActivity.class, result.getClass());
        View root = result.getWindow().getDecorView();
        assertEquals("支付完成", text(root, R.id.payinfo_status));
        assertEquals("项目名称：余额充值", text(root, R.id.payinfo_progect));
        assertEquals("金额：50", text(root, R.id.payinfo_price));
        // Calling support.
        assertCallOpensTheDialer(result, R.id.tv_payresult_phone);
        // On the success page the button finishes the result page itself; on the failure pages it
        // finishes the paying screen.
        click(result, R.id.btn_payinfo);
        assertTrue(result.isFinishing());
    }

    @Test
    public void alipayFailedShowsTheFailurePage() {
        // 4000 is the answer treated as failed; its code is appended to the message 订单支付失败.
        PayTask.setNextResult("4000");
        Activity recharge = openBalanceRecharge();
        payBalance(recharge, "50", R.id.rb_zhifubao_zhifu);
        assertTrue(shows(recharge, "订单支付失败4000"));
        wait(2000);

        Activity result = next(recharge);
        View root = result.getWindow().getDecorView();
        assertEquals("支付失败", text(root, R.id.payinfo_status));
        // On the failure page the project line holds the bare name, without the 项目名称： prefix that
        // the success page adds.
        assertEquals("余额充值", text(root, R.id.payinfo_progect));
        click(result, R.id.btn_payinfo);
        assertTrue(recharge.isFinishing());
        assertEquals("0", StubServer.data().rows("topUpOrders").get(0).getString("payStatus"));
    }

    @Test
    public void weChatFailedShowsTheFailurePage() {
        installWeChat();
        // -1 is the WeChat error code these tests treat as failed, and 0 the one treated as paid.
        weChatAnswers(-1);
        Activity recharge = cardRecharge("20");

        // The recharge screen opens the WeChat entry screen, and that screen opens the result
        // page, hence the two next calls.
        Activity result = next(next(recharge));
        assertEquals(PayOrderInfoActivity.class, result.getClass());
        assertEquals("支付失败", text(result.getWindow().getDecorView(), R.id.payinfo_status));
        // A failed WeChat answer sends no confirm request for the card order.
        assertNull(StubServer.lastRequest("/api/hisCardPay/order"));
        click(result, R.id.btn_payinfo);
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void weChatPaidIsConfirmedAndShowsSuccess() {
        installWeChat();
        weChatAnswers(0);
        Activity recharge = cardRecharge("20");
        Activity entry = next(recharge);
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        wait(3000);
        wait(1000);

        // The card recharge confirms its WeChat answer itself: the confirm request carries the
        // stored order's id and the card is credited.
        JSONObject order = StubServer.data().rows("hisCardOrders").get(0);
        assertEquals(order.getString("orderId"), StubServer.lastRequest("/api/hisCardPay/order").param("orderId"));
        assertEquals("1", order.getString("payStatus"));
        // 76.50 is the card's money after the 20 is added, so the seeded card must hold 56.50.
        assertEquals("76.50", StubServer.data().find("hisPatients", "hisCardId", "0010012345").getString("cardMoney"));
        Activity result = next(entry);
        View root = result.getWindow().getDecorView();
        assertEquals("支付完成", text(root, R.id.payinfo_status));
        assertEquals("项目名称：就诊卡充值", text(root, R.id.payinfo_progect));
        assertEquals("金额：20", text(root, R.id.payinfo_price));
        click(result, R.id.btn_payinfo);
        assertTrue(recharge.isFinishing());
    }

    /** The app leaves a WeChat balance recharge to WeChat's notice to the server, which credits it. */
    @Test
    public void weChatPaidBalanceRechargeIsCredited() {
        installWeChat();
        weChatAnswers(0);
        Activity recharge = openBalanceRecharge();
        payBalance(recharge, "50", R.id.rb_weixin_zhifu);
        assertEquals(WXPayEntryActivity.class, next(recharge).getClass());
        // The app only shows 支付成功 here; the paid status and the 150.00 balance are set on the
        // server side, not by a confirm request from the app.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", StubServer.data().rows("topUpOrders").get(0).getString("payStatus"));
        assertEquals("150.00", StubServer.data().find("accounts", "userId", "10001").getString("userMoney"));
    }

    /** The booking form sets the pay method its WeChat answer is read by: a paid answer confirms the booking. */
    @Test
    public void weChatPaidBookingIsConfirmed() {
        installWeChat();
        weChatAnswers(0);
        Activity form = bookingForm();
        // bookingForm left the pay sheet open after submitting; pay chooses WeChat in it.
        pay(R.id.rb_weixin_zhifu);
        Activity entry = next(form);

        JSONObject booking = StubServer.data().rows("registrations").get(0);
        // The booking is confirmed by its own order id, and applyStatus "1" is the confirmed
        // state.
        assertEquals(booking.getString("orderId"), StubServer.lastRequest("/api/register/order").param("orderId"));
        assertEquals("1", booking.getString("applyStatus"));
        Activity result = next(entry);
        assertEquals("支付完成", text(result.getWindow().getDecorView(), R.id.payinfo_status));
        // For a booking the success page's button reads 查看我的预约, unlike on the recharge screens.
        assertEquals("查看我的预约", text(result.getWindow().getDecorView(), R.id.btn_payinfo));
        assertTrue(form.isFinishing());
    }

    /** A failed Alipay booking shows the failure page, whose button closes the booking form. */
    @Test
    public void alipayFailedBookingReturnsFromTheFailurePage() {
        PayTask.setNextResult("4000");
        Activity form = bookingForm();
        pay(R.id.rb_zhifubao_zhifu);
        wait(2000);

        Activity result = next(form);
        assertEquals("支付失败", text(result.getWindow().getDecorView(), R.id.payinfo_status));
        click(result, R.id.btn_payinfo);
        // The failure page's button finishes both the page and the booking form.
        assertTrue(form.isFinishing());
        assertTrue(result.isFinishing());
    }

    /** Mine tab -> assets -> balance recharge, after a real login of the seed patient. */
    private static Activity openBalanceRecharge() {
        Activity main = logIn("13800000001", false);
        // Tab index 3 is the fourth tab, the one that holds the assets entry.
        tab(main, R.id.tl_ct_tabLayout, 3);
        click(main, R.id.rl_assets_charge);
        Activity assets = next(main);
        assertEquals(AssetsActivity.class, assets.getClass());
        click(assets, R.id.assets_recharge);
        Activity recharge = next(assets);
        assertEquals(BalanceRechargeActivity.class, recharge.getClass());
        return recharge;
    }

    /** Enters the amount, accepts the notice and pays with the given method. */
    private static void payBalance(Activity recharge, String amount, int method) {
        type(recharge, R.id.balance_edit, amount);
        click(recharge, R.id.btn_balance_next);
        // The notice shown after pressing next is accepted with its positive button; settle then
        // lets the pay sheet appear before pay reads the latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        pay(method);
    }

    /** The seed patient's card recharge (as the card list opens it), paid by WeChat. */
    private static Activity cardRecharge(String amount) {
        logIn("13800000001", false);
        Bundle extras = new Bundle();
        // The extras carry the card number and hospital id under the keys the card list uses when
        // it opens this screen.
        extras.putString("hospitalCard", "0010012345");
        extras.putString("hospitalId", "1001");
        Activity recharge = launch(HospitalRechargeActivity.class, extras);
        type(recharge, R.id.hiscard_paymoney, amount);
        click(recharge, R.id.btn_hiscard_pay);
        // pay takes the latest dialog as the pay sheet, so the clock is advanced first to let the
        // sheet appear.
        wait(3000);
        pay(R.id.rb_weixin_zhifu);
        // The recharge order must have been placed with WeChat before the screen is returned.
        assertEquals("WeChat", StubServer.lastRequest("/api/hisCardPay/recharge").param("payType"));
        return recharge;
    }

    /** The booking form for the first open slot (as the slot list opens it), with the first illness and a card. */
    private static Activity bookingForm() {
        logIn("13800000001", false);
        JSONObject line = StubServer.data().rows("registerLines").get(0);
        Bundle extras = new Bundle();
        // arrangeDate is built as "(date  am/pm)" with two spaces, in the form the slot list
        // passes.
        extras.putString("arrangeDate", "(" + line.getString("arrangeDate") + "  " + line.getString("amPmValue") + ")");
        extras.putString("lineId", line.getString("lineId"));
        extras.putString("money", line.getString("ghMoney"));
        extras.putString("hospDeptId", line.getString("deptId"));
        extras.putString("docName", StubServer.data().doctor(line.getString("docId")).getString("docName"));
        extras.putString("deptName", StubServer.data().dept(line.getString("deptId")).getString("deptName"));
        extras.putString("hosId", line.getString("hospId"));
        Activity form = launch(AppointmentRgistrationMedicalInformationActivity.class, extras);
        // The illness picker is opened, its first row is tapped, and its result is then handed to
        // the form by hand through receiveResult.
        click(form, R.id.MedicalInformationLayout_illnes);
        Activity illness = next(form);
        RecyclerView list = (RecyclerView) illness.findViewById(R.id.rcv_rgistration_illness);
        // findViewHolderForAdapterPosition gives a holder only for a row that is laid out, so the
        // first row must already be bound.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).performClick();
        settle();
        shadowOf(form).receiveResult(illness.getIntent(), shadowOf(illness).getResultCode(),
                shadowOf(illness).getResultIntent());
        type(form, R.id.MedicalInformation_cardNum, "0010012345");
        // Submitting opens the pay sheet that pay works on later; the form is returned so tests
        // can check that it finishes.
        click(form, R.id.MedicalInformation_submit);
        return form;
    }

    /** Chooses the method in the open pay sheet and presses pay. */
    private static void pay(int method) {
        // The latest dialog is taken to be the pay sheet, so callers settle first and open no
        // other dialog in between.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(method)).setChecked(true);
        sheet.findViewById(R.id.btn_pay).performClick();
        settle();
    }

    /** WeChat counts as installed only when its package is; the stand-in then answers the pay request. */
    private static void installWeChat() {
        // The package name is set both on PackageInfo and on its ApplicationInfo before the
        // package is registered with the shadow package manager, so package lookups for
        // com.tencent.mm find it.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    private static void weChatAnswers(int errCode) {
        // The response is held for the next WeChat pay request; clearAnswers drops it after the
        // test.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WXAPIFactory.setNextResponse(resp);
    }

    /** Whether the screen opened the pay result page (other screens it opened are passed over). */
    private static boolean resultPageOpened(Activity screen) {
        // Each getNextStartedActivity call takes that intent off the screen's queue, so this check
        // uses up every intent the screen started, including any that a later next call would have
        // read.
        for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null; i = shadowOf(screen).getNextStartedActivity()) {
            // Intents with no component are passed over.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(PayOrderInfoActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
