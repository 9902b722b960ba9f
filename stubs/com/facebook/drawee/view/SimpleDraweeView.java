// Stand-in for Fresco (com.facebook.drawee.view): an ImageView that shows its controller's Uri (or the
// Uri given to setImageURI) through Glide 3, centre-cropped, with the hierarchy's placeholder, failure
// image, fade and rounded corners. It stays a plain ImageView for code that loads into it directly.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends ImageView {

    private DraweeController controller;
    private GenericDraweeHierarchy hierarchy;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        // attrs reach only ImageView, so Fresco's layout attributes (placeholder, corner radius,
        // fade) take no effect here; Fresco builds the hierarchy from them.
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        show();
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (controller != null) {
            show();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    private void show() {
        Uri uri = controller == null ? null : controller.getUri();
        int placeholder = hierarchy == null ? 0 : hierarchy.getPlaceholderImage();
        if (uri == null) {
            Glide.clear(this);
            if (placeholder != 0) {
                setImageResource(placeholder);
            } else {
                setImageDrawable(null);
            }
            return;
        }
        Context context = getContext();
        DrawableRequestBuilder<Uri> request = Glide.with(context).load(uri);
        if (hierarchy != null) {
            if (placeholder != 0) {
                request = request.placeholder(placeholder);
            }
            if (hierarchy.getFailureImage() != 0) {
                request = request.error(hierarchy.getFailureImage());
            }
            request = hierarchy.getFadeDuration() > 0 ? request.crossFade(hierarchy.getFadeDuration()) : request.dontAnimate();
        }
        if (hierarchy != null && hierarchy.getRoundingParams() != null
                && hierarchy.getRoundingParams().getCornersRadius() > 0) {
            // Only the loaded image gets round corners here; placeholder and failure images stay
            // square, whereas Fresco rounds those layers too.
            request = request.transform(new CenterCrop(context),
                    new RoundCorners(context, hierarchy.getRoundingParams().getCornersRadius()));
        } else {
            request = request.centerCrop();
        }
        request.into(this);
    }

    /** Cuts the corners of the already cropped bitmap to the given radius. */
    private static class RoundCorners extends BitmapTransformation {

        private final float radius;

        RoundCorners(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "SimpleDraweeView.RoundCorners(" + radius + ")";
        }
    }
}
