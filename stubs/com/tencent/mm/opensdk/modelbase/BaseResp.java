// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk.modelbase): WeChat's answer to a request.
// errCode 0 is success, -1 an error, -2 cancelled by the user. It travels to the app's entry activity
// as Intent extras (toBundle / fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    static final String KEY_TYPE = "_wxapi_command_type";
    static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";

    public int errCode;
    public String errStr;

    /** One of the ConstantsAPI command types. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
    }

    /** The command type a bundle from toBundle carries, or 0 when it carries no response. */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE, 0);
    }
}
