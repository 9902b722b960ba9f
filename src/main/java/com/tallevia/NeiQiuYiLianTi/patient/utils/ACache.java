/*
 * Stores strings and serializable objects on disk, one file per key inside an ACache folder of the
 * app cache directory, each file starting with an 8-byte expiry timestamp. The put overloads turn
 * values into bytes and pass them to write, which writes a .tmp file and renames it over the
 * target. The get methods go through read, which deletes expired entries and returns null for
 * them. get hands out one shared instance per directory path, and the file operations synchronize
 * on that instance.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存：每个 key 一个文件（应用缓存目录下 ACache/），可设置保存秒数，重启后仍在
 * 文件内容：过期时间（毫秒，0 = 不过期），然后是字符串的 UTF-8 字节或序列化的对象。
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Instances are keyed by absolute directory path, so every caller of get for the same app
     * shares one object and therefore one lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getApplicationContext().getCacheDir(), DIR_NAME);
        // Lookup and creation both happen under the INSTANCES lock, so two threads asking at once
        // still get the same instance.
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** 保存字符串；null 值等于删除 */
    public void put(String key, String value) {
        put(key, value, 0);
    }

    /** 保存字符串，saveTime 秒后过期（0 = 不过期） */
    public void put(String key, String value, int saveTime) {
        // A null value deletes the key instead of writing an empty entry, so a later read returns
        // null.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8), saveTime);
    }

    /** 保存可序列化对象；null 值等于删除 */
    public void put(String key, Serializable value) {
        put(key, value, 0);
    }

    /** 保存可序列化对象，saveTime 秒后过期（0 = 不过期） */
    public void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        // Serialization finishes in memory first, so a failure throws IllegalArgumentException
        // before any file is touched.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("ACache: cannot serialize " + key, e);
        }
        write(key, bytes.toByteArray(), saveTime);
    }

    /** 读取字符串；没有或已过期时为 null */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /** 读取对象；没有、已过期或不能读出时为 null */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Read and class-loading failures look like a missing key; the entry stays on disk.
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false when no file existed for the key.
        return file(key).delete();
    }

    public synchronized void clear() {
        // Deletes every file in the folder, including leftover .tmp files, but not the folder
        // itself; listFiles gives null when the folder does not exist yet.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private synchronized void write(String key, byte[] data, int saveTime) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Seconds become an absolute millisecond deadline, and 0 or a negative saveTime stores 0,
        // meaning the entry never expires. For example, saveTime 60 at time T gives T + 60000; the
        // long multiply keeps large second counts from overflowing int.
        long expiresAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        File target = file(key);
        // Writing to a sibling temp file first means readers never see a half-written entry under
        // the real name.
        File tmp = new File(cacheDir, target.getName() + ".tmp");
        try {
            DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp));
            try {
                out.writeLong(expiresAt);
                out.write(data);
            } finally {
                out.close();
            }
            // If the first rename fails, the old target is deleted and the rename is tried once
            // more.
            if (!tmp.renameTo(target)) {
                target.delete();
                tmp.renameTo(target);
            }
        } catch (IOException e) {
            // On failure the temp file is removed and the error surfaces as an unchecked
            // IllegalStateException.
            tmp.delete();
            throw new IllegalStateException("ACache: cannot write " + key, e);
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(f));
            try {
                long expiresAt = in.readLong();
                // An expired entry is removed on its first read. A deadline of T + 60000 read at T
                // + 60001 returns null and deletes the file.
                if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
                    in.close();
                    f.delete();
                    return null;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // Everything after the 8-byte header is the payload, copied in 4 KB chunks.
                while ((n = in.read(buf)) != -1) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String key) {
        try {
            // URL-encoding turns characters such as "/" into "%2F", so any key maps to a single
            // file name directly inside cacheDir.
            return new File(cacheDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
