/*
 * Outgoing referrals tab: the base class lists and reloads them, while this subclass picks its
 * layout, requests by hospital, menu and date, and marks details with Apply_type "00".
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;

/**
 * 转出: referrals sent out to the hospital chosen on ReferralContActivity under its menu, for one
 * date; a row opens its details (the receiving side accepts it).
 */
public class ReferralOutFragment extends ReferralListFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_referralout;
    }

    @Override
    protected void load(String date, JsonResponseHandler handler) {
        // Unlike the incoming tab, the request also sends the menuId from the broadcast.
        Api.transferList(hospId, menuId, date, handler, getActivity());
    }

    @Override
    protected String applyType() {
        return "00";
    }
}
