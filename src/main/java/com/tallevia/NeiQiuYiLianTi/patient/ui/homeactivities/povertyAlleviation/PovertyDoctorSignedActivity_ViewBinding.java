/*
 * Binds the views of the signing-detail layout to fields of a PovertyDoctorSignedActivity and
 * sends clicks on five of them to the activity's onViewClicked. The constructor looks up each view
 * by id in the given root, casts it to the field's type and assigns it to the activity. The
 * clickable views are also kept in this object's own fields so that unbind can later remove their
 * listeners. unbind is meant to run once: it nulls the activity's view fields, detaches the
 * listeners and then drops the target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tallevia.NeiQiuYiLianTi.R;

/**
 * 贫困患者的签约详情
 */

public class PovertyDoctorSignedActivity_ViewBinding<T extends PovertyDoctorSignedActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and the start of unbind checks for that
     * null to detect a repeated call.
     */
    protected T target;
    /**
     * These five fields hold exactly the views that get click listeners in the constructor, so
     * unbind can clear each one; a new clickable view needs a field here and a matching clear in
     * unbind.
     */
    private View view2131821487;
    private View view2131821488;
    private View view2131821503;
    private View view2131821501;
    private View view2131821502;

    @UiThread
    public PovertyDoctorSignedActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method so a lookup failure
        // message says which binding needed the view.
        view = Utils.findRequiredView(source, R.id.PovertyDoctorSigned1_back, "field 'PovertyDoctorSigned1Back' and method 'onViewClicked'");
        target.PovertyDoctorSigned1Back = Utils.castView(view, R.id.PovertyDoctorSigned1_back, "field 'PovertyDoctorSigned1Back'", TextView.class);
        view2131821487 = view;
        // DebouncingOnClickListener passes the click to doClick and drops further clicks that
        // arrive before it re-enables itself, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the five listeners calls the same onViewClicked with the clicked view,
                // so the activity has to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one step with findRequiredViewAsType;
        // they are stored only in the activity, not in this object.
        target.povertyCardNum = Utils.findRequiredViewAsType(source, R.id.poverty_card_num, "field 'povertyCardNum'", TextView.class);
        target.povertyCardImg = Utils.findRequiredViewAsType(source, R.id.poverty_card_img, "field 'povertyCardImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.poverty_card_num_click, "field 'povertyCardNumClick' and method 'onViewClicked'");
        target.povertyCardNumClick = Utils.castView(view, R.id.poverty_card_num_click, "field 'povertyCardNumClick'", RelativeLayout.class);
        view2131821488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.povertyCardName = Utils.findRequiredViewAsType(source, R.id.poverty_card_name, "field 'povertyCardName'", TextView.class);
        target.povertyCardSex = Utils.findRequiredViewAsType(source, R.id.poverty_card_sex, "field 'povertyCardSex'", TextView.class);
        target.povertyCardNation = Utils.findRequiredViewAsType(source, R.id.poverty_card_nation, "field 'povertyCardNation'", TextView.class);
        target.povertyCardBrith = Utils.findRequiredViewAsType(source, R.id.poverty_card_brith, "field 'povertyCardBrith'", TextView.class);
        target.povertyCardPhone = Utils.findRequiredViewAsType(source, R.id.poverty_card_phone, "field 'povertyCardPhone'", TextView.class);
        target.povertyCardStuvalue = Utils.findRequiredViewAsType(source, R.id.poverty_card_stuvalue, "field 'povertyCardStuvalue'", TextView.class);
        target.povertyCardAdress = Utils.findRequiredViewAsType(source, R.id.poverty_card_adress, "field 'povertyCardAdress'", TextView.class);
        target.povertyCardOne = Utils.findRequiredViewAsType(source, R.id.poverty_card_one, "field 'povertyCardOne'", TextView.class);
        target.povertyCardTwo = Utils.findRequiredViewAsType(source, R.id.poverty_card_two, "field 'povertyCardTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.poverty_submit, "field 'povertySubmit' and method 'onViewClicked'");
        target.povertySubmit = Utils.castView(view, R.id.poverty_submit, "field 'povertySubmit'", Button.class);
        view2131821503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addSign_pic, "field 'tvAddSignPic' and method 'onViewClicked'");
        target.tvAddSignPic = Utils.castView(view, R.id.tv_addSign_pic, "field 'tvAddSignPic'", TextView.class);
        view2131821501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_PovertyPlanListInfo_imgGrid1, "field 'fragmentPovertyPlanListInfoImgGrid1' and method 'onViewClicked'");
        target.fragmentPovertyPlanListInfoImgGrid1 = Utils.castView(view, R.id.fragment_PovertyPlanListInfo_imgGrid1, "field 'fragmentPovertyPlanListInfoImgGrid1'", SimpleDraweeView.class);
        view2131821502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEmptyPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_empty_picadd1, "field 'tvEmptyPicadd1'", TextView.class);
        // The last binding; any view added to the layout and the activity needs both a lookup here
        // and a null assignment in unbind.
        target.layoutSignedMessage = Utils.findRequiredViewAsType(source, R.id.layout_signed_message, "field 'layoutSignedMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after a failed constructor that never set target, stops here
        // instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling every bound field stops the activity from holding on to the view tree after
        // unbind.
        target.PovertyDoctorSigned1Back = null;
        target.povertyCardNum = null;
        target.povertyCardImg = null;
        target.povertyCardNumClick = null;
        target.povertyCardName = null;
        target.povertyCardSex = null;
        target.povertyCardNation = null;
        target.povertyCardBrith = null;
        target.povertyCardPhone = null;
        target.povertyCardStuvalue = null;
        target.povertyCardAdress = null;
        target.povertyCardOne = null;
        target.povertyCardTwo = null;
        target.povertySubmit = null;
        target.tvAddSignPic = null;
        target.fragmentPovertyPlanListInfoImgGrid1 = null;
        target.tvEmptyPicadd1 = null;
        target.layoutSignedMessage = null;

        // Each anonymous listener captured the final target parameter, so removing it from its
        // view drops the view's reference to the activity; the view fields are then nulled as
        // well.
        view2131821487.setOnClickListener(null);
        view2131821487 = null;
        view2131821488.setOnClickListener(null);
        view2131821488 = null;
        view2131821503.setOnClickListener(null);
        view2131821503 = null;
        view2131821501.setOnClickListener(null);
        view2131821501 = null;
        view2131821502.setOnClickListener(null);
        view2131821502 = null;

        // Cleared last so the null check at the top only reports a repeat once the whole cleanup
        // has finished.
        this.target = null;
    }
}
