package app.coroutines;

import d7.l_2;

import e7.j_2;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final l_2<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public ElementKey(CoroutineContext.Key<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        j_2.e(baseKey, "baseKey");
        j_2.e(safeCast, "safeCast");
        this.safeCast = (l_2<CoroutineContext.Element, E>) safeCast;
        // Flatten to the root key, so a key built on another ElementKey still points at the
        // original base.
        this.baseKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).baseKey : baseKey;
    }

    public final boolean matchesKey(CoroutineContext.Key<?> key) {
        j_2.e(key, "key");
        // Matches by identity, either this key itself or the flattened base key.
        return key == this || this.baseKey == key;
    }

    public final E cast(CoroutineContext.Element element) {
        j_2.e(element, "element");
        return this.safeCast.invoke(element);
    }
}
