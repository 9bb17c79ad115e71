// Stand-in for LabelsView (not served on Maven Central): only what the app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in wrapping lines. A click first updates the selection (as selectType says) and
 * then calls the OnLabelClickListener. Selected labels have View.setSelected(true).
 * <p>
 * Read from the layout when the app declares these attrs (res-auto): selectType (enum NONE=1,
 * SINGLE=2, SINGLE_IRREVOCABLY=3, MULTI=4; default NONE), maxSelect (int, 0 = no limit),
 * labelTextColor (color or selector), labelTextSize, labelBackground (drawable),
 * labelTextPaddingLeft/Top/Right/Bottom, lineMargin, wordMargin (dimensions).
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private ColorStateList textColor;
    private float textSize;
    private int backgroundRes;
    private final int[] padding = new int[4];
    private int lineMargin, wordMargin;
    private final ArrayList<Object> labels = new ArrayList<>();
    private final ArrayList<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        padding[0] = padding[2] = (int) (12 * density);
        padding[1] = padding[3] = (int) (6 * density);
        lineMargin = wordMargin = (int) (8 * density);
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF3F7EF7, 0xFF333333});
        TypedArray a;
        if ((a = attr(attrs, "selectType")) != null) selectType = SelectType.values()[Math.max(0, Math.min(3, a.getInt(0, 1) - 1))];
        if ((a = attr(attrs, "maxSelect")) != null) maxSelect = a.getInt(0, 0);
        if ((a = attr(attrs, "labelTextColor")) != null && a.getColorStateList(0) != null) textColor = a.getColorStateList(0);
        if ((a = attr(attrs, "labelTextSize")) != null) textSize = a.getDimension(0, textSize);
        if ((a = attr(attrs, "labelBackground")) != null) backgroundRes = a.getResourceId(0, 0);
        String[] paddings = {"labelTextPaddingLeft", "labelTextPaddingTop", "labelTextPaddingRight", "labelTextPaddingBottom"};
        for (int i = 0; i < 4; i++) if ((a = attr(attrs, paddings[i])) != null) padding[i] = a.getDimensionPixelSize(0, padding[i]);
        if ((a = attr(attrs, "lineMargin")) != null) lineMargin = a.getDimensionPixelSize(0, lineMargin);
        if ((a = attr(attrs, "wordMargin")) != null) wordMargin = a.getDimensionPixelSize(0, wordMargin);
    }

    /** The attribute's value when the app declares the attr and the layout sets it, else null. */
    private TypedArray attr(AttributeSet attrs, String name) {
        // Attributes are looked up by name among the app's own resources, so if the app declares
        // none of them, layout values are ignored and the defaults set above stay; the library
        // ships these attributes itself.
        int id = attrs == null ? 0 : getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) return null;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        return a.hasValue(0) ? a : null;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        clearSelects();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        clearSelects();
        removeAllViews();
        this.labels.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(padding[0], padding[1], padding[2], padding[3]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            label.setTextColor(textColor);
            label.setBackground(newBackground());
            label.setText(provider.getLabelText(label, i, data));
            label.setTag(i);
            label.setOnClickListener(this);
            this.labels.add(data);
            addView(label);
        }
    }

    private Drawable newBackground() {
        if (backgroundRes != 0) return ContextCompat.getDrawable(getContext(), backgroundRes);
        float density = getResources().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, shape(0xFFEAF1FE, 0xFF3F7EF7, density));
        states.addState(new int[]{}, shape(0xFFF5F5F5, 0xFFF5F5F5, density));
        return states;
    }

    private static GradientDrawable shape(int fill, int stroke, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setStroke((int) Math.max(1, density), stroke);
        shape.setCornerRadius(4 * density);
        return shape;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (selectType != SelectType.NONE) {
            boolean selected = selects.contains(position);
            if (selected && selectType != SelectType.SINGLE_IRREVOCABLY) setSelected(position, false);
            else if (!selected) {
                if (selectType != SelectType.MULTI) clearSelects();
                if (selectType != SelectType.MULTI || maxSelect <= 0 || selects.size() < maxSelect) setSelected(position, true);
            }
        }
        if (onLabelClickListener != null) onLabelClickListener.onLabelClick((TextView) v, labels.get(position), position);
    }

    private void setSelected(int position, boolean selected) {
        getChildAt(position).setSelected(selected);
        if (selected) selects.add(position);
        else selects.remove(Integer.valueOf(position));
    }

    private void clearSelects() {
        for (int position : new ArrayList<>(selects)) setSelected(position, false);
    }

    /** Replaces the selection; SINGLE types keep the first valid position, MULTI up to maxSelect. */
    public void setSelects(List<Integer> positions) {
        if (selectType == SelectType.NONE) return;
        clearSelects();
        int limit = selectType == SelectType.MULTI ? maxSelect : 1;
        for (Integer position : positions) {
            if (position == null || position < 0 || position >= getChildCount() || selects.contains(position)) continue;
            setSelected(position, true);
            if (limit > 0 && selects.size() == limit) break;
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) list.add(position);
        setSelects(list);
    }

    /** SINGLE_IRREVOCABLY keeps its selection, as in the library. */
    public void clearAllSelect() {
        if (selectType != SelectType.SINGLE_IRREVOCABLY) clearSelects();
    }

    /** Selected positions, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int position : selects) list.add((T) labels.get(position));
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + lineMargin;
                x = lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + lineMargin;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
