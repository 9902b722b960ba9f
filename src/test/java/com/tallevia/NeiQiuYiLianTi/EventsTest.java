/*
 * Robolectric tests that drive the patient app's health-event, health-video and collections
 * screens against StubServer. Each test logs in, reaches a screen through the home menu grid or
 * the Mine tab, and follows each newly started screen with next(). Results are checked both in the
 * views and in what the stub server recorded: the last request to a path, and its stored rows.
 * followed() reads the "attentions" rows, so follow and unfollow taps are proven in the data and
 * not only by their button labels. The calendar helpers find the visible month page by its
 * selected cell and sort day cells by the colour of their day label.
 */
package com.tallevia.NeiQiuYiLianTi;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.codbking.calendar.CalendarDateView;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.VideoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActiveInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActivitiesActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActivityResultActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ChooseTicketActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.VoucherActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AtationActivity;
import com.tallevia.stubserver.Req;
import com.tallevia.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health events (calendar, event page, sign-up, voucher), health videos, my collections.
 */
public class EventsTest extends AppTest {

    /** Taps a home menu entry by its name, opening the more menus first when needed. */
    private static Activity menu(Activity main, String name) {
        // The entry is first searched among the grid's current entries. Only if it is absent is
        // home_hosp_more clicked, and then the grid is searched again.
        GridView grid = main.findViewById(R.id.gv_home_menu);
        if (index(grid, name) < 0) {
            click(main, R.id.home_hosp_more);
        }
        int i = index(grid, name);
        // The row view comes from getView(i, null, grid) with no convertView, so a fresh row is
        // built for position i whether or not the grid has laid out children. The row id passed is
        // just the position.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        settle();
        return next(main);
    }

