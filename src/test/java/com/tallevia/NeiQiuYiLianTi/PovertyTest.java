/*
 * Checks each health poverty screen through real taps, comparing what the screen shows with what
 * StubServer received and stored. hub() logs in and opens the hub from the home menu, and open()
 * taps one of the hub's cells and returns the screen that starts. Screens that pick something and
 * return it go through forResult, which runs a Use callback on the started screen and then hands
 * its result back with giveBack. Photos are written into the cache dir and served to the picker by
 * the Gallery provider. Each stored image address is mapped back to a file under
 * UploadManager.uploadDir(), so a test can compare the upload with its source.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;
import com.qiniu.android.storage.UploadManager;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation.MainPovertyAlleviationActivity;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health poverty alleviation (archives, doctor signing, plans, medical expenses), from the home page's 健康扶贫
 * as the village doctor 13800000051.
 */
public class PovertyTest extends AppTest {

    /** The device's photo gallery (MediaStore) that the photo picker stand-in lists. */
    public static class Gallery extends ContentProvider {
        /**
         * pick() fills this list with file paths before the picker opens. query() returns them in
         * that order.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the DATA column, with one row per path. Projection, selection,
            // arguments and sort order are ignored, so every query sees the same rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as JPEG.
            return "image/jpeg";
        }

        /**
         * Writes are refused: insert gives no URI, and delete and update change 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Logs the account in and opens 健康扶贫 from the home page's 更多. */
    private static Activity hub(String account) {
        Activity main = logIn(account, false);
        // The home page's more button opens the full menu grid, and the hub cell is tapped inside
        // it.
        click(main, R.id.home_hosp_more);
        tap(main, R.id.gv_home_menu, "健康扶贫");
        return next(main);
    }

    /** The hub of the village doctor. */
    private static Activity hub() {
        return hub("13800000051");
    }

    /** Taps the menu cell that shows text. */
    private static void tap(Activity screen, int gridId, String text) {
        // The grid is read through its adapter, not through its on-screen children, so cells
        // scrolled out of view still count.
        GridView grid = screen.findViewById(gridId);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each position gets a fresh view built with no convertView. Its tv_referral_menu text
            // is compared, and the first match is clicked.
            View cell = grid.getAdapter().getView(i, null, grid);
            if (text.equals(text(cell, R.id.tv_referral_menu))) {
                // The position is passed as the id too.
                grid.performItemClick(cell, i, i);
                settle();
                return;
            }
        }
        // No cell with that text fails the test and names the missing text.
        throw new AssertionError("no cell " + text);
    }

    /** Taps the hub's menu cell and returns the screen it opens. */
    private static Activity open(Activity hub, String menu) {
        tap(hub, R.id.poverty_alleviation1_menu_item, menu);
        return next(hub);
    }

