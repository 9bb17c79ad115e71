package com.velriro.ccsk.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Number input limited to a range and a count of decimals (see XEditTextUtil). An edit that
 * would leave the text above the maximum, below a negative minimum, or with more decimals, is
 * refused; a non-negative partial value below the minimum is kept so it can still grow into
 * range. Deleting is always allowed.
 */
public class XEditText extends AppCompatEditText {
    private double minNum = -Double.MAX_VALUE;
    private double maxNum = Double.MAX_VALUE;
    private int decimals = -1;
    private boolean filterAdded;

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxNumFilter(double max, int decimalNum) {
        maxNum = max;
        decimals = decimalNum;
        addNumFilter();
    }

    public void setMinNumFilter(double min, int decimalNum) {
        minNum = min;
        decimals = decimalNum;
        addNumFilter();
    }

    private void addNumFilter() {
        if (filterAdded) {
            return;
        }
        filterAdded = true;
        // Kept next to the layout's own filters, such as maxLength.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = this::filterNum;
        setFilters(filters);
    }

    private CharSequence filterNum(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && (decimals == 0 || (decimals > 0 && result.length() - dot - 1 > decimals))) {
            return "";
        }
        if (result.equals(".")) {
            return "";
        }
        try {
            double value = Double.parseDouble(result);
            return value > maxNum || (value < minNum && value < 0) ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
