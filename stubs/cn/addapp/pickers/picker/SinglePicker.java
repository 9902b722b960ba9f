// Stand-in for the AndroidPicker fork (cn.addapp.pickers): one wheel over a list of items; OK hands the
// selected index and item to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> extends PickerDialog {
    private final List<T> items;
    private int selectedIndex;
    // Kept only: the framework wheel draws its own text colours and divider.
    private int selectedTextColor = 0xFF0288CE;
    private int unSelectedTextColor = 0xFF999999;
    private LineConfig lineConfig;
    private NumberPicker wheel;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    /** An index outside the list is ignored and the first item stays selected. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopHeight(int heightDp) {
        topHeight = heightDp;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineHeight(int heightDp) {
        topLineHeight = heightDp;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int sizeSp) {
        titleTextSize = sizeSp;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sizeSp) {
        cancelTextSize = sizeSp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sizeSp) {
        submitTextSize = sizeSp;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    /**
     * The config is only stored here, because the framework NumberPicker draws its own divider;
     * the library's wheel draws its divider lines from this config.
     */
    public void setLineConfig(LineConfig config) {
        lineConfig = config;
    }

    public void setItemWidth(int widthDp) {
        itemWidth = widthDp;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        wheel = newWheel(row);
        setWheelValues(wheel, labels, selectedIndex);
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null && !items.isEmpty()) {
            selectedIndex = wheel.getValue();
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
