// Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp): one builder for get/post/put/delete/upload.
// Params go into the query for GET and DELETE, a form body for POST and PUT, and a multipart body
// (beside the files) for upload.
package com.tsy.sdk.myokhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and sends any of the five methods through one switch on mMethod, whereas the MyOkHttp
 * library has a separate builder class per method (GetBuilder, PostBuilder, UploadBuilder and
 * others) and also offers patch and download builders, which this stub lacks.
 */
public class RequestBuilder {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int UPLOAD = 4;

    private final MyOkHttp mMyOkHttp;
    private final int mMethod;
    private String mUrl;
    private Object mTag;
    private Map<String, String> mHeaders;
    private Map<String, String> mParams;
    private Map<String, File> mFiles;

    public RequestBuilder(MyOkHttp myOkHttp, int method) {
        mMyOkHttp = myOkHttp;
        mMethod = method;
    }

    public RequestBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public RequestBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    public RequestBuilder headers(Map<String, String> headers) {
        mHeaders = headers;
        return this;
    }

    public RequestBuilder params(Map<String, String> params) {
        mParams = params;
        return this;
    }

    public RequestBuilder files(Map<String, File> files) {
        mFiles = files;
        return this;
    }

    public void enqueue(final JsonResponseHandler handler) {
        Request.Builder builder = new Request.Builder();
        if (mHeaders != null) {
            for (Map.Entry<String, String> e : mHeaders.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        if (mTag != null) {
            builder.tag(mTag);
        }
        switch (mMethod) {
            case GET:
                builder.url(urlWithParams()).get();
                break;
            case DELETE:
                builder.url(urlWithParams()).delete();
                break;
            case POST:
                builder.url(mUrl).post(formBody());
                break;
            case PUT:
                builder.url(mUrl).put(formBody());
                break;
            default:
                builder.url(mUrl).post(multipartBody());
                break;
        }
        mMyOkHttp.getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(call, handler, 0, "fail status=0, " + e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    postFailure(call, handler, response.code(), "fail status=" + response.code() + ", " + body);
                    return;
                }
                final int status = response.code();
                final ApiResponse apiResponse;
                try {
                    apiResponse = parse(body);
                } catch (RuntimeException e) {
                    postFailure(call, handler, status, "fail parse json, body=" + body);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) {
                            handler.onSuccess(status, apiResponse);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reshapes the body into an ApiResponse of code, message and data text, whereas the library's
     * JsonResponseHandler is handed the parsed JSON object or array itself.
     */
    private static ApiResponse parse(String body) {
        JSONObject envelope = JSON.parseObject(body, Feature.OrderedField);
        Object data = envelope.get("data");
        String dataText;
        if (data == null) {
            dataText = null;
        } else if (data instanceof String) {
            dataText = (String) data;
        } else {
            dataText = JSON.toJSONString(data, SerializerFeature.WriteMapNullValue);
        }
        return new ApiResponse(envelope.getIntValue("code"), envelope.getString("message"), dataText);
    }

    /** Cancelled calls (Api.cacleHttp when a screen closes) report nothing. */
    private static void postFailure(final Call call, final JsonResponseHandler handler, final int status,
                                    final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    handler.onFailure(status, message);
                }
            }
        });
    }

    private HttpUrl urlWithParams() {
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        if (mParams != null) {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return url.build();
    }

    private RequestBody formBody() {
        FormBody.Builder form = new FormBody.Builder();
        if (mParams != null) {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return form.build();
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (mParams != null) {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (mFiles != null) {
            for (Map.Entry<String, File> e : mFiles.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }
}
