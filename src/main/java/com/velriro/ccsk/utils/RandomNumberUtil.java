/*
 * Builds a string of random decimal digits of a given length from one shared Random.
 */
package com.velriro.ccsk.utils;

import java.util.Random;

public class RandomNumberUtil {

    /**
     * 生成随机数字
     */
    public static String getRandomNumber(int length) {
        // Leading zeros are kept, so the result always has exactly length characters; 0 gives "".
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {//length为生成的位数
            sb.append((char) ('0' + rnd.nextInt(10)));
        }

        return sb.toString();
    }

    public static Random rnd = new Random();
}
