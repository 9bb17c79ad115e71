package dzq.baseui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows an amount with its unit: in "120#㎡#" the part between '#' marks is drawn smaller and the
 * marks are dropped. Null or "" clears the text.
 */
public class SpanText extends AppCompatTextView {

    public SpanText(Context context) {
        super(context);
    }

    public SpanText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpanText(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (text != null) {
            String[] parts = text.split("#", -1);
            for (int i = 0; i < parts.length; i++) {
                int start = sb.length();
                sb.append(parts[i]);
                if (i % 2 == 1) {
                    sb.setSpan(new RelativeSizeSpan(0.6f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(sb);
    }
}
