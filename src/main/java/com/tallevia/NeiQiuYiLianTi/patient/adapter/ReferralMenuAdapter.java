/*
 * Backs a list of referral menu entries, where each item_referral_menu view shows the menu name
 * and an icon looked up by name. getView inflates a view only when none is recycled, and it caches
 * the view's two widgets in a ViewHolder tag. getItem returns the menu name string rather than the
 * bean.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageResourseUtils;

import java.util.List;

public class ReferralMenuAdapter extends BaseAdapter {
    List<ReferrMenuBean> menuBeen;
    Context context;
    private LayoutInflater inflater;

    public ReferralMenuAdapter(List<ReferrMenuBean> menuBeen, Context context) {
        this.menuBeen = menuBeen;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed in is read directly, so it must not be null when the view asks for the
        // count.
        return menuBeen.size();
    }

    @Override
    public String getItem(int position) {
        return menuBeen.get(position).getMenuName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_referral_menu, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_referral_menu);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_referral_menu);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(menuBeen.get(position).getMenuName());

        // The icon is set only when the bean names a logo; otherwise the image view is not
        // touched.
        if(!TextUtils.isEmpty(menuBeen.get(position).getVisibleLogo())) {
            // ImageResourseUtils.getResource maps the logo name to a resource id. A result of 0,
            // which is never a valid Android resource id, falls back to icon_stub, and for a
            // non-zero result the lookup runs a second time to set the image.
            if(ImageResourseUtils.getResource(menuBeen.get(position).getVisibleLogo()) == 0){
                holder.imageView.setImageResource(R.mipmap.icon_stub);
            }else {
                holder.imageView.setImageResource(ImageResourseUtils.getResource(menuBeen.get(position).getVisibleLogo()));
            }
        }

        return convertView;
    }

    class ViewHolder {
        private TextView textView;
        private ImageView imageView;
    }
}
