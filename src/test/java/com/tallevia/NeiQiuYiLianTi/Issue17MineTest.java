package com.tallevia.NeiQiuYiLianTi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.MyOrderActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.PersonMSGActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Issue 17: the patient's Mine tab (J39-J43, J45-J47), each reached from MainActivity tab 3. */
public class Issue17MineTest extends AppTest {

    @Test
    public void j39_editMyProfile() throws Exception {
        Activity main = mine();
        click(main, R.id.rl_personmessage);
        ActivityController<?> msg = open(main);
        Activity person = msg.get();
        assertEquals(PersonMSGActivity.class, person.getClass());
        View screen = person.getWindow().getDecorView();
        assertEquals("张三", text(screen, R.id.tv_person_name));
        JSONObject me = StubServer.data().user("10001");

        click(person, R.id.rl_personmsg_sex);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        click(person, R.id.rl_personmsg_brisday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(person, R.id.rl_personmsg_tall);
        pickWheel(30);
        click(person, R.id.rl_personmsg_heacvey);
        pickWheel(50);
        click(person, R.id.rl_personmsg_bload);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        settle();
        click(person, R.id.rl_personmsg_smoke);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        assertEquals("2 1990-03-05 170 60 4 1", me.getString("sex") + " " + me.getString("birthday") + " "
                + me.getString("height") + " " + me.getString("weight") + " " + me.getString("blood") + " "
                + me.getString("smoking"));

        click(person, R.id.rl_personmsg_name);
        Activity name = next(person);
        type(name, R.id.et_person_name, "张三丰");
        click(name, R.id.btn_name_submit);
        assertTrue(name.isFinishing());
        click(person, R.id.rl_personmsg_idcard);
        Activity idCard = next(person);
        type(idCard, R.id.et_person_idcard, "130523199003050011");
        click(idCard, R.id.btn_idcard_submit);
        assertTrue(idCard.isFinishing());

        // The avatar: camera, crop, upload, resetPersonHeader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(person, R.id.rl_personmsg_header);
        clickText(ShadowDialog.getLatestDialog(), "拍照");
        Intent capture = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        photo(person, "user-avatar.jpg");
        shadowOf(person).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
        assertTrue(me.getString("userPic").startsWith("http://avatar-bucket.example/"));

        // Back on the profile it shows what the server now holds.
        msg.pause().resume();
        settle();
        assertEquals("张三丰 女 1990-03-05 130523199003050011 170 cm 60 kg O型 有",
                text(screen, R.id.tv_person_name) + " " + text(screen, R.id.tv_person_sex) + " "
                        + text(screen, R.id.tv_person_brisday) + " " + text(screen, R.id.tv_person_idcard) + " "
                        + text(screen, R.id.tv_person_tall) + " " + text(screen, R.id.tv_person_heacvey) + " "
                        + text(screen, R.id.tv_person_bload) + " " + text(screen, R.id.tv_person_smoke));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j40_myQrCodeAndAvatar() throws Exception {
        Activity main = mine();
        click(main, R.id.rl_mine_arcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QRCodeDialog && qr.isShowing());
        Bitmap code = ((BitmapDrawable) find(qr.getWindow().getDecorView(), ImageView.class).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("10001", new QRCodeReader().decode(image).getText());
        // The avatar from the server sits in the middle.
        int middle = code.getPixel(code.getWidth() / 2, code.getHeight() / 2);
        assertTrue(middle != Color.BLACK && middle != Color.WHITE);
        assertNotNull(StubServer.lastRequest("/static/user-10001.png"));

        click(main, R.id.iv_mine_head);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer != qr && viewer.isShowing());
        find(viewer.getWindow().getDecorView(), ImageView.class).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void j41_myOrders() {
        Activity main = mine();
        click(main, R.id.rl_mine_order);
        AppCompatActivity orders = (AppCompatActivity) next(main);
        assertEquals(MyOrderActivity.class, orders.getClass());
        assertEquals("退款 已完成", statuses(orders, 0));
        // The 退款 tab, as a user taps it.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab_order)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        settle();
        assertEquals("退款", statuses(orders, 3));
        RecyclerView list = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_order_main + ":3").getView().findViewById(R.id.rcv_order);
        assertEquals("老年人免费健康体检", text(list.getChildAt(0), R.id.tv_order_title));
        list.getChildAt(0).performClick();
        settle();
        assertEquals("2", shadowOf(orders).getNextStartedActivity().getStringExtra("activityId"));
    }

    /** The status column of a page of MyOrderActivity, row by row. */
    private static String statuses(AppCompatActivity orders, int page) {
        View view = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_order_main + ":" + page).getView();
        RecyclerView list = view.findViewById(R.id.rcv_order);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i == 0 ? "" : " ").append(text(list.getChildAt(i), R.id.tv_order_status));
        }
        return out.toString();
    }

    @Test
    public void j42_balanceStatementAndRecharge() {
        Activity main = mine();
        click(main, R.id.rl_assets_charge);
        Activity assets = next(main);
        assertEquals("￥ 100.00", text(assets.getWindow().getDecorView(), R.id.tv_assets_ye));

        click(assets, R.id.assets_money_detail);
        Activity statement = next(assets);
        RecyclerView rows = statement.findViewById(R.id.rcv_statement);
        assertEquals(2, rows.getChildCount());
        assertEquals("视频问诊-李明 30.00 100.00", text(rows.getChildAt(0), R.id.statement_type) + " "
                + text(rows.getChildAt(0), R.id.statement_money) + " " + text(rows.getChildAt(0), R.id.statement_total_money));
        assertEquals("", StubServer.lastRequest("/api/userMyself/details").param("detailType"));

        click(assets, R.id.assets_recharge);
        Activity recharge = next(assets);
        type(recharge, R.id.balance_edit, "50");
        click(recharge, R.id.btn_balance_next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        shadowOf(recharge).clearNextStartedActivities();
        pay.findViewById(R.id.rb_zhifubao_zhifu).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        settle();
        Req order = StubServer.lastRequest("/api/userMyself");
        assertEquals("50 Alipay", order.param("money") + " " + order.param("payType"));
        // The Alipay stand-in answers "cancelled": the order stays unpaid and the balance unchanged.
        assertNotNull(withText(recharge.getWindow().getDecorView(), "用户中途取消6001"));
        assertEquals("0", StubServer.data().rows("topUpOrders").get(0).getString("payStatus"));
        assertEquals("100.00", StubServer.data().find("accounts", "userId", "10001").getString("userMoney"));
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void j43_selfReportCards() throws Exception {
        Activity main = mine();
        click(main, R.id.rl_mine_zishudan);
        ActivityController<?> cards = open(main);
        Activity readme = cards.get();
        RecyclerView list = readme.findViewById(R.id.rcv_isay);
        assertEquals("高血压复诊资料", text(list.getChildAt(0), R.id.tv_isay_title));

        // A new card with a photo from the picker.
        click(readme, R.id.readme_add);
        Activity add = next(readme);
        type(add, R.id.activity_add_selfreport_name, "血糖记录");
        type(add, R.id.activity_add_selfreport_selfsay, "空腹血糖7.2");
        click(add, R.id.tv_report_add);
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo(add, "sugar.jpg").getPath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(add, R.id.readme_save);
        assertTrue(add.isFinishing());
        JSONObject card = StubServer.data().find("reportCards", "reportCardName", "血糖记录");
        assertEquals("'空腹血糖7.2'", card.getString("reportCardDesc"));
        assertTrue(card.getString("reportCardPic").matches("'http://images\\.example/[0-9a-f]{40}'"));

        // Back on the list, newest first; then edit the older card.
        cards.pause().resume();
        settle();
        assertEquals("血糖记录", text(list.getChildAt(0), R.id.tv_isay_title));
        list.getChildAt(1).findViewById(R.id.rl_layout).performClick();
        Activity edit = next(readme);
        assertEquals("近一个月早晚自测血压在140/90mmHg左右，偶有头晕。", text(edit.getWindow().getDecorView(), R.id.activity_add_selfreport_selfsay));
        type(edit, R.id.activity_add_selfreport_name, "高血压复诊");
        click(edit, R.id.readme_save);
        assertEquals("高血压复诊", StubServer.data().find("reportCards", "reportCardId", "1").getString("reportCardName"));

        // Delete the new card.
        list.getChildAt(0).findViewById(R.id.item_template1_list_menu_delete).performClick();
        settle();
        assertNull(StubServer.data().find("reportCards", "reportCardName", "血糖记录"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** The Mine tab of the patient's home screen after a real login. */
    private static Activity mine() {
        Activity main = logIn("13800000001", false);
        ((ViewGroup) main.findViewById(R.id.tl_ct_tabLayout)).getChildAt(3).performClick();
        settle();
        return main;
    }

    /** Like next(from), but keeps the controller so the screen can be brought back to the front. */
    private static ActivityController<? extends Activity> open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            settle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the wheel dialog on screen to the given row and presses its button. */
    private static void pickWheel(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ScrollView wheel = find(dialog.getWindow().getDecorView(), ScrollView.class);
        View first = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0);
        wheel.scrollTo(0, row * first.getHeight());
        TextView button = null;
        ViewGroup root = (ViewGroup) wheel.getParent();
        button = (TextView) root.getChildAt(root.getChildCount() - 1);
        button.performClick();
        settle();
    }

    /** A small JPEG in the app's cache folder, as the camera or gallery would leave it. */
    private static File photo(Activity activity, String name) throws Exception {
        File file = new File(FileUtil.getCachePath(activity), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void clickText(Dialog dialog, String label) {
        View view = withText(dialog.getWindow().getDecorView(), label);
        assertNotNull("no " + label + " in the dialog", view);
        view.performClick();
        settle();
    }

    private static View withText(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> cls) {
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
}
