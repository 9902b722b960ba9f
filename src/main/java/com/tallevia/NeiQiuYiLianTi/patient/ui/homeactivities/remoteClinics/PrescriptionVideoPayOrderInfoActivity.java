/*
 * Shows a prescription order's charge rows, delivery fee and combined total before payment.
 * onCreate inflates the layout and binds the annotated view fields, then initView reads the order
 * bean and item total from the launching intent. It fills the list through setAdapter, wires the
 * pickup/delivery radio group to show or hide the delivery section, and writes the fee, the item
 * total and their sum into the text views. Binding must happen before initView, because initView
 * and setAdapter dereference the bound fields.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionVideoPayBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.math.BigDecimal;

public class PrescriptionVideoPayOrderInfoActivity extends BaseActivity {

    @BindView(R.id.prescriptionOrder_back)
    TextView prescriptionOrderBack;
    @BindView(R.id.prescriptionOrder_distribution)
    LinearLayout prescriptionOrderDistribution;
    @BindView(R.id.prescriptionOrder_rcv)
    RecyclerView prescriptionOrderRcv;
    @BindView(R.id.prescriptionOrder_totalMoney)
    TextView prescriptionOrderTotalMoney;
    @BindView(R.id.prescriptionOrder_psmoney)
    TextView prescriptionOrderPsmoney;
    @BindView(R.id.prescriptionOrder_psTotalMoney)
    TextView prescriptionOrderPsTotalMoney;
    @BindView(R.id.iv_pay_weixin)
    ImageView ivPayWeixin;
    @BindView(R.id.yv_weixin)
    TextView yvWeixin;
    @BindView(R.id.iv_pay_zhifubao)
    ImageView ivPayZhifubao;
    @BindView(R.id.rb_weixin_zhifu)
    RadioButton rbWeixinZhifu;
    @BindView(R.id.view_qw)
    View viewQw;
    @BindView(R.id.rb_zhifubao_zhifu)
    RadioButton rbZhifubaoZhifu;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.prescriptionOrder_psAdress)
    TextView prescriptionOrderPsAdress;
    @BindView(R.id.layout_prescriptionOrderAdress)
    LinearLayout layoutPrescriptionOrderAdress;
    @BindView(R.id.layout_prescriptionOrderPS)
    LinearLayout layoutPrescriptionOrderPS;
    @BindView(R.id.prescriptionOrder_submit)
    Button prescriptionOrderSubmit;
    @BindView(R.id.prescriptionOrderZ)
    RadioButton prescriptionOrderZ;
    @BindView(R.id.prescriptionOrderP)
    RadioButton prescriptionOrderP;
    @BindView(R.id.radio_prescriptionOrder)
    RadioGroup radioPrescriptionOrder;

    /**
     * Order read from the intent extra "detail"; its getDetail list feeds the charge rows and
     * getPsMoney supplies the fee added to the total.
     */
    private PrescriptionVideoPayBean orederPay;
    /**
     * Item total as a decimal string from the intent extra "totalMoney"; it is parsed by
     * BigDecimal below, so a value that is not a plain decimal makes the constructor throw.
     */
    private String totalMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_video_pay_order_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        orederPay = (PrescriptionVideoPayBean) getIntent().getSerializableExtra("detail");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // Runs after both extras are loaded, because the adapter takes its rows from orederPay.
        setAdapter();
        radioPrescriptionOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int id = group.getCheckedRadioButtonId();
                RadioButton choise = (RadioButton) findViewById(id);
                // Matches on the checked button's label text, not its id: only a label exactly
                // equal to "自取" hides the delivery section, and any other label shows it, so
                // renaming that button in the layout changes this behaviour.
                if(choise.getText().toString().equals("自取")){
                    layoutPrescriptionOrderPS.setVisibility(View.GONE);
                }else{
                    layoutPrescriptionOrderPS.setVisibility(View.VISIBLE);
                }
            }
        });
        prescriptionOrderPsmoney.setText(orederPay.getPsMoney());
        prescriptionOrderTotalMoney.setText(totalMoney);
        // Adding as BigDecimal avoids binary rounding in the sum; for example, a fee of "5.00"
        // plus a total of "12.50" gives 17.50, and doubleValue then prints "17.5", which drops
        // trailing zeros.
        BigDecimal deliveryFee = new BigDecimal(orederPay.getPsMoney());
        BigDecimal itemsTotal = new BigDecimal(totalMoney);
        prescriptionOrderPsTotalMoney.setText(String.valueOf(deliveryFee.add(itemsTotal).doubleValue()));
    }

    /**
     * Builds the vertical charge list with divider lines; setHasFixedSize lets RecyclerView skip
     * re-measuring itself when items change, and setFocusable(false) keeps the list from taking
     * focus.
     */
    private void setAdapter() {
        //处方收费明细的列表
      prescriptionOrderRcv .setLayoutManager(new LinearLayoutManager(PrescriptionVideoPayOrderInfoActivity.this, LinearLayoutManager.VERTICAL, false));
        prescriptionOrderRcv .addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        prescriptionOrderRcv .setHasFixedSize(true);
        prescriptionOrderRcv .setFocusable(false);
        // One row per DetailBean in orederPay.getDetail(), bound by convert as each row is shown.
        prescriptionOrderRcv .setAdapter(new CommonAdapter<PrescriptionVideoPayBean.DetailBean>(this, R.layout.item_prescription_pay_info, orederPay.getDetail()) {
            @Override
            protected void convert(ViewHolder holder, PrescriptionVideoPayBean.DetailBean detailBean, int position) {
                holder.setText(R.id.payListBean_name, detailBean.getChargeItem());
                // The quantity column joins amount and unit with a space, so an amount of 2 with
                // unit "box" shows "2 box".
                holder.setText(R.id.payListBean_cont, detailBean.getAmout()+" "+detailBean.getUnit());
                holder.setText(R.id.payListBean_money, detailBean.getUnitPrice());
            }
        });
    }

    /**
     * Receives clicks from the three views whose listeners the binding class installs; back
     * finishes the activity, while clicks on the address row and the submit button reach the
     * switch and return with no effect.
     */
    @OnClick({R.id.prescriptionOrder_back, R.id.prescriptionOrder_submit, R.id.layout_prescriptionOrderAdress})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.prescriptionOrder_back:
                finish();
                break;
            case R.id.layout_prescriptionOrderAdress:
                break;
            case R.id.prescriptionOrder_submit:
                break;
        }
    }
}
