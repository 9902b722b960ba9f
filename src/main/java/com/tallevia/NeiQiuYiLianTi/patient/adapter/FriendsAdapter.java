/*
 * Binds BeanFriendsList entries to item_contacts rows in a RecyclerView, showing name and avatar.
 * Each row routes three taps to the onSwipeListener given at construction. Delete and unbind first
 * remove the row here and then report it, while a tap on the row body only reports it. Each
 * handler puts the friend object in the clicked view's tag before calling back, so the listener
 * can read the item from v.getTag(). getPositionForSection maps an index letter to the first row
 * whose getUserPy() starts with it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanFriendsList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder> {

    /**
     * Holds the rows shown. updateData replaces it with the caller's list by reference, and remove
     * then edits that list in place. A null list shows no rows.
     */
    private List<BeanFriendsList> friendsLists = new ArrayList<>();
    private List<BeanFriendsList> beanFriendsLists = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    private onSwipeListener onSwipeListener;

    public FriendsAdapter(Context context, onSwipeListener mOnSwipeListener) {
        this.context = context;
        this.onSwipeListener = mOnSwipeListener;
        layoutInflater = LayoutInflater.from(context);

    }

    public void updateData(List<BeanFriendsList> friendsLists) {
        this.friendsLists = friendsLists;
        notifyDataSetChanged();
    }

    /**
     * Ignores a null list and any position outside 0 to size minus one. For example, with 3 rows,
     * positions -1 and 3 are ignored.
     */
    public void remove(int position) {
        if (null != friendsLists && friendsLists.size() > position && position > -1) {
            // Drops entries from beanFriendsLists whose getFriendId() equals that of the row being
            // removed.
            for (int i = 0; i < beanFriendsLists.size(); i++) {
                BeanFriendsList beanFriendsList = beanFriendsLists.get(i);
                if (beanFriendsList.getFriendId().equals(friendsLists.get(position).getFriendId())) {
                    beanFriendsLists.remove(i);
                }
            }
            friendsLists.remove(position);
            // notifyDataSetChanged rebinds every row, which also refreshes the positions captured
            // by each row's click handlers.
            notifyDataSetChanged();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private Button btnDelete;
        private final Button item_template_list_frien_unbind;
        private RelativeLayout rl_friends;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs once per inflated row, before the views are looked up.
            AutoUtils.autoSize(itemView);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            btnDelete = (Button) itemView.findViewById(R.id.item_template_list_frien_delete);
            item_template_list_frien_unbind = (Button) itemView.findViewById(R.id.item_template_list_frien_unbind);
            rl_friends = (RelativeLayout) itemView.findViewById(R.id.rl_friends);
        }
    }

    @Override
    public FriendsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_contacts,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FriendsAdapter.ViewHolder holder, final int position) {

        // The item is captured as final, so the handlers below tag the same object this row was
        // bound with.
        final BeanFriendsList beanFriendsList = friendsLists.get(position);
        holder.tvName.setText(beanFriendsList.getUserName());
        // ic_avatar shows until the picture arrives. centerCrop fills the view and crossFade fades
        // the image in.
        Glide.with(context)
                .load(beanFriendsList.getUserPic())
                .crossFade()
                .centerCrop()
                .placeholder(R.drawable.ic_avatar)
                .into(holder.ivAvatar);
        // Handlers are set on every bind, replacing those left by the row's previous item, and
        // each one captures this bind's position.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed before the callback, so when onDel runs the item is already
                // gone and position may now index the next row. The tag still carries the removed
                // item.
                FriendsAdapter.this.remove(position);
                v.setTag(beanFriendsList);
                onSwipeListener.onDel(v, position);
            }
        });
        holder.item_template_list_frien_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same order as delete: remove the row, tag the view, then report
                // through onUnBund.
                FriendsAdapter.this.remove(position);
                v.setTag(beanFriendsList);
                onSwipeListener.onUnBund(v, position);
            }
        });
        holder.rl_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is removed here. The tapped friend travels to the listener only through
                // the tag.
                v.setTag(beanFriendsList);
                onSwipeListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return friendsLists == null ? 0 : friendsLists.size();
    }

    /**
     * Scans rows in order and returns the index of the first row whose getUserPy(), upper-cased,
     * starts with the char code section. For example, section 'B' (66) matches a row with pinyin
     * "bai". Returns -1 when no row matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = friendsLists.get(i).getUserPy();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Each callback receives the clicked view, already tagged with the friend, and the position
     * captured at bind time.
     */
    public interface onSwipeListener {
        void onDel(View v, int position);

        void onClick(View v, int position);

        void onUnBund(View v, int position);

    }

}
