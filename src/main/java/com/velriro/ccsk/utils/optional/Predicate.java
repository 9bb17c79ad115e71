/*
 * Boolean test on one value; Optional.filter keeps the value only when it returns true.
 */
package com.velriro.ccsk.utils.optional;

public interface Predicate<T>
{
    boolean test(T t);
}
