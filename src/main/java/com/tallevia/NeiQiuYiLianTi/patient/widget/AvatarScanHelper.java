/*
 * Shows an image full screen on black in a dialog whose only view is an ImageView. Both public
 * constructors start a Glide request, one from a URL and one from a file, and hand it to the
 * private constructor. That constructor wires the tap-to-close listener and directs the request
 * into the view. The load is requested in the constructor, before show() is called.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Full-screen preview of an avatar or a photo, from a URL or a local file. A tap closes it.
 */
public class AvatarScanHelper {

    private final Dialog mDialog;

    public AvatarScanHelper(Context context, String url) {
        // Glide.with(context) ties the load to that context's lifecycle.
        this(context, Glide.with(context).load(url));
    }

    public AvatarScanHelper(Context context, File image) {
        this(context, Glide.with(context).load(image));
    }

    private AvatarScanHelper(Context context, DrawableRequestBuilder<?> request) {
        mDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // fitCenter scales the decoded image to fit inside the view and keeps its aspect ratio,
        // the same as the view's FIT_CENTER scale type.
        request.fitCenter().into(imageView);
        mDialog.setContentView(imageView);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        mDialog.show();
    }
}
