/*
 * Dialog fragment base class that inflates the layout setUpLayoutId() returns and passes its
 * views, wrapped in a ViewHolder, to convertView. Setters store the side margin, bottom docking
 * and cancelability, and onStart applies them to the dialog window. show() adds the fragment under
 * a time-based tag, and a dialog re-created from saved state dismisses itself.
 */
package dzq.baseui.commondialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment that inflates setUpLayoutId() and hands its views to convertView. Width is the
 * screen width less margin dp on each side; showBottom docks it to the bottom edge.
 */
public abstract class BaseDialog extends DialogFragment {
    @LayoutRes
    protected int layoutId;
    private int margin;
    private boolean showBottom;
    private boolean outCancel = true;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the title bar to be left out.
        setStyle(STYLE_NO_TITLE, 0);
        // The layout and listener live in the caller and are lost on re-creation; the caller
        // shows a fresh dialog, so the restored one goes.
        if (savedInstanceState != null) {
            // Without this, a restored copy would show with no layout or listener after rotation
            // or process restore.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no content, so nothing is inflated and convertView is not called.
        if (setUpLayoutId() == 0) {
            return null;
        }
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.5f;
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            // E.g. a 1080 px wide screen, margin 16 dp at density 3: 48 px per side, so the dialog
            // is 984 px wide.
            lp.width = getResources().getDisplayMetrics().widthPixels - 2 * dp2px(getContext(), margin);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Applied here rather than in the setter so a value set before show still takes effect;
        // false blocks both back and outside-touch dismissal.
        setCancelable(outCancel);
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The millisecond tag keeps each shown dialog distinct; commitAllowingStateLoss avoids an
        // exception when called after state is saved, at the cost of the dialog possibly being
        // lost.
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to nearest by adding 0.5 before truncating; e.g. 16 dp at density 2.75 is 44.5,
        // giving 44.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
