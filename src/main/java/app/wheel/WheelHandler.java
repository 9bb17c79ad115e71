/*
 * Turns posted Message codes into calls on one WheelView, so repaint, fling steps and selection
 * reporting run on this Handler's looper thread rather than the poster's.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    //*********************public variable**********************

    public WheelView wheelView;
    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        // Codes other than the three cases fall through the switch and are ignored.
        switch (message.what) {
            case 1000: // redraw the wheel
                this.wheelView.invalidate();
                break;
            case 2000: // continue a fling scroll
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000: // scrolling finished, report the selected item
                this.wheelView.onItemSelected();
        }

    }
}
