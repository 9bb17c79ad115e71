/*
 * Callback pair that AppUpdater's update dialog uses for confirm and dismissal.
 */
package update;

public interface DialogListener {
    void onConfirm();

    void dismiss();
}
