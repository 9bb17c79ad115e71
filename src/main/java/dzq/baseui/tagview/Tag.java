package dzq.baseui.tagview;

import android.graphics.Color;

/**
 * One label of a TagView; callers set the style fields before addTag. Sizes: text in sp, radius in dp.
 */
public class Tag {
    public final String text;
    public int tagTextColor = Color.DKGRAY;
    public int layoutColor = Color.LTGRAY;
    public int layoutColorPress = Color.GRAY;
    public float tagTextSize = 12f;
    public float radius = 4f;

    public Tag(String text) {
        this.text = text;
    }
}
