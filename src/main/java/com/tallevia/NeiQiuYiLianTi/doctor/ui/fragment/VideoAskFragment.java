/*
 * Doctor-side video consultation screen. It shows the doctor's cached avatar and lets the doctor
 * switch availability between three states. Tapping the header opens a state popup, and the shared
 * listener maps the chosen item to a state constant. updateDoctorState sends that state to the
 * server. The status icon and toast change only after the server answers with code 200, through
 * RequestFinish and setDoctorState. A failure or any other code leaves the icon unchanged and
 * shows the error text.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorStates;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.GlideRoundTransform;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.popupwindow.MenuDoctorStatePopup;

public class VideoAskFragment extends Fragment {


    @BindView(R.id.iv_videoask_head)
    ImageView ivVideoaskHead;
    @BindView(R.id.iv_videoask_state)
    ImageView ivVideoaskState;
    @BindView(R.id.rl_videoask_header)
    RelativeLayout rlVideoaskHeader;
    @BindView(R.id.videoask_back)
    TextView videoaskBack;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    Unbinder unbinder;
    private ACache aCache;
    /**
     * Holds the popup from the most recent header tap, so the shared listener can dismiss it.
     */
    private MenuDoctorStatePopup menuDoctorStatePopup;
    /**
     * Created once per view and reused for every state request.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    public static VideoAskFragment newInstance() {
        VideoAskFragment fragment = new VideoAskFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_ask, container, false);
        unbinder = ButterKnife.bind(this, view);
        aCache = ACache.get(getActivity());
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        initView();
        return view;
    }

    private void initView() {
        Logger.e("医生头像" + aCache.getAsString("docPic"));
        // Loads the cached avatar address. The stub image shows until loading finishes, and
        // GlideRoundTransform is applied with 20 as its argument.
        Glide.with(getActivity()).load(aCache.getAsString("docPic")).placeholder(R.mipmap.icon_stub).transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity(), 20)}).into(ivVideoaskHead);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_videoask_header, R.id.videoask_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_videoask_header:
                // A new popup is built on each tap, and the field is overwritten so that dismiss
                // acts on the one now showing.
                menuDoctorStatePopup = new MenuDoctorStatePopup(getActivity(), doctorStateItemClickListener);
                menuDoctorStatePopup.showPopupWindow(view);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the fragment and passed to each popup. Items with other ids do nothing and
     * leave the popup open.
     */
    View.OnClickListener doctorStateItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.popupMenu_home_doctorState_onLine:
                    // The popup is dismissed right after the request starts, without waiting for
                    // the server's answer.
                    updateDoctorState(DoctorStates.ONLINE);
                    menuDoctorStatePopup.dismiss();
                    break;
                case R.id.popupMenu_home_doctorState_busy:
                    updateDoctorState(DoctorStates.BUSY);
                    menuDoctorStatePopup.dismiss();
                    break;
                case R.id.popupMenu_home_doctorState_leave:
                    updateDoctorState(DoctorStates.LEAVE);
                    menuDoctorStatePopup.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 更新医生状态
     * 1->在线 2->忙碌 3->离线
     */
    private void updateDoctorState(final String state) {
        shapeLoadingDialog.show();
        Logger.e(aCache.getAsString("docId"));
        // The state constant is sent as given. The same final value is later passed to
        // RequestFinish, so the icon matches what was requested.
        Api.doctorChange(state, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Success is judged directly by response code 200. For any other code the server's
                // message is shown instead.
                if (response.getCode() == 200) {
                    shapeLoadingDialog.dismiss();
                    // The icon and toast change only here, after the server has accepted the new
                    // state.
                    RequestFinish(state);
                    Logger.json(response.getData());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());
    }

    private void RequestFinish(String state) {
        // Only the three constants from the popup listener reach this method. Any other value
        // would change neither the icon nor show a toast.
        switch (state) {
            case DoctorStates.ONLINE:
                setDoctorState(DoctorStates.ONLINE);
                ToastUtils.showToast(getActivity(), "您的状态已经切换为在线");
                break;
            case DoctorStates.BUSY:
                setDoctorState(DoctorStates.BUSY);
                ToastUtils.showToast(getActivity(), "您已切换至忙碌状态");
                break;
            case DoctorStates.LEAVE:
                setDoctorState(DoctorStates.LEAVE);
                ToastUtils.showToast(getActivity(), "您已切换至离线状态");
                break;
        }
    }

    private void setDoctorState(String doctorState) {
        // Maps each state constant to its status icon; unknown values leave the current icon in
        // place.
        switch (doctorState) {
            case DoctorStates.ONLINE:
                ivVideoaskState.setImageResource(R.mipmap.ico_doctor_state_online);
                break;
            case DoctorStates.BUSY:
                ivVideoaskState.setImageResource(R.mipmap.ico_doctor_state_busy);
                break;
            case DoctorStates.LEAVE:
                ivVideoaskState.setImageResource(R.mipmap.ico_doctor_state_leave);
                break;
        }
    }
}
