// Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp): the callback of a request; both methods are
// called on the main looper.
package com.tsy.sdk.myokhttp.response;

public abstract class JsonResponseHandler {

    /** The server answered HTTP 2xx with a JSON envelope {code, message, data}. Callers may call super. */
    public void onSuccess(int statusCode, ApiResponse response) {
    }

    /** No answer (statusCode 0), a non-2xx answer, or a body that is not the JSON envelope. */
    public abstract void onFailure(int statusCode, String error_msg);
}
