/*
 * Dialog whose layout id and view setup are both supplied by the caller through chained setters
 * before show.
 */
package dzq.baseui.commondialog;

import androidx.annotation.LayoutRes;

/**
 * A BaseDialog whose layout and view setup are given by the caller.
 */
public class CommonDialog extends BaseDialog {
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        // Stays 0 unless setLayoutId is called, in which case BaseDialog inflates nothing.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Without a listener the layout is shown exactly as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
