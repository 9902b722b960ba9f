/*
 * Shows a RecyclerView list of BeanMessageList rows, each with a name and an optional icon.
 * updateData swaps in a new list and redraws every row. A tap on a row's layout is forwarded to
 * the onSwipeListener given at construction, with the row's BeanMessageList attached to the
 * clicked view as its tag. The inflater is made once from the constructor's context and used for
 * every row.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMessageList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageResourseUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {


    /**
     * Backing list read by getItemCount and onBindViewHolder; it starts empty and is replaced, not
     * copied, by updateData.
     */
    private List<BeanMessageList> messageLists = new ArrayList<BeanMessageList>();
    private List<BeanMessageList> beanMessageLists = new ArrayList<>();

    private LayoutInflater layoutInflater;
    private Context context;

    private onSwipeListener mOnSwipeListener;

    public MessageAdapter(Context mContext, onSwipeListener mOnSwipeListener) {

        this.context = mContext;
        this.mOnSwipeListener = mOnSwipeListener;
        layoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up on the next
     * bind. A null list is counted as zero rows.
     */
    public void updateData(List<BeanMessageList> messageLists) {
        this.messageLists = messageLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        final BeanMessageList groupInfo = messageLists.get(position);
        holder.titles.setText(groupInfo.getMessageName());
        // An empty image name leaves the icon untouched, so the view keeps whatever image it held
        // before.
        if (!TextUtils.isEmpty(groupInfo.getMessageImg())) {
            // ImageResourseUtils.getResource turns the stored image name into the int resource id
            // that setImageResource takes.
            holder.title.setImageResource(
                    ImageResourseUtils.getResource(groupInfo.getMessageImg()));
        }
        // Each bind sets a fresh listener that holds this row's item and the position it was bound
        // at.
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set at click time so the receiver can read the item back with getTag.
                v.setTag(groupInfo);
                mOnSwipeListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageLists == null ? 0 : messageLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView title;
        private TextView titles;
        private RelativeLayout rl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs once per created view, before its children are looked up.
            AutoUtils.autoSize(itemView);
            title = (ImageView) itemView.findViewById(R.id.iv_message_title);
            titles = (TextView) itemView.findViewById(R.id.tv_message_message);
            rl_layout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);

        }


    }


    /**
     * Receives row clicks: the clicked row layout, carrying its BeanMessageList as tag, and the
     * position it was bound at.
     */
    public interface onSwipeListener {

        public void onClick(View view, int position);

    }


}
