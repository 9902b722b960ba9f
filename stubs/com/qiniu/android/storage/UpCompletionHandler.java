// Stand-in for the Qiniu SDK (com.qiniu.android.storage): told once when an upload ends. response holds
// "key" and "hash" on success and is null on failure.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
