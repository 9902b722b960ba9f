// Stand-in for Fresco (com.facebook.drawee.generic): builds a GenericDraweeHierarchy.
package com.facebook.drawee.generic;

import android.content.res.Resources;

public class GenericDraweeHierarchyBuilder {

    private int placeholderImage;
    private int failureImage;
    private RoundingParams roundingParams;
    private int fadeDuration = 300;

    /**
     * resources is ignored and ids stay ids here; Fresco's builder turns each id into a drawable
     * through it.
     */
    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(int resourceId) {
        placeholderImage = resourceId;
        return this;
    }

    public GenericDraweeHierarchyBuilder setFailureImage(int resourceId) {
        failureImage = resourceId;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    public GenericDraweeHierarchyBuilder setFadeDuration(int fadeDuration) {
        this.fadeDuration = fadeDuration;
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(placeholderImage, failureImage, roundingParams, fadeDuration);
    }
}
