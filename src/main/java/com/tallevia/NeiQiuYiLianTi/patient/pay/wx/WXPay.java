/*
 * Wraps the WeChat SDK for app payment through one shared static API handle. initApi must run
 * first to create and register that handle; pay then maps a server-supplied key/value map onto a
 * payment request and sends it. The install check asks the SDK first and falls back to scanning
 * installed packages, which gives a more lenient answer than the SDK alone.
 */
package com.tallevia.NeiQiuYiLianTi.patient.pay.wx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;

import java.util.List;
import java.util.Map;

public class WXPay {
    /**
     * Shared by every static method here; it stays null until initApi runs, and each initApi call
     * replaces it.
     */
    public static IWXAPI wxApi;

    public static void initApi(Context context, String wxAppId) {
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, false);
        // Registration uses the same app id the handle was created with, so both calls must
        // receive the id matching the payment parameters.
        wxApi.registerApp(wxAppId);
    }

    public static boolean isWXAppInstalledAndSupported() {
        boolean sIsWXAppInstalledAndSupported;

        // Both conditions must hold for the SDK path to report true; either one failing leads to
        // the package scan below.
        sIsWXAppInstalledAndSupported = wxApi.isWXAppInstalled()
                && wxApi.isWXAppSupportAPI();

        // Fall back to scanning installed packages for the WeChat app
        if (!sIsWXAppInstalledAndSupported) {
            PackageManager pManager = MyApplication.context.getPackageManager();
            // Flag 0 asks only for basic package info, which is enough since only packageName is
            // compared.
            List<PackageInfo> pInfo = pManager.getInstalledPackages(0);
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {
                    // The comparison ignores case and stops at the first match, so a present
                    // package makes the result true even when the SDK reported the API
                    // unsupported.
                    if (pInfo.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                        sIsWXAppInstalledAndSupported = true;
                        break;
                    }
                }
            }
        }

        return sIsWXAppInstalledAndSupported;
    }

    public static void pay(Map<String, String> req) {
        // With no prior initApi the call quietly does nothing, and the caller gets no signal that
        // no request was sent.
        if (wxApi != null) {
            PayReq request = new PayReq();
            // Each map key is read as written here in lower case; a missing key yields null in the
            // matching request field, which is sent unchanged.
            request.appId = req.get("appid");
            request.partnerId = req.get("partnerid");
            request.prepayId = req.get("prepayid");
            request.packageValue = req.get("package");
            request.nonceStr = req.get("noncestr");
            request.timeStamp = req.get("timestamp");
            request.sign = req.get("sign");
            Logger.e("WXPay" + req.toString());
            wxApi.sendReq(request);
        }
    }
}
