/*
 * Lets the doctor enter a case record in four text fields after a video call, then closes out the
 * order on the server. Submit goes ahead only once the activity's video layout is hidden. After a
 * confirm dialog it calls Api.addCase, and on success Api.endVideo. It then asks whether the visit
 * is free or charged and calls Api.videoFree or Api.videoCharge, finishing the activity when that
 * call succeeds. The order id, hospital id, price and conId are all read from the hosting
 * activity's intent extras, so that activity must supply them.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import mehdi.sakout.fancybuttons.FancyButton;

public class VideoWorkAdviceFragment extends Fragment {

    @BindView(R.id.fragment_video_work_advice_complaint)
    EditText fragmentVideoWorkAdviceComplaint;
    @BindView(R.id.fragment_video_work_advice_hpi)
    EditText fragmentVideoWorkAdviceHpi;
    @BindView(R.id.fragment_video_work_advice_pmh)
    EditText fragmentVideoWorkAdvicePmh;
    @BindView(R.id.fragment_video_work_advice_suggest)
    EditText fragmentVideoWorkAdviceSuggest;
    @BindView(R.id.fragment_video_work_advice_submit)
    FancyButton fragmentVideoWorkAdviceSubmit;
    Unbinder unbinder;
    /**
     * Static, so it is shared by every instance and keeps the value from the most recent
     * onCreateView.
     */
    public static VideoWorkAdviceFragment videoWorkAdviceFragment;
    private ShapeLoadingDialog shapeLoadingDialog;
    private ACache cache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_work_advice, container, false);
        // Takes whatever fragment was set as this one's target, or null if none was set; the cast
        // fails with ClassCastException if the target is of another type.
        videoWorkAdviceFragment = (VideoWorkAdviceFragment) getTargetFragment();
        // Binding must follow inflation so the ids can be found; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        cache = ACache.get(getActivity());
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        return view;
    }

    @OnClick(R.id.fragment_video_work_advice_submit)
    public void onViewClicked() {
        initData();
    }

    private void initData() {
        //第一步结束通话，第二步执行提交病例方法
        View v = getActivity().findViewById(R.id.activity_video_work_videoLayout);
        int count = v.getVisibility();
        // 8 is View.GONE, so a VISIBLE (0) or INVISIBLE (4) video layout counts as a call still in
        // progress: the user gets a toast and nothing is sent.
        if (count != 8) {
            ToastUtils.showToast(getActivity(), "请先挂断视频后再提交病例！！");
        } else {
            //提交病例
            new AlertDialog.Builder(getActivity())
                    .setTitle("系统提示")
                    .setMessage("提交后将退出视频页面?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The loading dialog spans only the addCase request and is dismissed
                            // in every branch of its handler.
                            shapeLoadingDialog.show();
                            Logger.e(cache.getAsString("CONId") + getActivity().getIntent().getStringExtra("conId"));
                            // Each field is trimmed, and empty fields go out as empty strings
                            // because nothing here checks them.
                            Api.addCase(getActivity().getIntent().getStringExtra("orderId"),
                                    getActivity().getIntent().getStringExtra("hospId"),
                                    fragmentVideoWorkAdviceComplaint.getText().toString().trim(),
                                    fragmentVideoWorkAdviceHpi.getText().toString().trim(),
                                    fragmentVideoWorkAdvicePmh.getText().toString().trim(),
                                    fragmentVideoWorkAdviceSuggest.getText().toString().trim(),
                                    new JsonResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, String error_msg) {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.showToast(getActivity(), error_msg);
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                            super.onSuccess(statusCode, apiResponse);
                                            // Only a body code of 200 counts as success. Any other
                                            // code shows the server message and ends the flow
                                            // there, so endVideo is not called.
                                            if (apiResponse.getCode() == 200) {
                                                shapeLoadingDialog.dismiss();
                                                stopVideo();
                                            } else {
                                                shapeLoadingDialog.dismiss();
                                                ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                                            }
                                        }
                                    }, getActivity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
    }

    /**
     * Makes the submit button visible again; the bound view must exist, so it has to be called
     * between onCreateView and onDestroyView.
     */
    public void initVisib() {
        fragmentVideoWorkAdviceSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment no longer holds them once its
        // view hierarchy is gone.
        unbinder.unbind();
    }

    /**
     * 结束视频
     */
    private void stopVideo() {
        // Second step, reached only after addCase returns 200; it reports the end of the video for
        // the order and hospital from the intent.
        Api.endVideo(getActivity().getIntent().getStringExtra("orderId"),
                getActivity().getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Logger.e(error_msg);
                        ToastUtils.showToast(getActivity(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        // The fragment may have been detached while the request was running, and
                        // returning early avoids building a dialog without a context.
                        if (getActivity() == null) {
                            return;
                        }
                        if (apiResponse.getCode() == 200) {
                            Logger.json(apiResponse.getData());
                            // The dialog cannot be cancelled, so the doctor must pick free or
                            // charge. For example, a price extra of "30" labels the charge button
                            // "收费:30".
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("系统提示")
                                    .setMessage("该视频是否免单?")
                                    .setPositiveButton("免单", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            videoFree();
                                        }
                                    }).setNegativeButton("收费:" + getActivity().getIntent().getStringExtra("price"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    videoCharge();
                                }
                            }).setCancelable(false)
                                    .show();
                        } else {
                            Logger.e(apiResponse.getMessage());
                            ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                        }
                    }
                }, getActivity());
    }

    /**
     * 免费
     */
    private void videoFree() {
        // Marks the order as free. On 200 it shows the server message, finishes the activity and
        // sets the slide-out exit animation, which must follow finish to apply.
        Api.videoFree(getActivity().getIntent().getStringExtra("orderId"), getActivity().getIntent().getStringExtra("hospId"),
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.showToast(getActivity(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                            getActivity().finish();
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                        }
                    }
                }, getActivity());
    }

    /**
     * 收费
     */
    private void videoCharge() {
        // Unlike videoFree, this also sends the conId extra; the success and failure handling is
        // the same.
        Api.videoCharge(getActivity().getIntent().getStringExtra("conId"),
                getActivity().getIntent().getStringExtra("orderId"),
                getActivity().getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.showToast(getActivity(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                            getActivity().finish();
                            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                        }
                    }
                }, getActivity());
    }
}
