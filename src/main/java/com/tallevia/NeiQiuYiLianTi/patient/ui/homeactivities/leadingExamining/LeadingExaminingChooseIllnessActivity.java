/*
 * Lets the patient choose a body part and then an illness for a given hospital, and opens a
 * recommendation screen for that choice. The hospital id and name come from the intent, and the
 * identity starts as "man". generateUrl calls Api.smartExamine with the identity and hospital id.
 * It stores the parsed list of parts in chooseIllnessBeen and fills the left ListView with the
 * parts. The right ListView shows the illnesses of the selected part, and the code copies them
 * into the shared sicknessBeen list. Picking another identity in the dialog repeats the request,
 * and tapping an illness passes the hospital, part, identity label, department and illness to
 * LeadingExaminingRecommendActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.LeadingExaminingChooseIllnessBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The partId, partName, sexName and sicknessBeen fields carry state between the list click
 * handlers and the Bundle that the right list's click handler builds.
 */
public class LeadingExaminingChooseIllnessActivity extends BaseActivity {

    @BindView(R.id.activityLeadingExamining_back)
    TextView activityLeadingExaminingBack;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.activityLeadingExamining_identity)
    LinearLayout activityLeadingExaminingIdentity;
    @BindView(R.id.left_activityLeadingExamining)
    ListView leftActivityLeadingExamining;
    @BindView(R.id.right_activityLeadingExamining)
    ListView rightActivityLeadingExamining;
    /**
     * Shown when a request starts and dismissed in the failure path, the accepted-response path
     * and the rejected-response path alike.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Sent to the API as "man", "lady" or "children", while sexName keeps the matching label that
     * is forwarded to the next screen.
     */
    private String identity;
    private String hospId;
    /**
     * Taken from the currently selected left item and set both on load and on each left click, so
     * the Bundle always reflects the last part chosen.
     */
    private String partId;
    private String partName;
    private String hosName;
    private String sexName;

    /**
     * Replaced whole on every accepted response and never left null, so the adapters and click
     * handlers can call size and get on it directly.
     */
    private List<LeadingExaminingChooseIllnessBean> chooseIllnessBeen = new ArrayList<>();
    /**
     * The same list instance is cleared and refilled on every part change, so position in the
     * right ListView always indexes the illnesses shown.
     */
    private List<LeadingExaminingChooseIllnessBean.SicknessBean> sicknessBeen = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leading_examining_choose_illness);
        // Binding must happen before initView, because the request callback writes into the bound
        // ListViews.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Creates the loading dialog before generateUrl, which calls show on it at once.
     */
    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        // The hospital id arrives under the key "hosId" but is forwarded to the next screen under
        // "hospId".
        hosName = getIntent().getStringExtra("hosName");
        hospId = getIntent().getStringExtra("hosId");
        // These defaults match the first dialog choice, so a user who never opens the dialog is
        // treated as 男 / "man".
        identity = "man";
        sexName = "男";

        generateUrl(identity, hospId);

    }


    /**
     * Loads the parts and illnesses for one identity and one hospital, then rebuilds both lists.
     * Each call replaces the whole result, so a second call with another identity discards the
     * earlier data.
     */
    private void generateUrl(String identity, String hospId) {
        shapeLoadingDialog.show();
        Api.smartExamine(identity, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(LeadingExaminingChooseIllnessActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only when HttpResponseUtil.checkHttpState accepts the code and message is the
                // payload parsed; otherwise the server's message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(LeadingExaminingChooseIllnessActivity.this,
                        String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    // A null parse result is replaced by an empty list below, so
                    // setLeadingExaminingAdapter sees zero parts and does not fail on size().
                    chooseIllnessBeen = JSON.parseArray(response.getData(), LeadingExaminingChooseIllnessBean.class);
                    if (chooseIllnessBeen == null) {
                        chooseIllnessBeen = new ArrayList<>();
                    }
                    setLeadingExaminingAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(LeadingExaminingChooseIllnessActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * @Title setLeadingExaminingAdapter
     * @Description 设置左右ListView
     */
    private void setLeadingExaminingAdapter() {
        // The first part is checked by default, and its illnesses fill the right list and its id
        // and name become the current selection.
        leftActivityLeadingExamining.setAdapter(new LeftListAdapter(LeadingExaminingChooseIllnessActivity.this, chooseIllnessBeen));
        leftActivityLeadingExamining.setItemChecked(0, true);
        // 适配右边ListView
        if (chooseIllnessBeen.size() != 0) {
            sicknessBeen.clear();
            sicknessBeen.addAll(chooseIllnessBeen.get(0).getSickness());
            partId = chooseIllnessBeen.get(0).getPartId();
            partName = chooseIllnessBeen.get(0).getPartName();
            rightActivityLeadingExamining.setAdapter(new RightListAdapter(LeadingExaminingChooseIllnessActivity.this, sicknessBeen));
        }
        // Registered again on every load, and each call replaces the previous listener instead of
        // adding another.
        leftActivityLeadingExamining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping position 2 checks that part, copies
                // chooseIllnessBeen.get(2).getSickness() into sicknessBeen and records that part's
                // id and name.
                leftActivityLeadingExamining.setItemChecked(position, true);
                // 适配右边ListView
                if (chooseIllnessBeen != null) {
                    sicknessBeen.clear();
                    sicknessBeen.addAll(chooseIllnessBeen.get(position).getSickness());
                    Logger.e(sicknessBeen.toString());
                }
                partId = chooseIllnessBeen.get(position).getPartId();
                partName = chooseIllnessBeen.get(position).getPartName();
                // A fresh adapter is set on each click even though it wraps the same list
                // instance.
                rightActivityLeadingExamining.setAdapter(new RightListAdapter(LeadingExaminingChooseIllnessActivity.this, sicknessBeen));
            }
        });
        rightActivityLeadingExamining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each value is read at tap time, so the Bundle carries the identity label and
                // part chosen most recently.
                Bundle bundle = new Bundle();

                bundle.putSerializable("sickness", sicknessBeen.get(position));
                bundle.putString("hospId", hospId);
                bundle.putString("partName", partName);
                bundle.putString("partId", partId);
                bundle.putString("sexName", sexName);
                // The department comes from the tapped illness, not from the part.
                bundle.putString("deptName", sicknessBeen.get(position).getDeptName());
                bundle.putString("hosName", hosName);
                ActivityUtils.jumpTo(LeadingExaminingChooseIllnessActivity.this, LeadingExaminingRecommendActivity.class, false, bundle);
            }
        });
    }

    /**
     * Shows one row per part, using the part's name as the row text.
     */
    private class LeftListAdapter extends BaseAdapter {
        private List<LeadingExaminingChooseIllnessBean> list;
        private LayoutInflater inflater;

        LeftListAdapter(Context context, List<LeadingExaminingChooseIllnessBean> list) {
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row when the ListView supplies one; the ViewHolder stored in the row's
         * tag avoids a new findViewById for each bind.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.titleTv.setText(list.get(position).getPartName());
            return convertView;

        }

        public int indexOf(String item) {
            return list.indexOf(item);
        }

        class ViewHolder {
            private TextView titleTv;

            public ViewHolder(View view) {
                titleTv = (TextView) view.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Shows one row per illness with the trimmed illness name. getItem returns the department name
     * rather than the bean, and the click handler reads sicknessBeen directly instead of using
     * getItem.
     */
    private class RightListAdapter extends BaseAdapter {
        private List<LeadingExaminingChooseIllnessBean.SicknessBean> list;
        private LayoutInflater inflater;

        RightListAdapter(Context context, List<LeadingExaminingChooseIllnessBean.SicknessBean> list) {
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position).getDeptName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Uses the same row layout as the left list; the click background set below is
                // what makes the two lists look different.
                convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
                viewHolder = new ViewHolder(convertView, 1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind, not only on creation, so recycled rows always carry the clickable
            // background.
            viewHolder.layout.setBackgroundResource(R.drawable.recyclerview_click);
            // The illness name must be non-null, because trim is called on it.
            viewHolder.titleTv.setText(list.get(position).getSicknessName().trim());
            return convertView;

        }

        class ViewHolder {
            TextView titleTv;
            LinearLayout layout;

            public ViewHolder(View view, int type) {
                titleTv = (TextView) view.findViewById(R.id.tv_title);
                layout = (LinearLayout) view.findViewById(R.id.layout_left_view);
            }

        }
    }

    /**
     * Both the back row and the identity row are wired to this method, and the view id decides
     * which action runs.
     */
    @OnClick({R.id.activityLeadingExamining_back, R.id.activityLeadingExamining_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activityLeadingExamining_back:
                activityFinish();
                break;
            case R.id.activityLeadingExamining_identity:
                // 选择身份
                showSexDialog();
                break;
        }
    }

    /**
     * 选择性别
     */

    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex = {"男", "女", "儿童"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label and sexName change right away, before the reload finishes, and they
                // keep the new value even if the request fails.
                tvIdentity.setText(sex[which]);
                sexName = sex[which];
                switch (which) {
                    case 0:
                        identity = "man";
                        generateUrl(identity, hospId);
                        break;
                    case 1:
                        identity = "lady";
                        generateUrl(identity, hospId);
                        break;
                    case 2:
                        identity = "children";
                        generateUrl(identity, hospId);
                        break;
                }
                // Logs the one-based choice, so 儿童 logs "3".
                Log.e("Tag", String.valueOf(which + 1));
            }
        });
        builder.show();
    }
}
