// Stand-in for the AndroidPicker fork (cn.addapp.pickers): the bottom dialog shared by the pickers: a top bar
// (Cancel, title, OK) over a row of framework NumberPicker wheels. OK hands the values on and closes it.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * The base of the pickers: subclasses supply addWheels and onSubmit. Each show() call builds a new
 * bottom dialog: a bar with Cancel, the title and OK, then a divider, then a row that addWheels
 * fills. Sizes in dp, such as topHeight and itemWidth, are multiplied by the display density and
 * truncated. OK dismisses the dialog and then calls onSubmit, while Cancel only dismisses.
 * setWheelValues clears the old displayed values before it moves the range, so the old array is
 * never paired with the new bounds. A wheel's value is then an index into its list.
 */
public abstract class PickerDialog {
    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean wheelModeEnable;
    protected boolean weightEnable;
    protected int topPadding;
    protected int topBackgroundColor = 0xFFFFFFFF;
    protected int topHeight = 40;
    protected int topLineColor = 0xFFDDDDDD;
    protected int topLineHeight = 1;
    protected int titleTextColor = 0xFF333333;
    protected int titleTextSize = 14;
    protected int cancelTextColor = 0xFF333333;
    protected int cancelTextSize = 14;
    protected int submitTextColor = 0xFF333333;
    protected int submitTextSize = 14;
    protected int backgroundColor = 0xFFFFFFFF;
    protected int itemWidth;
    private CharSequence titleText = "";
    private TextView titleView;
    private Dialog dialog;

    protected PickerDialog(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** Adds the wheels, in order, to the given row. */
    protected abstract void addWheels(LinearLayout row);

    /** OK was tapped: hand the selected values to the listener. */
    protected abstract void onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        top.setPadding(dp(topPadding), 0, dp(topPadding), 0);
        TextView cancel = button("取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleView = button(null, titleTextColor, titleTextSize);
        titleView.setText(titleText);
        TextView submit = button("确定", submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topLineHeight)));

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** A wheel sized by itemWidth (dp) or, with weightEnable, sharing the row's width. */
    protected NumberPicker newWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams lp = weightEnable
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(itemWidth > 0 ? dp(itemWidth) : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, lp);
        return wheel;
    }

    /** Shows values on the wheel with the given one selected. */
    protected void setWheelValues(NumberPicker wheel, List<String> values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        wheel.setDisplayedValues(values.isEmpty() ? null : values.toArray(new String[0]));
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(canLoop);
    }

    private TextView button(String text, int color, int textSize) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
