/*
 * Shows hospital cards in a RecyclerView, each with its logo, hospital name, card id and user
 * name. A card's delete button first asks for confirmation in a dialog. On confirm, the row is
 * removed from the adapter's list and reported through onSwipeListener.onDel. Tapping a card
 * reports onClick in the same way. In both calls the card's bean rides in the clicked view's tag.
 * Data comes in through updateData, which keeps the caller's list itself, so later removals also
 * shrink that list.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.HospitalCardBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HospitalCardAdapter extends RecyclerView.Adapter<HospitalCardAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    /**
     * The rows shown. It may become null through updateData, which getItemCount and remove both
     * allow for.
     */
    private List<HospitalCardBean> cardBeanList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private onSwipeListener onSwipeListener;
    private List<HospitalCardBean> hospitalCardBeen = new ArrayList<>();

    public HospitalCardAdapter(onSwipeListener mOnSwipeListener, Context context) {
        this.context = context;
        this.onSwipeListener = mOnSwipeListener;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * This replaces the list reference rather than copying it, then redraws every row.
     */
    public void updateData(List<HospitalCardBean> list) {
        this.cardBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Null lists and out-of-range indexes make this a no-op. For example, with 3 items, postion 3
     * or -1 returns without change.
     */
    public void remove(int postion) {
        if (cardBeanList == null || cardBeanList.size() <= postion || postion < 0) {
            return;
        }

        // Drops entries of hospitalCardBeen whose card id equals the removed row's card id.
        // getHisCardId must be non-null for those entries.
        for (int i = 0; i < hospitalCardBeen.size(); i++) {
            HospitalCardBean hospitalCardBean = hospitalCardBeen.get(i);
            if (hospitalCardBean.getHisCardId().equals(cardBeanList.get(postion).getHisCardId())) {
                hospitalCardBeen.remove(i);
            }
        }
        // A full notifyDataSetChanged rebinds every row. This matters because the click listeners
        // capture the position at bind time, and rows after the removed one must get their shifted
        // positions.
        cardBeanList.remove(postion);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return cardBeanList == null ? 0 : cardBeanList.size();
    }

    @Override
    public HospitalCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_hospitalcard, parent, false);
        HospitalCardAdapter.ViewHolder viewHolder = new HospitalCardAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HospitalCardAdapter.ViewHolder holder, final int position) {
        // The bean is captured at bind time, so the listeners still hold it after the row leaves
        // the list.
        final HospitalCardBean hospitalCardBean = cardBeanList.get(position);
        Glide.with(context)
                .load(cardBeanList.get(position).getHospLogo())
                .placeholder(R.mipmap.person_head)
                .into(holder.hospitalcard_hospital);
        holder.hospitalcard_card.setText(cardBeanList.get(position).getHospName());
        holder.hospitalcard_card1.setText(cardBeanList.get(position).getHisCardId());
        holder.hospitalcard_name.setText(cardBeanList.get(position).getUserName());

        holder.item_template_list_menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                //弹出对话框进行确认
                new AlertDialog.Builder(context)
                        .setTitle("系统提示")
                        .setMessage("是否要解绑当前就诊卡?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed before the listener is told. The tag gets the
                                // bean captured earlier, so onDel receives the removed card and
                                // its former position.
                                remove(position);
                                view.setTag(hospitalCardBean);
                                onSwipeListener.onDel(view, position);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }).show();
            }
        });
        holder.rl_hoscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag carries the bean so the listener can read the card without indexing into
                // the list.
                v.setTag(hospitalCardBean);
                onSwipeListener.onClick(v, position);
            }
        });
    }

    /**
     * Caches each row's views. autoSize runs on the item view before the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView hospitalcard_hospital, hospitalcard_hospital1;
        private final CardView rl_hoscard;
        TextView hospitalcard_card, hospitalcard_name, hospitalcard_card1;
        private Button item_template_list_menu_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            hospitalcard_hospital = (ImageView) itemView.findViewById(R.id.iv_hospitalcard_hospital);
            hospitalcard_hospital1 = (ImageView) itemView.findViewById(R.id.iv_hospitalcard_card);
            item_template_list_menu_delete = (Button) itemView.findViewById(R.id.item_template2_list_menu_delete);
            // hospitalcard_card holds the hospital name view, and hospitalcard_card1 holds the
            // card id view.
            hospitalcard_card = (TextView) itemView.findViewById(R.id.tv_hospitalcard_hospital);
            hospitalcard_name = (TextView) itemView.findViewById(R.id.tv_hospitalcard1);
            hospitalcard_card1 = (TextView) itemView.findViewById(R.id.tv_hospitalcard_card);
            rl_hoscard = (CardView) itemView.findViewById(R.id.rl_hoscard);

        }
    }


    /**
     * onDel fires only after a confirmed removal, and onClick fires on a card tap. Both get the
     * tagged view and the position captured at bind.
     */
    public interface onSwipeListener {
        void onDel(View v, int pos);

        void onClick(View v, int pos);
    }
}
