/*
 * Defines a keyed context: Key values identify entries, an Element is a context holding exactly
 * one entry, and the nested DefaultImpls classes carry the shared logic that element classes
 * delegate to. plus works by fold, passing each element of the right-hand context through
 * CombineOperation into the left one, so on a key clash the right-hand element wins.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    public interface Element extends CoroutineContext {

        public static final class DefaultImpls {
            public static <R> R fold(Element element, R r, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(r, element);
            }

            /**
             * Keys are compared with Intrinsics.areEqual, a null-aware equals, so a key type that
             * overrides equals also matches equal instances, not just the same object.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing its own key leaves EmptyContext.INSTANCE, the singleton that plus and
                // CombineOperation test with ==.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext coroutineContext) {
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                return CoroutineContext.DefaultImpls.plus(element, coroutineContext);
            }
        }

        @Override // app.coroutines.CoroutineContext
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    /**
     * A marker type with no members; its type parameter ties a key to the element class that get
     * returns.
     */
    public interface Key<E extends Element> {
    }

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    final class DefaultImpls {
        // Folds the other context's elements into this one; an empty context leaves this one unchanged
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext other) {
            Intrinsics.checkNotNullParameter(other, "context");
            return other != EmptyContext.INSTANCE ? other.fold(coroutineContext, CombineOperation.INSTANCE) : coroutineContext;
        }
    }
}
