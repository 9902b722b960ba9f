/*
 * Shows a list of lecture videos, each with speaker, hospital, an inline player with a thumbnail,
 * and a follow toggle button. On each bind, the server's follow flag for the video is cached in
 * local storage under the video id, and the button label is drawn from that cached value. Tapping
 * the button sends a follow or unfollow request chosen by the cached flag and shows a loading
 * dialog while it runs. On a 200 reply, the cache, the model and the label are updated together so
 * the three agree. Callers get the list reference through getmList, and changeList changes it in
 * place.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.model.VideoModel;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<VideoModel> mList;
    private Context mContext;
    /**
     * One dialog is created per adapter and shared by all rows, so requests from two rows show and
     * dismiss the same dialog.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    public VideoDetailAdapter(Context context, List<VideoModel> list) {
        mContext = context;
        mList = list;
        shapeLoadingDialog = new ShapeLoadingDialog(mContext);
    }

    public void updateData(List<VideoModel> beanHomeInfos) {
        mList = beanHomeInfos;
        notifyDataSetChanged();
    }

    //为RecyclerView的item设置点击监听的接口。

    public interface MyClickListener {
        void clickListener(View view, int position);    //参数1，点击的view。参数2：点击的位置
    }

    /**
     * Null until setOnclickListener is called; onClick then does nothing.
     */
    private MyClickListener myClickListener = null;

    @Override
    public void onClick(View v) {
        //回调设置的点击监听器,在需要监听的点击方法中添加
        if (myClickListener != null) {
            //注意这里使用getTag方法获取position
            myClickListener.clickListener(v, (int) v.getTag());
        }
    }

    //在activity里面adapter就是调 setOnclickListener 方法来初始化接口监听。
    public void setOnclickListener(MyClickListener listener) {
        this.myClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_detail_rv, parent, false);
        return new ViewHolderNormal(view);
    }

    /**
     * Scratch fields overwritten on every bind with the current item's flag and id; the click
     * closure captures final locals instead, because these fields change with the next bind.
     */
    private String type;
    private String attentionVideo;
    /**
     * Action strings sent to the follow endpoint to follow or to unfollow.
     */
    private String attention = "attention";
    private String cancel = "cancel";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolderNormal normalHolder = (ViewHolderNormal) holder;
        normalHolder.tv_source_video.setText("主讲人：" + mList.get(position).getSpeaker());
        normalHolder.tv_length_video.setText("医院：" + mList.get(position).getSpeakerHospital());
        // The server's follow flag is written to local storage under the video id and then read
        // back; a follow change made here is written to the model too, so a rebind keeps it.
        type = mList.get(position).getAttentionVideo();
        attentionVideo = mList.get(position).getVideoId();
        // 每个条目的点击需使用自己的视频id
        final String videoId = attentionVideo;
        final VideoModel video = mList.get(position);
        // Writing before reading means the label reflects this bind's model value, replacing any
        // earlier cached value for the same id.
        LoginManagers.getInstance().setString(mContext, attentionVideo, type);
        // Only "0" and "1" set the label; any other stored value leaves the text the recycled view
        // had for its previous item.
        switch (LoginManagers.getInstance().getString(mContext, attentionVideo)) {
            case "0":
                normalHolder.tv_play_video.setText("关注");
                break;
            case "1":
                normalHolder.tv_play_video.setText("不再关注");
                break;
        }
        normalHolder.tv_play_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached flag, not the label, decides the action: "0" sends a follow request
                // and any other value sends an unfollow.
                if (LoginManagers.getInstance().getString(mContext, videoId).equals("0")) {
                    shapeLoadingDialog.show();
                    //关注
                    Api.attentionVideo(LoginManagers.getInstance().getUserId(mContext), mList.get(position).getVideoId(),
                            attention, new JsonResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, String error_msg) {
                                    shapeLoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(int statusCode, ApiResponse response) {
                                    // Any code other than 200 only hides the dialog, leaving
                                    // cache, model and label unchanged, so the user can tap again.
                                    if (response.getCode() == 200) {
                                        shapeLoadingDialog.dismiss();
                                        ToastUtils.showToast(mContext, response.getMessage());
                                        LoginManagers.getInstance().setString(mContext, videoId, "1");
                                        // Updating the model keeps the new state after a rebind,
                                        // since each bind rewrites the cache from the model's
                                        // flag.
                                        video.setAttentionVideo("1");
                                        normalHolder.tv_play_video.setText("不再关注");
                                    } else {
                                        shapeLoadingDialog.dismiss();
                                    }
                                }
                            }, mContext);
                } else {
                    shapeLoadingDialog.show();
                    //取关
                    Api.attentionVideo(LoginManagers.getInstance().getUserId(mContext), mList.get(position).getVideoId(),
                            cancel, new JsonResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, String error_msg) {
                                    shapeLoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(int statusCode, ApiResponse response) {
                                    if (response.getCode() == 200) {
                                        shapeLoadingDialog.dismiss();
                                        ToastUtils.showToast(mContext, response.getMessage());
                                        LoginManagers.getInstance().setString(mContext, videoId, "0");
                                        video.setAttentionVideo("0");
                                        normalHolder.tv_play_video.setText("关注");
                                    } else {
                                        shapeLoadingDialog.dismiss();
                                    }
                                }
                            }, mContext);
                }
            }
        });
        normalHolder.tv_play_video.setTag(position);
        // 1：列表模式
        normalHolder.jcvps.setUp(mList.get(position).getVideoUrl(), 1
                , mList.get(position).getVideoTitle());
        // Glide loads the cover image into the player's own thumbnail view.
        Glide.with(mContext).load(mList.get(position).getVideoImg()).into(normalHolder.jcvps.thumbImageView);
    }

    private void attention(String handle, int index) {
    }



    public class ViewHolderNormal extends RecyclerView.ViewHolder {
        private TextView tv_source_video, tv_length_video;
        private TextView tv_play_video;
        private JCVideoPlayerStandard jcvps;

        public ViewHolderNormal(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            jcvps = itemView.findViewById(R.id.jcvps);
            tv_source_video = itemView.findViewById(R.id.tv_source_video);
            tv_length_video = itemView.findViewById(R.id.tv_length_video);
            tv_play_video = itemView.findViewById(R.id.tv_play_video);

        }
    }

    public void changeList(List<VideoModel> newData) {
        // Clears and refills the held list in place, so it changes the same list object that was
        // passed to the constructor or updateData, and any caller holding it. If newData is that
        // same list, clear empties it first and nothing is added back.
        mList.clear();
        mList.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits made through it appear only after a notify call.
     */
    public List<VideoModel> getmList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
