package callback;

/**
 * Host of the park detail tabs: a tab reports whether it has data, and the host shows the vector
 * container. onDataLoaded and setHasData are the names the tab fragments call.
 */
public interface ProgressCallback {

    void showProgress(boolean hasData);

    default void onDataLoaded(boolean hasData) {
        showProgress(hasData);
    }

    default void setHasData(boolean hasData) {
        showProgress(hasData);
    }
}
