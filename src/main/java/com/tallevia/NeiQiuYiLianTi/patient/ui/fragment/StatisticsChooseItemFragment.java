/*
 * Lets the user choose a test item from two linked lists. The left list shows categories loaded
 * with Api.reserveTestList, using the host activity's "hospId" extra and a type taken from the
 * hint ("检查" gives "1", "化验" gives "2"). The right list shows the items of the selected category.
 * The request starts as soon as the view is created; on success, category 0 is checked and its
 * items are shown. Tapping an item writes its id, its name and the category's className into the
 * host activity's intent, sets RESULT_OK and finishes the activity held in
 * AppointmentCheckProjectActivity.chooseProjectActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LeftListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RightListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.ChooseItemMode;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery.AppointmentCheckProjectActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:统计检查
 */
public class StatisticsChooseItemFragment extends Fragment {


    @BindView(R.id.left_chossedept_view)
    ListView leftListView;
    @BindView(R.id.right_chossedept_view)
    ListView rightListView;
    Unbinder unbinder;
    private boolean shouldSet;
    private LeftListAdapter leftListAdapter;
    private RightListAdapter rightListAdapter;
    /**
     * Holds the selected category's className, which is returned to the caller under the key
     * "classId".
     */
    private String classId;
    private boolean isScroll;
    private String hospId;
    private List<ChooseItemMode> chooseItemModes;
    /**
     * The right-hand list's data; each category tap clears this one list and refills it.
     */
    private List<ChooseItemMode.ItemBean> itemBeanList = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;

    private String mHint;

    public static StatisticsChooseItemFragment newInstance(String hint) {
        Bundle data = new Bundle();
        data.putString("hint", hint);
        StatisticsChooseItemFragment fragment = new StatisticsChooseItemFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHint = getArguments().getString("hint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        shapeLoadingDialog = new ShapeLoadingDialog(getContext());
        // Loading starts as soon as the views are ready; a hint other than "检查" or "化验" sends no
        // request and leaves both lists empty.
        getUrl(mHint);

    }

    private void getUrl(String hint) {
        switch (hint) {
            case "检查":
                generateUrl("1");
                break;
            case "化验":
                generateUrl("2");
                break;
            default:break;
        }
    }

    private void generateUrl(String type) {
        shapeLoadingDialog.show();
        // The hospital id comes from the intent that started the host activity, not from this
        // fragment's arguments.
        Api.reserveTestList(getActivity().getIntent().getStringExtra("hospId"), type, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    chooseItemModes = JSON.parseArray(apiResponse.getData(), ChooseItemMode.class);
                    setChooseAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    private void setChooseAdapter() {
        // leftListView is null after onDestroyView, so a late response returns here before any
        // list is touched.
        if (leftListView == null) {
            return;
        }
        leftListAdapter = new LeftListAdapter(getActivity(), chooseItemModes);
        leftListView.setAdapter(leftListAdapter);
        // Row 0 is checked even before the size check, so the first category shows as selected
        // whenever the list has one.
        leftListView.setItemChecked(0, true);
        // With no categories, the right list gets no adapter and stays empty.
        if (chooseItemModes.size() != 0) {
            itemBeanList.addAll(chooseItemModes.get(0).getItem());
            classId = chooseItemModes.get(0).getClassName();
            rightListAdapter = new RightListAdapter(getActivity(), itemBeanList);
            rightListView.setAdapter(rightListAdapter);
        }

        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isScroll = false;
                leftListView.setItemChecked(position, true);
                if (chooseItemModes != null) {
                    itemBeanList.clear();
                    // Example: tapping category 2 replaces the items of category 0 with those of
                    // chooseItemModes.get(2), and classId becomes that category's className.
                    itemBeanList.addAll(chooseItemModes.get(position).getItem());
                    Logger.e(itemBeanList.toString());
                }
                classId = chooseItemModes.get(position).getClassName();
                // A new adapter is built for each tap, instead of notifying the old one, to show
                // the refilled itemBeanList.
                rightListAdapter = new RightListAdapter(getActivity(), itemBeanList);
                rightListView.setAdapter(rightListAdapter);
            }
        });

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = getActivity().getIntent();
                // The host activity's own extras, including "hospId", are copied back with the
                // three chosen values added, so the caller receives them all together.
                Bundle bundle = intent.getExtras();
                bundle.putString("ItemId", itemBeanList.get(i).getItemId());
                bundle.putString("ItemName", itemBeanList.get(i).getItemName());
                bundle.putString("classId", classId);
                intent.putExtras(bundle);
                // The result is set on the host activity, and finish is called on the activity
                // kept in AppointmentCheckProjectActivity.chooseProjectActivity.
                getActivity().setResult(Activity.RESULT_OK, intent);
                AppointmentCheckProjectActivity.chooseProjectActivity.finish();
            }
        });

    }

    /**
     * Only changes mHint; the lists reload only if getUrl runs again, which happens when the view
     * is next created.
     */
    public void resetFragmentData(String hint) {
        mHint = hint;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
