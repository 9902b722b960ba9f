/*
 * Shows account statement rows in item_statement_recharge, binding each BeanStatement's detail
 * name, amount, pay time and resulting balance.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanStatement;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class StatementAdapter extends CommonAdapter<BeanStatement> {
    public StatementAdapter(Context context, List<BeanStatement> datas) {
        super(context, R.layout.item_statement_recharge, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanStatement beanStatement, int position) {
        holder.setText(R.id.statement_type, beanStatement.getDetailName());
        // Money and balance are passed to setText as they come from the bean, with no formatting
        // or currency sign added here.
        holder.setText(R.id.statement_money, beanStatement.getMoney());
        holder.setText(R.id.statement_time, beanStatement.getPayTime());
        holder.setText(R.id.statement_total_money, beanStatement.getBalance());
    }
}
