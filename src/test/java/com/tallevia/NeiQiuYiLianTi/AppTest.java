package com.tallevia.NeiQiuYiLianTi;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospMenu;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.widget.zbar.client.CaptureActivity;
import com.tallevia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        return nextController(from).get();
    }

    /** Like next(from), but keeps the controller, to pause, resume or destroy the screen as the system would. */
    public static ActivityController<? extends Activity> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity(); // a system screen (settings, permissions), not the app's
        }
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the screen that from started for a result (giveBack hands its result back). */
    public static Activity nextForResult(Activity from) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(request);
        shadowOf(from).getNextStartedActivity();   // the same start, in the list next() reads
        try {
            Activity to = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), request.intent).setup().get();
            settle();
            return to;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result the finished screen to set back to the screen from that started it. */
    public static void giveBack(Activity from, Activity to) {
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }

    /** Taps the home page's menu entry of that name and returns the screen it opens. */
    public static Activity openMenu(Activity main, String name) {
        GridView grid = (GridView) main.findViewById(R.id.gv_home_menu);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BeanHospMenu) grid.getAdapter().getItem(i)).getMenuName().equals(name)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                settle();
                return next(main);
            }
        }
        throw new AssertionError("no menu entry " + name);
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
        return logInController(loginScreen, account, password, doctor).get();
    }

    /** Like logIn, but keeps the controller of the screen the app opens, to pause and resume it as the system would. */
    public static ActivityController<? extends Activity> logInController(Activity loginScreen, String account, String password, boolean doctor) {
        type(loginScreen, R.id.et_username, account);
        type(loginScreen, R.id.et_password, password);
        if (doctor) {
            click(loginScreen, R.id.doctor_login);
        }
        click(loginScreen, doctor ? R.id.fb_doctor_submit : R.id.fb_submit);
        return nextController(loginScreen);
    }

    /** A real login of a seed account (patient 13800000001, doctor 13900000001, password 123456): its home screen. */
    public static Activity logIn(String account, boolean doctor) {
        return logIn(launch(LoginActivity.class, null), account, "123456", doctor);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * settle() until no HTTP call is in flight (15 s at most): settle alone may stop while a call is still on its
     * way (a cold client on a loaded machine).
     */
    public static void drain() {
        okhttp3.Dispatcher calls = MyApplication.getInstance().getMyOkHttp().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        do {
            settle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Taps tab index of a home screen's tab bar, as a user would. */
    public static void tab(Activity main, int tabLayoutId, int index) {
        ((ViewGroup) main.findViewById(tabLayoutId)).getChildAt(index).performClick();
        settle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The first view under root of the given class, or null. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views under root of the given class, in order. */
    public static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> found = new ArrayList<>();
        if (cls.isInstance(root)) {
            found.add(cls.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return found;
    }

    /** The first view under root that is a TextView showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the screen shows text anywhere (in part of a view's text, too). */
    public static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The first fragment of the given class the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the item of a list or grid that shows text. */
    public static void clickItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (withText(item, text) != null) {
                list.performItemClick(item, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The row of a list that shows text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The row of a list whose view textId shows text. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View label = row.findViewById(textId);
            if (label instanceof TextView && text.equals(((TextView) label).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of view textId in the rows a list shows, top to bottom. */
    public static List<String> column(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), textId));
        }
        return texts;
    }

    public static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        settle();
    }

    /** Taps the view of the dialog that shows text (or the clickable view holding it). */
    public static void clickText(Dialog dialog, String text) {
        TextView view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** Turns the wheel of a picker dialog to item and confirms. */
    public static void pick(Dialog dialog, String item) {
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        clickText(dialog, "确定");
    }

    /** Picks today plus days in the date dialog just shown. */
    public static void pickDate(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Holds a QR code of text before the camera (CaptureActivity reads that picture) and allows the camera. */
    public static void qrBeforeCamera(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        File frame = File.createTempFile("camera", ".png");
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        System.setProperty(CaptureActivity.CAMERA_IMAGE_PROPERTY, frame.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A small JPEG at file, as the camera or gallery would leave it. */
    public static File photo(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the phone number, then the call sheet's number and 确定: without the phone-call permission the dialer opens with the number. */
    public static void assertCallOpensTheDialer(Activity screen, int numberId) {
        click(screen, numberId);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_phone_set);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:" + text(screen.getWindow().getDecorView(), numberId), call.getAction() + " " + call.getDataString());
    }

    /** The text of the QR code an ImageView shows. */
    public static String decodeQr(ImageView image) throws Exception {
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }
}
