/*
 * Lists the videos the user follows, using the same adapter as the category video screen. initView
 * runs once per view, adding one divider and creating the adapter. onResume calls getData each
 * time, so the list refreshes whenever the screen returns. On success the parsed VideoModel list
 * replaces videoModels and setVideoListAdapter reattaches the adapter. On failure the error text
 * is shown as a toast, and any playing video is released when the fragment pauses.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.VideoDetailAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.VideoModel;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends Fragment {

    private View mEmptyView;
    private EmptyRecyclerView rcv_videoattention;
    private VideoDetailAdapter detailAdapter;
    private List<VideoModel> videoModels=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rcv_videoattention = (EmptyRecyclerView) view.findViewById(R.id.rcv_videoattention);
        mEmptyView = view.findViewById(R.id.id_empty_view);
        rcv_videoattention.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));

        detailAdapter = new VideoDetailAdapter(getActivity(), videoModels);
    }

    private void getData() {
        // Asks for followed items of the "video" kind; the response data is parsed as a JSON array
        // of VideoModel.
        Api.getAttention("video", new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                // s is the failure text handed back by the request callback; it is shown as-is.
                ToastUtils.showToast(getActivity(), s);
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {

                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    videoModels = JSON.parseArray(apiResponse.getData(), VideoModel.class);

                    if (!videoModels.equals(""))
                        setVideoListAdapter();
                }
            }
        },getActivity());
    }

    /**
     * Called after each load; the divider decoration is added once, in initView.
     */
    private void setVideoListAdapter() {
        rcv_videoattention.setFocusable(false);
        rcv_videoattention.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        rcv_videoattention.setAdapter(detailAdapter);
        rcv_videoattention.setEmptyView(mEmptyView);
        // The adapter is the one made in initView; only its data is swapped for the newly parsed
        // list.
        detailAdapter.updateData(videoModels);
        rcv_videoattention.setHasFixedSize(true);
        rcv_videoattention.setItemAnimator(new DefaultItemAnimator());

    }


    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback in the list's players when the screen leaves the foreground, before
        // onResume reloads the rows.
        JCVideoPlayer.releaseAllVideos();
    }
}
