/*
 * Robolectric tests that walk the video consult flows on one phone and play the other party
 * through plain HTTP requests (call) and RtcEngine.peerJoins. Each test drives the app's screens,
 * then checks what StubServer recorded: the last request to a path and the rows in its data
 * tables. StubServer's socket registry is shared: patientCalls and patientAnswersADoctorsCall
 * first wait until the receiving app has registered its id, because a push to an unregistered id
 * is dropped. The ringtone registered before each test lets the call screen's media player
 * prepare.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lidong.photopicker.PhotoPickerActivity;
import com.qiniu.android.storage.UploadManager;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CallActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.DocRoomActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.VideoWorkActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.VideoWorkFullScreenActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.VideoWorkAdviceFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.RoomActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;

import io.agora.rtc.RtcEngine;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video consults: a patient starts one and sits in its room, the doctor sets their availability, the doctor
 * answers (or declines, or leaves unanswered) a patient's call, the patient answers a doctor's call. The other
 * phone of a call is played by plain requests to the stub server and by RtcEngine.peerJoins (the other party
 * entering the room).
 */
public class VideoTest extends AppTest {

    private static final String PATIENT = "13800000001";
    private static final String DOCTOR = "13900000001";
    /**
     * Checks only the shape of a time value (four digits, dash, two, dash, two, space, then
     * hh:mm:ss), not its value; both ends of every recorded call are tested against it.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    /** The phone's ringtone, which the call screen plays. */
    @Before
    public void phoneHasARingtone() {
        // The shadow player needs media info registered for a data source before it can play it,
        // so the default ringtone URI is given a 30000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @Test
    public void patientStartsAVideoConsultWithAPhoto() throws Exception {
        Activity form = consultForm(PATIENT);
        // The fee is shown on the form before anything is submitted.
        assertEquals("所需费用：30.00元", text(form.getWindow().getDecorView(), R.id.tv_picconsulate_paynum));
        click(form, R.id.tv_picreport_add);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "ct.jpg")).getPath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        type(form, R.id.activity_selfreport_selfsay, "胸闷两天");
        View members = form.findViewById(R.id.activity_queue_flow_layout);
        assertTrue(withText(members, "张三") != null);
        withText(members, "李秀兰").performClick();
        click(form, R.id.btn_commit_picconsulate);

