/*
 * Shows each added Tag as a single-line TextView with its own colours, text size and a rounded
 * background that changes while pressed, and flows these views into wrapping rows. addTag stores
 * the tag and adds its view as the next child, so the tags list and the children stay in the same
 * order. Measuring and layout share one row algorithm, place: onMeasure calls it only to find the
 * size used, and onLayout calls it again to position the children inside the final bounds.
 */
package dzq.baseui.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays Tags out left to right, wrapping to a new row when one is full; a click reports the tag's
 * position in the order of addTag.
 */
public class TagView extends ViewGroup {
    /**
     * Kept in step with the children: addTag appends to both, and removeAllTags clears both.
     */
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(final Tag tag) {
        // Read before the add, so the first tag gets 0. The listener captures this value, so
        // positions restart at 0 only after removeAllTags.
        final int position = tags.size();
        tags.add(tag);
        TextView view = new TextView(getContext());
        view.setText(tag.text);
        view.setSingleLine();
        view.setTextColor(tag.tagTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        view.setPadding(dp(8), dp(3), dp(8), dp(3));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(tag.layoutColorPress, tag.radius));
        // The empty state set matches every state, and a StateListDrawable uses the first match,
        // so it has to come after the pressed state or the pressed colour would never show.
        background.addState(new int[0], shape(tag.layoutColor, tag.radius));
        view.setBackground(background);
        view.setOnClickListener(v -> {
            // The field is read at click time, so a listener set after addTag still receives
            // clicks; with no listener, clicks are ignored.
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(position, tag);
            }
        });
        addView(view);
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 1.5, 3dp gives 4.5 + 0.5 = 5.0, which truncates
        // to 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means there is no limit, so every tag stays in the first row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Math.max keeps the spec valid when the padding is wider than the offered width. An
        // unspecified height lets each tag take its natural height.
        measureChildren(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int[] size = place(maxWidth, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width comes from the final bounds, which can differ from the width used while
        // measuring.
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Flows the children into rows of maxWidth; returns the width and height used. */
    private int[] place(int maxWidth, boolean layout) {
        int gap = dp(6);
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test puts a tag wider than the whole row alone on its own row instead of
            // leaving an empty row. Example: with maxWidth 300 and a 12px gap, tags of 200px and
            // 150px wrap, since 212 + 150 > 300.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            // Uses x + w, so the gap after the last tag of a row is not counted.
            width = Math.max(width, x + w);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // No gap is added below the last row; with no visible children the result is 0 by 0.
        return new int[]{width, y + rowHeight};
    }
}
