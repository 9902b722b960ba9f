// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk.modelbase): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** One of the ConstantsAPI command types. */
    public abstract int getType();
}
