/*
 * Wraps an androidx Pools.Pool so that acquire takes a pooled object or makes one with a factory,
 * and release resets the object before handing it back. Objects that implement Poolable get their
 * pooled flag cleared on acquire and set on release. Helpers build synchronized pools for Poolable
 * objects with a resetter that does nothing, and list pools that clear each list on release.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for pools that create objects through a factory and reset them on release.
 */
public final class FactoryPools {

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> withDefaultResetter(@NonNull Pools.Pool<T> pool,
                                                                         @NonNull Factory<T> factory) {
        // The default resetter leaves the object as it is, so only the pooled flag changes on
        // release.
        return createPool(pool, factory, FactoryPools.<T>defaultResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                               @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> defaultResetter() {
        // The unchecked cast is harmless because the shared resetter never touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size,
                                                                            @NonNull Factory<T> factory) {
        // size is the most objects the backing pool keeps; extra releases are refused, and those
        // objects are simply not kept.
        return withDefaultResetter(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Up to 20 emptied lists are kept for reuse.
        final int DEFAULT_SYNCHRONIZED_POOL_SIZE = 20;
        return createListPool(DEFAULT_SYNCHRONIZED_POOL_SIZE);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return createPool(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Clearing on release means acquire always hands out an empty list,
                        // whether it was reused or new.
                        object.clear();
                    }
                });
    }

    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty backing pool returns null, so a fresh object is created; acquire never
            // returns null unless the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
            }

            // The flag is cleared for new objects as well as reused ones.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setPooled(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T obj) {
            // Order is mark, reset, then return to the backing pool. If that pool is full it
            // returns false, and the object stays flagged and reset but is not kept.
            if (obj instanceof Poolable) {
                ((Poolable) obj).getPoolState().setPooled(true);
            }
            resetter.reset(obj);
            return pool.release(obj);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    @SuppressWarnings("WeakerAccess")
    public interface Poolable {
        @NonNull
        PoolState getPoolState();
    }
}
