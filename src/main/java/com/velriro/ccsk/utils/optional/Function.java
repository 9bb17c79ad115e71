/*
 * Maps one value to another; Optional.map applies it only to a present value.
 */
package com.velriro.ccsk.utils.optional;

public interface Function<T, R>
{
    R apply(T t);
}
