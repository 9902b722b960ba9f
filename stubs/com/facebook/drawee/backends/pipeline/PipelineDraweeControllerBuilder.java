// Stand-in for Fresco (com.facebook.drawee.backends.pipeline): builds the controller that tells a
// SimpleDraweeView which image to show.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class PipelineDraweeControllerBuilder {

    private Uri uri;

    /** Glide drops the old request of the view itself, so nothing is reused from the old controller. */
    public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
        return this;
    }

    /** Glide 3 plays GIFs by itself. */
    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
        return this;
    }

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public DraweeController build() {
        final Uri built = uri;
        return new DraweeController() {
            @Override
            public Uri getUri() {
                return built;
            }
        };
    }
}
