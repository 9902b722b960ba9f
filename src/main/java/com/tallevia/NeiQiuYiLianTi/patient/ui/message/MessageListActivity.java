/*
 * Lists the messages of one type in a RecyclerView with an empty-state view, where the type comes
 * from the "messageType" intent extra. Each onResume calls getData, which shows a loading dialog
 * and asks Api.messageRead for that type. On an accepted response, the JSON array in the data
 * replaces messageType, and setMessageAdapter builds a fresh adapter and layout manager around it.
 * Views must be bound in onCreate before the divider is added or getData runs, and the dialog
 * created there is shared by every request.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.message;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MessageTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMessageType;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @document: 消息列表
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.messagelist_back)
    TextView messagelistBack;
    @BindView(R.id.rcl_message_list)
    EmptyRecyclerView rclMessageList;

    private MessageTypeAdapter messageAdapter;

    /**
     * Starts empty and is swapped for the parsed list on each accepted response; setMessageAdapter
     * always builds the adapter from its current value.
     */
    private List<BeanMessageType> messageType = new ArrayList<>();

    private Handler handler = new Handler();
    private ShapeLoadingDialog shapeLoadingDialog;

    @BindView(R.id.messagelist_empty_view)
    View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Bound fields stay null until this call, so the divider below must be added after it.
        ButterKnife.bind(this);
        // Added once here, so refreshes do not stack dividers.
        rclMessageList.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
    }

    @OnClick(R.id.messagelist_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData() {
        // Every branch of the callback dismisses this dialog, whether the request fails or the
        // server code is rejected.
        shapeLoadingDialog.show();
        Api.messageRead(getIntent().getStringExtra("messageType"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(MessageListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The data is parsed only when checkHttpState accepts the code and message;
                // otherwise the server message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(MessageListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    messageType = JSON.parseArray(response.getData(), BeanMessageType.class);
                    Logger.json(response.getData());
                    Logger.e(messageType.toString());
                    shapeLoadingDialog.dismiss();
                    setMessageAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(MessageListActivity.this, response.getMessage());
                }
            }
        }, MessageListActivity.this);
    }

    private void setMessageAdapter() {
        messageAdapter = new MessageTypeAdapter(messageType, this);
        rclMessageList.setFocusable(false);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setStackFromEnd(false);
        // Reverse layout places position 0 at the bottom and later items above it, so a parsed
        // list [a, b, c] shows c at the top and a at the bottom.
        layout.setReverseLayout(true);
        rclMessageList.setLayoutManager(layout);
        rclMessageList.setAdapter(messageAdapter);
        //空页面的设置
        rclMessageList.setEmptyView(mEmptyView);
        messageAdapter.updateData(messageType);
        rclMessageList.setHasFixedSize(true);
        rclMessageList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first show after onCreate.
        getData();
    }
}
