// Stand-in for the AndroidPicker fork (cn.addapp.pickers): the look of the wheels' divider lines (kept, not drawn:
// the framework NumberPicker draws its own dividers).
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFF83CDE6;
    private int alpha = 220;
    private float ratio = 0.1f;

    public LineConfig() {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
