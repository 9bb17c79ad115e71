/*
 * Single-method callback taking one value, used by Optional's ifPresent methods.
 */
package com.velriro.ccsk.utils.optional;

public interface Consumer<T>
{
    void accept(T t);
}
