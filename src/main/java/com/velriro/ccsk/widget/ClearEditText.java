/*
 * An EditText that shows a clear icon in its right compound drawable slot while it has focus, is
 * enabled for clearing and holds text, and empties itself when that icon is tapped. It registers
 * itself as its own focus listener and text watcher at construction, then forwards text events to
 * one optional outside watcher. setEnabled also decides whether clearing is allowed. A static
 * helper builds a horizontal shake animation.
 */
package com.velriro.ccsk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.velriro.ccsk.R;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Taken from the right drawable set in XML if there is one, otherwise from a resource; it is
     * kept even while hidden.
     */
    public Drawable clearIcon;
    /**
     * Mirrors the focus state and is updated only by onFocusChange.
     */
    public boolean hasFocus;
    public boolean clearEnabled = true;
    public TextWatcher textWatcher;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    public final void initClearIcon() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_input_delete);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to its
        // intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Replacing this listener from outside would stop the icon from following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        hasFocus = focus;
        if (focus && clearEnabled) {
            // Example: focusing an empty field keeps the icon hidden, while focusing a field that
            // holds text shows it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
            int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(charSequence, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is updated and onTextChanged is forwarded only while the field has focus;
        // beforeTextChanged and afterTextChanged are always forwarded.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
            if (textWatcher != null) {
                textWatcher.onTextChanged(s, start, before, count);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(editable);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]
        );
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Drawable clearIconDrawable = getCompoundDrawables()[2];
            // The hit zone spans the right drawable and its drawable padding horizontally, and the
            // vertical position is not checked. Example: width 500, total right padding 80 and
            // right padding 20 give an x range between 420 and 480.
            boolean tappedIcon = clearIconDrawable != null
                    && motionEvent.getX() > (getWidth() - getTotalPaddingRight())
                    && motionEvent.getX() < (getWidth() - getPaddingRight());
            if (tappedIcon && clearEnabled) {
                // When the field is focused, the resulting onTextChanged sees length 0 and hides
                // the icon.
                setText("");
            }
        }
        // The event still reaches the EditText, so cursor and focus handling continue.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // This changes no drawable by itself; the icon follows the new value on the next focus or
        // text change.
        clearEnabled = enabled;
        super.setEnabled(enabled);
    }

    public void setShakeAnimation() {
        setAnimation(createShakeAnimation(5));
    }

    /**
     * cycles is a count, not a distance. With 5, the view swings five times within
     * ±10 px over 1000 ms.
     */
    public static Animation createShakeAnimation(int cycles) {
        TranslateAnimation t = new TranslateAnimation(0, 10, 0, 0);
        t.setInterpolator(new CycleInterpolator(cycles));
        t.setDuration(1000);
        return t;
    }

    public void setTextChangedListener(TextWatcher watcher) {
        textWatcher = watcher;
    }
}
