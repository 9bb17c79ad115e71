/*
 * Binding adapters that set the text of a SpanText view from an amount, a price or a space value.
 * Each adapter delegates the formatting to a helper and passes its result to setSpanText.
 */
package app.binding;

import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;

import dzq.baseui.SpanText;

import java.math.BigDecimal;

public final class SpanTextBindingAdapter {
    @BindingAdapter({"spanAmountUnit_amount", "spanAmountUnit_unit"})
    public static final void setSpanAmountUnit(SpanText spanText, BigDecimal amount, String unit) {
        spanText.setSpanText(MoneyFormatExtKt.getSpanAmountUnit(amount, unit));
    }

    @BindingAdapter({"spanPriceUnit_dataScheme", "spanPriceUnit_rentalIntent", "spanPriceUnit_price", "spanPriceUnit_unit"})
    public static final void setSpanPriceUnit(SpanText spanText, String dataScheme, String rentalIntent, BigDecimal price, String unit) {
        // All four attributes must be bound for this adapter to apply, since requireAll defaults
        // to true.
        spanText.setSpanText(MoneyFormatExtKt.getSpanPriceUnit(dataScheme, rentalIntent, price, unit));
    }

    @BindingAdapter({"spanSpaceUnit_dataScheme", "spanSpaceUnit_space"})
    public static final void setSpanSpaceUnit(SpanText spanText, String dataScheme, BigDecimal space) {
        // The helper takes space before dataScheme, the reverse of the attribute order.
        spanText.setSpanText(SpaceUtils.formatSpanSpace(space, dataScheme));
    }
}
