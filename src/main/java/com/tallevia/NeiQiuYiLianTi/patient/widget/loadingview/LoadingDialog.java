/*
 * Wraps a Dialog that buider builds on first call: a dark panel with a progress spinner and the
 * message. The message lives in mTitle, so setTitle works before the view exists and is copied in
 * when it is built. Calls chain because both return this; show and dismiss need the dialog that
 * buider created.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Modal loading dialog: a spinner and a message on a dark rounded panel. buider() creates the
 * dialog; setTitle sets the message (before or after buider).
 */
public class LoadingDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitleView;
    /**
     * Message shown until setTitle changes it.
     */
    private String mTitle = "加载中...";

    public LoadingDialog(Context context) {
        mContext = context;
    }

    public LoadingDialog buider() {
        // Repeated calls keep the first dialog, so a later buider neither rebuilds it nor resets
        // the message.
        if (mDialog != null) {
            return this;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(mContext);
        panel.addView(progressBar);

        mTitleView = new TextView(mContext);
        mTitleView.setTextColor(0xFFFFFFFF);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setPadding(0, (int) (10 * density), 0, 0);
        // Applies any title set before building.
        mTitleView.setText(mTitle);
        panel.addView(mTitleView);

        mDialog = new Dialog(mContext, R.style.loading_dialog);
        mDialog.setContentView(panel);
        // The back key cancels it, but taps outside do not.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public LoadingDialog setTitle(String title) {
        mTitle = title;
        // Before buider there is no view; the stored mTitle is applied when it is built.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
