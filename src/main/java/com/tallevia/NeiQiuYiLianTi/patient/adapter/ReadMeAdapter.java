/*
 * Shows BeanReadMeCardInfo entries in a RecyclerView, where each row carries a title, creation
 * time, description, a delete button and a clickable body. Data arrives through updateData, which
 * swaps in the new list and redraws every row. A delete tap removes the entry through remove and
 * then reports it to the onSwipeListener given at construction, with the bean attached as the
 * view's tag. A body tap only reports the entry.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReadMeCardInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ReadMeAdapter extends RecyclerView.Adapter<ReadMeAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list of shown rows, which updateData replaces with the caller's list, so remove then
     * changes that caller-owned list.
     */
    private List<BeanReadMeCardInfo> cardInfos = new ArrayList<>();
    /**
     * Second list that remove searches for entries with the same report card id as the removed
     * row, deleting any it finds; nothing shown here adds to it.
     */
    private List<BeanReadMeCardInfo> readMeCardInfos = new ArrayList<>();
    private onSwipeListener onSwipeListener;



    public ReadMeAdapter(Context context, com.tallevia.NeiQiuYiLianTi.patient.adapter.ReadMeAdapter.onSwipeListener mOnSwipeListener) {
        this.context = context;
        this.onSwipeListener = mOnSwipeListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<BeanReadMeCardInfo> cardInfos){
        this.cardInfos = cardInfos;
        notifyDataSetChanged();
    }

    public void remove(int i)
    {
        // Acts only for an index inside the list, so -1 or an index equal to the size does
        // nothing.
        if(cardInfos != null && cardInfos.size() > i && i > -1)
        {
            for(int j = 0;j<readMeCardInfos.size();j++){
                BeanReadMeCardInfo beanReadMeCardInfo = readMeCardInfos.get(j);
                // Matches by getReportCardId through equals, so a null id on an entry of
                // readMeCardInfos would throw.
                if(beanReadMeCardInfo.getReportCardId().equals(cardInfos.get(i).getReportCardId())){
                    readMeCardInfos.remove(j);
                }
            }

            cardInfos.remove(i);
            // notifyDataSetChanged rebinds all rows, so each row's click handlers capture its new
            // position.
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_isay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final BeanReadMeCardInfo beanReadMeCardInfo = cardInfos.get(position);
        holder.title.setText(beanReadMeCardInfo.getReportCardName());
        holder.time.setText(beanReadMeCardInfo.getCreateTime());
        holder.content.setText(beanReadMeCardInfo.getReportCardDesc());

        // position is captured at bind time. The row is removed first, and then the listener gets
        // that same position together with the removed bean in the view's tag.
        holder.item_template_list_menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(position);
                v.setTag(beanReadMeCardInfo);
                onSwipeListener.onDel(v, position);
            }
        });
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(beanReadMeCardInfo);
                onSwipeListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return cardInfos == null ? 0 : cardInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;
        private TextView time;
        private Button item_template_list_menu_delete;
        private RelativeLayout rl_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            // Scales the row's views through AutoUtils before the widgets are looked up.
            AutoUtils.autoSize(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_isay_title);
            time = (TextView) itemView.findViewById(R.id.tv_isay_time);
            content = (TextView) itemView.findViewById(R.id.tv_isay_content);
            item_template_list_menu_delete = (Button) itemView.findViewById(R.id.item_template1_list_menu_delete);
            rl_layout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
        }
    }

    /**
     * Callback for row taps and deletes; its instance comes from the constructor and is called
     * without a null check.
     */
    public interface onSwipeListener {
        public void onClick(View view, int position);

        public void onDel(View view, int position);
    }



}
