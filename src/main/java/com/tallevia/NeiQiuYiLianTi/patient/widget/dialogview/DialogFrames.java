package com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The white rounded square that ImageDialog and QRCodeDialog put their picture in: 70% of the
 * screen's shorter side.
 */
final class DialogFrames {

    private DialogFrames() {
    }

    static View frame(Context context, View content) {
        float density = context.getResources().getDisplayMetrics().density;
        int screen = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        int side = (int) (screen * 0.7f);
        FrameLayout frame = new FrameLayout(context);
        int padding = (int) (12 * density);
        frame.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * density);
        frame.setBackground(bg);
        frame.addView(content, new FrameLayout.LayoutParams(side, side));
        return frame;
    }
}
