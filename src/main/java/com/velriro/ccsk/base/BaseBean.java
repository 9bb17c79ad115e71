/*
 * Empty serializable base, so subclasses become Serializable without declaring it.
 */
package com.velriro.ccsk.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
