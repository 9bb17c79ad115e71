package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Distance in metres as "850m" or, from 1 km on, "1.2km"; null gives an empty text. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(BigDecimal meters) {
        if (meters == null) {
            return "";
        }
        if (meters.compareTo(BigDecimal.valueOf(1000)) < 0) {
            return meters.setScale(0, RoundingMode.HALF_UP).toPlainString() + "m";
        }
        return meters.divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "km";
    }
}
