/*
 * Caches one PathGroup per data, resource and transcode class triple, in a map locked on the map
 * itself. lookup borrows a spare LookupKey to query the map and then returns it as the spare. put
 * stores a fresh key, and it stores a null group as the EMPTY placeholder that isDefault detects.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.pool.ListPool;

import app.key.LookupKey;
import app.path.PathEntry;
import app.path.PathGroup;

/**
 * Cache解码器
 */
public class DecoderCache {
    /**
     * Holds at most one spare key; obtainKey takes it with getAndSet(null), so two threads never
     * refill the same spare.
     */
    public final AtomicReference<LookupKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<LookupKey, PathGroup<?, ?, ?>> cache = new ArrayMap<>();
    /**
     * Stored by put in place of a null group, so a cached "no path" result differs from a missing
     * entry, for which lookup returns null.
     */
    public static final PathGroup<?, ?, ?> EMPTY =
            new PathGroup<>(Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new PathEntry<>(Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new ListPool<>(), null)), null);
    @Nullable
    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> PathGroup<Data, TResource, Transcode> lookup(
            @NonNull Class<Data> dataClass,
            @NonNull Class<TResource> resourceClass,
            @NonNull Class<Transcode> transcodeClass
    ) {
        LookupKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        PathGroup<?, ?, ?> result;
        synchronized (cache) {
            //先在缓存集合中查找
            result = cache.get(key);
        }
        // Hands the key back for the next lookup; this is possible because the map never holds
        // this key object.
        reusableKey.set(key);
        return (PathGroup<Data, TResource, Transcode>)result;
    }

    public final LookupKey obtainKey(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass
    ) {
        // No spare means another lookup holds it or none has run yet, so a new key is made.
        LookupKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new LookupKey();
        }
        key.init(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isDefault(@Nullable PathGroup<?, ?, ?> group) {
        return EMPTY.equals(group);
    }

    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @Nullable PathGroup<?, ?, ?> group) {
        synchronized (cache) {
            // A fresh key is stored, because the spare gets re-initialized by obtainKey and would
            // otherwise change a key already inside the map.
            cache.put(new LookupKey(dataClass, resourceClass, transcodeClass), group == null ? EMPTY : group);
        }
    }
}
