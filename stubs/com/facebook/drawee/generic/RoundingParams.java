// Stand-in for Fresco (com.facebook.drawee.generic): how round the corners of the image are.
package com.facebook.drawee.generic;

public class RoundingParams {

    private final float cornersRadius;

    private RoundingParams(float cornersRadius) {
        this.cornersRadius = cornersRadius;
    }

    /** Radius in pixels. */
    public static RoundingParams fromCornersRadius(float radius) {
        return new RoundingParams(radius);
    }

    public float getCornersRadius() {
        return cornersRadius;
    }
}
