/*
 * Shows the user's message categories in a list. It fetches them when the view is created and
 * again on every resume. Each fetch checks connectivity, calls Api.message, parses the response
 * data into BeanMessageList items and hands them to a MessageAdapter on the EmptyRecyclerView.
 * Failures appear as toasts or log lines. Tapping a row opens MessageListActivity with that row's
 * type id, read from the same list last given to the adapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MessageAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMessageList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.message.MessageListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.NetworkConnectivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {

    private EmptyRecyclerView rcv_message;
    private LinearLayout message_null;
    /**
     * Reassigned by each successful fetch just before setMessageAdapter runs, so it is the same
     * list the adapter holds and click positions index into it.
     */
    private List<BeanMessageList> messageLists = new ArrayList<>();
    private boolean isLoading;
    private MessageAdapter messageAdapter;
    private View mEmptyView;
    private Handler handler = new Handler();

    public static MessageFragment newInstance() {
        MessageFragment messageFragment = new MessageFragment();
        return messageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        initView(view);
        // onResume also calls getData, so on first display two requests are sent, and each success
        // re-applies the adapter setup with its own result.
        getData();
        return view;
    }

    private void initView(View view) {
        rcv_message = (EmptyRecyclerView) view.findViewById(R.id.rcv_message);
        message_null = (LinearLayout) view.findViewById(R.id.tv_message_null);
        mEmptyView = view.findViewById(R.id.id_empty_view);
        rcv_message.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // onSwipeListener is assigned by a field initializer, so it is already set when the
        // fragment is constructed, before onCreateView reaches this line.
        messageAdapter = new MessageAdapter(getActivity(), onSwipeListener);
    }

    private void getData() {
        // With no connection only a toast is shown, and the list keeps whatever it last displayed.
        if (!NetworkConnectivityUtils.isConnectedToNetwork(getActivity())) {
            //加载网络异常
            ToastUtils.showToast(getActivity(), "网络错误");
        } else {
            Api.message(new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    ToastUtils.showToast(getActivity(), error_msg);
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    // checkHttpState judges success from the response code and message. Only then
                    // is the data parsed; otherwise the message is just logged.
                    if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()),apiResponse.getMessage())) {
                        // The data string is parsed as a JSON array, and the result replaces the
                        // previous list instead of being appended to it.
                        messageLists = JSON.parseArray(apiResponse.getData(), BeanMessageList.class);
                        Logger.json(apiResponse.getData());
                        setMessageAdapter();
                    } else {
                        Logger.e(apiResponse.getMessage());
                    }
                }
            }, getActivity());
        }
    }

    private void setMessageAdapter() {
        // Runs after every successful fetch. It re-applies the layout manager, adapter and empty
        // view, then pushes the new list through updateData.
        rcv_message.setFocusable(false);
        rcv_message.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcv_message.setAdapter(messageAdapter);
        rcv_message.setEmptyView(mEmptyView);
        messageAdapter.updateData(messageLists);
        rcv_message.setHasFixedSize(true);//提高RecyclerView的性能
        rcv_message.setItemAnimator(new DefaultItemAnimator());
    }

    MessageAdapter.onSwipeListener onSwipeListener = new MessageAdapter.onSwipeListener() {

        @Override
        public void onClick(View view, int pos) {
            Bundle bundle = new Bundle();
            // Because messageLists is the list last passed to updateData, get(pos) returns the
            // tapped row. Its type id goes to MessageListActivity under the key messageType.
            bundle.putString("messageType", messageLists.get(pos).getTypeId());
            ActivityUtils.jumpTo(getActivity(), MessageListActivity.class, false, bundle);
        }

    };

    @Override
    public void onResume() {
        // Refetching here reloads the list whenever the fragment comes back to the foreground, for
        // example on returning from MessageListActivity.
        super.onResume();
        getData();
    }
}
