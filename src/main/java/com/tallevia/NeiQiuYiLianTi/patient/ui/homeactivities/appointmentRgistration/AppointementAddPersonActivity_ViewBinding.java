/*
 * Connects the add-person screen's fields to the views in a layout and sends clicks on the back
 * and submit views to onViewClicked. The constructor looks up each view, casts it to the field's
 * type and keeps references to the two clickable views. unbind undoes this by clearing the fields
 * and removing those two listeners. The constructor must run before activity code reads the
 * fields, and unbind can succeed only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class AppointementAddPersonActivity_ViewBinding<T extends AppointementAddPersonActivity> implements Unbinder {
    protected T target;

    private View view2131820855;

    private View view2131820864;

    @UiThread
    public AppointementAddPersonActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names the field and method, and it goes into the error that is raised
        // when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.AddPerson_back, "field 'AddPersonBack' and method 'onViewClicked'");
        target.AddPersonBack = Utils.castView(view, R.id.AddPerson_back, "field 'AddPersonBack'", TextView.class);
        // Kept so unbind can remove this listener later.
        view2131820855 = view;
        // DebouncingOnClickListener drops rapid repeat taps before doClick passes the click on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.AddPersonPersonName = Utils.findRequiredViewAsType(source, R.id.AddPerson_personName, "field 'AddPersonPersonName'", EditText.class);
        target.sexMan = Utils.findRequiredViewAsType(source, R.id.sexMan, "field 'sexMan'", RadioButton.class);
        target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sexWoman, "field 'sexWoman'", RadioButton.class);
        target.AddPersonPersonSex = Utils.findRequiredViewAsType(source, R.id.AddPerson_personSex, "field 'AddPersonPersonSex'", RadioGroup.class);
        target.AddPersonPersonPhone = Utils.findRequiredViewAsType(source, R.id.AddPerson_personPhone, "field 'AddPersonPersonPhone'", EditText.class);
        target.AddPersonPersonCardNum = Utils.findRequiredViewAsType(source, R.id.AddPerson_personCardNum, "field 'AddPersonPersonCardNum'", EditText.class);
        target.AddPersonPersonBirth = Utils.findRequiredViewAsType(source, R.id.AddPerson_personBirth, "field 'AddPersonPersonBirth'", EditText.class);
        view = Utils.findRequiredView(source, R.id.MedicalAddPerson_submit, "field 'MedicalAddPersonSubmit' and method 'onViewClicked'");
        target.MedicalAddPersonSubmit = Utils.castView(view, R.id.MedicalAddPerson_submit, "field 'MedicalAddPersonSubmit'", Button.class);
        view2131820864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.AddPersonBack = null;
        target.textView5 = null;
        target.AddPersonPersonName = null;
        target.sexMan = null;
        target.sexWoman = null;
        target.AddPersonPersonSex = null;
        target.AddPersonPersonPhone = null;
        target.AddPersonPersonCardNum = null;
        target.AddPersonPersonBirth = null;
        target.MedicalAddPersonSubmit = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through their click callbacks.
        view2131820855.setOnClickListener(null);
        view2131820855 = null;
        view2131820864.setOnClickListener(null);
        view2131820864 = null;

        this.target = null;
    }
}
