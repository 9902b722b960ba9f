// Stand-in for the Banner library (com.youth.banner): the style and gravity values callers pass as numbers.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;

    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
