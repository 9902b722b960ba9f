/*
 * Dialog in the loading_dialog style built through its Builder. The bitmap and URL setters may be
 * called in any order; create hands both to DialogFrames.picture, where a non-null bitmap is shown
 * instead of the URL.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Dialog that shows a QR code, given as a bitmap (or loaded from a URL).
 */
public class QRCodeDialog extends Dialog {

    public QRCodeDialog(Context context) {
        super(context, R.style.loading_dialog);
    }

    public static class Builder {

        private final Context mContext;
        private String mUrlpath;
        private Bitmap mImage;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setImage(Bitmap image) {
            mImage = image;
            return this;
        }

        public Builder setUrlpath(String urlpath) {
            mUrlpath = urlpath;
            return this;
        }

        public QRCodeDialog create() {
            // A new dialog on every create call; the builder keeps its values.
            QRCodeDialog dialog = new QRCodeDialog(mContext);
            dialog.setContentView(DialogFrames.picture(mContext, mImage, mUrlpath));
            return dialog;
        }
    }
}
