package helper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.utils.views.MarginItemDecoration;

/**
 * The lists' default item spacing (1dp before, between and after the items).
 */
public final class ItemDecorations {

    private ItemDecorations() {
    }

    public static RecyclerView.ItemDecoration divider() {
        return new MarginItemDecoration();
    }

    public static RecyclerView.ItemDecoration createDivider() {
        return new MarginItemDecoration();
    }

    /** The spacing is in dp of the app's own density, so the context is not needed. */
    public static RecyclerView.ItemDecoration createDefault(Context context) {
        return new MarginItemDecoration();
    }
}
