/*
 * Builds, in the constructor, a vertical white bordered panel of three icon rows and wraps it in a
 * focusable PopupWindow sized to its content. Each row gets its own id but the same listener, so
 * the caller tells the choice apart by the clicked view's id. A click does not close the popup, so
 * the caller must call dismiss. The window is kept, so showPopupWindow can be called again after a
 * dismiss.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Drop-down under an anchor to pick the doctor's state: online, busy or away. The three rows
 * carry the ids popupMenu_home_doctorState_onLine/_busy/_leave and go to the given listener.
 */
public class MenuDoctorStatePopup {

    private final PopupWindow mPopupWindow;

    public MenuDoctorStatePopup(Activity activity, View.OnClickListener itemClickListener) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setId(R.id.popup_menu_doctor_state_content);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(4 * density);
        bg.setStroke(Math.max(1, (int) density), 0xFFDDDDDD);
        content.setBackground(bg);

        content.addView(createRow(activity, R.id.popupMenu_home_doctorState_onLine, "在线",
                R.mipmap.ico_doctor_state_online, itemClickListener));
        content.addView(createRow(activity, R.id.popupMenu_home_doctorState_busy, "忙碌",
                R.mipmap.ico_doctor_state_busy, itemClickListener));
        content.addView(createRow(activity, R.id.popupMenu_home_doctorState_leave, "离开",
                R.mipmap.ico_doctor_state_leave, itemClickListener));

        // Focusable (the last argument), so the popup takes focus and the back key closes it.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // PopupWindow handles outside touches and the back key through its background container,
        // so a background is set, even if it is an empty drawable.
        mPopupWindow.setBackgroundDrawable(new GradientDrawable());
    }

    /**
     * Icon sits left of the text; the right padding is twice the left, 16dp against 32dp.
     */
    private static TextView createRow(Activity activity, int id, String text, int icon,
                                      View.OnClickListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView row = new TextView(activity);
        row.setId(id);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        row.setCompoundDrawablePadding((int) (8 * density));
        int h = (int) (16 * density);
        int v = (int) (10 * density);
        row.setPadding(h, v, h * 2, v);
        row.setOnClickListener(listener);
        return row;
    }

    public void showPopupWindow(View anchor) {
        // Shown below the anchor with left edges aligned; the system may shift it to keep it on
        // screen.
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
