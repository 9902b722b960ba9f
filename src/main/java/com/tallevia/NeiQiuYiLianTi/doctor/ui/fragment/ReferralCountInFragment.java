/*
 * Loads counts of incoming referrals and shows them in an ExpandableListView with every group
 * expanded, plus a search by name. getData runs when the view is created and again on each
 * onResume, and initSearch runs when the confirm button is clicked, sending the trimmed text of
 * the EditText. Both requests show a ShapeLoadingDialog, parse the response's data as a JSON array
 * of BeanReferralInListCount into referralInListCounts, and call setMyBaseAdapter. That method
 * builds a new adapter each time and expands every group.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MyBaseExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInListCount;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReferralCountInFragment extends Fragment {
  @BindView(R.id.ed_zhuanzhenname)
  EditText edZhuanzhenname;
  @BindView(R.id.expandableListView)
  ExpandableListView expandableListView;
  @BindView(R.id.tv_button_queding)
  TextView tvButtonQueding;
  Unbinder unbinder;
  /**
   * Replaced as a whole by each successful response, not appended to, so the list always shows
   * only the latest result.
   */
  private List<BeanReferralInListCount> referralInListCounts = new ArrayList<BeanReferralInListCount>();
  private MyBaseExpandableListAdapter adapter;
  private ShapeLoadingDialog shapeLoadingDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_referral_count_in, container, false);
    unbinder = ButterKnife.bind(this, view);
    shapeLoadingDialog = new ShapeLoadingDialog(getActivity());

    // getData runs here and again in onResume, which also runs on first display, so the first
    // showing sends the request twice.
    getData();
    initListView();
    return view;
  }

  private void getData() {
    shapeLoadingDialog.show();
    Api.transferListInCount(new JsonResponseHandler() {
      @Override
      public void onFailure(int i, String s) {
        shapeLoadingDialog.dismiss();
      }

      @Override
      public void onSuccess(int i, ApiResponse apiResponse) {
        // getData lets checkHttpState judge the response, while initSearch below only accepts code
        // 200.
        if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
          shapeLoadingDialog.dismiss();


          referralInListCounts = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);

          Logger.json(apiResponse.getData());
          Logger.e(referralInListCounts.toString());

          setMyBaseAdapter();
        } else {
          shapeLoadingDialog.dismiss();
          ToastUtils.showToast(getActivity(), apiResponse.getMessage());
        }
      }
    }, getActivity());
  }

  private void setMyBaseAdapter() {
    // A response can arrive after onDestroyView has unbound the views and left this field null, so
    // the method returns without touching the list.
    if (expandableListView == null) {
      return;
    }
    adapter = new MyBaseExpandableListAdapter(getActivity(), referralInListCounts);
    expandableListView.setAdapter(adapter);
    // Right after setAdapter every group is collapsed, so getCount equals the number of groups:
    // with 3 groups it is 3 and groups 0, 1 and 2 are expanded.
    int groupCount = expandableListView.getCount();
    for (int i = 0; i < groupCount; i++) {
      expandableListView.expandGroup(i);
    }
    adapter.notifyDataSetChanged();
    expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning false leaves the click unhandled, so the list still expands or collapses the
        // group itself.
        return false;
      }
    });
  }

  private void initSearch() {

    shapeLoadingDialog.show();

    // Trimmed text is sent as it is, so an empty box sends an empty name.
    Api.transferListCountInName(edZhuanzhenname.getText().toString().trim(), new JsonResponseHandler() {
      @Override
      public void onFailure(int i, String s) {
        shapeLoadingDialog.dismiss();

      }

      @Override
      public void onSuccess(int i, ApiResponse apiResponse) {
        if (apiResponse.getCode() == 200) {
          shapeLoadingDialog.dismiss();
          referralInListCounts = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);
          Log.e("信息获取", referralInListCounts.toString());
          setMyBaseAdapter();

        } else {
          shapeLoadingDialog.dismiss();
          ToastUtils.showToast(getActivity(), apiResponse.getMessage());
        }
      }
    }, getActivity());
  }


  private void initListView() {
    // These listeners consume nothing and do nothing, so default expand and collapse behaviour is
    // unchanged.
    expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {

        return false;
      }
    });

    expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      @Override
      public void onGroupExpand(int i) {
      }
    });
    expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
      @Override
      public void onGroupCollapse(int i) {

      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on each resume replaces any search result with the full list.
    getData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * A search can overlap a getData call that is still running, and whichever response returns last
   * decides the list.
   */
  @OnClick(R.id.tv_button_queding)
  public void onViewClicked() {
    initSearch();
  }
}
