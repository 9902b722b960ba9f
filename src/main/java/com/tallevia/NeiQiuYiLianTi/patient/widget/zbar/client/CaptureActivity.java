/*
 * Screen that, each time it resumes, reads one picture from the file whose path is in the system
 * property named by CAMERA_IMAGE_PROPERTY, shows it and tries to decode a barcode from it. On
 * success it returns the decoded text to the caller as the "result" extra with RESULT_OK and
 * finishes. When no picture can be read or no code is found, it shows a toast and stays open. The
 * back button returns RESULT_CANCELED.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.zbar.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR/bar code scanner: decodes one camera frame with zxing and returns the text as the "result"
 * extra with RESULT_OK.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Stand-in for the camera: the frame is the picture file named by this system property, since
     * no camera device is present here.
     */
    public static final String CAMERA_IMAGE_PROPERTY = "neiqiu.camera.image";

    private ImageView preview_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        preview_view = (ImageView) findViewById(R.id.preview_view);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
                // Called after finish so that the closing uses the slide-right animation pair.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reads and decodes again.
        Bitmap frame = takeFrame();
        if (frame == null) {
            ToastUtils.showToast(this, "无法打开相机");
            return;
        }
        preview_view.setImageBitmap(frame);
        String text = decode(frame);
        if (text == null) {
            ToastUtils.showToast(this, "未识别到二维码");
            return;
        }
        Logger.e("扫描结果：" + text);
        Intent intent = new Intent();
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    private Bitmap takeFrame() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        // A missing property, a missing file or a directory all count as no picture.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        // Read through a stream closed here: decodeFile closes its own through libcore, which the
        // Robolectric host cannot do on Java 17.
        try (InputStream in = new FileInputStream(path)) {
            // decodeStream returns null for data it cannot decode, which onResume reports the same
            // way as a missing picture.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The decoded text of the code in the picture, or null when there is none.
     */
    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels as packed ARGB ints, one per pixel, row after row with a stride of width, which
        // is the layout RGBLuminanceSource reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for a more thorough search. CHARACTER_SET makes text decode as
        // UTF-8 when the code does not state its own encoding.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // MultiFormatReader tries each format it supports. HybridBinarizer turns the luminance
            // into black and white using local thresholds.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            // No code found gives null, which onResume shows as a toast.
            return null;
        }
    }
}
