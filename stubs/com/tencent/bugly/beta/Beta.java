// Stand-in for the Bugly upgrade module (com.tencent.bugly.beta): no upgrade service here; the settings
// are kept and each upgrade check is only counted.
package com.tencent.bugly.beta;

public class Beta {

    public static boolean autoCheckUpgrade = true;
    public static boolean autoDownloadOnWifi = false;

    /** How many times checkUpgrade() was asked for. */
    public static int upgradeChecks;

    public static synchronized void checkUpgrade() {
        upgradeChecks++;
    }
}
