// Stand-in for the Banner library (com.youth.banner): makes the view of one banner page and fills it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    /** path is the element of the list given to Banner.setImages. */
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
