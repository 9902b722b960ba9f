/*
 * Renders a View onto a white-backed bitmap, writes it as a full-quality JPEG, then asks the media
 * scanner to index the file so it shows in the gallery.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把一个 View 截图保存到相册
 */
public class CutImageUtils {

    /** 保存到 Pictures/NeiQiuYiLianTi/，通知媒体库；返回文件路径，失败时为 null */
    public static String saveImage(Activity activity, View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has not been laid out is measured at its natural size and laid out at the
        // origin, so draw has bounds.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent parts of the view from turning black in the JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "NeiQiuYiLianTi");
        // If the shared Pictures folder cannot be made, the app's own external Pictures folder is
        // used; when that is null too, the method gives up.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                return null;
            }
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The bitmap is recycled whether or not the write succeeded, since it is not used
            // afterwards.
            bitmap.recycle();
        }
        // The scan broadcast is only sent after a successful write.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
