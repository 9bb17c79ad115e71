/*
 * Formats a price with at most two decimals and drops trailing zeros.
 */
package com.velriro.ccsk.utils.common;

import android.text.TextUtils;

import java.util.Locale;

public class PriceUtils {

    /**
     * 保留最多两位小数，去掉末尾的0
     */
    public static String formatPrice(Double price){
        if(price==null){
            return "";
        }

        StringBuilder priceStr=new StringBuilder();
        // Locale.US keeps '.' as the decimal separator, so the split below finds the fraction.
        String priceStr1 = String.format(Locale.US, "%.2f", price); // 保持小数点后面位数不变 2位
        String[] prices = priceStr1.split("\\.");
        if (prices.length == 2) {
            // For example, 7.1 prints as "7.10" and becomes "7.1", and 7.0 prints as "7.00" and
            // returns "7".
            if ("00".equals(prices[1])) {
                return prices[0];
            }else if(prices[1].endsWith("0")){
                priceStr.append(prices[0]).append(".").append(prices[1].charAt(0));
            }else{
                priceStr.append(prices[0]).append(".").append(prices[1]);
            }
            priceStr1=priceStr.toString();
        }

        return priceStr1;

    }

    public static String formatPrice(String pprice) {
        if (TextUtils.isEmpty(pprice)) {
            return "";
        }
        // A non-numeric string makes Double.valueOf throw NumberFormatException.
        return formatPrice(Double.valueOf(pprice));
    }
}
