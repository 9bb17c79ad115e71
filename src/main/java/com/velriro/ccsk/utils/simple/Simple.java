package com.velriro.ccsk.utils.simple;

/**
 * <p>
 * 空实现类  其他工具类对这里添加业务
 * <p>
 * ==================**================
 */
public class Simple {
}
