package format;

import java.math.BigDecimal;

/** Number text in front of a unit: 120.50 gives "120.5", 3E+2 gives "300". */
public final class AmountFormat {

    private AmountFormat() {
    }

    /** A missing amount gives an empty text, so the caller's empty-text default applies. */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return amount.stripTrailingZeros().toPlainString();
    }
}
