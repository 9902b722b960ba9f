// Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp): request builders over a given okhttp3 client,
// tagging every call so that cancel(tag) can stop it.
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.builder.RequestBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class MyOkHttp {
    private final OkHttpClient mOkHttpClient;

    public MyOkHttp(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public RequestBuilder get() {
        return new RequestBuilder(this, RequestBuilder.GET);
    }

    public RequestBuilder post() {
        return new RequestBuilder(this, RequestBuilder.POST);
    }

    public RequestBuilder put() {
        return new RequestBuilder(this, RequestBuilder.PUT);
    }

    public RequestBuilder delete() {
        return new RequestBuilder(this, RequestBuilder.DELETE);
    }

    public RequestBuilder upload() {
        return new RequestBuilder(this, RequestBuilder.UPLOAD);
    }

    /** Cancels the queued and running calls that were built with this tag. */
    public void cancel(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
