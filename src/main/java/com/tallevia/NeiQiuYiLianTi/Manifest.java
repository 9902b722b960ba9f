/*
 * Holds the custom push-message permission name as a string constant.
 */
package com.tallevia.NeiQiuYiLianTi;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.tallevia.NeiQiuYiLianTi.permission.JPUSH_MESSAGE";
    }
}
