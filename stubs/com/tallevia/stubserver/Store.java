// Stand-in for the app's yunyi_base server (stub server): the in-memory data, seeded from seed.json on every start.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Tables are the JSON arrays of the seed file (users, doctors, hospitals, ...); rows are
 * JSONObjects whose values are strings, as the app's beans expect. Areas read and change rows
 * in place; a table that is not in the seed starts empty. Requests are handled one at a time
 * (StubServer locks the store), so areas need no locking of their own.
 */
public final class Store {
    static final String SEED = "seed.json";
    /** Where the seed file lies in the source tree, read when it is not on the class path. */
    static final String SEED_FILE = "stubs/com/tallevia/stubserver/" + SEED;

    private final String url;
    private final JSONObject root;

    Store(String url) {
        this.url = url;
        // "@/x" in the seed stands for a path on this server (images, downloads).
        String text = readSeed().replace("\"@/", "\"" + url + "/");
        root = JSON.parseObject(text, Feature.OrderedField);
        for (String table : new String[]{"users", "doctors"}) {
            for (JSONObject row : rows(table)) {
                if (row.containsKey("password")) {
                    row.put("userPwd", md5(row.getString("password")));
                    row.remove("password");
                }
            }
        }
    }

    private static String readSeed() {
        try {
            InputStream in = Store.class.getResourceAsStream(SEED);
            if (in == null) {
                return new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8);
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stub server's " + SEED, e);
        }
    }

    /** The server's own address, e.g. http://127.0.0.1:8765. */
    public String url() {
        return url;
    }

    /** A top-level value of the seed that is not a table (e.g. "appVersion", "userTypes"). */
    public JSONObject object(String name) {
        return root.getJSONObject(name);
    }

    public String string(String name) {
        return root.getString(name);
    }

    public JSONArray table(String name) {
        JSONArray t = root.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            root.put(name, t);
        }
        return t;
    }

    public List<JSONObject> rows(String table) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table(table)) {
            out.add((JSONObject) o);
        }
        return out;
    }

    /** The first row whose key equals value, or null. */
    public JSONObject find(String table, String key, String value) {
        for (JSONObject row : rows(table)) {
            if (value != null && value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    public List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (value != null && value.equals(row.getString(key))) {
                out.add(row);
            }
        }
        return out;
    }

    public JSONObject insert(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    /** One more than the largest numeric key in the table (1 for an empty table). */
    public String nextId(String table, String key) {
        long max = 0;
        for (JSONObject row : rows(table)) {
            String id = row.getString(key);
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return String.valueOf(max + 1);
    }

    // Entities several areas share.

    public JSONObject user(String userId) {
        return find("users", "userId", userId);
    }

    public JSONObject doctor(String docId) {
        return find("doctors", "docId", docId);
    }

    public JSONObject hospital(String hospId) {
        return find("hospitals", "hospId", hospId);
    }

    public JSONObject dept(String deptId) {
        return find("departments", "deptId", deptId);
    }

    /** The userType of a user or doctor id (patient ids and doctor ids do not overlap), "common" if unknown. */
    public String userType(String id) {
        JSONObject u = user(id);
        if (u == null) {
            u = doctor(id);
        }
        return u == null ? "common" : u.getString("userType");
    }

    /** Records and prints a text message the real service would send to a phone. */
    public void sms(String phone, String text, String code) {
        // Nothing reaches a phone here: the message and its code are only added to the smsOutbox
        // table with the current time and printed to standard output, so the code can be read back
        // from that table or the console.
        JSONObject row = new JSONObject(true);
        row.put("phone", phone);
        row.put("text", text);
        row.put("code", code);
        row.put("time", now());
        insert("smsOutbox", row);
        System.out.println("[stub-server] SMS to " + phone + ": " + text);
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** yyyy-MM-dd */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    @Override
    public String toString() {
        return JSON.toJSONString(root, true);
    }

    /** The string under key in a row ("" when the row or the value is missing). */
    static String s(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }
}
