package address;

import com.velriro.ccsk.ui.me.bean.AddressBean;

/**
 * Joins an address as province, city, district and street; null parts are left out, and a null
 * address gives "".
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(AddressBean address) {
        if (address == null) {
            return "";
        }
        return nullToEmpty(address.getProvinceName()) + nullToEmpty(address.getCityName())
                + nullToEmpty(address.getAreaName()) + nullToEmpty(address.getAddress());
    }

    public static String formatAddress(AddressBean address) {
        return format(address);
    }

    public static String addressFormat(AddressBean address) {
        return format(address);
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
