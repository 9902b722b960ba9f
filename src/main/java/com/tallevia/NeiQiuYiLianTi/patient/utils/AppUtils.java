/*
 * Three independent Android helpers: sizing a GridView to its full content height, reading the
 * app's version name, and asking the launcher to pin a shortcut that opens WelcomeActivity. They
 * share no state and can be called in any order.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.ui.WelcomeActivity;

/**
 * 应用相关工具
 */
public class AppUtils {

    /**
     * 按内容设置 GridView 的高度（放在 ScrollView 里时所有行都显示出来）
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        // Without an adapter there is nothing to measure, and the current height is kept.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Rounds up, so 7 items in 3 columns give 3 rows.
        int rows = (count + numColumns - 1) / numColumns;
        // Before the first layout the grid width is 0, so the screen width is used instead.
        int width = gridView.getWidth() > 0 ? gridView.getWidth() : gridView.getResources().getDisplayMetrics().widthPixels;
        int columnWidth = width / numColumns;
        int totalHeight = 0;
        for (int row = 0; row < rows; row++) {
            // The first item of each row gives the row height.
            View item = adapter.getView(row * numColumns, null, gridView);
            // AT_MOST wraps the item's content at one column's width, and UNSPECIFIED height
            // yields its natural height.
            item.measure(View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // Gaps fall only between rows, so 3 rows add two gaps; max keeps an empty adapter from
        // giving a negative count.
        int spacing = gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + spacing + gridView.getPaddingTop() + gridView.getPaddingBottom();
        // Setting the layout params again makes the new height take effect in the next layout
        // pass.
        gridView.setLayoutParams(params);
    }

    /** 版本名（versionName），取不到时为 "" */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, so callers always receive a non-null string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 在桌面创建启动快捷方式（打开欢迎页） */
    public static void createShortCut(Activity activity) {
        // On launchers that cannot pin shortcuts, nothing happens.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return;
        }
        Intent launch = new Intent(activity, WelcomeActivity.class);
        // ACTION_MAIN plus CATEGORY_LAUNCHER make the shortcut start the app the way the launcher
        // icon does.
        launch.setAction(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        // The fixed id "launcher_shortcut" identifies this shortcut to ShortcutManagerCompat.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, "launcher_shortcut")
                .setShortLabel(activity.getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(activity, R.mipmap.app_icon))
                .setIntent(launch)
                .build();
        // With a null callback, the app is not told whether the user accepted.
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }
}
