/*
 * Drives the account flows through the real screens against the stub server, then checks what the
 * screens show and which requests reached the server. Each test either logs in through
 * LoginActivity with a seed account or starts from a chosen screen, and follows started intents
 * with next() to the screen the app opens. relaunch() stands in for a later cold start: it records
 * the first entry, runs the splash clock out and returns the screen the app routed to. A logIn()
 * before it therefore decides whether the launch takes the cached-token path or lands on the login
 * screen.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.MainDoctorActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.MainActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.ShowActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.WelcomeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.RegisterActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.RetrieveActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AboutUSActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AgreementActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.SettingActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Launch routing, first-run intro, patient and doctor login, register, password recovery, agreement/about. */
public class AccountTest extends AppTest {

    @Test
    public void launchLogsACachedPatientInWithTheToken() {
        // The real login leaves the account's id with LoginManagers, so the relaunch below takes
        // the cached path and asks the server to check the stored token for user 10001.
        logIn("13800000001", false);
        Activity screen = relaunch();
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals("10001", StubServer.lastRequest("/api/users/userToken").param("userId"));
    }

    @Test
    public void launchLogsACachedDoctorInWithTheDoctorToken() {
        logIn("13900000001", true);
        Activity screen = relaunch();
        assertEquals(MainDoctorActivity.class, screen.getClass());
        assertEquals("20001", StubServer.lastRequest("/docApi/doctor/docToken").param("docId"));
    }

