package app.pool;

/**
 * Whether a Poolable object is back in its pool; FactoryPools sets it on acquire and release.
 */
public class PoolState {
    private volatile boolean pooled;

    public void setPooled(boolean pooled) {
        this.pooled = pooled;
    }
}
