/*
 * Binds a MineFragment's view fields to views found under a given root, and routes clicks on
 * twelve of them to the fragment's single onViewClicked handler. The constructor does all of the
 * wiring at once. Each required view is looked up by id, cast to the field's declared type and
 * stored on the target. For the clickable ones, the same View is also kept in a private field
 * here. unbind later nulls every target field, detaches the twelve listeners through those private
 * copies and drops the target, so it must follow construction exactly once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * The type parameter lets the constructor and unbind write MineFragment's view fields directly on
 * the instance passed in. Those fields must therefore be visible from this package.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind uses null here to detect a second
     * call.
     */
    protected T target;
    /**
     * Each of these twelve fields holds one clickable view so unbind can remove its listener after
     * the typed target fields have already been nulled.
     */
    private View view2131821964;
    private View view2131821963;
    private View view2131821967;
    private View view2131821975;
    private View view2131821977;
    private View view2131821979;
    private View view2131821985;
    private View view2131821983;
    private View view2131821987;
    private View view2131821989;
    private View view2131821991;
    private View view2131821981;

    /**
     * Must be called on the main thread with a source whose hierarchy contains every id below. The
     * first missing id or wrong view class throws, leaving the target partly bound.
     */
    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view, because that view is needed both for the cast into the
        // target field and for the private copy and listener.
        View view;
        // The description string is only used to build the exception message if the id is absent,
        // so it names both the field and the handler that depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
        target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
        // Kept separately from target.ivMineHead, because unbind clears the target field before it
        // touches the listener.
        view2131821964 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been dispatched. Each accepted click forwards the clicked view, so onViewClicked must
        // tell the twelve sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only display data are bound by a single lookup-and-cast call and get no
        // listener or private copy.
        target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name111, "field 'tvMineName'", TextView.class);
        target.rlLoginout = Utils.findRequiredViewAsType(source, R.id.rl_loginout, "field 'rlLoginout'", RelativeLayout.class);
        // Same three steps as the head image: lookup, typed store on the target, then a private
        // copy plus forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_personmessage, "field 'rlPersonmessage' and method 'onViewClicked'");
        target.rlPersonmessage = Utils.castView(view, R.id.rl_personmessage, "field 'rlPersonmessage'", RelativeLayout.class);
        view2131821963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order of these lookups does not matter, except that the first failing one stops the
        // constructor.
        target.tvQuanbudingdan = Utils.findRequiredViewAsType(source, R.id.tv_quanbudingdan, "field 'tvQuanbudingdan'", TextView.class);
        target.ivQuanbudingdan = Utils.findRequiredViewAsType(source, R.id.iv_quanbudingdan, "field 'ivQuanbudingdan'", ImageView.class);
        target.rlQuanbudingdan = Utils.findRequiredViewAsType(source, R.id.rl_quanbudingdan, "field 'rlQuanbudingdan'", RelativeLayout.class);
        target.tvActivity00 = Utils.findRequiredViewAsType(source, R.id.tv_activity00, "field 'tvActivity00'", TextView.class);
        target.tvActivity01 = Utils.findRequiredViewAsType(source, R.id.tv_activity01, "field 'tvActivity01'", TextView.class);
        target.tvActivity02 = Utils.findRequiredViewAsType(source, R.id.tv_activity02, "field 'tvActivity02'", TextView.class);
        target.tvActivity03 = Utils.findRequiredViewAsType(source, R.id.tv_activity03, "field 'tvActivity03'", TextView.class);
        // Clickable row, wired exactly like the others and sharing the same handler.
        view = Utils.findRequiredView(source, R.id.rl_mine_order, "field 'rlMineOrder' and method 'onViewClicked'");
        target.rlMineOrder = Utils.castView(view, R.id.rl_mine_order, "field 'rlMineOrder'", RelativeLayout.class);
        view2131821967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon inside a row is bound on its own, so it can be read or changed without
        // receiving clicks; taps are handled by the enclosing row below.
        target.ivZishu = Utils.findRequiredViewAsType(source, R.id.iv_zishu, "field 'ivZishu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_zishudan, "field 'rlMineZishudan' and method 'onViewClicked'");
        target.rlMineZishudan = Utils.castView(view, R.id.rl_mine_zishudan, "field 'rlMineZishudan'", RelativeLayout.class);
        view2131821975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_zixun, "field 'rlMineZixun' and method 'onViewClicked'");
        target.rlMineZixun = Utils.castView(view, R.id.rl_mine_zixun, "field 'rlMineZixun'", RelativeLayout.class);
        view2131821977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_health, "field 'rlMineHealth' and method 'onViewClicked'");
        target.rlMineHealth = Utils.castView(view, R.id.rl_mine_health, "field 'rlMineHealth'", RelativeLayout.class);
        view2131821979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field and id spellings here must match the fragment's field names and the layout ids
        // exactly, or compilation or lookup fails.
        target.ivAtttion = Utils.findRequiredViewAsType(source, R.id.iv_atttion, "field 'ivAtttion'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_atttaion, "field 'rlMineAtttaion' and method 'onViewClicked'");
        target.rlMineAtttaion = Utils.castView(view, R.id.rl_mine_atttaion, "field 'rlMineAtttaion'", RelativeLayout.class);
        view2131821985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFamliy = Utils.findRequiredViewAsType(source, R.id.iv_famliy, "field 'ivFamliy'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_friends, "field 'rlMineFriends' and method 'onViewClicked'");
        target.rlMineFriends = Utils.castView(view, R.id.rl_mine_friends, "field 'rlMineFriends'", RelativeLayout.class);
        view2131821983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both of these images are bound for display only; neither gets a click listener.
        target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
        target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_arcode, "field 'rlMineArcode' and method 'onViewClicked'");
        target.rlMineArcode = Utils.castView(view, R.id.rl_mine_arcode, "field 'rlMineArcode'", RelativeLayout.class);
        view2131821987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivJiuzhencard = Utils.findRequiredViewAsType(source, R.id.iv_jiuzhencard, "field 'ivJiuzhencard'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_jiuzhencard, "field 'rlMineJiuzhencard' and method 'onViewClicked'");
        target.rlMineJiuzhencard = Utils.castView(view, R.id.rl_mine_jiuzhencard, "field 'rlMineJiuzhencard'", RelativeLayout.class);
        view2131821989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine_setting, "field 'rlMineSetting' and method 'onViewClicked'");
        target.rlMineSetting = Utils.castView(view, R.id.rl_mine_setting, "field 'rlMineSetting'", RelativeLayout.class);
        view2131821991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with no listener; it is still nulled in unbind like every other target field.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Last of the twelve clickable views; its private copy is the final one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.rl_assets_charge, "field 'rlAssetsCharge' and method 'onViewClicked'");
        target.rlAssetsCharge = Utils.castView(view, R.id.rl_assets_charge, "field 'rlAssetsCharge'", RelativeLayout.class);
        view2131821981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call it. Calling it twice throws, because the first call
     * leaves target null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and all the clearing below work on one
        // reference.
        T target = this.target;
        // Guards against a double unbind; without it, the second call would fail with a
        // NullPointerException on the first field write instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls all 31 bound fields so the fragment keeps no references to the old hierarchy's
        // views once its view is gone.
        target.ivMineHead = null;
        target.tvMineName = null;
        target.rlLoginout = null;
        target.rlPersonmessage = null;
        target.tvQuanbudingdan = null;
        target.ivQuanbudingdan = null;
        target.rlQuanbudingdan = null;
        target.tvActivity00 = null;
        target.tvActivity01 = null;
        target.tvActivity02 = null;
        target.tvActivity03 = null;
        target.rlMineOrder = null;
        target.ivZishu = null;
        target.rlMineZishudan = null;
        target.ivZixun = null;
        target.rlMineZixun = null;
        target.ivHealth = null;
        target.rlMineHealth = null;
        target.ivAtttion = null;
        target.rlMineAtttaion = null;
        target.ivFamliy = null;
        target.rlMineFriends = null;
        target.ivMoney = null;
        target.ivErweima = null;
        target.rlMineArcode = null;
        target.ivJiuzhencard = null;
        target.rlMineJiuzhencard = null;
        target.ivSet = null;
        target.rlMineSetting = null;
        target.scrollView = null;
        target.rlAssetsCharge = null;

        // Detaching each listener breaks the link from the view back to the anonymous listener,
        // which holds the target. The private field is then cleared as well.
        view2131821964.setOnClickListener(null);
        view2131821964 = null;
        view2131821963.setOnClickListener(null);
        view2131821963 = null;
        view2131821967.setOnClickListener(null);
        view2131821967 = null;
        view2131821975.setOnClickListener(null);
        view2131821975 = null;
        view2131821977.setOnClickListener(null);
        view2131821977 = null;
        view2131821979.setOnClickListener(null);
        view2131821979 = null;
        view2131821985.setOnClickListener(null);
        view2131821985 = null;
        view2131821983.setOnClickListener(null);
        view2131821983 = null;
        view2131821987.setOnClickListener(null);
        view2131821987 = null;
        view2131821989.setOnClickListener(null);
        view2131821989 = null;
        view2131821991.setOnClickListener(null);
        view2131821991 = null;
        view2131821981.setOnClickListener(null);
        view2131821981 = null;

        // Cleared last, so the check at the top rejects any later unbind call.
        this.target = null;
    }
}
