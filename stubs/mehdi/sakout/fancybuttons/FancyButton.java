// Stand-in for the FancyButtons library (mehdi.sakout.fancybuttons): a clickable centred text button
// that takes its text, colours and background from the usual android: attributes.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView here; the library's FancyButton is a LinearLayout styled through its own fb_
 * attributes.
 */
public class FancyButton extends TextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setClickable(true);
        setFocusable(true);
    }
}
