// Stand-in for VerificationCodeEditText (vcedittext, not served on Maven Central): only what the app calls.
package com.jkb.vcedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One cell per figure, each with an underline (the next cell to fill is highlighted). The number of
 * figures is app:vcet_number when the app declares that attr, else android:maxLength, else 4.
 * Every change goes to onVerCodeChanged; reaching the last figure calls onInputCompleted.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int figures;
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        int id = attrs == null ? 0 : getResources().getIdentifier("vcet_number", "attr", context.getPackageName());
        if (id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            count = a.getInt(0, count);
            a.recycle();
        }
        figures = count > 0 ? count : 4;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.TRANSPARENT); // the digits are drawn centred in their cells by onDraw
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (listener == null) return;
        listener.onVerCodeChanged(s, start, before, count);
        if (s.length() == figures) listener.onInputCompleted(s);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        if (selStart != end || selEnd != end) setSelection(end); // always type at the end
        else super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, gap = 8 * density;
        float left = getPaddingLeft(), width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cell = (width - gap * (figures - 1)) / figures, bottom = getHeight() - getPaddingBottom() - density;
        CharSequence text = getText() == null ? "" : getText();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < figures; i++) {
            float x = left + i * (cell + gap);
            // The underline colours are fixed in this stub; the library takes its cell colours
            // from its vcet_ attributes, which are not read here.
            paint.setColor(i == text.length() && isFocused() ? 0xFF3F7EF7 : 0xFFCCCCCC);
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(x, bottom, x + cell, bottom, paint);
            if (i < text.length()) {
                paint.setColor(0xFF333333);
                canvas.drawText(String.valueOf(text.charAt(i)), x + cell / 2, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
            }
        }
    }
}
