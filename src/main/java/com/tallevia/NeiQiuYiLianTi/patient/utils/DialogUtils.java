/*
 * Builds a rounded white confirmation dialog in code, with a title, a message and a row of 取消/确定
 * buttons. Setters only store values on the builder and return it, so they can be chained in any
 * order. create reads those values once to lay out the views, so later setter calls change nothing
 * in a dialog already built; the exception is the listener, which is read at click time. create
 * returns the dialog without showing it, so the caller must call show().
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框（标题、内容、取消/确定），链式设置，create(边距) 生成
 */
public class DialogUtils {

    /** which：1 确定，0 取消 */
    public interface OnConfirmListener {
        void onClick(int which);
    }

    private final Context context;
    private String title = "提示";
    private int titleSize = 18;
    private boolean titleCenter = true;
    private String message = "";
    private int messageSize = 16;
    private boolean messageCenter = true;
    private int negativeTextColor = Color.BLACK;
    private int positiveTextColor = Color.BLACK;
    private boolean buttonCenter = true;
    private int buttonSize = 14;
    /**
     * Applies to both back-key cancel and outside-touch cancel; a dialog closed either way never
     * calls the listener.
     */
    private boolean cancelable = true;
    /**
     * May be null, in which case the buttons only dismiss the dialog. It is read when a button is
     * clicked, not when create runs, so setting it after create still takes effect.
     */
    private OnConfirmListener listener;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public DialogUtils setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogUtils setTitleSize(int sp) {
        this.titleSize = sp;
        return this;
    }

    public DialogUtils setTitleCenter(boolean center) {
        this.titleCenter = center;
        return this;
    }

    public DialogUtils setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogUtils setMessageSize(int sp) {
        this.messageSize = sp;
        return this;
    }

    public DialogUtils setMessageCenter(boolean center) {
        this.messageCenter = center;
        return this;
    }

    public DialogUtils setNegativeTextColor(int color) {
        this.negativeTextColor = color;
        return this;
    }

    public DialogUtils setPositiveTextColor(int color) {
        this.positiveTextColor = color;
        return this;
    }

    /** true：两个按钮平分一行居中；false：靠右排列 */
    public DialogUtils setButtonCenter(boolean center) {
        this.buttonCenter = center;
        return this;
    }

    public DialogUtils setButtonSize(int sp) {
        this.buttonSize = sp;
        return this;
    }

    /** 是否可以点击外部和返回键关闭 */
    public DialogUtils setCancleable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogUtils setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param horizontalMargin 对话框左右两侧到屏幕边缘的距离（px）
     */
    public Dialog create(int horizontalMargin) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, as the platform requires for window features; it
        // removes the default title bar so only the custom title shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is smaller than the others because the buttons add their own 12dp
        // vertical padding.
        root.setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(titleCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(messageCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        messageParams.bottomMargin = dp(12);
        root.addView(messageView, messageParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // In centred mode each button gets zero width and weight 1, so the two split the row
        // equally. In the other mode they keep their text width and are packed to the end.
        buttons.setGravity(buttonCenter ? Gravity.CENTER : Gravity.END);
        TextView negative = button("取消", negativeTextColor);
        TextView positive = button("确定", positiveTextColor);
        LinearLayout.LayoutParams buttonParams = buttonCenter
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttons.addView(negative, buttonParams);
        // The second button gets a copy of the params, so the two views never share one
        // LayoutParams object.
        buttons.addView(positive, new LinearLayout.LayoutParams(buttonParams));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is already closing when the
                // listener runs, whatever the listener does next.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(0);
                }
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(1);
                }
            }
        });

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded GradientDrawable corners show
            // instead of the platform's default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width minus both margins: a 1080 px screen with a 60 px
            // margin gives 960 px. The height follows the content.
            lp.width = context.getResources().getDisplayMetrics().widthPixels - 2 * horizontalMargin;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Each button is a centred TextView with extra padding, so the tap area is larger than the
     * text; its size is buttonSize in sp.
     */
    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }

    private int dp(int dp) {
        // Converts dp to whole pixels with rounding: at density 2.75, dp(20) gives 55 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
