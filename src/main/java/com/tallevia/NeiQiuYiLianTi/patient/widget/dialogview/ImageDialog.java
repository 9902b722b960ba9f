/*
 * Dialog in the loading_dialog style whose content comes from its Builder. The setters record a
 * URL and a bitmap in any order, and create passes both to DialogFrames.picture, which shows the
 * bitmap when present, else the URL.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Dialog that shows one picture, loaded from a URL (the app download code) or given as a bitmap.
 */
public class ImageDialog extends Dialog {

    public ImageDialog(Context context) {
        super(context, R.style.loading_dialog);
    }

    public static class Builder {

        private final Context mContext;
        private String mUrlpath;
        private Bitmap mImage;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setUrlpath(String urlpath) {
            mUrlpath = urlpath;
            return this;
        }

        public Builder setImage(Bitmap image) {
            mImage = image;
            return this;
        }

        public ImageDialog create() {
            // Each create call makes a new dialog, so one builder can produce several.
            ImageDialog dialog = new ImageDialog(mContext);
            dialog.setContentView(DialogFrames.picture(mContext, mImage, mUrlpath));
            return dialog;
        }
    }
}
