/*
 * Hands each call to Kotlin's Intrinsics, so Java callers get the same equality and null checks
 * that Kotlin code does. equals, checkNotNullValue and uninitialized are second names for the same
 * three calls.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style equality and null checks, called from code converted from Kotlin (the one home of
 * the ObjectUtils, Checks and NullChecks names).
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-aware: two nulls are equal, a single null is not, and otherwise the result is
        // a.equals(b).
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, naming the parameter in the message; otherwise it returns
        // normally.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
