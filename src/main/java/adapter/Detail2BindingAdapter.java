/*
 * Data-binding adapters that route XML attributes onto the two content slots of a Detail2Layout.
 * detailTitle, leftValue and detailText all set content 1, and detailValue, rightValue and
 * detailTextEnd all set content 2. Each adapter only forwards the text, so several attribute names
 * fill the same slot.
 */
package adapter;

import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.widget.detail.Detail2Layout;

/**
 * A Detail2Layout shows two values side by side: the first group of setters fills the left one,
 * the second the right one.
 */
public final class Detail2BindingAdapter {
    /**
     * Holds static adapters only and is never instantiated.
     */
    private Detail2BindingAdapter() {
    }

    @BindingAdapter("detailTitle")
    public static void setTitle(Detail2Layout layout, String text) {
        layout.setContent1(text);
    }

    /**
     * detailValue is also registered for DetailLayout and DetailBackgroundLayout; data binding
     * picks the adapter by the type of the view the attribute sits on.
     */
    @BindingAdapter("detailValue")
    public static void setValue(Detail2Layout layout, String text) {
        layout.setContent2(text);
    }

    @BindingAdapter("leftValue")
    public static void setLeftValue(Detail2Layout layout, String text) {
        layout.setContent1(text);
    }

    @BindingAdapter("rightValue")
    public static void setRightValue(Detail2Layout layout, String text) {
        layout.setContent2(text);
    }

    @BindingAdapter("detailText")
    public static void setDetailText(Detail2Layout layout, String text) {
        layout.setContent1(text);
    }

    @BindingAdapter("detailTextEnd")
    public static void setDetailTextEnd(Detail2Layout layout, String text) {
        layout.setContent2(text);
    }
}
