/*
 * Lays out detail content under a small title text view that it creates itself and inserts as its
 * first child, then applies optional XML attributes for title text, horizontal padding, title
 * color and title size. The title view is exposed through getTitles so title handling elsewhere
 * can reach it.
 */
package com.velriro.ccsk.widget.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ObjectUtils;

import com.velriro.ccsk.R;


import titles.TitleProvider;

public final class DetailContentLayout extends LinearLayout implements TitleProvider {

    /**
     * Created in the constructor and placed at index 0, so it sits before any children declared in
     * XML.
     */
    public final TextView title;

    public DetailContentLayout(Context context) {
        // Bit 2 in defaults makes the delegating constructor drop attrs, so this builds the view
        // with no XML attributes.
        this(context, null, 2, null);
    }

    public DetailContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.title = new TextView(context);
        // Default horizontal padding is dp_20. detailPaddingBorder can replace it further down.
        this.setPaddingBorder(context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        this.title.setTextSize(14.0F);
        this.title.setTextColor(ContextCompat.getColor(context, R.color.weakContent));
        // Index 0 keeps the title first whatever children already exist.
        this.addView(this.title, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailContentLayout);
        ObjectUtils.checkNotNullValue(a, "context.obtainStyledAttr…able.DetailContentLayout)");
        if (a.hasValue(R.styleable.DetailContentLayout_detailTitle)) {
            this.setTitle(a.getString(R.styleable.DetailContentLayout_detailTitle));
        }

        if (a.hasValue(R.styleable.DetailContentLayout_detailPaddingBorder)) {
            // Only left and right padding are set; top and bottom are forced to 0.
            this.setPaddingBorder(a.getDimensionPixelSize(R.styleable.DetailContentLayout_detailPaddingBorder, 0));
        }

        if (a.hasValue(R.styleable.DetailContentLayout_detailTitleColor)) {
            // Falls back to the same weakContent color set above when the value cannot be read.
            this.setTitleTextColor(a.getColor(R.styleable.DetailContentLayout_detailTitleColor, ContextCompat.getColor(context, R.color.weakContent)));
        }

        if (a.hasValue(R.styleable.DetailContentLayout_detailTitleSize)) {
            // The unit is pixels, because getDimensionPixelSize has already converted the size.
            this.setTitleTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.DetailContentLayout_detailTitleSize, context.getResources().getDimensionPixelSize(R.dimen.sp_14)));
        }

        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
    }

    public DetailContentLayout(Context context, AttributeSet attrs, int defaults, DefaultConstructorMarker marker) {
        this(context, (defaults & 2) != 0 ? null : attrs);
    }

    public final TextView getTitle() {
        return this.title;
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    public void setTitleTextColor(int color) {
        this.title.setTextColor(color);
    }

    /**
     * Without a unit the size is in scaled pixels, as the plain TextView setter treats it.
     */
    public void setTitleTextSize(float size) {
        this.title.setTextSize(size);
    }

    public void setTitleTextSize(int unit, float size) {
        this.title.setTextSize(unit, size);
    }


    private void setPaddingBorder(int padding) {
        this.setPadding(padding, 0, padding, 0);
    }

    @Override
    public View[] getTitles() {
        return new View[]{this.title};
    }


}
