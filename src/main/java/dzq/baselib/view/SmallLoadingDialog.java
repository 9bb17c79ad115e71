package dzq.baselib.view;

import android.content.Context;

/**
 * The app's small loading dialog under the name the base activity uses, with its message setter.
 */
public class SmallLoadingDialog extends com.velriro.ccsk.utils.SmallLoadingDialog {

    public SmallLoadingDialog(Context context) {
        super(context);
    }

    public void setLoadingMsg(String msg) {
        setTxtMsg(msg);
    }
}
