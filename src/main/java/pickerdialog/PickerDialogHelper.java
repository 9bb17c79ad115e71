package pickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.view.TimePickerView;

/** Puts a picker built in dialog mode at the bottom of the screen, full width. */
public final class PickerDialogHelper {

    private PickerDialogHelper() {
    }

    /** A picker without a dialog (not built with isDialog(true)) is returned unchanged. */
    public static TimePickerView asDialog(TimePickerView picker, Activity activity) {
        Dialog dialog = picker.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = activity.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
        return picker;
    }
}
