package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：缓存目录、压缩图片副本、媒体 Uri 转文件
 */
public class FileUtil {
    /**
     * A threshold in pixels for the downsampling loop, not an exact output size.
     */
    private static final int SMALL_SIDE = 480;

    /** 缓存目录（有外部缓存目录时用外部的） */
    public static String getCachePath(Context context) {
        // Falls back to the internal cache when no external cache directory is available, so a
        // path is always returned.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** 图片的缩小副本（长边约 480 像素的 JPEG，存在缓存目录），用于预览 */
    public static File getSmallBitmap(Context context, String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the dimensions into bounds, without allocating pixels.
        BitmapFactory.decodeFile(filePath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the power-of-two sample while halving once more still leaves a side of at least
        // 480. For a 4000x3000 image the sample goes 2, 4, 8, then stops because 4000/16 = 250 and
        // 3000/16 = 187, so the image decodes at 500x375.
        while (bounds.outWidth / (sample * 2) >= SMALL_SIDE || bounds.outHeight / (sample * 2) >= SMALL_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // The output is always JPEG, named after the source file with a small_ prefix, so a later
        // call for a file with the same name overwrites it.
        File out = new File(getCachePath(context), "small_" + new File(filePath).getName());
        // An unreadable or non-image file decodes to null, and the original file is returned
        // instead of a copy.
        if (bitmap == null) {
            return new File(filePath);
        }
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            } finally {
                os.close();
            }
        } catch (IOException e) {
            return new File(filePath);
        } finally {
            // Frees the decoded pixels whether compression succeeded or failed.
            bitmap.recycle();
        }
        return out;
    }

    /** 媒体 Uri 对应的文件：file:// 直接取路径；content:// 取媒体库路径，取不到时复制到缓存目录 */
    public static File getFileFromMediaUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            // Asks the media store for the DATA column, which holds the on-disk path. A provider
            // without that column, or one whose path does not exist, falls through to the copy
            // below.
            Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && index >= 0) {
                        String path = cursor.getString(index);
                        if (path != null && new File(path).exists()) {
                            return new File(path);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
            // The copy is named by the current milliseconds with a .jpg suffix, whatever the real
            // content type, so each call makes a new file.
            File copy = new File(getCachePath(context), "media_" + System.currentTimeMillis() + ".jpg");
            try {
                InputStream in = cr.openInputStream(uri);
                if (in == null) {
                    return null;
                }
                OutputStream out = new FileOutputStream(copy);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                return copy;
            } catch (IOException e) {
                // Any open, read or write error, including a Uri that cannot be opened, returns
                // null.
                return null;
            }
        }
        // Schemes other than file and content give null.
        return null;
    }
}
