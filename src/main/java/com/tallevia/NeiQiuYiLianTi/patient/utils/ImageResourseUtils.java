/*
 * Maps an icon name from server data to a resource id in this app's package. It normalises the
 * name, then looks it up at run time through MyApplication's context.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;

import java.util.Locale;

/**
 * 服务器给的图标名（菜单 visibleLogo、消息 messageImg）→ 本地图片资源
 */
public class ImageResourseUtils {

    /**
     * The mipmap (else drawable) resource named like the key, lower-cased; a key that is not a
     * valid resource name (the menu ids such as "1000yygh" start with a digit) is looked up as
     * "menu_" + key. 0 when there is no such resource.
     */
    public static int getResource(String key) {
        if (key == null || key.isEmpty()) {
            return 0;
        }
        String name = key.toLowerCase(Locale.ROOT);
        if (!name.matches("[a-z][a-z0-9_]*")) {
            // Every character outside a-z, 0-9 and _ becomes an underscore. For example,
            // "Msg-Icon" becomes "msg-icon", fails the pattern because of the hyphen, and is
            // looked up as "menu_msg_icon".
            name = "menu_" + name.replaceAll("[^a-z0-9_]", "_");
        }
        Context context = MyApplication.getContext();
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        // When both a mipmap and a drawable have the name, the mipmap wins.
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }
}
