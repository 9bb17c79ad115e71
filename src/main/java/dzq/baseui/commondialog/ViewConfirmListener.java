package dzq.baseui.commondialog;

/**
 * Button click of a ConfirmDialog; which is ConfirmDialog.DIALOG_LEFT or DIALOG_RIGHT.
 */
public interface ViewConfirmListener {
    void onConfirm(int which, BaseDialog dialog);
}
