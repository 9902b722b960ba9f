/*
 * Builds a centered, translucent loading panel in code, a spinner above an upload message, and
 * wraps it in a dialog of the loading_dialog style. Instances come only from the static factory,
 * since the constructor is private.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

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
 * Modal dialog shown while pictures are being uploaded.
 */
public class MyLoading extends Dialog {

    private MyLoading(Context context) {
        super(context, R.style.loading_dialog);
    }

    public static MyLoading createLoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // 20 dp of padding in pixels; e.g. density 2 gives 40.
        int padding = (int) (20 * density);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque, behind the white text.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);
        panel.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setTextColor(0xFFFFFFFF);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(0, (int) (10 * density), 0, 0);
        message.setText("正在上传...");
        panel.addView(message);

        MyLoading dialog = new MyLoading(context);
        dialog.setContentView(panel);
        // Cancelable, so the back key closes it, while taps outside the panel are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
