// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk.openapi): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** false when the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);

    /** true when the intent (or a test's setNextResponse) carried a response for the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
