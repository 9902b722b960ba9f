// Stand-in for Fresco (com.facebook.drawee.generic): the placeholder, failure image, corner rounding and
// fade a SimpleDraweeView uses around its image.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {

    private final int placeholderImage;
    private final int failureImage;
    private final RoundingParams roundingParams;
    private final int fadeDuration;

    GenericDraweeHierarchy(int placeholderImage, int failureImage, RoundingParams roundingParams, int fadeDuration) {
        this.placeholderImage = placeholderImage;
        this.failureImage = failureImage;
        this.roundingParams = roundingParams;
        this.fadeDuration = fadeDuration;
    }

    /** A drawable resource id, 0 for none. */
    public int getPlaceholderImage() {
        return placeholderImage;
    }

    /** A drawable resource id, 0 for none. */
    public int getFailureImage() {
        return failureImage;
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }

    /** Milliseconds. */
    public int getFadeDuration() {
        return fadeDuration;
    }
}
