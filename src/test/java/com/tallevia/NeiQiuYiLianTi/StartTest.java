/*
 * Drives the app's start in Robolectric from the launcher through to the login screen, and to the
 * patient or doctor home screen when the start.account system property names one. Each screen is
 * reached by acting on the one before it and taking the next started activity. At the end the test
 * renders the landing screen's decor view into a bitmap and saves it as a PNG.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.MainDoctorActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.MainActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.ShowActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.WelcomeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The start (README: bash start.sh [patient|doctor]): the launcher on a first launch, through the intro to the login
 * screen; with an account (system property start.account) a real login to the home screen. Prints the screen it
 * lands on and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch(WelcomeActivity.class, null);
        // Gives the launcher's delayed work time to run, so that the dialog answered on the next
        // line is already showing.
        wait(3500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The intro screen is the activity started once the dialog is accepted, so the assertion
        // below holds only if accepting it is what moves the app on.
        screen = next(screen);
        assertEquals(ShowActivity.class, screen.getClass());
        click(screen, R.id.btn_show_enter);
        screen = next(screen);
        assertEquals(LoginActivity.class, screen.getClass());
        // With the property unset, the default is an empty string, which matches neither role; the
        // test then stops on the login screen and captures it.
        String account = System.getProperty("start.account", "");
        if (account.equals("patient") || account.equals("doctor")) {
            boolean doctor = account.equals("doctor");
            // Both roles log in with the same password and differ only in phone number; the
            // boolean tells logIn which home screen to expect.
            screen = logIn(screen, doctor ? "13900000001" : "13800000001", "123456", doctor);
            assertEquals(doctor ? MainDoctorActivity.class : MainActivity.class, screen.getClass());
        }
        System.out.println("Landed on: " + screen.getClass().getSimpleName());
        View view = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Bitmap.createBitmap throws if either
        // side is zero, so the window must have been laid out by this point.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist. The PNG format is lossless, so the quality value of 100 is
        // ignored.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