    @Test
    public void launchWithARejectedTokenGoesToLoginWithTheExpiryToast() {
        logIn("13800000001", false);
        // Deleting the seed user's token on the stub side makes the server refuse the cached
        // token, so the relaunch must end on the login screen with the expiry toast instead of the
        // home screen.
        StubServer.data().user("10001").remove("token");
        Activity screen = relaunch();
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("登陆过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchWithAnEmptyCacheGoesToLogin() {
        // Nothing logged in first, so nothing is cached: the splash must route straight to login
        // without ever calling the token check.
        Activity screen = relaunch();
        assertEquals(LoginActivity.class, screen.getClass());
        assertNull(StubServer.lastRequest("/api/users/userToken"));
    }

    @Test
    public void firstRunIntroShowsItsButtonOnTheLastPage() {
        Activity show = launch(ShowActivity.class, null);
        View enter = show.findViewById(R.id.btn_show_enter);
        assertEquals(View.GONE, enter.getVisibility());
        ViewPager pager = show.findViewById(R.id.vp_show);
        // Jumping to the last page changes nothing visible until settle() lets the page-change
        // callbacks run.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(show, R.id.btn_show_enter);
        assertEquals(LoginActivity.class, next(show).getClass());
    }

    @Test
    public void patientLogsIn() {
        Activity login = launch(LoginActivity.class, null);
        Activity home = logIn(login, "13800000001", "123456", false);
        assertEquals(MainActivity.class, home.getClass());
        assertEquals("13800000001", StubServer.lastRequest("/api/users/login").param("userAccount"));
        assertEquals("10001", LoginManagers.getInstance().getUserId(home));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        Activity login = launch(LoginActivity.class, null);
        type(login, R.id.et_username, "13800000001");
        // Differs from the seed password 123456, so the stub refuses it; the screen must show the
        // server's message as a toast and stay open.
        type(login, R.id.et_password, "654321");
        click(login, R.id.fb_submit);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyAccountIsCaughtBeforeAnyRequest() {
        Activity login = launch(LoginActivity.class, null);
        // Only the password is filled in: the empty-account check puts its error on the username
        // field and no login request is sent.
        type(login, R.id.et_password, "123456");
        click(login, R.id.fb_submit);
        assertEquals("账号不能为空！", ((TextView) login.findViewById(R.id.et_username)).getError().toString());
        assertNull(StubServer.lastRequest("/api/users/login"));
    }

    @Test
    public void doctorLogsIn() {
        Activity home = logIn("13900000001", true);
        assertEquals(MainDoctorActivity.class, home.getClass());
        assertEquals("13900000001", StubServer.lastRequest("/docApi/doctor/login").param("userAccount"));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        // clicked() returns the login screen itself, so next() reads the screen that its register
        // link started.
        Activity register = next(clicked(launch(LoginActivity.class, null), R.id.tv_registered));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.et_username, "13800000099");
        type(register, R.id.et_password, "abc123");
        // Sending the code makes the stub issue one for this number, and smsCode reads it back, so
        // the form carries the same code the server will accept.
        click(register, R.id.tv_send_button);
        type(register, R.id.et_verification_code, StubServer.smsCode("13800000099"));
        click(register, R.id.fb_submit);
        assertEquals(MainActivity.class, next(register).getClass());
        assertNotNull(StubServer.data().find("users", "userPhone", "13800000099"));
    }

    @Test
    public void recoverThePasswordThenLogInWithTheNewOne() {
        Activity retrieve = next(clicked(launch(LoginActivity.class, null), R.id.tv_forget));
        assertEquals(RetrieveActivity.class, retrieve.getClass());
        type(retrieve, R.id.et_username, "13800000001");
        click(retrieve, R.id.tv_send_button);
        type(retrieve, R.id.et_verifyCode, StubServer.smsCode("13800000001"));
        type(retrieve, R.id.et_password, "newpass1");
        click(retrieve, R.id.fb_submit);
        // A successful recovery goes back to the login screen rather than home; logging in there
        // with the new password shows the stub stored it.
        Activity login = next(retrieve);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(MainActivity.class, logIn(login, "13800000001", "newpass1", false).getClass());
    }

    @Test
    public void agreementFromLoginAndAboutFromSettings() {
        Activity agreement = next(clicked(launch(LoginActivity.class, null), R.id.tv_agreement));
        assertAgreement(agreement);

        Activity main = logIn("13800000001", false);
        // Tapping tab index 3 shows the page holding rl_mine_setting, which the next line clicks.
        tab(main, R.id.tl_ct_tabLayout, 3);
        Activity setting = next(clicked(main, R.id.rl_mine_setting));
        assertEquals(SettingActivity.class, setting.getClass());
        Activity about = next(clicked(setting, R.id.activity_settings_about));
        assertEquals(AboutUSActivity.class, about.getClass());
        assertEquals("版本号: v " + versionName(), text(about.getWindow().getDecorView(), R.id.activity_about_text));
        click(about, R.id.activity_about_website);
        // Read directly rather than with next(): the website link starts an intent with no
        // component, and next() skips those as system screens.
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        assertAgreement(next(clicked(about, R.id.activity_about_provision)));
    }

    /** A later launch (the intro was seen): the splash runs out and routes; returns the screen it opens. */
    private static Activity relaunch() {
        // Called before the welcome screen is built, so its routing already sees the first entry
        // recorded.
        LoginManagers.getInstance().firstEnter(RuntimeEnvironment.getApplication());
        Activity welcome = launch(WelcomeActivity.class, null);
        // The splash waits on the clock, so simulated time is moved on before next() reads the
        // screen it started.
        wait(3500);
        return next(welcome);
    }

    private static Activity clicked(Activity activity, int id) {
        // Returns its argument so a click can be chained straight into next(...).
        click(activity, id);
        return activity;
    }

    private static void assertAgreement(Activity screen) {
        assertEquals(AgreementActivity.class, screen.getClass());
        WebView web = screen.findViewById(R.id.activity_agreement_webView);
        // The agreement page is served by this run's stub server, so the expected URL is built
        // from the server's base url.
        assertEquals(StubServer.url() + "/app/agreement/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    private static String versionName() {
        try {
            // Flags 0 are enough here: only versionName is read.
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        } catch (Exception e) {
            // A lookup failure fails the test instead of comparing against a null version.
            throw new AssertionError(e);
        }
    }
}
