/*
 * Shows a list of messages in a RecyclerView using four row layouts, picked by each item's type
 * string. getItemViewType turns the string into a number from 1 to 4, onCreateViewHolder inflates
 * the matching layout and wraps it in the matching holder, and onBindViewHolder recomputes the
 * same number so it can cast the holder back and fill its views. Each holder gets its view fields
 * through ButterKnife.bind, which uses the matching _ViewBinding class. The adapter shows whatever
 * list it currently references; updateData swaps that list and redraws every row.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMessageType;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it appear at the
     * next bind.
     */
    private List<BeanMessageType> beanMessageTypes = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public MessageTypeAdapter(List<BeanMessageType> beanMessageTypes, Context context) {
        this.context = context;
        this.beanMessageTypes = beanMessageTypes;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and asks for a full rebind, because the adapter does not know
     * which rows changed.
     */
    public void updateData(List<BeanMessageType> beanMessageTypes) {
        this.beanMessageTypes = beanMessageTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so no bind happens for it.
        return beanMessageTypes == null ? 0 : beanMessageTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps "1", "2" and "3" to 1, 2 and 3; every other string becomes 4. For example, a type
        // of "2" gives 2, while "5" gives 4.
        return beanMessageTypes.get(position).getType().equals("1") ? 1
                : beanMessageTypes.get(position).getType().equals("2") ? 2
                : beanMessageTypes.get(position).getType().equals("3") ? 3
                : 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        // viewType comes from getItemViewType, so only the values 1 to 4 arrive here.
        switch (viewType) {
            case 1:
                // Inflating with the parent but without attaching lets the row take its layout
                // params from the RecyclerView, which attaches the row itself.
                v = LayoutInflater.from(context).inflate(R.layout.item_message_type1, parent, false);
                holder = new ViewHolderOne(v);
                break;
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.item_message_type2, parent, false);
                holder = new ViewHolderTwo(v);
                break;
            case 3:
                v = LayoutInflater.from(context).inflate(R.layout.item_message_type3, parent, false);
                holder = new ViewHolderThree(v);
                break;
            case 4:
                v = LayoutInflater.from(context).inflate(R.layout.item_message_type4, parent, false);
                holder = new ViewHolderFour(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BeanMessageType beanMessageType = beanMessageTypes.get(position);
        // Recomputing the type from the same item makes each cast below match the holder that
        // onCreateViewHolder built for this type.
        switch (getItemViewType(position)) {
            case 1:
                ViewHolderOne messagetypeone = (ViewHolderOne) holder;
                messagetypeone.messageType1Time.setText(beanMessageType.getUpdateTime());
                messagetypeone.messageType1Title.setText(beanMessageType.getMessageTitle());
                messagetypeone.messageType1Content.setText(beanMessageType.getMessageContents());
                break;
            case 2:
                ViewHolderTwo messagetwoone = (ViewHolderTwo) holder;
                messagetwoone.messageType2Time.setText(beanMessageType.getUpdateTime());
                messagetwoone.messageType2Title.setText(beanMessageType.getMessageTitle());
                // Types 2 and 4 show a second time from getTime beside getUpdateTime; types 1 and
                // 3 show only the update time.
                messagetwoone.messageType2Time1.setText(beanMessageType.getTime());
                messagetwoone.messageType2Content.setText(beanMessageType.getMessageContents());
                break;
            case 3:
                ViewHolderThree messagethreeone = (ViewHolderThree) holder;
                messagethreeone.messageType3Time.setText(beanMessageType.getUpdateTime());
                messagethreeone.messageType3Title.setText(beanMessageType.getMessageTitle());
                // Shows the stub icon until the image from getImage finishes loading into the
                // row's picture.
                Glide.with(context).load(beanMessageType.getImage()).placeholder(R.mipmap.icon_stub).into(messagethreeone.messageType3Pic);
                messagethreeone.messageType3Content.setText(beanMessageType.getMessageContents());
                // The click listener is reset on each bind, so a recycled row drops the one set
                // for its previous item.
                messagethreeone.messageType3Msginfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 4:
                ViewHolderFour messagefourone = (ViewHolderFour) holder;
                messagefourone.messageType4Time.setText(beanMessageType.getUpdateTime());
                messagefourone.messageType4Title.setText(beanMessageType.getMessageTitle());
                messagefourone.messageType4Time1.setText(beanMessageType.getTime());
                messagefourone.messageType4Content.setText(beanMessageType.getMessageContents());
                messagefourone.messageType4Msginfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

    /**
     * Holds the three text views of a type-1 row; ButterKnife.bind in the constructor fills them.
     */
    static class ViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.message_type1_time)
        TextView messageType1Time;
        @BindView(R.id.message_type1_title)
        TextView messageType1Title;
        @BindView(R.id.message_type1_content)
        TextView messageType1Content;

        ViewHolderOne(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderTwo extends RecyclerView.ViewHolder {
        @BindView(R.id.message_type2_time)
        TextView messageType2Time;
        @BindView(R.id.message_type2_title)
        TextView messageType2Title;
        @BindView(R.id.message_type2_time1)
        TextView messageType2Time1;
        @BindView(R.id.message_type2_content)
        TextView messageType2Content;

        ViewHolderTwo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a type-3 row's text views, its image and its clickable layout.
     */
    static class ViewHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.message_type3_time)
        TextView messageType3Time;
        @BindView(R.id.message_type3_pic)
        ImageView messageType3Pic;
        @BindView(R.id.message_type3_title)
        TextView messageType3Title;
        @BindView(R.id.message_type3_content)
        TextView messageType3Content;
        @BindView(R.id.message_type3_msginfo)
        LinearLayout messageType3Msginfo;

        ViewHolderThree(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a type-4 row's four text views and its clickable layout.
     */
    static class ViewHolderFour extends RecyclerView.ViewHolder {
        @BindView(R.id.message_type4_time)
        TextView messageType4Time;
        @BindView(R.id.message_type4_title)
        TextView messageType4Title;
        @BindView(R.id.message_type4_time1)
        TextView messageType4Time1;
        @BindView(R.id.message_type4_content)
        TextView messageType4Content;
        @BindView(R.id.message_type4_msginfo)
        LinearLayout messageType4Msginfo;

        ViewHolderFour(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
