/*
 * Connects StatisticsChooseItemFragment's two ListView fields to views in the layout by id, and
 * clears them on unbind. The fragment's setChooseAdapter relies on this, because it returns early
 * once leftListView is null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class StatisticsChooseItemFragment_ViewBinding<T extends StatisticsChooseItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StatisticsChooseItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A layout missing either id makes the lookup throw, with a message naming the field.
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_chossedept_view, "field 'leftListView'", ListView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_chossedept_view, "field 'rightListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftListView = null;
        target.rightListView = null;

        this.target = null;
    }
}
