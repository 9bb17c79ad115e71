// Stand-in for WheelView of Android-PickerView (not served on Maven Central): only what the app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * A vertical wheel: drag or fling it, it settles on the nearest item and then reports it through
 * onItemSelected(). Integers are shown with two digits; the label follows the centre item.
 */
public class WheelView extends View {
    public enum ACTION { CLICK, FLING, DAGGLE }

    private static final int IDLE = 0, FLINGING = 1, SETTLING = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean cyclic;
    private int itemsVisible = 7, state = IDLE;
    private float lineSpacingMultiplier = 1.6f;
    /** Scroll position in items: the centre shows item round(position). */
    private float position;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                state = IDLE;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                position = clamp(position + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int h = (int) itemHeight(), count = count();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0, max = cyclic ? Integer.MAX_VALUE / 2 : (count - 1) * h;
                scroller.fling(0, (int) (position * h), 0, (int) -vy, 0, 0, min, max);
                state = FLINGING;
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                scrollBy(Math.round((e.getY() - getHeight() / 2f) / itemHeight()));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        state = IDLE;
        position = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        int index = Math.round(position);
        return cyclic ? mod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Moves to the nearest item (FLING, DAGGLE) with an animation, then reports it. */
    public void smoothScroll(ACTION action) {
        // The action is ignored here, so every call, CLICK included, animates to the nearest item
        // from round(position); the library's WheelView uses the action to choose the offset it
        // scrolls by.
        scrollBy(0);
    }

    private void scrollBy(int items) {
        float h = itemHeight();
        float target = clamp(Math.round(position) + items);
        scroller.forceFinished(true);
        scroller.startScroll(0, Math.round(position * h), 0, Math.round((target - position) * h), 250);
        state = SETTLING;
        postInvalidateOnAnimation();
    }

    public final void onItemSelected() {
        // The listener is posted with no delay here, while the library's WheelView posts it after
        // a short delay.
        if (onItemSelectedListener != null) post(() -> onItemSelectedListener.onItemSelected(getCurrentItem()));
    }

    @Override
    public void computeScroll() {
        if (state == IDLE) return;
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY() / itemHeight();
            postInvalidateOnAnimation();
        } else if (state == FLINGING) {
            smoothScroll(ACTION.FLING);
        } else {
            state = IDLE;
            position = Math.round(position);
            invalidate();
            onItemSelected();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && state == IDLE) smoothScroll(ACTION.DAGGLE);
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(Math.max(count() - 1, 0), value));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (count == 0) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        int base = (int) Math.floor(position), half = itemsVisible / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= count)) continue;
            float y = cy + (index - position) * h;
            boolean centre = Math.abs(y - cy) < h / 2;
            String text = text(adapter.getItem(mod(index, count)));
            if (centre && label != null) text += label;
            paint.setColor(centre ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(text, cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private static int mod(int index, int count) {
        return (index % count + count) % count;
    }

    private static String text(Object item) {
        return item instanceof Integer ? String.format(Locale.getDefault(), "%02d", (Integer) item) : String.valueOf(item);
    }
}
