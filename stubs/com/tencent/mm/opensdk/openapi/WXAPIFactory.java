// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk.openapi): WeChat counts as installed only
// when the package manager has com.tencent.mm (never, unless a test installs it). Without it sendReq
// answers false. With it, a PayReq is answered the way WeChat answers: the app's
// <package>.wxapi.WXPayEntryActivity is started with the response in its extras, and that response is
// "cancelled" (-2). Only a test's own call to setNextResponse() gives another answer, delivered by the
// next sendReq, or by the next handleIntent of an intent that carries no response. A payment that sendReq
// answers paid (errCode 0) is first notified, as WeChat's service notifies the merchant's server, to the
// server that the system property neiqiu.server names (when set): POST /yunyi_base/api/wxPay/notify
// with the request's prepayid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WXAPIFactory {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static BaseResp nextResponse;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context.getApplicationContext(), appId);
    }

    /** The response the next sendReq or response-less handleIntent delivers, once. */
    public static synchronized void setNextResponse(BaseResp resp) {
        nextResponse = resp;
    }

    private static synchronized BaseResp takeNextResponse() {
        BaseResp resp = nextResponse;
        nextResponse = null;
        return resp;
    }

    private static final class StandInWXAPI implements IWXAPI {

        private final Context context;
        private String appId;

        StandInWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return isWXAppInstalled();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled() || !(req instanceof PayReq)) {
                return false;
            }
            BaseResp resp = takeNextResponse();
            if (resp == null) {
                PayResp cancelled = new PayResp();
                cancelled.errCode = -2;
                cancelled.errStr = "用户取消";
                cancelled.prepayId = ((PayReq) req).prepayId;
                resp = cancelled;
            }
            if (resp.errCode == 0) {
                notifyPaid(((PayReq) req).prepayId);
            }
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        private void notifyPaid(String prepayId) {
            String server = System.getProperty("neiqiu.server");
            if (server == null) {
                return;
            }
            Request notice = new Request.Builder().url(server + "/yunyi_base/api/wxPay/notify")
                    .post(new FormBody.Builder().add("prepayid", prepayId).build()).build();
            try {
                new OkHttpClient().newCall(notice).execute().close();
            } catch (IOException e) {
                System.err.println("[wechat] the payment notice did not reach " + server + ": " + e);
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            BaseResp resp;
            if (BaseResp.typeOf(extras) == ConstantsAPI.COMMAND_PAY_BY_WX) {
                resp = new PayResp(extras);
            } else {
                resp = takeNextResponse();
            }
            if (resp == null) {
                return false;
            }
            handler.onResp(resp);
            return true;
        }
    }
}
