/*
 * Produces a value on demand; Optional.getElse calls it only when empty.
 */
package com.velriro.ccsk.utils.optional;

public interface Supplier<T>
{
    T get();
}
