// Stand-in for the app's yunyi_base server (stub server): one request as received, parsed and kept for tests.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Req {
    /** The context path of the app's API URLs; routes are written without it. */
    static final String BASE = "/yunyi_base";

    public final String method;
    /** Decoded path without BASE and query, e.g. /api/users/login. */
    public final String path;
    /** Query string parameters, decoded. */
    public final Map<String, String> query;
    /** Query and body parameters (form, or JSON object), body winning. */
    public final Map<String, String> params;
    /** Header values by lower-case name. */
    public final Map<String, String> headers;
    public final String body;
    public final long time = System.currentTimeMillis();
    final Map<String, String> vars = new HashMap<>();

    Req(RecordedRequest r) {
        method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        StringBuilder p = new StringBuilder();
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                p.append('/').append(segment);
            }
        }
        String full = p.length() == 0 ? "/" : p.toString();
        if (full.toLowerCase(Locale.ROOT).startsWith(BASE + "/")) {
            full = full.substring(BASE.length());
        }
        path = full;

        Map<String, String> q = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            String value = url.queryParameter(name);
            q.put(name, value == null ? "" : value);
        }
        query = Collections.unmodifiableMap(q);

        Map<String, String> h = new LinkedHashMap<>();
        Headers hs = r.getHeaders();
        for (int i = 0; i < hs.size(); i++) {
            h.put(hs.name(i).toLowerCase(Locale.ROOT), hs.value(i));
        }
        headers = Collections.unmodifiableMap(h);

        body = r.getBodySize() > 0 ? r.getBody().readUtf8() : "";
        Map<String, String> all = new LinkedHashMap<>(q);
        String type = h.containsKey("content-type") ? h.get("content-type").toLowerCase(Locale.ROOT) : "";
        String trimmed = body.trim();
        if (type.contains("json") || trimmed.startsWith("{")) {
            JSONObject json = JSON.parseObject(trimmed);
            for (String key : json.keySet()) {
                all.put(key, json.getString(key));
            }
        } else if (!trimmed.isEmpty() && !type.startsWith("multipart/")) {
            for (String pair : trimmed.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                all.put(decode(name), decode(value));
            }
        }
        params = Collections.unmodifiableMap(all);
    }

    /** A request that this server makes to itself: the params, no headers and no body. */
    Req(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        query = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        this.params = query;
        headers = Collections.emptyMap();
        body = "";
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A parameter's value, "" when it was not sent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** A header's value (name case-insensitive), null when it was not sent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** A {name} segment of the matched route's pattern. */
    public String var(String name) {
        return vars.get(name);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
