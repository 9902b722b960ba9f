/*
 * Robolectric tests for the patient's Mine tab. Each test first calls mine(), which logs in
 * through the real login screen and opens tab 3. The test then taps through a feature's screens
 * and dialogs and checks both the rendered views and the records held by StubServer.data().
 * Dialogs are reached through ShadowDialog.getLatestDialog(), so each one must be handled before
 * the next click opens another. settle() follows each action that talks to the server, so its
 * result is in place before the next click or assertion. The private helpers find views, turn
 * wheel pickers and reach pager fragments without resource ids for every piece.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AboutUSActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.MyOrderActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.PersonMSGActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.Store;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient's Mine tab (profile, QR code, orders, balance, self-report cards, family members, settings, update),
 * each reached from MainActivity tab 3.
 */
public class MineTest extends AppTest {

    /**
     * Sets every profile field through its own picker or sub-screen, then checks the stored user
     * row and, after a reload, the rendered labels. The user row is fetched once here and read
     * again after the edits.
     */
    @Test
    public void editMyProfile() throws Exception {
        Activity main = mine();
        click(main, R.id.rl_personmessage);
        // The controller is kept, not just the activity, so the profile can later be paused and
        // resumed to make it show the server's current data.
        ActivityController<?> msg = nextController(main);
        Activity person = msg.get();
        assertEquals(PersonMSGActivity.class, person.getClass());
        View screen = person.getWindow().getDecorView();
        // The seeded account logged in by mine() starts with this name; later the name sub-screen
        // replaces it.
        assertEquals("张三", text(screen, R.id.tv_person_name));
        JSONObject me = StubServer.data().user("10001");

        click(person, R.id.rl_personmsg_sex);
        // Item index 1 is stored as sex "2", one above the index, while blood and smoking below
        // store their item index unchanged (4 and 1).
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Lets the update request finish before the next click opens another dialog and replaces
        // the latest-dialog reference.
        settle();
        click(person, R.id.rl_personmsg_brisday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (1990, 2, 5) is saved as 1990-03-05.
        date.updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click(person, R.id.rl_personmsg_tall);
        // Wheel row 30 is stored as height 170 and row 50 below as weight 60, going by the final
        // assertion.
        pickWheel(30);
        click(person, R.id.rl_personmsg_heacvey);
        pickWheel(50);
        click(person, R.id.rl_personmsg_bload);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        settle();
        click(person, R.id.rl_personmsg_smoke);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        // All six fields are joined into one string, so a single failure message shows every
        // stored value at once.
        assertEquals("2 1990-03-05 170 60 4 1", me.getString("sex") + " " + me.getString("birthday") + " "
                + me.getString("height") + " " + me.getString("weight") + " " + me.getString("blood") + " "
                + me.getString("smoking"));

        click(person, R.id.rl_personmsg_name);
        Activity name = next(person);
        type(name, R.id.et_person_name, "张三丰");
        click(name, R.id.btn_name_submit);
        // The name screen finishing after submit is the sign the new name was accepted.
        assertTrue(name.isFinishing());
        click(person, R.id.rl_personmsg_idcard);
        Activity idCard = next(person);
        type(idCard, R.id.et_person_idcard, "130523199003050011");
        click(idCard, R.id.btn_idcard_submit);
        assertTrue(idCard.isFinishing());

        // The avatar: camera, crop, upload, resetPersonHeader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted before this click, so choosing the photo option goes
        // straight to the capture intent without a permission request.
        click(person, R.id.rl_personmsg_header);
        // The option is located by its visible text, because the chooser dialog's entries are
        // matched here by label rather than by id.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "拍照").performClick();
        Intent capture = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture result carries no data, so the image must already be on disk at the path the
        // screen reads before the result is delivered.
        photo(new File(FileUtil.getCachePath(person), "user-avatar.jpg"));
        shadowOf(person).receiveResult(capture, Activity.RESULT_OK, null);
        // A successful capture makes the screen start a crop request; its result also carries null
        // data and leads to the upload.
        Intent crop = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(person).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
        // After the upload the stored userPic is a URL under the avatar bucket host instead of its
        // seeded value.
        assertTrue(me.getString("userPic").startsWith("http://avatar-bucket.example/"));

        // Back on the profile it shows what the server now holds.
        msg.pause().resume();
        settle();
        // Height and weight are shown with cm and kg appended, and the stored blood code 4 appears
        // as a type label.
        assertEquals("张三丰 女 1990-03-05 130523199003050011 170 cm 60 kg O型 有",
                text(screen, R.id.tv_person_name) + " " + text(screen, R.id.tv_person_sex) + " "
                        + text(screen, R.id.tv_person_brisday) + " " + text(screen, R.id.tv_person_idcard) + " "
                        + text(screen, R.id.tv_person_tall) + " " + text(screen, R.id.tv_person_heacvey) + " "
                        + text(screen, R.id.tv_person_bload) + " " + text(screen, R.id.tv_person_smoke));
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, which decodeQr and the getPixel check
     * on the code's centre both depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeAndAvatar() throws Exception {
        Activity main = mine();
        click(main, R.id.rl_mine_arcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QRCodeDialog && qr.isShowing());
        // With null text, find returns the first ImageView in the dialog, which holds the code
        // bitmap.
        ImageView image = find(qr.getWindow().getDecorView(), ImageView.class, null);
        // The code encodes the logged-in user's id.
        assertEquals("10001", decodeQr(image));
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The avatar from the server sits in the middle.
        int middle = code.getPixel(code.getWidth() / 2, code.getHeight() / 2);
        // A centre pixel that is neither pure black nor pure white means an image was drawn over
        // the code; the next line confirms the avatar file was requested.
        assertTrue(middle != Color.BLACK && middle != Color.WHITE);
        assertNotNull(StubServer.lastRequest("/static/user-10001.png"));

        click(main, R.id.iv_mine_head);
        Dialog viewer = ShadowDialog.getLatestDialog();
        // Tapping the header opens a second, separate dialog; tapping its image closes it.
        assertTrue(viewer != qr && viewer.isShowing());
        find(viewer.getWindow().getDecorView(), ImageView.class, null).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void myOrders() {
        // Checks the order list's statuses on the first page, then switches to the fourth tab and
        // opens an order from there.
        Activity main = mine();
        click(main, R.id.rl_mine_order);
        AppCompatActivity orders = (AppCompatActivity) next(main);
        assertEquals(MyOrderActivity.class, orders.getClass());
        // Page 0 lists both seeded orders; page() reads each pager page's RecyclerView through its
        // fragment tag.
        assertEquals("退款 已完成", String.join(" ", column(page(orders, 0), R.id.tv_order_status)));
        // The 退款 tab, as a user taps it.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab_order)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        settle();
        // Page 3 is read only after the tab switch and settle(), once the pager has moved there.
        RecyclerView list = page(orders, 3);
        assertEquals("退款 老年人免费健康体检", String.join(" ", column(list, R.id.tv_order_status)) + " " + String.join(" ", column(list, R.id.tv_order_title)));
        list.getChildAt(0).performClick();
        settle();
        // Tapping the first refund row opens a screen whose activityId extra is "2".
        assertEquals("2", shadowOf(orders).getNextStartedActivity().getStringExtra("activityId"));
    }

    @Test
    public void balanceStatementAndRecharge() {
        // Reads the balance and its statement, then starts a 50 top-up that the payment step
        // answers as cancelled.
        Activity main = mine();
        click(main, R.id.rl_assets_charge);
        Activity assets = next(main);
        // The balance is shown with a currency sign, a space and two decimals.
        assertEquals("￥ 100.00", text(assets.getWindow().getDecorView(), R.id.tv_assets_ye));

        click(assets, R.id.assets_money_detail);
        Activity statement = next(assets);
        RecyclerView rows = statement.findViewById(R.id.rcv_statement);
        // Two statement rows; row 0 shows a 30.00 charge alongside a 100.00 total.
        assertEquals(2, rows.getChildCount());
        assertEquals("视频问诊-李明 30.00 100.00", text(rows.getChildAt(0), R.id.statement_type) + " "
                + text(rows.getChildAt(0), R.id.statement_money) + " " + text(rows.getChildAt(0), R.id.statement_total_money));
        // The statement request was sent with an empty detailType parameter.
        assertEquals("", StubServer.lastRequest("/api/userMyself/details").param("detailType"));

        click(assets, R.id.assets_recharge);
        Activity recharge = next(assets);
        type(recharge, R.id.balance_edit, "50");
        click(recharge, R.id.btn_balance_next);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        // Earlier started activities are cleared here so the assertNull at the end sees only what
        // the payment step started.
        shadowOf(recharge).clearNextStartedActivities();
        pay.findViewById(R.id.rb_zhifubao_zhifu).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        settle();
        Req order = StubServer.lastRequest("/api/userMyself");
        // The order request records the amount typed into the screen and the payment type chosen
        // in the pay dialog.
        assertEquals("50 Alipay", order.param("money") + " " + order.param("payType"));
        // The Alipay stand-in answers "cancelled": the order stays unpaid and the balance unchanged.
        assertNotNull(find(recharge.getWindow().getDecorView(), TextView.class, "用户中途取消6001"));
        // The first top-up order row keeps payStatus "0", and the account row below keeps its
        // 100.00.
        assertEquals("0", StubServer.data().rows("topUpOrders").get(0).getString("payStatus"));
        assertEquals("100.00", StubServer.data().find("accounts", "userId", "10001").getString("userMoney"));
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void selfReportCards() throws Exception {
        // Adds a card with photos in two picture groups, reloads the list, edits the seeded card
        // and deletes the new one.
        Activity main = mine();
        click(main, R.id.rl_mine_zishudan);
        // The controller is kept so the list can be resumed later and show the new card.
        ActivityController<?> cards = nextController(main);
        Activity readme = cards.get();
        RecyclerView list = readme.findViewById(R.id.rcv_isay);
        assertEquals("高血压复诊资料", text(list.getChildAt(0), R.id.tv_isay_title));

        // A new card with a photo from the picker.
        click(readme, R.id.readme_add);
        Activity add = next(readme);
        type(add, R.id.activity_add_selfreport_name, "血糖记录");
        type(add, R.id.activity_add_selfreport_selfsay, "空腹血糖7.2");
        click(add, R.id.tv_report_add);
        // The add button starts a picker for a result; the picked paths come back in the
        // "select_result" string list extra.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        // photo() writes the image file and returns it, so the path handed back points to an
        // existing file.
        picked.add(photo(new File(FileUtil.getCachePath(add), "sugar.jpg")).getPath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // And a lab sheet in the second group.
        click(add, R.id.tv_report_add1);
        picker = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> lab = new ArrayList<>();
        lab.add(photo(new File(FileUtil.getCachePath(add), "lab.jpg")).getPath());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", lab));
        click(add, R.id.readme_save);
        assertTrue(add.isFinishing());
        JSONObject card = StubServer.data().find("reportCards", "reportCardName", "血糖记录");
        // The server stores the card's text values wrapped in single quotes, so an empty value is
        // "''".
        assertEquals("'空腹血糖7.2'", card.getString("reportCardDesc"));
        // Each uploaded picture is saved as a quoted URL ending in 40 lowercase hex digits.
        assertTrue(card.getString("reportCardPic").matches("'http://images\\.example/[0-9a-f]{40}'"));
        assertTrue(card.getString("reportLisPic").matches("'http://images\\.example/[0-9a-f]{40}'"));
        assertEquals("''", card.getString("reportPacsPic"));

        // Back on the list, newest first; then edit the older card.
        cards.pause().resume();
        settle();
        // After the refresh the new card is at index 0, so the seeded card has moved to index 1.
        assertEquals("血糖记录", text(list.getChildAt(0), R.id.tv_isay_title));
        list.getChildAt(1).findViewById(R.id.rl_layout).performClick();
        Activity edit = next(readme);
        assertEquals("近一个月早晚自测血压在140/90mmHg左右，偶有头晕。", text(edit.getWindow().getDecorView(), R.id.activity_add_selfreport_selfsay));
        type(edit, R.id.activity_add_selfreport_name, "高血压复诊");
        click(edit, R.id.readme_save);
        // The edit is saved against the seeded card's id 1, not as a new card.
        assertEquals("高血压复诊", StubServer.data().find("reportCards", "reportCardId", "1").getString("reportCardName"));

        // Delete the new card.
        list.getChildAt(0).findViewById(R.id.item_template1_list_menu_delete).performClick();
        settle();
        assertNull(StubServer.data().find("reportCards", "reportCardName", "血糖记录"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyMembers() throws Exception {
        // Adds a member, edits its fields and picture, then goes back to the list to unbind one
        // member and delete another.
        Activity main = mine();
        click(main, R.id.rl_mine_friends);
        Activity friends = next(main);
        // The seeded members appear in this order in the list.
        assertEquals("李秀兰 张建国 张子涵", String.join(" ", column((RecyclerView) friends.findViewById(R.id.rcv_friendslist), R.id.tv_name)));

        // Add a member by name; the edit screen opens for it.
        click(friends, R.id.tv_friends_add);
        // The add dialog has a text field editText1; confirming creates the friend row and opens
        // its edit screen.
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.editText1)).setText("王小明");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity member = next(friends);
        JSONObject row = StubServer.data().find("friends", "userName", "王小明");
        // The edit screen receives the new row's friendId as an intent extra.
        assertEquals(row.getString("friendId"), member.getIntent().getStringExtra("friendId"));

        click(member, R.id.rl_friends_sex);
        // Item 0 is stored as sex "1", the same one-higher mapping as on the profile.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        settle();
        click(member, R.id.rl_friends_tall);
        // This wheel reaches height 170 at row 90, while the profile's height wheel reached 170 at
        // row 30.
        pickWheel(90);
        click(member, R.id.rl_friends_bload);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        settle();
        click(member, R.id.rl_friends_brisday);
        // The birthday row must open a DatePickerDialog, which pickDate then operates.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        pickDate(-10000);
        click(member, R.id.rl_friends_name);
        // Renaming reuses a dialog with the same editText1 field as the add dialog.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.editText1)).setText("王晓明");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Here the header goes through the image picker, not the camera, and the picked path is
        // uploaded.
        click(member, R.id.rl_friends_header);
        Intent picker = shadowOf(member).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo(new File(FileUtil.getCachePath(member), "member.jpg")).getPath());
        shadowOf(member).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        settle();
        // row is the JSONObject fetched after adding, read after all edits.
        assertEquals("王晓明 1 170 3", row.getString("userName") + " " + row.getString("sex") + " "
                + row.getString("height") + " " + row.getString("blood"));
        assertTrue(row.getString("userPic").startsWith("http://images.example/"));

        // The member's QR code holds its id.
        click(member, R.id.friends_save);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QRCodeDialog);

        // Back on the list (sorted by pinyin): unbind one member, delete another.
        click(member, R.id.ll_friends_back);
        // The back control starts a new list activity rather than only finishing this one, so the
        // list is taken from next(member).
        friends = next(member);
        assertEquals("李秀兰 王晓明 张建国 张子涵", String.join(" ", column((RecyclerView) friends.findViewById(R.id.rcv_friendslist), R.id.tv_name)));
        RecyclerView list = friends.findViewById(R.id.rcv_friendslist);
        // Index 1 is the renamed member; unbinding is confirmed, then a second dialog's positive
        // button copies the account text.
        list.getChildAt(1).findViewById(R.id.item_template_list_frien_unbind).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        AlertDialog account = (AlertDialog) ShadowDialog.getLatestDialog();
        account.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Unbinding creates a users row for the member, whose phone appears in the copied text
        // after the account label.
        JSONObject own = StubServer.data().find("users", "userName", "王晓明");
        ClipboardManager clipboard = (ClipboardManager) friends.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("账号：" + own.getString("userPhone")));
        list.getChildAt(0).findViewById(R.id.item_template_list_frien_delete).performClick();
        settle();
        // Three seeded members plus one added, minus the unbound one and the deleted one, leaves 2
        // friend rows for user 10001.
        assertEquals(2, StubServer.data().where("friends", "userId", "10001").size());
        assertNull(StubServer.data().find("friends", "userName", "李秀兰"));
    }

    @Test
    public void settings() {
        // Sends feedback, opens About, changes the password, then logs out.
        Activity main = mine();
        click(main, R.id.rl_mine_setting);
        Activity settings = next(main);

        click(settings, R.id.activity_settings_feedback);
        Activity feedback = next(settings);
        type(feedback, R.id.et_fankui_yijian, "挂号页面加载慢");
        type(feedback, R.id.et_fanhui_phone, "13800000001");
        click(feedback, R.id.btn_commit);
        assertTrue(feedback.isFinishing());
        // The feedback row is stored under the logged-in user's id.
        assertEquals("挂号页面加载慢", StubServer.data().find("feedbacks", "userId", "10001").getString("content"));

        click(settings, R.id.activity_settings_about);
        // About is checked only by the component of the started intent, not by driving that
        // screen.
        assertEquals(AboutUSActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The server checks the old password.
        click(settings, R.id.activity_settings_changePW);
        Activity password = next(settings);
        type(password, R.id.ed_oldpass, "111111");
        type(password, R.id.ed_newpas, "654321");
        type(password, R.id.ed_aganewpas, "654321");
        click(password, R.id.btn_changepas);
        // The server rejects the wrong old password with this toast; only the old-password field
        // is retyped below, so the new ones keep their text.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(password, R.id.ed_oldpass, "123456");
        // 123456 is the password mine() logged in with, so this attempt succeeds.
        click(password, R.id.btn_changepas);
        // The server stores the MD5 of the new password, and success sends the user to the login
        // screen.
        assertEquals(Store.md5("654321"), StubServer.data().user("10001").getString("userPwd"));
        assertEquals(LoginActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        // Logout: the server, then the login screen with the local data cleared.
        click(settings, R.id.activity_settings_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNotNull(StubServer.lastRequest("/api/users/loginout"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // After logout the user id reads as an empty string and the cached user info object is
        // gone.
        assertEquals("", LoginManagers.getInstance().getUserId(settings));
        assertNull(ACache.get(settings).getAsObject("BeanUserInfo"));
    }

    @Test
    public void appUpdate() throws Exception {
        // Checks the no-update message, then raises the server's version so the update, permission
        // grant, download and installer run.
        Activity main = mine();
        click(main, R.id.rl_mine_setting);
        ActivityController<?> controller = nextController(main);
        Activity settings = controller.get();

        // The server's version equals the app's: no update is offered.
        click(settings, R.id.activity_settings_update);
        // With equal versions the dialog carries only this message.
        assertEquals("已是最新版本", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // A newer version on the server: the update dialog, the download, the installer.
        StubServer.data().object("appVersion").put("versionName", "1.1");
        click(settings, R.id.activity_settings_update);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(offer).getMessage().toString().startsWith("检测到新版本"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Installing needs the "unknown apps" permission first; the user grants it and comes back.
        Intent grant = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, grant.getAction());
        // The permission is granted before the result is delivered, so the screen's check after
        // returning succeeds.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(settings).receiveResult(grant, Activity.RESULT_OK, null);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent install = shadowOf(settings).getNextStartedActivity();
        // The installer intent is a view action with the APK MIME type.
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
        // The download is written under external storage with this fixed folder and file name.
        File apk = new File(Environment.getExternalStorageDirectory(), "YunYiJianKangDownLoad/YunYiJianKang16844057.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            // Opening the file as a zip and finding an entry shows a complete archive was written,
            // not an empty or partial file.
            assertNotNull(zip.getEntry("assets/version.txt"));
        }
    }

    /** The Mine tab of the patient's home screen after a real login. */
    private static Activity mine() {
        // Logs in with the seeded phone and password through the login screen; drain() runs
        // pending work so the login finishes before next(login) takes the started main screen.
        Activity login = launch(LoginActivity.class, null);
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.fb_submit);
        drain();
        Activity main = next(login);
        // Tab index 3 is the fourth tab of the main screen's tab layout.
        tab(main, R.id.tl_ct_tabLayout, 3);
        return main;
    }

    /** Scrolls the wheel dialog on screen to the given row and presses its button. */
    private static void pickWheel(int row) {
        // Expects the latest dialog to hold a ScrollView wheel whose rows are all as tall as the
        // first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ScrollView wheel = find(dialog.getWindow().getDecorView(), ScrollView.class, null);
        View first = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0);
        // The scroll offset is row times row height; for example row 30 with 48-pixel rows scrolls
        // to 1440.
        wheel.scrollTo(0, row * first.getHeight());
        ViewGroup root = (ViewGroup) wheel.getParent();
        // The last child of the wheel's parent is taken as the confirm button.
        root.getChildAt(root.getChildCount() - 1).performClick();
        settle();
    }

    /** The first view under root of the given class, and with the given text when text is not null. */
    private static <T extends View> T find(View root, Class<T> cls, String text) {
        // Depth-first, checking root before its children; when text is not null, a matching class
        // must also be a TextView, since root is cast to one to compare text.
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing under root matches, so callers that use the result directly
        // fail there.
        return null;
    }

    /** The order list on a page of MyOrderActivity's pager. */
    private static RecyclerView page(AppCompatActivity orders, int position) {
        // Fragments shown by a FragmentPagerAdapter are tagged "android:switcher:<pager
        // id>:<position>"; the page's fragment must already exist, otherwise findFragmentByTag
        // gives null and getView throws.
        return orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_order_main + ":" + position)
                .getView().findViewById(R.id.rcv_order);
    }
}