    /**
     * This is a linear scan over freshly built row views that compares each tv_referral_menu text
     * with the name. It returns the first matching position, so with duplicate names the lowest
     * position wins, and it returns -1 when nothing matches.
     */
    private static int index(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(text(grid.getAdapter().getView(i, null, grid), R.id.tv_referral_menu))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every caller gets the same click-then-settle() order, so the assertions after a tap see the
     * state left once settle() has run.
     */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /** The day cells of the month the calendar shows (the page holding the selected day). */
    private static ViewGroup month(CalendarDateView calendar) {
        // Pages are scanned in child order and the scan stops at the first selected cell, so the
        // page holding the selected day is returned even when neighbouring month pages are also
        // attached.
        for (int p = 0; p < calendar.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) calendar.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i).isSelected()) {
                    return page;
                }
            }
        }
        // Failing here with a message is clearer than a NullPointerException later in the test.
        throw new AssertionError("no selected day");
    }

    private static boolean inMonth(View cell) {
        // A day belongs to the shown month only when its label colour is exactly opaque white
        // (0xffFFFFFF). A cell of any other colour, such as a day from the previous or next month,
        // counts as outside.
        return ((TextView) cell.findViewById(R.id.text)).getCurrentTextColor() == 0xffFFFFFF;
    }

    private static boolean followed(String type, String targetId) {
        for (JSONObject a : StubServer.data().where("attentions", "userId", "10001")) {
            // The argument's equals is called on the row's value, so a row with no attentionType
            // or targetId gives false rather than throwing.
            if (type.equals(a.getString("attentionType")) && targetId.equals(a.getString("targetId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void healthEvents() throws Exception {
        Activity main = logIn("13800000001", false);
        Activity events = menu(main, "健康活动");
        assertEquals(ActivitiesActivity.class, events.getClass());
        // The date is formatted in the device's default time zone. Both the calendar request and
        // the list request must carry this same yyyy-MM-dd string.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, StubServer.lastRequest("/api/activities/cal").param("date"));
        assertEquals(today, StubServer.lastRequest("/api/activities").param("selectTime"));

        // Today (the selected day) has one event, 社区义诊周 (yesterday to five days on).
        ViewGroup month = month((CalendarDateView) events.findViewById(R.id.calendarDateView));
        View todayCell = null;
        View busiest = null;
        View free = null;
        // Each cell goes into one class. The selected cell is today. An in-month cell with no mark
        // is free, and later cells overwrite earlier ones, so free ends as the last such cell. An
        // in-month cell with a mark becomes busiest only when its mark is strictly greater,
        // compared as a string, so on a tie the first cell is kept.
        for (int i = 0; i < month.getChildCount(); i++) {
            View cell = month.getChildAt(i);
            String mark = text(cell, R.id.tv_day_new_count);
            if (cell.isSelected()) {
                todayCell = cell;
            } else if (inMonth(cell) && mark.isEmpty()) {
                free = cell;
            } else if (inMonth(cell) && (busiest == null || mark.compareTo(text(busiest, R.id.tv_day_new_count)) > 0)) {
                busiest = cell;
            }
        }
        assertEquals("1", text(todayCell, R.id.tv_day_new_count));
        RecyclerView list = events.findViewById(R.id.rlv_activities);
        assertEquals(1, list.getAdapter().getItemCount());

        // A marked day lists as many events as its mark; a day without a mark lists none.
        tap(busiest);
        // The first 8 characters of today keep "yyyy-MM-", and the day number is zero-padded to
        // two digits. A cell reading 7 therefore must produce the selectTime "yyyy-MM-07".
        assertEquals(today.substring(0, 8) + String.format("%02d", Integer.parseInt(text(busiest, R.id.text))),
                StubServer.lastRequest("/api/activities").param("selectTime"));
        // The busiest day's mark is parsed as a number and must equal the number of rows the list
        // then shows.
        assertEquals(Integer.parseInt(text(busiest, R.id.tv_day_new_count)), list.getAdapter().getItemCount());
        tap(free);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, events.findViewById(R.id.activity_empty_emptyview).getVisibility());

        // Tapping today again brings back today's single event, so its row can be found by title.
        tap(todayCell);
        tap(row(list, R.id.title, "社区义诊周：免费测血压、血糖"));
        Activity info = next(events);
        assertEquals(ActiveInfoActivity.class, info.getClass());
        assertEquals("内丘县人民医院健康管理中心", text(info.getWindow().getDecorView(), R.id.activity_hisname));

        // Follow the event; the organizer is followed already: unfollow, then follow again.
        click(info, R.id.ll_class_collection);
        // The check is made in the stub data and not only on the label: an "activity" attention
        // row with targetId "3" must now exist.
        assertTrue(followed("activity", "3"));
        assertEquals("已收藏", text(info.getWindow().getDecorView(), R.id.tv_coll_activity));
        // The organizer starts out followed, so this first click must remove its attention row and
        // turn the button back to "+关注".
        click(info, R.id.activity_atation);
        assertFalse(followed("org", "5001"));
        assertEquals("+关注", text(info.getWindow().getDecorView(), R.id.activity_atation));
        click(info, R.id.activity_atation);
        assertTrue(followed("org", "5001"));

        // Sign up: one free ticket -> result -> voucher with the order's QR code.
        click(info, R.id.btn_activity_bm);
        Activity ticket = next(info);
        assertEquals(ChooseTicketActivity.class, ticket.getClass());
        type(ticket, R.id.et_ticket_name, "张三");
        type(ticket, R.id.et_ticket_phone, "13800000001");
        click(ticket, R.id.btn_activity_ticket);
        // After the ticket is submitted, the last request to this path is the sign-up POST. Its
        // activityId is "3" and its sum is "1", one ticket.
        Req signUp = StubServer.lastRequest("/api/activities");
        assertEquals("POST", signUp.method);
        assertEquals("3", signUp.param("activityId"));
        assertEquals("1", signUp.param("sum"));
        // The stored order is kept because its orderId must later match both the voucher number
        // and the decoded QR image.
        JSONObject order = StubServer.data().find("activityOrders", "activityId", "3");
        assertEquals("张三", order.getString("activityUser"));
        Activity result = next(ticket);
        assertEquals(ActivityResultActivity.class, result.getClass());
        click(result, R.id.btn_signup);
        Activity voucher = next(result);
        assertEquals(VoucherActivity.class, voucher.getClass());
        View v = voucher.getWindow().getDecorView();
        assertEquals(order.getString("orderId"), text(v, R.id.voucher_num));
        assertEquals("活动地点：内丘县人民医院门诊楼一楼大厅", text(v, R.id.voucher_actplace));
        assertEquals(order.getString("orderId"), decodeQr((ImageView) voucher.findViewById(R.id.voucher_qrcode)));
    }

    @Test
    public void signUpRules() {
        logIn("13800000051", false);
        // An event that has ended cannot be signed up for.
        android.os.Bundle extras = new android.os.Bundle();
        // Event 1 has ended, so its page must show "不可报名" and leave the sign-up button
        // unclickable.
        extras.putString("activityId", "1");
        Activity ended = launch(ActiveInfoActivity.class, extras);
        assertEquals("不可报名", text(ended.getWindow().getDecorView(), R.id.tv_signup));
        assertFalse(ended.findViewById(R.id.btn_activity_bm).isClickable());

        // The same Bundle is reused, and putString replaces activityId with event 4, which can
        // still be signed up for.
        extras.putString("activityId", "4");
        Activity info = launch(ActiveInfoActivity.class, extras);
        click(info, R.id.btn_activity_bm);
        Activity ticket = next(info);
        // Submitting with an empty name must be refused with the name toast. After that, a 7-digit
        // phone number must be refused with the format toast.
        click(ticket, R.id.btn_activity_ticket);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(ticket, R.id.et_ticket_name, "张三");
        type(ticket, R.id.et_ticket_phone, "1380000");
        click(ticket, R.id.btn_activity_ticket);
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        // Neither refused submission may store an order: there must be no activityOrders row under
        // userId 10051.
        assertTrue(StubServer.data().where("activityOrders", "userId", "10051").isEmpty());
    }

    @Test
    public void healthVideos() {
        Activity main = logIn("13800000001", false);
        FragmentActivity videos = (FragmentActivity) menu(main, "健康视频");
        assertEquals(VideoActivity.class, videos.getClass());
        TabLayout tabs = videos.findViewById(R.id.tab_video);
        assertEquals("精选", tabs.getTabAt(0).getText().toString());

        // 精选: the featured videos, newest first, each in its own player.
        RecyclerView featured = page(videos, 0).findViewById(R.id.rv_video_detail);
        // The featured page holds 3 videos. Rows are looked up by their presenter line, not by
        // position.
        assertEquals(3, ((RecyclerView) featured).getAdapter().getItemCount());
        View row = row(featured, R.id.tv_source_video, "主讲人：赵丽");
        JCVideoPlayerStandard player = row.findViewById(R.id.jcvps);
        // The player's URL is the stub server's base URL plus the video's static path.
        assertEquals(StubServer.url() + "/static/video-9003.mp4", player.url);
        assertEquals("儿童发热的家庭处理", player.titleTextView.getText().toString());
        // The row for 李明 starts out followed, so it already offers "不再关注".
        assertEquals("不再关注", text(row(featured, R.id.tv_source_video, "主讲人：李明"), R.id.tv_play_video));

        // Follow a video.
        assertEquals("关注", text(row, R.id.tv_play_video));
        tap(row.findViewById(R.id.tv_play_video));
        Req follow = StubServer.lastRequest("/api/attention/video");
        assertEquals("9003", follow.param("videoId"));
        assertEquals("attention", follow.param("handle"));
        assertTrue(followed("video", "9003"));
        assertEquals("不再关注", text(row, R.id.tv_play_video));
        // Redrawn, the row still shows it followed, and the next tap unfollows.
        featured.getAdapter().notifyDataSetChanged();
        settle();
        row = row(featured, R.id.tv_source_video, "主讲人：赵丽");
        assertEquals("不再关注", text(row, R.id.tv_play_video));
        tap(row.findViewById(R.id.tv_play_video));
        assertEquals("cancel", StubServer.lastRequest("/api/attention/video").param("handle"));

        // 健身瑜伽 tab.
        ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(2)).performClick();
        settle();
        assertEquals("2", StubServer.lastRequest("/api/videoInfo").param("videoType"));
        RecyclerView yoga = page(videos, 2).findViewById(R.id.rv_video_detail);
        assertEquals(3, ((RecyclerView) yoga).getAdapter().getItemCount());
        assertNotNull(row(yoga, R.id.tv_source_video, "主讲人：周强"));
    }

    private static View page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each fragment it adds as "android:switcher:<pager
        // id>:<position>", so the tag finds the page shown at that position.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_video_main + ":" + position);
        return f.getView();
    }

    @Test
    public void myCollections() {
        Activity main = logIn("13800000001", false);
        // Index 3 of the main tab layout is the Mine tab.
        tab(main, R.id.tl_ct_tabLayout, 3);
        click(main, R.id.rl_mine_atttaion);
        // The activity is built by hand from the started intent so the test keeps its
        // ActivityController, which is needed later to pause and resume the collections screen.
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AtationActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AtationActivity> controller = Robolectric.buildActivity(AtationActivity.class, intent).setup();
        settle();
        AtationActivity collections = controller.get();

        // What the seed patient follows: a doctor, an event, its organizer, a video.
        assertEquals(Collections.singletonList("王芳"), column(collections.findViewById(R.id.rcv_doctorattention), R.id.doc_name));
        tap(row(collections.findViewById(R.id.rcv_doctorattention), R.id.doc_name, "王芳"));
        Activity doctor = next(collections);
        assertEquals(DoctorListInfoActivity.class, doctor.getClass());
        assertEquals("20002", doctor.getIntent().getStringExtra("docId"));
        click(collections, R.id.tv_collection_zhubanfang);
        assertEquals(Collections.singletonList("内丘县人民医院健康管理中心"), column(collections.findViewById(R.id.rcv_masterattention), R.id.tv_master_name));
        click(collections, R.id.tv_collection_course);
        assertEquals(Collections.singletonList("主讲人：李明"), column(collections.findViewById(R.id.rcv_videoattention), R.id.tv_source_video));
        click(collections, R.id.tv_collection_activity);
        RecyclerView acts = collections.findViewById(R.id.rcv_actattention);
        assertEquals(Collections.singletonList("糖尿病饮食管理健康讲座"), column(acts, R.id.title));

        // Unfollow the event and its organizer on the event's page: back here, they are gone.
        tap(row(acts, R.id.title, "糖尿病饮食管理健康讲座"));
        Activity info = next(collections);
        assertEquals("4", info.getIntent().getStringExtra("activityId"));
        // The event and its organizer both start out followed, so each of these clicks unfollows
        // one of them.
        click(info, R.id.ll_class_collection);
        click(info, R.id.activity_atation);
        // Pausing and resuming makes the collections screen reload. The assertions below then read
        // what the reload left behind.
        controller.pause().resume();
        settle();
        // Reloads keep one divider on the followed doctors and videos.
        assertEquals("1 1", ((RecyclerView) collections.findViewById(R.id.rcv_doctorattention)).getItemDecorationCount() + " "
                + ((RecyclerView) collections.findViewById(R.id.rcv_videoattention)).getItemDecorationCount());
        // acts is the same list view found before the event page was opened, and after the reload
        // it must be empty with its empty view shown.
        assertEquals(0, ((RecyclerView) acts).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, collections.findViewById(R.id.id_empty_actview).getVisibility());
        assertEquals(0, ((RecyclerView) collections.findViewById(R.id.rcv_masterattention)).getAdapter().getItemCount());
    }
}
