// Stand-in for the Qiniu SDK (com.qiniu.android.http): the outcome of one upload.
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int Cancelled = -2;
    public static final int FileError = -3;
    public static final int InvalidToken = -5;

    public final int statusCode;
    public final String error;
    public final long duration;

    public ResponseInfo(int statusCode, String error, long duration) {
        this.statusCode = statusCode;
        this.error = error;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + ", duration:" + duration + " ms}";
    }
}
