/*
 * Binding adapters that set TextView text from an HTML string via HtmlExtKt.getHtmlText, or fill
 * in a fallback text when the view is empty.
 */
package app.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.utils.common.HtmlExtKt;

public final class TextViewBindingAdapter2 {
    @BindingAdapter({"html"})
    public static final void setHtml(TextView textView, String html) {
        textView.setText(HtmlExtKt.getHtmlText(html));
    }

    @BindingAdapter({"defaultText"})
    public static final void setDefaultText(TextView textView, String defaultText) {
        CharSequence text = textView.getText();
        // Existing text wins: the default is applied only when the current text is null or empty.
        if (text == null || text.length() == 0) {
            textView.setText(defaultText);
        }
    }
}
