// Stand-in for Fresco (com.facebook.drawee.interfaces): what a SimpleDraweeView is told to show.
package com.facebook.drawee.interfaces;

import android.net.Uri;

public interface DraweeController {

    /** The image to show. */
    Uri getUri();
}
