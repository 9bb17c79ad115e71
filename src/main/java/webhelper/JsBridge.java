package webhelper;

import android.app.Activity;

/** The JS interface object of the web screens; it belongs to the activity that shows the page. */
public class JsBridge extends JsBridgeFactory {

    protected final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
