/*
 * Checks the patient home screen and its tabs, plus app-wide behaviour: the city picker, the home
 * menu grid, the services and messages tabs, the push id sent with requests, the offline banner
 * and the shared HTTP client. Tests log in through the base class, act on views, call settle() so
 * pending work and responses land, then compare screen contents with the stub server's recorded
 * requests and seed rows. Lists are read through their adapters, so counts reflect bound data
 * rather than what happens to be laid out on screen.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.LocalPositioningActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationChooseDeptActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.message.MessageListActivity;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient's home page, city, services and messages tabs, push id, network banner, application services.
 */
public class HomeTest extends AppTest {

    /** Taps the row of a list that shows text, as a user would. */
    private static void tapRow(RecyclerView list, int textId, String text) {
        // The click goes to the row itself, so the list's own item handler runs as it would for a
        // user.
        row(list, textId, text).performClick();
        settle();
    }

    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static List<String> menuNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each label is read from a freshly built row for its position, so entries off screen
            // are included.
            names.add(text(grid.getAdapter().getView(i, null, grid), R.id.tv_referral_menu));
        }
        return names;
    }

    @Test
    public void homePage() {
        Activity main = logIn("13800000001", false);
        // The first homepage request is sent with an empty cityId, while the menu request names
        // hospital "1001".
        assertEquals("", StubServer.lastRequest("/api/homepage").param("cityId"));
        assertEquals("1001", StubServer.lastRequest("/api/Menu/hospMenu").param("hospId"));
        assertEquals("内丘县人民医院", text(main.getWindow().getDecorView(), R.id.home_hosp_name));
        assertEquals(3, count(main, R.id.recommend_doc_hos));
        int activities = 0;
        // The expected count is derived from the seed: every activities row whose cityId is
        // "130523" adds one.
        for (JSONObject a : StubServer.data().rows("activities")) {
            activities += "130523".equals(a.getString("cityId")) ? 1 : 0;
        }
        assertEquals(activities, count(main, R.id.recommend_activity));

        GridView grid = main.findViewById(R.id.gv_home_menu);
        // Fourteen entries show before expanding; the more button brings the grid to twenty.
        assertEquals(14, grid.getAdapter().getCount());
        click(main, R.id.home_hosp_more);
        List<String> menus = menuNames(grid);
        assertEquals(20, menus.size());
        assertTrue(menus.contains("健康扶贫"));
        assertFalse(menus.contains("双向转诊"));   // doctors only
        // Walking backwards leaves the first entry's screen as the last one started, which next()
        // then returns. Before each tap the loop drains earlier started intents, so peek sees only
        // what this tap started.
        for (int i = menus.size() - 1; i >= 0; i--) {
            while (shadowOf(main).getNextStartedActivity() != null) {
                // drop the screens started before this tap
            }
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            settle();
            assertNotNull(menus.get(i) + " opens nothing", shadowOf(main).peekNextStartedActivity());
        }
        Activity dept = next(main);
        assertEquals(AppointmentRgistrationChooseDeptActivity.class, dept.getClass());
        // The first entry opens department choice for the current hospital, passed as hosId.
        assertEquals("1001", dept.getIntent().getStringExtra("hosId"));
    }

    @Test
    public void chooseCity() {
        Activity main = logIn("13800000001", false);
        click(main, R.id.district_choose);
        // The city picker is started for a result, so its intent is captured and built separately.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocalPositioningActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity cities = Robolectric.buildActivity(LocalPositioningActivity.class, started.intent).setup().get();
        settle();
        tapRow((RecyclerView) cities.findViewById(R.id.rv_local_position), R.id.tvCity, "邢台市");
        // Picking a city finishes the picker.
        assertTrue(cities.isFinishing());
        // The picker's result code and data are handed to the home screen by hand, since the two
        // screens were built separately; the home screen then reloads for the new city.
        shadowOf(main).receiveResult(started.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        settle();
        assertEquals("130500", StubServer.lastRequest("/api/homepage").param("cityId"));
        assertEquals("邢台市", text(main.getWindow().getDecorView(), R.id.tv_district));
        // No hospital in that city: no hospital, no recommendations, no menu.
        assertEquals("", text(main.getWindow().getDecorView(), R.id.home_hosp_name));
        assertEquals(0, count(main, R.id.recommend_doc_hos));
        assertEquals(0, ((GridView) main.findViewById(R.id.gv_home_menu)).getAdapter().getCount());
    }

    @Test
    public void servicesTab() {
        Activity main = logIn("13800000001", false);
        // Tab index 1 is the services tab, which lists the user's followed doctors.
        tab(main, R.id.tl_ct_tabLayout, 1);
        RecyclerView doctors = main.findViewById(R.id.rcv_doctorattention);
        assertEquals(1, doctors.getAdapter().getItemCount());
        tapRow(doctors, R.id.doc_name, "王芳");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DoctorListInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20002", intent.getStringExtra("docId"));
        click(main, R.id.tv_collection_activity);
        // Tapping the event tab moves the collection pager to page 1.
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.vPager_collection)).getCurrentItem());
        assertNotNull(withText(main.findViewById(R.id.rcv_actattention), "糖尿病饮食管理健康讲座"));
    }

    @Test
    public void readMessages() {
        Activity main = logIn("13800000001", false);
        tab(main, R.id.tl_ct_tabLayout, 2);
        RecyclerView types = main.findViewById(R.id.rcv_message);
        assertEquals(3, types.getAdapter().getItemCount());
        tapRow(types, R.id.tv_message_message, "预约消息");
        Activity list = next(main);
        assertEquals(MessageListActivity.class, list.getClass());
        // Opening a message type sends a read request with that type's id and records a read row
        // for the message shown.
        assertEquals("2", StubServer.lastRequest("/api/message/read").param("typeId"));
        assertEquals(1, count(list, R.id.rcl_message_list));
        assertNotNull(withText(list.getWindow().getDecorView(), "挂号成功"));
        assertEquals("3", StubServer.data().where("messageReads", "userId", "10001").get(0).getString("messageId"));
    }

    @Test
    public void pushIdInRequests() {
        logIn("13800000001", false);
        // The push library's registration id serves as the device id: it goes as the imei
        // parameter at login and as an imei header on every /api/ request; each assertion is
        // labelled with its path.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertEquals(id, StubServer.lastRequest("/api/users/login").param("imei"));
        for (Req req : StubServer.requests()) {
            if (req.path.startsWith("/api/")) {
                assertEquals(req.path, id, req.header("imei"));
            }
        }
    }

    @Test
    public void networkBanner() {
        Activity main = logIn("13800000001", false);
        // With no active network, the connectivity broadcast makes the home screen show its error
        // banner; tapping its arrow opens the wireless settings screen.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        View decor = main.getWindow().getDecorView();
        assertNotNull(withText(decor, "网络错误,请检查网络连接..."));
        withText(decor, ">>>").performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void applicationServices() throws Exception {
        Activity main = logIn("13800000001", false);
        // The application tracks the activity currently in front.
        assertSame(main, MyApplication.getInstance().getCurActivity());
        // The one OkHttp client retries a request the server refuses once.
        Request request = new Request.Builder().url(StubServer.url() + "/yunyi_base/api/no-such-endpoint").build();
        // The response is closed by try-with-resources; the stub answers 404 for the unknown path.
        try (Response response = MyApplication.getInstance().getMyOkHttp().getOkHttpClient().newCall(request).execute()) {
            assertEquals(404, response.code());
        }
        int sent = 0;
        for (Req req : StubServer.requests()) {
            sent += req.path.equals("/api/no-such-endpoint") ? 1 : 0;
        }
        // The stub records the path twice, the first attempt and one retry, after which the client
        // gives up and returns the 404.
        assertEquals(2, sent);
    }
}
