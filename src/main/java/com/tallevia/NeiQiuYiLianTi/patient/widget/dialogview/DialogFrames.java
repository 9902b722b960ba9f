/*
 * Shared helper for ImageDialog and QRCodeDialog. picture puts either a bitmap or a Glide-loaded
 * URL into a fitted ImageView. frame wraps that view in a padded white rounded background at a
 * fixed square size. The class has no state and cannot be instantiated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The picture of ImageDialog and QRCodeDialog in a white rounded square: 70% of the screen's
 * shorter side.
 */
final class DialogFrames {

    private DialogFrames() {
    }

    /** The bitmap, or else the picture at url. */
    static View picture(Context context, Bitmap image, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A given bitmap wins; the URL is loaded only when the bitmap is null.
        if (image != null) {
            imageView.setImageBitmap(image);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
        return frame(context, imageView);
    }

    private static View frame(Context context, View content) {
        float density = context.getResources().getDisplayMetrics().density;
        int screen = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        // e.g. a 1080x1920 screen gives a 756-pixel side for the picture, with the padding added
        // around it.
        int side = (int) (screen * 0.7f);
        FrameLayout frame = new FrameLayout(context);
        int padding = (int) (12 * density);
        frame.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * density);
        frame.setBackground(bg);
        // A fixed square for the image view; FIT_CENTER keeps non-square pictures whole inside it.
        frame.addView(content, new FrameLayout.LayoutParams(side, side));
        return frame;
    }
}
