/*
 * Keeps a key-to-value map and its inverse in step, both LinkedHashMaps, so lookups work in either
 * direction, and keys() returns a list copy of the keys in insertion order.
 */
package app.map;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BiMap<K, V> {
    public final Map<K, V> keyToValue = new LinkedHashMap();
    public final Map<V, K> valueToKey = new LinkedHashMap();

    public final void clear() {
        this.keyToValue.clear();
        this.valueToKey.clear();
    }

    public final boolean containsValue(V v) {
        return this.valueToKey.containsKey(v);
    }

    public final K getKey(V v) {
        return this.valueToKey.get(v);
    }

    public final List<K> keys() {
        return CollectionsKt.toList(this.keyToValue.keySet());
    }

    public final V getValue(K k) {
        return this.keyToValue.get(k);
    }

    /**
     * Keeps each side one-to-one by evicting the clashing pair. E.g. put(a, 1) then put(b, 1)
     * removes a, leaving only b to 1; put(a, 2) after put(a, 1) removes the value 1.
     */
    public final void put(K k, V v) {
        V oldV = this.keyToValue.put(k, v);
        if (oldV != null && !oldV.equals(v)) this.valueToKey.remove(oldV);
        K oldK = this.valueToKey.put(v, k);
        if (oldK != null && !oldK.equals(k)) this.keyToValue.remove(oldK);
    }
}
