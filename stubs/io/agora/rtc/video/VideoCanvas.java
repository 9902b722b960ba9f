// Stand-in for the Agora RTC SDK (io.agora.rtc.video): which view shows which user's video.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {

    public View view;
    public int renderMode;
    public int uid;

    /** Render mode 1 (hidden: fill the view, cropping), uid 0 (the local user). */
    public VideoCanvas(View view) {
        this(view, 1, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
