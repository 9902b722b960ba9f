/*
 * OkHttp interceptor that re-sends the same request after an IOException or a non-2xx response,
 * sleeping intervalMs on the calling thread between tries. It stops once maxRetry is used up or
 * the call is canceled, then returns the last response or rethrows the last exception.
 */
package com.tallevia.NeiQiuYiLianTi.patient.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 失败重试：请求出错或服务器返回非 2xx 时，间隔 intervalMs 后最多再试 maxRetry 次
 */
public class RetryInterceptor implements Interceptor {
    private final int maxRetry;
    private final long intervalMs;

    public RetryInterceptor(int maxRetry, long intervalMs) {
        this.maxRetry = maxRetry;
        this.intervalMs = intervalMs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retry = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                // With maxRetry 2, the request goes out at most 3 times, and the third failing
                // response is returned to the caller.
                if (response.isSuccessful() || retry >= maxRetry || chain.call().isCanceled()) {
                    return response;
                }
                // The discarded response is closed so that its connection is released before the
                // next try.
                response.close();
            } catch (IOException e) {
                if (retry >= maxRetry || chain.call().isCanceled()) {
                    throw e;
                }
            }
            retry++;
            try {
                Thread.sleep(intervalMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("retry interrupted", e);
            }
        }
    }
}
