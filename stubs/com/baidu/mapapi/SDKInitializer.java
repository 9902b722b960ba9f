// Stand-in for the Baidu Map SDK (com.baidu.mapapi): there is no map engine to load, so initialize has
// nothing to do.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
