/*
 * Supplies FlowTagLayout with one newly built pill-shaped TextView per map. The text colour and
 * background follow the view's selected state through a colour state list and a state-list
 * background, so the layout only has to call setSelected. The list belongs to the adapter and only
 * grows through onlyAddAll, whose notifyDataSetChanged makes an attached FlowTagLayout rebuild
 * every tag and drop its selection.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tags of the people a consultation can be for: each item is a map whose "userName" is the
 * label. A selected tag is filled with the title blue.
 */
public class TagAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Items are copied in from callers' lists; the callers' lists themselves are never kept.
     */
    private final List<Map<String, Object>> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    /** Appends the items and redraws the tags. */
    public void onlyAddAll(List<Map<String, Object>> datas) {
        // A null list throws here from addAll.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView tag = new TextView(mContext);
        // A missing or null userName gives an empty tag.
        Object name = mDataList.get(position).get("userName");
        tag.setText(name == null ? "" : name.toString());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tag.setGravity(Gravity.CENTER);
        int h = (int) (14 * density);
        int v = (int) (6 * density);
        tag.setPadding(h, v, h, v);

        int blue = ContextCompat.getColor(mContext, R.color.main_title_blue);
        // The selected state comes first because a state list takes the first match, and the empty
        // set matches every state.
        tag.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{0xFFFFFFFF, 0xFF666666}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, rounded(blue, blue, density));
        background.addState(new int[]{}, rounded(0xFFFFFFFF, 0xFFCCCCCC, density));
        tag.setBackground(background);

        // MarginLayoutParams lets FlowTagLayout keep these 5dp margins instead of wrapping default
        // params.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * density);
        lp.setMargins(margin, margin, margin, margin);
        tag.setLayoutParams(lp);
        return tag;
    }

    /**
     * Stroke is at least 1px so it still shows below density 1; at 0.75 the cast gives 0, which is
     * raised to 1.
     */
    private static GradientDrawable rounded(int fill, int stroke, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(Math.max(1, (int) density), stroke);
        drawable.setCornerRadius(14 * density);
        return drawable;
    }
}
