package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stub server on this machine (system property neiqiu.server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty("neiqiu.server", StubServer.start());
        // FileProvider keeps the folders it resolved in a static cache, and Robolectric gives each test new
        // storage folders: each test starts with an empty cache, as a fresh process would.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        StubServer.shutdown();
    }

    /** Runs the main looper until every request is answered and handled and nothing is left to do now. */
    public static void settle() {
        okhttp3.Dispatcher calls = MyApplication.getInstance().getMyOkHttp().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        int seen = -1;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int n = StubServer.requests().size();
            boolean idle = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = n == seen && idle ? quiet + 1 : 0;
            seen = n;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the clock run on (splash animations, delayed posts), then settles. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    public static <T extends Activity> T launch(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the given one opened last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity(); // a system screen (settings, permissions), not the app's
        }
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the given login screen as a user would and returns the screen the app opens next. */
    public static Activity logIn(Activity loginScreen, String account, String password, boolean doctor) {
        type(loginScreen, R.id.et_username, account);
        type(loginScreen, R.id.et_password, password);
        if (doctor) {
            click(loginScreen, R.id.doctor_login);
        }
        click(loginScreen, doctor ? R.id.fb_doctor_submit : R.id.fb_submit);
        return next(loginScreen);
    }

    /** A real login of a seed account (patient 13800000001, doctor 13900000001, password 123456): its home screen. */
    public static Activity logIn(String account, boolean doctor) {
        return logIn(launch(LoginActivity.class, null), account, "123456", doctor);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
