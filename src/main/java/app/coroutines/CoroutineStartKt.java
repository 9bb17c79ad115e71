package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineStartKt {

    /**
     * Builds a continuation that ends in completion and resumes it once to start block;
     * startCoroutineWith does the same but also passes r.
     */
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
        // A successful Result is the value itself at run time (Result's constructor has no Java name).
        continuation.resumeWith(Unit.INSTANCE);
    }

    public static final <R, T> void startCoroutineWith(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "$this$startCoroutine");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, r, completion));
        // A successful Result is the value itself at run time (Result's constructor has no Java name).
        continuation.resumeWith(Unit.INSTANCE);
    }
}
