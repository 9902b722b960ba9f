/*
 * Shows a booked activity's voucher and lets the user save it as an image. onCreate inflates the
 * layout, initView binds the views and fills them from string extras of the launching Intent, and
 * initClick wires the back and save taps. The order id is drawn as a 500 by 500 QR code with the
 * app icon as its logo, and the save action captures the ll11 layout through CutImageUtils.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.AvtivitySignUpBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CutImageUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

public class VoucherActivity extends BaseActivity {
    private ACache mACache;
    private TextView activity_voucher_back, voucher_isfree, voucher_price, voucher_acttime,
            voucher_name, voucher_phone,voucher_num,voucher_actname,voucher_actplace,voucher_actorg;
    private ImageView voucher_qrcode;
    private LinearLayout voucher_pic,ll11;
    private AvtivitySignUpBean signUpBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        initView();
        initClick();
    }

    /**
     * Must run after setContentView, since findViewById only searches the layout already inflated.
     * Each TextView gets its value from a string extra of the launching Intent.
     */
    private void initView() {
        activity_voucher_back = (TextView) findViewById(R.id.activity_voucher_back);
        voucher_isfree = (TextView) findViewById(R.id.voucher_isfree);
        voucher_price = (TextView) findViewById(R.id.voucher_price);
        voucher_name = (TextView) findViewById(R.id.voucher_name);
        voucher_phone = (TextView) findViewById(R.id.voucher_phone);
        voucher_num = (TextView) findViewById(R.id.voucher_num);
        voucher_qrcode = (ImageView) findViewById(R.id.voucher_qrcode);
        voucher_actname = (TextView) findViewById(R.id.voucher_actname);
        voucher_acttime = (TextView) findViewById(R.id.voucher_acttime);
        voucher_actplace = (TextView) findViewById(R.id.voucher_actplace);
        voucher_actorg = (TextView) findViewById(R.id.voucher_actorg);

        voucher_pic = (LinearLayout) findViewById(R.id.voucher_pic);
        ll11 = (LinearLayout) findViewById(R.id.ll11);

        //数据填充
        voucher_isfree.setText(getIntent().getStringExtra("payType"));
        voucher_price.setText(getIntent().getStringExtra("money"));
        voucher_name.setText(getIntent().getStringExtra("activityUser"));
        voucher_phone.setText(getIntent().getStringExtra("activityPhone"));
        voucher_num.setText(getIntent().getStringExtra("orderId"));
        // The QR code encodes the same orderId extra shown in voucher_num, with the app icon
        // passed as the logo. If the encoder throws WriterException, the trace is printed and the
        // ImageView keeps its layout image.
        try {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
            Bitmap bitmap = MakeQRCodeUtil.makeQRImage(logo, getIntent().getStringExtra("orderId"), 500, 500);
            Drawable drawable = ImageUtils.bitmapToDrawable(bitmap);
            voucher_qrcode.setImageDrawable(drawable);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        voucher_actname.setText(getIntent().getStringExtra("activityTitle"));
        // The labels are joined to the extras with Java string concatenation, so a missing extra
        // shows the label followed by the text null.
        voucher_acttime.setText("活动时间：" + getIntent().getStringExtra("JointTime"));
        voucher_actplace.setText("活动地点：" + getIntent().getStringExtra("activityAddr"));
        voucher_actorg.setText("主 办 方 ：" + getIntent().getStringExtra("orgName"));
    }

    /**
     * Back finishes the screen and then overrides its exit with a slide-right animation; the
     * override is called after finish so it applies to this closing transition.
     */
    private void initClick() {
        activity_voucher_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });
        // The tap lands on voucher_pic, but the layout captured is ll11, which sets what the saved
        // picture contains.
        voucher_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CutImageUtils.saveImage(VoucherActivity.this,ll11);
                ToastUtils.showToast(VoucherActivity.this,"图片保存成功。");
                // This line calls saveImage a second time and logs what that call returns.
                Logger.e(CutImageUtils.saveImage(VoucherActivity.this,ll11));
            }
        });
    }
}
