/*
 * Serves as the step function that plus folds over the added context. For each incoming element it
 * first drops any entry with the same key from the accumulated context, so the newer element
 * replaces it, and then joins what remains with the element using c_2.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coroutines.c_2;
import app.coroutines.e_2;

public final class CombineOperation extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombineOperation INSTANCE = new CombineOperation();

    public CombineOperation() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        c_2 combined;
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // If the accumulator held only an element with this key, nothing remains and the element
        // alone is the result.
        CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (minusKey == emptyContext) {
            return element;
        }
        // The element stored under this key is always kept outermost
        e_2.b_2 key = e_2.F;
        e_2 keyElement = minusKey.get(key);
        if (keyElement == null) {
            combined = new c_2(minusKey, element);
        } else {
            CoroutineContext minusKey2 = minusKey.minusKey(key);
            // E.g. with A and K accumulated, where K sits under e_2.F, adding B gives c_2(c_2(A,
            // B), K).
            combined = minusKey2 == emptyContext ? new c_2(element, keyElement) : new c_2(new c_2(minusKey2, element), keyElement);
        }
        return combined;
    }
}
