/*
 * Validates mainland mobile numbers and shows a toast for each failure, and masks numbers for
 * display.
 */
package com.velriro.ccsk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

/** 
 * 验证手机号码
 */
public class PhoneUtil {
    private static final String TAG = "PhoneUtil";

    /**
     * The length check comes first, so isPhone only runs on 11-character input and its own length
     * toast never shows from here.
     */
    public static boolean dealPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        } else if (phone.length() != 11 || (!isPhone(phone))) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Same as the overload above, except that the second failure shows the caller's message.
     */
    public static boolean dealPhone(String phone, String toastMsg) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        } else if (phone.length() != 11 || (!isPhone(phone))) {
            ToastUtils.showShort(toastMsg);
            return false;
        }
        return true;
    }

    /**
     * 正则校验是否为手机号码
     * @param phoneNumber
     * @return
     */
    public static boolean isPhone(String phoneNumber) {
        // Called directly with a length other than 11, it shows its own toast and returns false.
        if (phoneNumber.length() != 11) {
            ToastUtils.showShort("手机号应为11位数");
            return false;
        } else {
            //大陆手机号码号段规则
            Pattern pattern = Pattern.compile("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$");
            return pattern.matcher(phoneNumber).matches();
        }
    }

    /**
     * 保留前3位和后4位，中间用*屏蔽
     */
    public static String star(String tel) {
        if (tel == null) {
            return "";
        } else {
            // Each word character with at least three before it and four after it becomes '*'. For
            // example, 13812345678 becomes 138****5678.
            return tel.replaceAll("(?<=[\\w]{3})\\w(?=[\\w]{4})", "*");
        }
    }

    public static String star6(String tel) {
        if (tel == null) {
            return "";
        } else {
            // Keeps the first five characters and pads with '*' to 11, so 13812345678 becomes
            // 13812******. The input needs at least five characters.
            String newTel = tel.substring(0, 5);
            while (newTel.length() < 11) {
                newTel = newTel + "*";
            }
            return newTel;
        }
    }

}
