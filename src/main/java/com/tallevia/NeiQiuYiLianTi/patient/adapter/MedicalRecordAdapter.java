/*
 * Binds medical record entries into item_medicalrecord rows with labelled fields. The fields are
 * case id, status, patient name, sex and age, admission dept, doctor, diagnosis, admission time
 * and retrieval time. Name, sex and age fall back to "暂 无" when empty. A tap and a long press on
 * rl_medicalrecord go to two separate listeners, each set through its own setter. Both must be set
 * before the user touches a row.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordList;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class MedicalRecordAdapter extends CommonAdapter<BeanMedicalRecordList> {

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanMedicalRecordList beanConsulatationInfo, int position);
    }

    public interface onAdapterLongClickLintener {
        void onAdapterLongClickLintener(ViewHolder holder, BeanMedicalRecordList beanConsulatationInfo, int position);
    }

    /**
     * Both listener fields are null until their setters run, and the matching gesture throws
     * NullPointerException while they are null.
     */
    private onAdapterItemClickLintener adapterLintener;
    private onAdapterLongClickLintener adapterLintener1;

    public MedicalRecordAdapter(Context context, List<BeanMedicalRecordList> datas) {
        super(context, R.layout.item_medicalrecord, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanMedicalRecordList beanConsulatationInfo, final int position) {
        holder.setText(R.id.tv_medicalname, "病历号：" + beanConsulatationInfo.getCaseId());
        holder.setText(R.id.tv_medicalstatus, beanConsulatationInfo.getStatusName());
        // TextUtils.isEmpty treats null and "" alike. An empty name shows "暂 无" with no "姓 名："
        // label. The same rule holds for sex and age below.
        if (!TextUtils.isEmpty(beanConsulatationInfo.getPatientName()))
        {
            holder.setText(R.id.tv_medicalpersonname, "姓 名：" + beanConsulatationInfo.getPatientName());
        }
        else
        {
            holder.setText(R.id.tv_medicalpersonname, "暂 无");
        }
        if (!TextUtils.isEmpty(beanConsulatationInfo.getPatientSex()))
        {
            holder.setText(R.id.tv_medicalpersonsex, "性 别：" + beanConsulatationInfo.getPatientSex());
        }
        else
        {
            holder.setText(R.id.tv_medicalpersonsex,"暂 无");
        }
        if (!TextUtils.isEmpty(beanConsulatationInfo.getPatientAge()))
        {
            holder.setText(R.id.tv_medicalpersonage, "年 龄：" + beanConsulatationInfo.getPatientAge());
        }
        else
        {
            holder.setText(R.id.tv_medicalpersonage,"暂 无");
        }
        // These fields have no fallback. A null value is concatenated as the text "null", giving
        // for example "入院科室：null".
        holder.setText(R.id.tv_medicaldocdept, "入院科室：" + beanConsulatationInfo.getPatientDept());
        holder.setText(R.id.tv_medicaldocname, "经治医师：" + beanConsulatationInfo.getPatientDoctor());
        holder.setText(R.id.tv_medicaldocbingq, "诊断病情：" + beanConsulatationInfo.getPatientDiag());
        holder.setText(R.id.tv_medicalstartime, "入院时间：" + beanConsulatationInfo.getPatientDetetime());
        holder.setText(R.id.tv_medicalendtime, "调取时间：" + beanConsulatationInfo.getCreatTime());

        holder.setOnClickListener(R.id.rl_medicalrecord, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the holder, the record and the position captured when this row was bound.
                adapterLintener.onAdapterItemClickLintener(holder, beanConsulatationInfo, position);
            }
        });
        holder.setOnLongClickListener(R.id.rl_medicalrecord, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Fires on the same rl_medicalrecord view as the tap listener, so one row carries
                // both gestures.
                adapterLintener1.onAdapterLongClickLintener(holder, beanConsulatationInfo, position);
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }


    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener listener) {
        adapterLintener = listener;
    }

    public void setOnAdapterLongClickLintener(onAdapterLongClickLintener listener) {
        adapterLintener1 = listener;
    }


}