        Req sent = StubServer.lastRequest("/api/videoConsult");
        assertEquals("20001", sent.param("docId"));
        assertEquals("李秀兰", sent.param("conName"));
        assertEquals("胸闷两天", sent.param("conDescribe"));
        // The uploaded photo's URL is the CDN prefix plus a key, so stripping the prefix leaves
        // the key.
        String key = sent.param("conPic").replace("http://cdn.example/", "");
        // The key must be 40 lowercase hex characters and a file of that name must exist in the
        // upload directory, which proves the app uploaded the photo under the key it sent.
        assertTrue(key.matches("[0-9a-f]{40}") && new File(UploadManager.uploadDir(), key).isFile());
        JSONObject order = StubServer.data().find("consults", "conDescribe", "胸闷两天");
        // A new consult is stored with status "1"; answering it sets "2" and declining sets "5" in
        // the other tests.
        assertEquals("1", order.getString("status"));
        Intent room = shadowOf(form).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(order.getString("orderId"), room.getStringExtra("orderId"));
        assertEquals(order.getString("room"), room.getStringExtra("room"));
        // As seconds, 900 is 15 minutes, which fits the room timer reaching 14:59 in the room
        // test.
        assertEquals("900", room.getStringExtra("time"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void tooLittleBalanceOpensTheTopUp() {
        Activity form = consultForm("13800000051");
        type(form, R.id.activity_selfreport_selfsay, "咳嗽");
        click(form, R.id.btn_commit_picconsulate);
        // No consult row is created for the short balance; the top-up dialog opens instead.
        assertTrue(StubServer.data().where("consults", "userId", "10051").isEmpty());
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertEquals("金额：￥30.00", text(topUp.getWindow().getDecorView(), R.id.btn_price_set));

        ((RadioButton) topUp.findViewById(R.id.rb_zhifubao_zhifu)).setChecked(true);
        // Sets the result the next PayTask returns, so that the Alipay payment completes without a
        // real payment.
        PayTask.setNextResult("9000");
        topUp.findViewById(R.id.btn_pay).performClick();
        settle();
        // The top-up amount sent to the server equals the missing fee.
        assertEquals("30.00", StubServer.lastRequest("/api/userMyself").param("money"));
        wait(3000);
        assertEquals("30.00", StubServer.data().find("accounts", "userId", "10051").getString("userMoney"));
        wait(1000);
        // After the balance is credited and a further wait, the app moves on to the order payment
        // screen.
        assertEquals(PayOrderInfoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void patientsRoomRunsItsTimerAndHangUpSendsTheTimes() {
        Activity form = consultForm(PATIENT);
        type(form, R.id.activity_selfreport_selfsay, "头晕");
        click(form, R.id.btn_commit_picconsulate);
        ActivityController<?> controller = nextController(form);
        Activity room = controller.get();
        String orderId = room.getIntent().getStringExtra("orderId");
        // Until the doctor accepts, the room shows its waiting notice.
        assertEquals("等待医生接听", text(room.getWindow().getDecorView(), R.id.RoomActivity_app_notification));

        // The doctor's phone accepts and enters the room.
        call("GET", "/api/videoConsult/accept?userId=20001&hospId=1001&orderId=" + orderId);
        RtcEngine.peerJoins(room.getIntent().getStringExtra("room"), 20001);
        settle();
        // The auxiliary container holds exactly one child once the remote stream appears.
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.RoomActivity_video_view_auxiliary)).getChildCount());
        // until gives the timer up to 5 s of settling to go from 15:00 to 14:59.
        until(() -> "14:59".equals(text(room.getWindow().getDecorView(), R.id.RoomActivity_toolbar_bottom_time_long)));
        backKey(room);

        // Hang-up asks for confirmation first, and only the positive button ends the call.
        click(room, R.id.RoomActivity_hang_up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Req stop = StubServer.lastRequest("/api/videoConsult/record");
        assertEquals(orderId, stop.param("orderId"));
        assertEquals("1001", stop.param("hospId"));
        assertTrue(stop.param("beginTime").matches(TIME) && stop.param("endTime").matches(TIME));
        // The call record is stored under the patient's userId 10001.
        assertEquals("10001", StubServer.data().find("callRecords", "orderId", orderId).getString("userId"));
        assertTrue(room.isFinishing());
        controller.destroy();
    }

    @Test
    public void doctorSetsAvailabilityFromTheVideoTab() {
        Activity main = logIn(DOCTOR, true);
        ((ViewGroup) main.findViewById(R.id.tl_doctor_tabLayout)).getChildAt(1).performClick();
        settle();
        click(main, R.id.rl_videoask_header);
        PopupWindow states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(states.isShowing());
        // Picking busy in the state popup sends stateId "2", stores it, shows the toast and closes
        // the popup.
        states.getContentView().findViewById(R.id.popupMenu_home_doctorState_busy).performClick();
        settle();
        assertEquals("2", StubServer.lastRequest("/api/doctor/20001/edit").param("stateId"));
        assertEquals("2", StubServer.data().find("videoDoctors", "docId", "20001").getString("stateId"));
        assertEquals("您已切换至忙碌状态", ShadowToast.getTextOfLatestToast());
        assertFalse(states.isShowing());
    }

    @Test
    public void doctorAnswersAPatientsCallAdvisesAndCharges() {
        Activity main = logIn(DOCTOR, true);
        // The placed consult's data (orderId, room) is kept to check the server state and to join
        // the room.
        JSONObject placed = patientCalls();
        Activity call = next(main);
        assertEquals(CallActivity.class, call.getClass());
        assertEquals("张三", text(call.getWindow().getDecorView(), R.id.call_doctor_name));

        // call_doctor_hang_on answers the call: the stored order moves to status "2" and
        // VideoWorkActivity opens.
        click(call, R.id.call_doctor_hang_on);
        String orderId = placed.getString("orderId");
        assertEquals("2", StubServer.data().find("consults", "orderId", orderId).getString("status"));
        ActivityController<?> controller = nextController(call);
        FragmentActivity work = (FragmentActivity) controller.get();
        assertEquals(VideoWorkActivity.class, work.getClass());
        assertEquals("张三", text(work.getWindow().getDecorView(), R.id.fragment_video_user_info_name));
        assertEquals("头痛三天", text(work.getWindow().getDecorView(), R.id.fragment_video_user_info_self_report));
        // The patient's uid 10001 joins the order's room, which fills the main video container.
        RtcEngine.peerJoins(placed.getString("room"), 10001);
        settle();
        assertEquals(1, ((ViewGroup) work.findViewById(R.id.activity_video_work_videoMain)).getChildCount());

        // Hang up on the full screen video.
        click(work, R.id.activity_video_work_videoLayout);
        ShadowActivity.IntentForResult full = shadowOf(work).getNextStartedActivityForResult();
        // The full-screen activity is built by hand from the captured intent, because the shadow
        // only records the start and does not launch it.
        Activity fullScreen = Robolectric.buildActivity(VideoWorkFullScreenActivity.class, full.intent).setup().get();
        click(fullScreen, R.id.activity_work_video_full_screen_toolbar_bottom_hang_up);
        // Its result code and intent are handed back to the work screen, which then sends the call
        // record and hides the video layout.
        shadowOf(work).receiveResult(full.intent, shadowOf(fullScreen).getResultCode(), shadowOf(fullScreen).getResultIntent());
        settle();
        Req stop = StubServer.lastRequest("/api/videoConsult/record");
        assertEquals(orderId, stop.param("orderId"));
        assertTrue(stop.param("beginTime").matches(TIME) && stop.param("endTime").matches(TIME));
        assertEquals(View.GONE, work.findViewById(R.id.activity_video_work_videoLayout).getVisibility());

        // The advice tab: the case, then charge.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) work.findViewById(R.id.activity_video_work_tabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        settle();
        View advice = fragment(work, VideoWorkAdviceFragment.class).getView();
        type(advice, R.id.fragment_video_work_advice_complaint, "头痛三天");
        type(advice, R.id.fragment_video_work_advice_hpi, "无外伤");
        type(advice, R.id.fragment_video_work_advice_pmh, "无");
        type(advice, R.id.fragment_video_work_advice_suggest, "注意休息，复查血压");
        advice.findViewById(R.id.fragment_video_work_advice_submit).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        AlertDialog settleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("收费:30.00", settleDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        settleDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        JSONObject order = StubServer.data().find("consults", "orderId", orderId);
        assertEquals("注意休息，复查血压", order.getString("docSuggest"));
        // Charging stores the doctor's suggestion, sets status "4", marks the fee charged and
        // leaves the patient's account at 70.00.
        assertEquals("4", order.getString("status"));
        assertEquals("charged", order.getString("fee"));
        assertEquals("70.00", StubServer.data().find("accounts", "userId", "10001").getString("userMoney"));
        assertTrue(work.isFinishing());
        controller.destroy();
    }

    @Test
    public void doctorDeclinesACall() {
        ActivityController<? extends Activity> home = logInController(launch(LoginActivity.class, null), DOCTOR, "123456", true);
        Activity main = home.get();
        JSONObject placed = patientCalls();
        ActivityController<?> controller = nextController(main);
        Activity call = controller.get();
        // call_doctor_answer declines: the record is sent with beginTime "0", the order goes to
        // status "5" and the call screen finishes.
        click(call, R.id.call_doctor_answer);
        Req stop = StubServer.lastRequest("/api/videoConsult/record");
        assertEquals("0", stop.param("beginTime"));
        assertEquals("5", StubServer.data().find("consults", "orderId", placed.getString("orderId")).getString("status"));
        assertTrue(call.isFinishing());
        controller.destroy();

        // The server restarts: back on the home screen, the doctor's phone connects again.
        StubServer.sockets().closeAll();
        settle();
        // Pausing and resuming the home screen lets the app reconnect; patientCalls waits for id
        // 20001 to be connected again, which proves it did.
        home.pause().resume();

        // The next call rings unanswered: after 30 s its screen closes.
        patientCalls();
        Activity unanswered = next(main);
        assertEquals(CallActivity.class, unanswered.getClass());
        // 32000 ms is past the 30 s ring, with 2 s to spare for the screen to close.
        wait(32000);
        assertTrue(unanswered.isFinishing());
    }

    @Test
    public void patientAnswersADoctorsCall() {
        Activity main = logIn(PATIENT, false);
        // The patient's app must have registered id 10001, or the callback push below would be
        // dropped.
        until(() -> StubServer.sockets().isConnected("10001"));
        // Doctor 20002 calls back on the patient's missed consult.
        call("POST", "/api/videoConsult/callback", "userId", "20002", "orderId", "SP202506250001", "hospId", "1001");
        untilAScreenOpens();
        Activity call = next(main);
        assertEquals(CallActivity.class, call.getClass());

        click(call, R.id.call_doctor_hang_on);
        // Answering sends an accept request with the patient's userId.
        assertEquals("10001", StubServer.lastRequest("/api/videoConsult/accept").param("userId"));
        ActivityController<?> controller = nextController(call);
        Activity room = controller.get();
        assertEquals(DocRoomActivity.class, room.getClass());
        // The room name is "room" followed by the order id used in the callback.
        RtcEngine.peerJoins("roomSP202506250001", 20002);
        settle();
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.RoomActivity_video_view_auxiliary)).getChildCount());
        backKey(room);

        click(room, R.id.RoomActivity_hang_up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // For a patient answering a doctor's call, hang-up reports to /api/layout/account with
        // sickId, startTime and endTime, not to the consult record path.
        Req account = StubServer.lastRequest("/api/layout/account");
        assertEquals("10001", account.param("sickId"));
        assertTrue(account.param("startTime").matches(TIME) && account.param("endTime").matches(TIME));
        // The stored call record keeps the same endTime that was sent.
        assertEquals(account.param("endTime"), StubServer.data().find("callRecords", "orderId", "SP202506250001").getString("endTime"));
        assertTrue(room.isFinishing());
        controller.destroy();
    }

    /** Back during a call only asks whether to hang up: the call goes on. */
    private static void backKey(Activity room) {
        // Key down and key up are both dispatched, as a real back press would send them.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        // Back only opens the hang-up question: the dialog shows and the room stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(room.isFinishing());
    }

    /** The consult form reached from doctor 20001's page, as the given patient. */
    private static Activity consultForm(String account) {
        // Logs in as the patient, then opens doctor 20001's page in hospital 1001 and taps its
        // video button; the next started screen is the consult form.
        logIn(account, false);
        Bundle extras = new Bundle();
        extras.putString("docId", "20001");
        extras.putString("hospId", "1001");
        Activity doctor = launch(DoctorListInfoActivity.class, extras);
        click(doctor, R.id.ivbutton_shipin);
        return next(doctor);
    }

    /** The patient's phone places a consult with doctor 20001 (whose app is connected); the server's answer data. */
    private static JSONObject patientCalls() {
        // Posting before doctor 20001's socket is registered would drop the push and no call
        // screen would open.
        until(() -> StubServer.sockets().isConnected("20001"));
        JSONObject reply = call("POST", "/api/videoConsult", "userId", "10001", "docId", "20001", "hospId", "1001",
                "type", "video", "conName", "张三", "conSex", "1", "conBirthday", "1985-06-12", "conDescribe", "头痛三天",
                "conPic", "", "conLisPic", "", "conPacsPic", "");
        // Waits for the push to open the doctor's call screen before returning the reply's data
        // object.
        untilAScreenOpens();
        return reply.getJSONObject("data");
    }

    /** A request of the other phone to the stub server; its JSON answer. */
    private static JSONObject call(String method, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // form holds key, value pairs in turn; an odd count would throw on the last key.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(StubServer.url() + "/yunyi_base" + path);
        // GET is built with no body, because OkHttp refuses a body on GET; every other method
        // sends the form, and the response is closed after reading.
        try (Response response = new OkHttpClient().newCall("GET".equals(method) ? request.build()
                : request.method(method, body.build()).build()).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            // A failed request fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** Settles until the app opens a screen of its own (the home screens' permission requests to the system pass). */
    private static void untilAScreenOpens() {
        until(() -> {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // Intents with no component (such as the system permission requests from the home
            // screens) are discarded, so that only an explicit screen start counts.
            while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
                app.getNextStartedActivity();
            }
            // peek leaves that start queued for the caller's next() or nextController().
            return app.peekNextStartedActivity() != null;
        });
    }

    /** Settles until something that happens on another thread (the websocket, the room's timer) is done. */
    private static void until(BooleanSupplier done) {
        // A wall-clock limit of 5 s: the loop settles until the condition holds or time runs out.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
        }
        // The condition is checked once more after the loop, so a success that comes at the
        // deadline still passes, and a miss fails with an assertion.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sets the text directly, with no key events; the view under id must be a TextView.
     */
    private static void type(View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }
}
