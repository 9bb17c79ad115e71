package dzq.baselib.view;

import android.content.Context;

/**
 * Loading dialog of the base fragment and the crop screen; the same small spinner with a message.
 */
public class LoadingDialog extends SmallLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
