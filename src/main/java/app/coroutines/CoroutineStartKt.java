package app.coroutines;

import d7.l_2;
import d7.p_2;

import e7.j_2;

import s6.q_2;

import app.coroutines.d_2;

import w6.b_2;

public final class CoroutineStartKt {

    /**
     * Builds a continuation that ends in completion and resumes it once to start block;
     * startCoroutineWith does the same but also passes r.
     */
    public static final <T> void startCoroutine(l_2<? super d_2<? super T>, ? extends Object> block, d_2<? super T> completion) {
        j_2.e(block, "$this$startCoroutine");
        j_2.e(completion, "completion");
        d_2 continuation = b_2.c(b_2.a(block, completion));
        q_2 unit = q_2.a;
        s6.j_2.a_2 companion = s6.j_2.a;
        continuation.resumeWith(s6.j_2.a(unit));
    }

    public static final <R, T> void startCoroutineWith(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R r, d_2<? super T> completion) {
        j_2.e(block, "$this$startCoroutine");
        j_2.e(completion, "completion");
        d_2 continuation = b_2.c(b_2.b(block, r, completion));
        q_2 unit = q_2.a;
        s6.j_2.a_2 companion = s6.j_2.a;
        continuation.resumeWith(s6.j_2.a(unit));
    }
}
