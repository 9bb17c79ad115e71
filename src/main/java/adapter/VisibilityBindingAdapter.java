package adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** Shows the view when the value is true, otherwise removes it from the layout. */
public final class VisibilityBindingAdapter {
    private VisibilityBindingAdapter() {
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
