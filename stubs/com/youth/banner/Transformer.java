// Stand-in for the Banner library (com.youth.banner): page transition classes for Banner.setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    /**
     * Only Stack is offered here. The library's Transformer also names Default, Accordion, CubeIn
     * and other transitions.
     */
    public static Class<? extends ViewPager.PageTransformer> Stack = StackTransformer.class;

    /** The next page waits under the current one, which slides away over it. */
    public static class StackTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
        }
    }
}
