/*
 * Shows one category of videos in a pull-to-refresh list, with the category picked by a hint
 * string passed through newInstance. onCreate reads the hint, and onCreateView binds the views and
 * loads at once. Each swipe reloads after a one-second delay posted on the shared handler. getUrl
 * maps the hint to a category id, generateUrl fetches that category, and on success
 * setVideoListAdapter rebuilds the list from vmList. Videos are released on pause and on refresh,
 * and queued reloads are dropped when the view is destroyed.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.VideoDetailAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.VideoModel;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailFragment extends Fragment {

    /**
     * Assigned during ButterKnife.bind and set back to null by unbind; the null check in onSuccess
     * relies on this.
     */
    @BindView(R.id.srl_video_detail)
    SwipeRefreshLayout srl_video_detail;
    @BindView(R.id.rv_video_detail)
    EmptyRecyclerView rv_video_detail;
    @BindView(R.id.id_empty_view2)
    View mEmptyView;

    private Unbinder unbinder;
    private View view;
    /**
     * Category label that drives getUrl; set from the arguments in onCreate and replaceable
     * through resetFragmentData.
     */
    private String mHint;
    private VideoDetailAdapter adapter;
    /**
     * Replaced wholesale by each successful response rather than appended to.
     */
    private List<VideoModel> vmList = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;
    private Handler handler = new Handler();

    private String attention = "attention";
    private String cancel = "cancel";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance under this same key; the value is kept for every
        // later load.
        mHint = getArguments().getString("hint");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_video_detail, container, false);

        unbinder = ButterKnife.bind(this, view);

        shapeLoadingDialog = new ShapeLoadingDialog(getContext());
        // Loads as soon as the views are bound, so each new view of this fragment fetches again.
        getUrl(mHint);

        srl_video_detail.setColorSchemeResources(R.color.main_title_blue);
        srl_video_detail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms; the spinner stays visible until generateUrl's callback
                // calls setRefreshing(false).
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUrl(mHint);
                        // Stops any video still playing, since its row is about to be replaced by
                        // the reload.
                        JCVideoPlayer.releaseAllVideos();
                    }
                }, 1000);
            }
        });
        return view;
    }

    public static VideoDetailFragment newInstance(String hint) {
        Bundle arguments = new Bundle();
        arguments.putString("hint", hint);
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        videoDetailFragment.setArguments(arguments);

        return videoDetailFragment;
    }

    /**
     * Only stores the new hint; nothing is fetched until the next swipe refresh or the next
     * onCreateView calls getUrl.
     */
    public void resetFragmentData(String hint) {
        mHint = hint;
    }

    /**
     * Maps the three known labels to category ids "0", "1" and "2", so the second label sends
     * generateUrl("1"). Any other label falls to default, sends no request and leaves the list as
     * it was. A null hint makes the String switch throw NullPointerException.
     */
    private void getUrl(String hint) {
        switch (hint) {
            case "精选":
                generateUrl("0");
                break;
            case "专家讲堂":
                generateUrl("1");
                break;
            case "健身瑜伽":
                generateUrl("2");
                break;
            default:
                break;
        }
    }


    private void generateUrl(String id) {

        Api.liveVideo(id, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {

                shapeLoadingDialog.dismiss();

            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // After onDestroyView the unbinder has nulled the bound views, so a late response
                // returns here instead of touching a dead layout.
                if (srl_video_detail == null) {
                    return;
                }

                // checkHttpState judges the code and message; whether or not it passes, the
                // spinner is stopped.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {

                    vmList = JSON.parseArray(apiResponse.getData(), VideoModel.class);
                    Log.e("onSuccess: ", vmList.toString());
                    srl_video_detail.setRefreshing(false);
                    setVideoListAdapter();
                } else {
                    srl_video_detail.setRefreshing(false);
                }

            }
        }, getActivity());

    }

    /**
     * Builds a fresh layout manager and adapter around the current vmList on every successful
     * load, then hands the same list to updateData.
     */
    private void setVideoListAdapter() {
        rv_video_detail.setFocusable(false);
        rv_video_detail.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        adapter = new VideoDetailAdapter(getActivity(), vmList);
        rv_video_detail.setAdapter(adapter);
        rv_video_detail.setEmptyView(mEmptyView);
        adapter.updateData(vmList);
        rv_video_detail.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));
        rv_video_detail.setItemAnimator(new DefaultItemAnimator());
        rv_video_detail.setHasFixedSize(true);
        rv_video_detail.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Queued refresh runnables are cleared before unbinding so none can call getUrl after the
        // views are gone.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }
}
