package callback;

import android.view.View;

/**
 * The data-binding click listener: forwards a click with its source id to the binding that made it.
 */
public class ClickDispatcher implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * The bindings override one of these names; each default hands the click on to the next, so
     * exactly the overridden one receives it.
     */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
            onClickCallback(sourceId, callbackArg_0);
        }

        default void onClickCallback(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, View callbackArg_0) {
        }
    }

    public interface Listener extends ClickCallback {
    }
}
