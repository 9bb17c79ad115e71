/*
 * Lets an EditText clear its text when a touch is released over its right compound drawable,
 * enabled by binding onClickDrawableClearText to true.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public final class ClearTextBindingAdapter {
    @BindingAdapter({"onClickDrawableClearText"})
    @SuppressLint({"ClickableViewAccessibility"})
    public static final void bindClearTextDrawable(final EditText editText, Boolean isClearText) {
        // Null or false installs nothing and leaves any earlier touch listener in place.
        if (isClearText != null && isClearText.booleanValue()) {
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // index 2 is the right compound drawable
                    Drawable drawable = editText.getCompoundDrawables()[2];
                    if (drawable == null) {
                        return false;
                    }
                    // Only the up event is tested, so the text is cleared once per tap.
                    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    // The hit zone is the rightmost strip, as wide as the drawable plus the
                    // drawable padding and the right padding. For example, width 500, right
                    // padding 20, drawable 40 and drawable padding 10 give a threshold of x > 430.
                    if (motionEvent.getX() > editText.getWidth() - editText.getPaddingRight() - drawable.getIntrinsicWidth()
                            - editText.getCompoundDrawablePadding()) {
                        editText.setText("");
                    }
                    // Returning false lets the EditText still handle the event normally.
                    return false;
                }
            });
        }
    }
}
