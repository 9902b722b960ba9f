// Stand-in for Fresco (com.facebook.drawee.backends.pipeline): no native image pipeline here; images
// are loaded by Glide 3 (see SimpleDraweeView), so initialize has nothing to set up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    public static void initialize(Context context) {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        // Needs no initialize() first here, unlike Fresco.
        return new PipelineDraweeControllerBuilder();
    }
}
