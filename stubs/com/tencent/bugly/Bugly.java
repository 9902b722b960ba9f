// Stand-in for the Bugly SDK (com.tencent.bugly): no crash reporting here; init only records its
// settings.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static String appId;
    public static boolean debug;
    public static boolean initialized;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
        Bugly.initialized = true;
    }
}
