// Stand-in for the app's yunyi_base server (stub server): an answer, normally the {code, message, data} envelope.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class Reply {
    /** Envelope codes. The app treats 200 as success; every other code shows the message. */
    public static final int OK = 200;
    /** Missing or malformed input. */
    public static final int BAD_REQUEST = 400;
    /** Wrong password, or a token the server does not (or no longer) know: "login expired". */
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    /** The record already exists (e.g. a phone registered twice). */
    public static final int CONFLICT = 409;

    /** The hosts of the app's upload buckets (the keys the Qiniu stand-in stored). */
    static final String UPLOAD_HOSTS = "http://(images|avatar-bucket|cdn)\\.example/";

    final int status;
    final int code;
    final String message;
    final String contentType;
    final Buffer body;

    private Reply(int status, int code, String message, String contentType, Buffer body) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success; data is an object, list or bean (sent as nested JSON) or a String (sent as a JSON string). */
    public static Reply ok(String message, Object data) {
        return envelope(200, OK, message, data);
    }

    public static Reply fail(int code, String message) {
        return envelope(200, code, message, "");
    }

    static Reply envelope(int status, int code, String message, Object data) {
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("message", message);
        env.put("data", data == null ? "" : data);
        // Pictures the app uploaded are named by the upload buckets' hosts; this server hands them out itself.
        String json = JSON.toJSONString(env).replaceAll(UPLOAD_HOSTS, StubServer.url() + "/uploads/");
        return new Reply(status, code, message, "application/json;charset=utf-8", new Buffer().writeUtf8(json));
    }

    /** A plain body (a page, an image) with HTTP 200. */
    public static Reply raw(String contentType, byte[] bytes) {
        return new Reply(200, OK, null, contentType, new Buffer().write(bytes));
    }

    MockResponse toResponse() {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", contentType)
                .setBody(body);
    }
}
