/*
 * Photo helpers that decode a picture at reduced size from a Uri or a path, read its EXIF rotation
 * and turn it upright, and stamp the current time in red at the bottom right. They also recompress
 * a picture to about 200 KB and save it as JPEG. Each method takes and returns a Bitmap or a path,
 * so callers chain them. sampleSize is shared by both decoders and keeps each side at most 1280
 * pixels.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照图片处理：按尺寸读取、按 EXIF 旋转、加时间水印、压缩、保存
 */
public class BitmapUtil {
    /** 读取时长边不超过这个像素数 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后的大小上限 */
    private static final int MAX_KB = 200;

    /** 按比例缩小读取 Uri 指向的图片 */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels, so the sample size
        // can be chosen before the real decode.
        bounds.inJustDecodeBounds = true;
        InputStream input = ac.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(input, null, bounds);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        // The first stream is used up, so the Uri is opened again for the real decode.
        input = ac.getContentResolver().openInputStream(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            // decodeStream returns null for data it cannot decode, and that is turned into an
            // IOException.
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            return bitmap;
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }

    /** 图片 EXIF 中的旋转角度 */
    public static int getImageDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Orientation values other than the three plain rotations, mirrored ones included,
            // give 0, as does an unreadable file.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        if (degree == 0) {
            return bm;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The rotation matrix swaps width and height for 90 and 270, and the filter flag smooths
        // the result.
        Bitmap rotated = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        // The source is recycled only when a new bitmap was made, so callers should keep only the
        // returned bitmap.
        if (rotated != bm) {
            bm.recycle();
        }
        return rotated;
    }

    /** 右下角加拍摄时间水印 */
    public static Bitmap addTimeFlag(Bitmap src) {
        // A mutable ARGB_8888 copy is needed for the canvas; src itself is neither changed nor
        // recycled.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // The text size is a twentieth of the width, at least 12 px, so a 1280-wide image gets 64
        // px text and a 32 px margin.
        paint.setTextSize(Math.max(result.getWidth() / 20f, 12f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        float x = result.getWidth() - paint.measureText(time) - margin;
        float y = result.getHeight() - margin;
        // On a narrow image the text is clamped to start at the left edge.
        canvas.drawText(time, Math.max(x, 0), y, paint);
        return result;
    }

    /** 逐步降低 JPEG 质量，直到不超过 200KB */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down by 10 (100, 90, ... 10) until the JPEG is at most 200 KB or quality
        // reaches 10; integer division lets up to 1023 extra bytes pass.
        while (baos.size() / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The result is the decoded JPEG, so it carries the compression loss; if decoding fails,
        // the input bitmap is returned.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        return bitmap == null ? image : bitmap;
    }

    /** 按比例缩小读取图片；参数为 "file:///..." 形式的地址或文件路径 */
    public static Bitmap getBitMBitmap(String uri) {
        // A "file:" address is parsed to its path, and anything else is taken as a path already.
        String path = uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        // Unlike getBitmapFormUri, an unreadable file gives null here, not an exception.
        return BitmapFactory.decodeFile(path, options);
    }

    /** 保存为 JPEG 到 dir 目录，返回文件 */
    public static File saveBitmapFile(Bitmap bitmap, String dir) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // The File is returned even when writing failed.
            e.printStackTrace();
        }
        return file;
    }

    private static int sampleSize(int width, int height) {
        int size = 1;
        // The sample size doubles in powers of two. For a 4000 x 3000 photo, 2 still leaves 2000
        // above 1280, so 4 is chosen, giving 1000 x 750.
        while (width / size > MAX_SIDE || height / size > MAX_SIDE) {
            size *= 2;
        }
        return size;
    }
}
