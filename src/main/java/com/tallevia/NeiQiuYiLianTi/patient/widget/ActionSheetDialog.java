/*
 * Builds a bottom-anchored dialog entirely in code. builder() creates the window, an empty white
 * panel for the items and a separate 取消 button. addSheetItem only records items, and show() fills
 * the panel from the recorded list and opens the dialog. builder() must run before show(), because
 * show uses mItemsLayout and mDialog, which builder creates. Items may be added before or after
 * builder, and each show rebuilds the rows, so showing twice does not duplicate them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet at the bottom of the screen: the added items, then "取消". A tap on an
 * item closes the sheet and calls its listener with the item's number (1 for the first).
 */
public class ActionSheetDialog {

    private final Context mContext;
    private Dialog mDialog;
    /**
     * The panel holding the item rows and separators; it is emptied and refilled on every show().
     */
    private LinearLayout mItemsLayout;
    /**
     * Items in the order they were added; that order fixes the number each listener receives.
     */
    private final List<SheetItem> mSheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        // Density converts dp to pixels: on an xhdpi screen (2.0) the 8dp margin becomes 16px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int margin = (int) (8 * density);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // There is no top padding, so the sheet rests on the bottom edge with the margin on the
        // left, right and bottom.
        root.setPadding(margin, 0, margin, margin);

        mItemsLayout = new LinearLayout(mContext);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        mItemsLayout.setBackground(roundedWhite(density));
        root.addView(mItemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Cancel only dismisses the dialog; it has no listener and no item number.
        TextView cancel = createRow("取消", SheetItemColor.BULE.getColor());
        cancel.setBackground(roundedWhite(density));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = margin;
        root.addView(cancel, cancelParams);

        mDialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        // Bottom gravity, zero offsets and a MATCH_PARENT width make the window span the full
        // screen width along the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Removes the rows of an earlier show() so each item appears once.
        mItemsLayout.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        for (int i = 0; i < mSheetItems.size(); i++) {
            // The number counts from 1: the third item added passes 3.
            final int which = i + 1;
            final SheetItem item = mSheetItems.get(i);
            // A separator goes before every row but the first, so n items get n-1 lines.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(0xFFDDDDDD);
                mItemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Math.max(1, (int) (0.5f * density))));
            }
            // A null colour falls back to BULE.
            TextView row = createRow(item.name, (item.color == null ? SheetItemColor.BULE : item.color).getColor());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs, so anything the listener
                    // opens appears with the sheet already closed.
                    mDialog.dismiss();
                    if (item.listener != null) {
                        item.listener.onClick(which);
                    }
                }
            });
            mItemsLayout.addView(row);
        }
        mDialog.show();
    }

    private TextView createRow(String text, String color) {
        TextView row = new TextView(mContext);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Color.parseColor throws IllegalArgumentException on a malformed string; BULE's value
        // parses.
        row.setTextColor(Color.parseColor(color));
        int height = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        // Rows are at least 50dp tall (100px at xhdpi), and wrapped text can make them taller.
        row.setMinHeight(height);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Returns a new drawable on each call, so the panel and the cancel button each get their own
     * background instead of sharing one drawable's state.
     */
    private static GradientDrawable roundedWhite(float density) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        return bg;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        BULE("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }
}
