/*
 * Sets numeric ranges and decimal places on XEditText fields, and restricts plain EditText fields
 * to letters and digits. Every range helper ends in filter, which sets the maximum before the
 * minimum with the same decimal count: 2 for money, 0 for whole numbers and 1 for the discount
 * field.
 */
package com.velriro.ccsk.utils.common;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velriro.ccsk.widget.XEditText;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class XEditTextUtil {

    public static final int CODE_8194 = 8194;

    /**
     * 税率输入框过滤 0-99.99
     */
    public static void moneyGstRateFilter(XEditText editText) {
        moneyFilter(editText, 0.00, 99.99);
    }

    /**
     * 金额输入框过滤
     */
    public static void moneyFilter2(XEditText editText) {
        moneyFilter(editText, 0.00, 99999.99);
    }

    /**
     * 金额输入框过滤 0-9999999.99
     */
    public static void moneyFilter1(XEditText editText) {
        moneyFilter(editText, 0.00, 9999999.99);
    }

    public static void moneyFilter(XEditText editText) {
        moneyFilter(editText, 0.00, 9999.99);
    }

    public static void moneyFilter(XEditText editText, double min, double max) {
        // Allows two decimals; for example, moneyFilter1 allows 0 to 9999999.99.
        filter(editText, min, max, 2);
    }

    public static void filter(XEditText editText, double min, double max, int decmialNum) {
        editText.setMaxNumFilter(max, decmialNum);
        editText.setMinNumFilter(min, decmialNum);
    }

    public static void numberFilter(XEditText editText) {
        // Whole-number fields default to a range of 1 to 100.
        numberFilter(editText, 1, 100);
    }

    /**
     * 数量输入框过滤 1-99
     */
    public static void numberTableFilter(XEditText editText) {
        numberFilter(editText, 1, 99);
    }

    /**
     * 1-999 number
     */
    public static void numberFilter1(XEditText editText) {
        numberFilter(editText, 1, 999);
    }

    /**
     * Allows whole numbers from 1 to 99999.
     */
    public static void numberFilter2(XEditText editText) {
        numberFilter(editText, 1, 99999);
    }


    public static void numberFilter(XEditText editText, double min, double max) {
        filter(editText, min, max, 0);
    }

    // 优惠
    public static void numberDiscountFilter(XEditText editText) {
        filter(editText, 0, 9.9, 1);
    }

    public static void directInput(EditText editText) {

        // The watcher reads the whole field each time, so pasted text is cleaned as well as typed
        // characters.
        editText.addTextChangedListener(new TextWatcher() {
            public String stripNonAlphanumeric(String str) throws PatternSyntaxException {
                // Removes any character outside ASCII letters and digits, including spaces and
                // Chinese characters.
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
                return pattern.matcher(str).replaceAll("").trim();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // 输入之后，进行判断
                String text = editText.getText().toString();
                String str = stripNonAlphanumeric(text);
                // setText fires this watcher again. The second pass finds nothing to strip, so
                // this comparison stops the recursion.
                if (!text.equals(str)) {
                    editText.setText(str);
                    // 更改edittext的光标位置
                    editText.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 普通文本输入框
         editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
