package com.tallevia.NeiQiuYiLianTi.patient.api;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络请求：所有请求经 MyOkHttp 发出，以 Context 为 tag（Api.cacleHttp 按 tag 取消）
 */
public class ApiHttpClient {

    /** 签名密钥：sign = md5(APPSERVER + timestamp + imei + nonce) */
    public static final String APPSERVER = "YOUR_APP_SERVER_SECRET";
    /** 请求头 client */
    public static final String CLIENT = "android";
    /** 请求头 method（接口版本） */
    public static final String VERSION = "v1";
    /** 请求头 method（视频问诊等接口的版本） */
    public static final String VERSION1 = "v2";
    /** 请求头 appKey */
    public static final String APPKEY = "YOUR_APP_KEY";
    /** 声网 vendor key */
    public static final String APPKEY_SW = "YOUR_AGORA_APP_ID";

    /** System property holding the server address (scheme://host[:port]) that replaces 203.0.113.x. */
    public static final String SERVER_PROPERTY = "neiqiu.server";

    private static final Pattern SERVER_IN_URL =
            Pattern.compile("^(https?|wss?)://203\\.0\\.113\\.\\d{1,3}(:\\d+)?", Pattern.CASE_INSENSITIVE);

    /**
     * The address a request really goes to: with the system property "neiqiu.server" set, the
     * scheme://host[:port] of a URL on 203.0.113.x is replaced by the property's (ws/wss for
     * websocket URLs); otherwise the URL is returned unchanged.
     */
    public static String url(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.trim().isEmpty()) {
            return url;
        }
        Matcher m = SERVER_IN_URL.matcher(url);
        if (!m.find()) {
            return url;
        }
        String base = server.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (m.group(1).toLowerCase().startsWith("ws")) {
            base = base.replaceFirst("(?i)^http", "ws");
        }
        return base + url.substring(m.end());
    }

    public static void get(String url, Map<String, String> headers, JsonResponseHandler handler, Context context) {
        MyApplication.getInstance().getMyOkHttp().get()
                .url(url(url))
                .headers(headers)
                .tag(context)
                .enqueue(handler);
    }

    public static void post(String url, Map<String, String> headers, Map<String, String> params, JsonResponseHandler handler, Context context) {
        MyApplication.getInstance().getMyOkHttp().post()
                .url(url(url))
                .headers(headers)
                .params(params)
                .tag(context)
                .enqueue(handler);
    }

    public static void put(String url, Map<String, String> headers, Map<String, String> params, JsonResponseHandler handler, Context context) {
        MyApplication.getInstance().getMyOkHttp().put()
                .url(url(url))
                .headers(headers)
                .params(params)
                .tag(context)
                .enqueue(handler);
    }

    public static void delete(String url, Map<String, String> headers, JsonResponseHandler handler, Context context) {
        MyApplication.getInstance().getMyOkHttp().delete()
                .url(url(url))
                .headers(headers)
                .tag(context)
                .enqueue(handler);
    }

    public static void upLoad(String url, Map<String, String> headers, Map<String, String> params, Map<String, File> files, JsonResponseHandler handler, Context context) {
        MyApplication.getInstance().getMyOkHttp().upload()
                .url(url(url))
                .headers(headers)
                .params(params)
                .files(files)
                .tag(context)
                .enqueue(handler);
    }
}
