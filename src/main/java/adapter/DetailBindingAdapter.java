/*
 * Data-binding adapters that put a single text into a detail row. detailValue, detailText and
 * detailContent all call setContent on a DetailLayout, and detailValue also sets the text of a
 * DetailBackgroundLayout.
 */
package adapter;

import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.widget.detail.DetailBackgroundLayout;
import com.velriro.ccsk.widget.detail.DetailLayout;

/** Sets the value text of the detail rows. */
public final class DetailBindingAdapter {
    private DetailBindingAdapter() {
    }

    @BindingAdapter("detailValue")
    public static void setValue(DetailLayout layout, String text) {
        layout.setContent(text);
    }

    @BindingAdapter("detailText")
    public static void setDetailText(DetailLayout layout, String text) {
        layout.setContent(text);
    }

    @BindingAdapter("detailContent")
    public static void setContent(DetailLayout layout, String text) {
        layout.setContent(text);
    }

    /**
     * Same attribute name as setValue above but for a different view class, so the two never
     * compete for one view.
     */
    @BindingAdapter("detailValue")
    public static void setDetailValue(DetailBackgroundLayout layout, String text) {
        layout.setContent(text);
    }
}