    /** The names a list of households shows. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only TextViews with id tv_archives_name are kept, in the order views() returns them, so
        // the list reflects the rows as laid out.
        for (View name : views(list, TextView.class)) {
            if (name.getId() == R.id.tv_archives_name) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    private static File photo(String name) throws Exception {
        // The same name overwrites the earlier file. The picture is a blank 64×48 bitmap
        // compressed to JPEG at quality 90.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private interface Use {
        /**
         * This receives the screen that was started for a result, so a test can work on it before
         * its result is handed back.
         */
        void on(Activity screen) throws Exception;
    }

    /** Builds the screen that from started for a result, lets the user work on it, and hands its result back. */
    private static Activity forResult(Activity from, Use user) throws Exception {
        // The screen must be the one from just started for a result. After the user callback runs,
        // its result is returned to from by giveBack.
        Activity screen = nextForResult(from);
        user.on(screen);
        giveBack(from, screen);
        return screen;
    }

    /** The gallery holds the photos; in the picker the screen opened the user taps them (and 完成 when several). */
    private static void pick(Activity screen, final File... photos) throws Exception {
        // setupContentProvider builds a new Gallery registered under the MediaStore authority, so
        // paths holds only this call's photos.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        for (File photo : photos) {
            gallery.paths.add(photo.getPath());
        }
        Activity picker = forResult(screen, new Use() {
            @Override
            public void on(Activity picker) {
                GridView grid = views(picker.getWindow().getDecorView(), GridView.class).get(0);
                for (int i = 1; i <= photos.length; i++) {  // cell 0 is the camera
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                }
                // A single tap finishes the picker on its own. With several photos the picker
                // stays open and the done button shows the count out of 9, for example "完成(2/9)"
                // for two bills.
                if (!picker.isFinishing()) {
                    withText(picker.getWindow().getDecorView(), "完成(" + photos.length + "/9)").performClick();
                }
            }
        });
        assertEquals(PhotoPickerActivity.class, picker.getClass());
    }

    /** The uploaded file behind a stored image address. */
    private static File uploaded(String address) {
        // Only addresses under the image host's prefix are accepted. The rest of the address,
        // after the prefix, is the file's name under uploadDir().
        assertTrue(address, address.startsWith("http://images.example/"));
        return new File(UploadManager.uploadDir(), address.substring("http://images.example/".length()));
    }

    @Test
    public void doctorSignsAnUnsignedHousehold() throws Exception {
        Activity hub = hub();
        assertEquals(MainPovertyAlleviationActivity.class, hub.getClass());
        Activity archives = open(hub, "扶贫档案查询");
        // The archive of households not yet signed is asked for with the doctor's hospital, 1002.
        assertEquals("1002", StubServer.lastRequest("/api/jkfp/notSignDossier").param("hospId"));
        RecyclerView list = archives.findViewById(R.id.rcv_PovertArchives);
        row(list, R.id.tv_archives_name, "孙玉梅").performClick();
        Activity info = next(archives);
        assertEquals("130523196611300044", text(info.getWindow().getDecorView(), R.id.poverty_archives_idcard));
        click(info, R.id.PovertyArchivesInfo_sign);
        Activity sign = next(info);
        assertEquals("孙玉梅", text(sign.getWindow().getDecorView(), R.id.poverty_card_name));

        click(sign, R.id.tv_addSign_pic);
        File signature = photo("signature.jpg");
        pick(sign, signature);
        click(sign, R.id.poverty_submit);
        // The new sign is stored under the household's personId 3, together with the doctor's
        // userId 10051.
        JSONObject signed = StubServer.data().find("jkfpSigns", "personId", "3");
        assertEquals("10051", signed.getString("docId"));
        // Equal lengths show that the signature photo reached the upload dir whole.
        assertEquals(signature.length(), uploaded(signed.getString("signPic")).length());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void hubBannerPoliciesAndNews() {
        Activity hub = hub();
        // The hub loads its second-level menu with the id 3000jkfp.
        assertEquals("3000jkfp", StubServer.lastRequest("/api/Menu/secondMenu").param("sys_menu_id"));
        ViewPager banner = (ViewPager) ((ViewGroup) hub.findViewById(R.id.bn_povertyAlleviation1_banner)).getChildAt(0);
        // There are two banner pages. The first opens a web page for policy 1, and the second has
        // no page and only shows a toast.
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertTrue(next(hub).getIntent().getStringExtra("WEB").endsWith("/jkfp/page/policy/1"));
        banner.getChildAt(1).performClick();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        // The policies of the doctor's township hospital and those for everyone, newest first.
        RecyclerView policies = hub.findViewById(R.id.povertyAlleviation1_doc);
        // The list holds three policies, and the newest of them is the first child.
        assertEquals(3, policies.getAdapter().getItemCount());
        View first = policies.getChildAt(0);
        assertEquals("金店镇卫生院开展贫困人口免费健康体检", text(first, R.id.poverty_act_title));
        assertEquals("阅读量：87", text(first, R.id.poverty_act_readNum));
        first.performClick();
        Activity page = next(hub);
        assertEquals(WebViewActivity.class, page.getClass());
        // The web screen loads an address on StubServer that begins with the policy path. Extra
        // query text after it is allowed.
        assertTrue(shadowOf(views(page.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl()
                .startsWith(StubServer.url() + "/jkfp/page/policy/3"));

        GridView grid = hub.findViewById(R.id.poverty_alleviation1_menu_item);
        assertEquals(8, grid.getAdapter().getCount());
        // Position 2 is not a screen. Its click only shows a toast with the menu name, so no view
        // needs to be passed.
        grid.performItemClick(null, 2, 2);
        assertEquals("医疗轨迹", ShadowToast.getTextOfLatestToast());

        Activity notices = open(hub, "卫生院公告");
        assertEquals("政策宣导", text(notices.getWindow().getDecorView(), R.id.tv_title_povertyNews));
        RecyclerView list = notices.findViewById(R.id.rcv_povertyNews);
        assertEquals(2, list.getAdapter().getItemCount());
        // The click goes to the inner layout_povertyNews, the view that carries the row's click
        // handler here, and not to the row root.
        row(list, R.id.poverty_act_title, "家庭医生签约服务入户随访通知").findViewById(R.id.layout_povertyNews).performClick();
        assertTrue(next(notices).getIntent().getStringExtra("WEB").endsWith("/jkfp/page/notice/1"));

        Activity news = open(hub, "扶贫资讯");
        list = news.findViewById(R.id.rcv_povertyNews);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, R.id.poverty_act_title, "贫困人口慢性病门诊报销比例提高至80%").performClick();
        assertTrue(next(news).getIntent().getStringExtra("WEB").endsWith("/jkfp/page/policy/2"));
    }

    @Test
    public void signedListSearchDetailsDeleteAndNewSign() throws Exception {
        Activity signs = open(hub(), "医生签约");
        RecyclerView list = signs.findViewById(R.id.rcv_PovertyDoctorSigned);
        assertEquals(Arrays.asList("马振江", "刘桂芳"), names(list));  // newest first

        type(signs, R.id.et_searchName, "桂芳");
        // Requests are cleared just before the search, so requests().get(0) is the search request
        // itself.
        StubServer.clearRequests();
        click(signs, R.id.search_buttonSigned);
        // The search sends the typed part of the name as personName.
        assertEquals("桂芳", StubServer.requests().get(0).param("personName"));
        assertEquals(Arrays.asList("刘桂芳"), names(list));
        row(list, R.id.tv_archives_name, "刘桂芳").performClick();
        View details = next(signs).getWindow().getDecorView();
        assertEquals("130523195204150021", text(details, R.id.poverty_card_idcard));
        assertEquals("刘建国 13800000051 内丘县金店镇卫生院", text(details, R.id.poverty_card_docName) + " "
                + text(details, R.id.poverty_card_docPhone) + " " + text(details, R.id.poverty_card_docHospital));

        // Long press, confirm: the sign is ended and the list reloads.
        type(signs, R.id.et_searchName, "");
        click(signs, R.id.search_buttonSigned);
        row(list, R.id.tv_archives_name, "马振江").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Ending a sign sends its signId. The row is removed from the server and the list reloads
        // without it.
        assertEquals("2", StubServer.lastRequest("/api/jkfp/Record/deleteApp").param("signId"));
        assertNull(StubServer.data().find("jkfpSigns", "signId", "2"));
        assertEquals("已解除签约", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("刘桂芳"), names(list));

        // A new sign: the household is looked up by its ID number.
        click(signs, R.id.btn_poverty_signed);
        Activity sign = next(signs);
        click(sign, R.id.poverty_card_num_click);
        forResult(sign, new Use() {
            @Override
            public void on(Activity idCard) {
                assertEquals("验证证件号", text(idCard.getWindow().getDecorView(), R.id.person_message_idcard));
                type(idCard, R.id.et_person_idcard, "130523195707210057");
                // The ID check screen looks up the household by its ID number. Its result fills
                // the sign form.
                click(idCard, R.id.btn_idcard_submit);
            }
        });
        // The lookup is limited to the doctor's hospital 1002.
        assertEquals("1002", StubServer.lastRequest("/api/jkfp/Record/personApp").param("hospId"));
        assertEquals("赵满仓 男", text(sign.getWindow().getDecorView(), R.id.poverty_card_name) + " "
                + text(sign.getWindow().getDecorView(), R.id.poverty_card_sex));
        click(sign, R.id.poverty_submit);
        JSONObject signed = StubServer.data().find("jkfpSigns", "personId", "4");
        assertEquals("10051", signed.getString("docId"));
        // No signature picture was added, so the sign is stored with an empty signPic.
        assertEquals("", signed.getString("signPic"));
        assertTrue(sign.isFinishing());
    }

    @Test
    public void plansFilterDetailsAndExecuteWithAPhoto() throws Exception {
        Activity plans = open(hub(), "扶贫简介");
        assertEquals("内丘县金店镇卫生院", text(plans.getWindow().getDecorView(), R.id.planList_hospital));
        ExpandableListView list = plans.findViewById(R.id.planList_expandableview);
        // Each group is one household's plan, and its children are its visits.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        // The town filter: the town hospitals under the doctor's hospital.
        click(plans, R.id.chosse_planList);
        forResult(plans, new Use() {
            @Override
            public void on(Activity towns) {
                RecyclerView rows = towns.findViewById(R.id.rcv_referralhos);
                // The town list holds only the one town hospital under the doctor's hospital.
                assertEquals(1, rows.getAdapter().getItemCount());
                row(rows, R.id.tv_title, "内丘县金店镇卫生院").findViewById(R.id.tv_title).performClick();
            }
        });
        // Choosing it reloads the plans with townHospId 1002. The same three groups come back.
        assertEquals("1002", StubServer.lastRequest("/api/jkfp/personalPlans").param("townHospId"));
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        // Search by name, then the done visit's details.
        SearchView search = plans.findViewById(R.id.poverty_plan_search_name);
        // Passing true submits the query, and that sends it to the server as personName.
        search.setQuery("刘桂芳", true);
        settle();
        assertEquals("刘桂芳", StubServer.lastRequest("/api/jkfp/personalPlans").param("personName"));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Child 0 of the one remaining group is a visit already done. Its details come from
        // planPersonId 101.
        child(list, 0, 0);
        Activity done = next(plans);
        assertEquals("101", StubServer.lastRequest("/api/jkfp/personalPlans/detail").param("planPersonId"));
        RecyclerView items = done.findViewById(R.id.PovertyPlanListInfo_rcv);
        assertEquals("146", text(row(items, R.id.tv_plan_name, "收缩压(mmHg)"), R.id.tv_plan_value));

        // Execute the next visit: check values, a camera photo, upload, submit.
        child(list, 0, 1);
        Activity visit = next(plans);
        RecyclerView fields = visit.findViewById(R.id.PovertyPlanListInfo_rcv1);
        assertEquals(4, fields.getAdapter().getItemCount());
        ((TextView) ((ViewGroup) fields.getChildAt(0)).getChildAt(1)).setText("138");
        ((TextView) ((ViewGroup) fields.getChildAt(1)).getChildAt(1)).setText("85");
        click(visit, R.id.tv_add_pic);
        // The add-photo button starts the camera for a result with an output URI, so the file has
        // to exist before the result is delivered.
        ShadowActivity.IntentForResult capture = shadowOf(visit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        takePicture(visit, (Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result carries no data intent, because the picture is already at the EXTRA_OUTPUT
        // location.
        shadowOf(visit).receiveResult(capture.intent, Activity.RESULT_OK, null);
        settle();
        click(visit, R.id.btn_submit_plan);
        // Submitting marks the task finished, stores the two typed values in order, and stores the
        // uploaded photo's address.
        JSONObject task = StubServer.data().find("jkfpPlanTasks", "planPersonId", "102");
        assertEquals("1", task.getString("isFinish"));
        assertEquals("138", task.getJSONArray("checkItems").getJSONObject(0).getString("checkItemValue"));
        assertEquals("85", task.getJSONArray("checkItems").getJSONObject(1).getString("checkItemValue"));
        assertTrue(uploaded(task.getString("imageAddr")).length() > 0);
        assertEquals("方案执行已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(visit.isFinishing());
    }

    /** The camera (a device): saves a picture where the app's FileProvider URI points (res/xml/file_paths.xml). */
    private static void takePicture(Activity app, Uri output) throws Exception {
        // The URI must come from the app's FileProvider authority. Its first path segment names
        // the root, and its last segment is the file name.
        assertEquals("com.tallevia.NeiQiuYiLianTi.fileProvider", output.getAuthority());
        String root = output.getPathSegments().get(0);
        // Only the external_cache and cache roots are mapped. For example, a URI whose path is
        // external_cache/x.jpg is written to getExternalCacheDir()/x.jpg.
        File dir = "external_cache".equals(root) ? app.getExternalCacheDir() : "cache".equals(root) ? app.getCacheDir() : null;
        try (OutputStream out = new FileOutputStream(new File(dir, output.getLastPathSegment()))) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps a plan's visit in the expanded list. */
    private static void child(ExpandableListView list, int group, int child) {
        // The group/child pair is packed and turned into a flat position. With group 0 expanded,
        // child 1 sits at flat position 2: group row 0, child 0 at 1, child 1 at 2.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The list's children hold only the visible rows, so the flat position is shifted by the
        // first visible position to find the view.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, flat);
        settle();
    }

    /** Turns the wheels of the picker dialog to the values (year, month, day[, hour, minute]) and confirms. */
    private static void pickWheels(String... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        // The number of values must match the number of wheels: 3 for a date and 5 for a date with
        // a time.
        assertEquals(values.length, wheels.size());
        for (int i = 0; i < values.length; i++) {
            // A wheel's value is the index of the wanted text among its displayed values, so
            // values must be given as shown, for example "05" and not "5".
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(values[i]));
        }
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void enterMedicalExpenses() throws Exception {
        Activity hub = hub();
        tap(hub, R.id.poverty_alleviation1_menu_item, "费用录入");
        // The expense menu first asks for an ID number in a dialog. Only after it is confirmed
        // does the entry screen open for that person.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.editText1)).setText("130523195204150021");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity entry = next(hub);
        View form = entry.getWindow().getDecorView();
        assertEquals("刘桂芳 女 1952-04-15", text(form, R.id.MedicalExpenseEntry_person_name) + " "
                + text(form, R.id.MedicalExpenseEntry_person_sex) + " " + text(form, R.id.MedicalExpenseEntry_person_brithday));

        // The field with id et_person_idcard holds the illness text on this form, and that is what
        // is stored as illness.
        type(entry, R.id.et_person_idcard, "糖尿病");
        click(entry, R.id.MedicalExpenseEntry_hosp_choose);
        forResult(entry, new Use() {
            @Override
            public void on(Activity hospitals) {
                RecyclerView rows = hospitals.findViewById(R.id.rcv_referralhos);
                // The hospital list holds four hospitals, and the chosen one fills
                // et_hospital_name.
                assertEquals(4, rows.getAdapter().getItemCount());
                row(rows, R.id.tv_title, "邢台市人民医院").findViewById(R.id.tv_title).performClick();
            }
        });
        assertEquals("邢台市人民医院", text(form, R.id.et_hospital_name));
        type(entry, R.id.et_doctor_hospital, "住院治疗");
        click(entry, R.id.MedicalExpenseEntry_cure_time);
        pickWheels("2025", "05", "03");
        click(entry, R.id.view_doctor_hospitalDepartments);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);  // 是否住院：是
        click(entry, R.id.MedicalExpenseEntry_hospitalTime);
        pickWheels("2025", "05", "03");
        click(entry, R.id.view_MedicalExpenseEntry_inHospitaltime);
        pickWheels("2025", "05", "10");
        click(entry, R.id.view_MedicalExpenseEntry_payTime);
        // Pay time uses five wheels. It is stored with an underscore between the date and the
        // time.
        pickWheels("2025", "05", "10", "09", "30");
        type(entry, R.id.et_MedicalExpenseEntry_outHospitalDiagnose, "2型糖尿病");
        // The parts add up to the total: 300 + 2600 + 360.5 = 3260.5. Each amount is stored with
        // two decimals, so "300" becomes "300.00".
        type(entry, R.id.et_MedicalExpenseEntry_contant, "3260.5");
        type(entry, R.id.et_MedicalExpenseEntry_charge, "300");
        type(entry, R.id.et_MedicalExpenseEntry_insurance, "2600");
        type(entry, R.id.et_MedicalExpenseEntry_else, "360.5");
        click(entry, R.id.tv_addMedicalExpenseEntry_pic);
        // Two bills are picked at once, so the picker's done button is used.
        pick(entry, photo("bill-1.jpg"), photo("bill-2.jpg"));
        click(entry, R.id.btn_MedicalExpenseEntry_submite);

        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The new cost gets costId 2, after the one cost already seeded, which the query test
        // lists.
        JSONObject cost = StubServer.data().find("jkfpCosts", "costId", "2");
        assertEquals("1002 9001 1 刘桂芳 2 糖尿病 住院治疗 2025-05-03 2025-05-03 2025-05-10 2025-05-10_09:30 3260.50 300.00 2600.00 360.50",
                String.join(" ", cost.getString("userHosp"), cost.getString("hosp"), cost.getString("personId"),
                        cost.getString("personName"), cost.getString("personSex"), cost.getString("illness"),
                        cost.getString("cureMode"), cost.getString("cureDate"), cost.getString("personRysj"),
                        cost.getString("personCysj"), cost.getString("costDate"), cost.getString("costAll"),
                        cost.getString("costSelf"), cost.getString("illnessInsurance"), cost.getString("other")));
        // The proof addresses are stored in one string, joined by a comma and a space. Each one
        // must name an uploaded file.
        String[] proofs = cost.getString("cureImg").split(", ");
        assertEquals(2, proofs.length);
        for (String proof : proofs) {
            assertTrue(uploaded(proof).isFile());
        }

        // The expense query of the hospital lists it first.
        Activity query = open(hub, "费用查询");
        // The expense query puts the newly entered cost in its first row.
        View first = ((RecyclerView) query.findViewById(R.id.MedicalExpenseQueryList_rcv)).getChildAt(0);
        assertEquals("刘桂芳 邢台市人民医院", text(first, R.id.tv_quertName) + " " + text(first, R.id.tv_queryIllness));
    }

    @Test
    public void queryExpenses() {
        Activity list = open(hub(), "费用查询");
        // The query is limited to the doctor's hospital as userHosp 1002.
        assertEquals("1002", StubServer.lastRequest("/api/jkfp/medical").param("userHosp"));
        RecyclerView rows = list.findViewById(R.id.MedicalExpenseQueryList_rcv);
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, R.id.tv_quertName, "刘桂芳").findViewById(R.id.layout_query).performClick();
        Activity expense = next(list);
        View form = expense.getWindow().getDecorView();
        // The detail screen reuses the entry form's fields to show a stored cost, including its
        // in-hospital flag and its two stay dates.
        assertEquals("高血压 邢台市人民医院 住院治疗 6850.00 520.00 是 2025-04-02 2025-04-12",
                String.join(" ", text(form, R.id.et_person_idcard), text(form, R.id.et_hospital_name),
                        text(form, R.id.et_doctor_hospital), text(form, R.id.et_MedicalExpenseEntry_contant),
                        text(form, R.id.et_MedicalExpenseEntry_charge), text(form, R.id.tv_doctor_hospitalin),
                        text(form, R.id.MedicalExpenseEntry_inHospTime), text(form, R.id.tv_MedicalExpenseEntry_outHospitaltime)));
        GridView photos = expense.findViewById(R.id.activity_MedicalExpenseEntry_imgGrid);
        assertEquals(1, photos.getAdapter().getCount());
        // Tapping the only proof photo starts PhotoPreviewActivity.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        Intent preview = shadowOf(expense).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** The hub's hospital: a staff account's own, and for a patient of none the first that serves the towns. */
    @Test
    public void hubOfAnAccountWithNoPovertyWorkHospital() {
        // The hub passes its hospital to the archive screen as the hospId extra, so that extra
        // shows which hospital each account got.
        assertEquals("1003", open(hub("13800000101"), "扶贫档案查询").getIntent().getStringExtra("hospId"));
        assertEquals("1002", open(hub("13831900031"), "扶贫档案查询").getIntent().getStringExtra("hospId"));
    }

    @Test
    public void aPatientMayNotSign() {
        Activity archives = open(hub("13800000001"), "扶贫档案查询");
        row((RecyclerView) archives.findViewById(R.id.rcv_PovertArchives), R.id.tv_archives_name, "孙玉梅").performClick();
        Activity info = next(archives);
        click(info, R.id.PovertyArchivesInfo_sign);
        Activity sign = next(info);
        // The submit request goes out with the patient's userId 10001. The server turns it down
        // with a toast.
        click(sign, R.id.poverty_submit);
        assertEquals("10001", StubServer.lastRequest("/api/jkfp/Record/doctorSignApp").param("userId"));
        assertEquals("只有医生可以签约", ShadowToast.getTextOfLatestToast());
        // No sign row is stored, and the screen stays open.
        assertNull(StubServer.data().find("jkfpSigns", "personId", "3"));
        assertFalse(sign.isFinishing());
    }
}
