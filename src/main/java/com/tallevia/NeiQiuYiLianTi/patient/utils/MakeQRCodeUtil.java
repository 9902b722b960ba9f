/*
 * Encodes text as a QR code bitmap of exactly the requested size and can stamp a scaled logo on a
 * white patch at its centre. The ZXing writer returns a module matrix already scaled to width ×
 * height. That matrix is copied pixel by pixel into an ARGB bitmap before the logo is drawn on it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成中间带 logo 的二维码
 */
public class MakeQRCodeUtil {

    /**
     * @param logo    二维码中间的图片（为 null 时不加）
     * @param content 二维码内容（UTF-8）
     */
    public static Bitmap makeQRImage(Bitmap logo, String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High error correction so the code still scans with the logo covering its centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Leaves a quiet zone of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: pixel (x, y) is at index y * width + x, which matches the
                // stride passed to setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);

        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo takes at most a fifth of the code's width and height, on a white frame.
            int side = Math.min(width, height) / 5;
            // A uniform scale fits the logo inside a side × side square. For a 500×500 code, side
            // is 100; a 200×100 logo scales by 0.5 to 100×50 and is placed at left 200, top 225.
            float scale = Math.min((float) side / logo.getWidth(), (float) side / logo.getHeight());
            int w = Math.round(logo.getWidth() * scale);
            int h = Math.round(logo.getHeight() * scale);
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            Canvas canvas = new Canvas(qr);
            // The white frame reaches pad pixels beyond the logo. In the example, max(100/20, 2) =
            // 5, so the white rectangle runs from (195, 220) to (305, 280).
            int pad = Math.max(side / 20, 2);
            Paint white = new Paint();
            white.setColor(Color.WHITE);
            canvas.drawRect(left - pad, top - pad, left + w + pad, top + h + pad, white);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
        }
        return qr;
    }
}
