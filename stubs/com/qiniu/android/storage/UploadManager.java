// Stand-in for the Qiniu SDK (com.qiniu.android.storage): put() never contacts a host. It copies the
// file into the upload folder (system property "neiqiu.uploads", else "neiqiu-uploads" in the JVM temp
// dir) under its key, or under the SHA-1 of its content when the key is null, and then answers on the
// main looper like the real service: progress 1.0, and complete() with {"key", "hash"}. A missing
// file, an empty token or a cancelled upload answers an error ResponseInfo and a null response.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UploadManager {

    public static final String UPLOADS_PROPERTY = "neiqiu.uploads";

    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /** The folder uploads are stored in. */
    public static File uploadDir() {
        String dir = System.getProperty(UPLOADS_PROPERTY);
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "neiqiu-uploads");
    }

    /**
     * Unlike the Qiniu SDK, which uploads in the background, this stub reads, hashes and writes
     * the file on the calling thread, and only the callbacks are posted to the main looper.
     */
    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        long start = SystemClock.elapsedRealtime();
        JSONObject response = null;
        String storedKey = key;
        int status;
        String error;
        if (token == null || token.isEmpty()) {
            status = ResponseInfo.InvalidToken;
            error = "invalid token";
        } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            status = ResponseInfo.Cancelled;
            error = "cancelled by user";
        } else if (filePath == null || !new File(filePath).isFile()) {
            status = ResponseInfo.FileError;
            error = "no such file: " + filePath;
        } else {
            try {
                byte[] data = Files.readAllBytes(new File(filePath).toPath());
                String hash = sha1Hex(data);
                if (storedKey == null) {
                    storedKey = hash;
                }
                File dest = new File(uploadDir(), storedKey);
                dest.getParentFile().mkdirs();
                Files.write(dest.toPath(), data);
                response = new JSONObject().put("key", storedKey).put("hash", hash);
                status = 200;
                error = null;
            } catch (IOException | JSONException e) {
                response = null;
                status = ResponseInfo.FileError;
                error = e.toString();
            }
        }

        final ResponseInfo info = new ResponseInfo(status, error, SystemClock.elapsedRealtime() - start);
        final JSONObject res = response;
        final UpProgressHandler progressHandler = options == null ? null : options.progressHandler;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (info.isOK() && progressHandler != null) {
                    progressHandler.progress(key, 1.0);
                }
                completionHandler.complete(key, info, res);
            }
        });
    }

    private static String sha1Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
