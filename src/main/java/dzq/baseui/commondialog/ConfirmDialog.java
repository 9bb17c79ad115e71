/*
 * Builds a two-button confirm dialog whose texts, colors, text sizes, corner radius and click
 * listener are gathered through chained setters and applied to the layout's views when convertView
 * runs. Setters only store values in fields, so all of them must be called before convertView for
 * their values to be applied. Most fields treat 0, null or empty as "not set", which keeps the
 * layout's own value or a built-in fallback. Backgrounds are drawn in code: a rounded top panel
 * plus left and right buttons that round one bottom corner each and change color while pressed.
 */
package dzq.baseui.commondialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dzq.baseui.R;

public class ConfirmDialog extends BaseDialog {

    /**
     * May stay null; it is read only when a button is clicked, so clicks then do nothing.
     */
    private ViewConfirmListener confirmListener;

    private String leftText;
    private String rightText;
    private String titleText;
    private String contentText;
    /**
     * Colors and sizes use 0 as "not set": a value of 0 is never applied, and the layout's own
     * setting stays.
     */
    private int contentTextColor;
    private int leftTextColor;
    private int rightTextColor;
    private float contentTextSize;
    private float titleTextSize;
    private int colorDefault;
    private int colorSelected;
    /**
     * Radius in dp, converted to pixels through dp2px in getCorner; defaults to 10.
     */
    private int corner = 10;

    /**
     * Codes passed to onConfirm so one listener can tell the left button from the right.
     */
    public static int DIALOG_LEFT = 1;
    public static int DIALOG_RIGHT = 2;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm;
    }

    /**
     * A 0 field falls back to the fixed light gray, e.g. colorDefault 0 yields the parsed
     * "#F7F7F7".
     */
    private int getColorDefault() {
        return colorDefault == 0 ? Color.parseColor("#F7F7F7") : colorDefault;
    }

    private int getColorSelect() {
        return colorSelected == 0 ? Color.parseColor("#E8E8E8") : colorSelected;
    }

    /**
     * Needs a context, so it can only give a valid result once the dialog is attached.
     */
    private int getCorner() {
        return dp2px(getContext(), corner);
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        final TextView tv_left = holder.getView(R.id.tv_left);
        final TextView tv_right = holder.getView(R.id.tv_right);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        LinearLayout ll_content = holder.getView(R.id.ll_content);
        // 创建统一的背景色和圆角
        GradientDrawable defaultBg = new GradientDrawable();
        defaultBg.setColor(getColorDefault());
        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right, bottom-left, so
        // only the two top corners of the content panel are rounded.
        defaultBg.setCornerRadii(new float[]{getCorner(), getCorner(), getCorner(), getCorner(), 0, 0, 0, 0});
        ll_content.setBackground(defaultBg);

        //bottom
        StateListDrawable bg_left = new StateListDrawable();
        GradientDrawable leftStateNormal = new GradientDrawable();
        leftStateNormal.setColor(getColorDefault());
        // Only the bottom-left corner is rounded, matching the panel's left edge.
        leftStateNormal.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, getCorner(), getCorner()});
        // A negative attribute matches "not pressed", so exactly one of the two states applies at
        // any time.
        bg_left.addState(new int[]{-android.R.attr.state_pressed}, leftStateNormal);

        GradientDrawable leftStatePressed = new GradientDrawable();
        leftStatePressed.setColor(getColorSelect());
        leftStatePressed.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, getCorner(), getCorner()});
        bg_left.addState(new int[]{android.R.attr.state_pressed}, leftStatePressed);
        tv_left.setBackground(bg_left);

        StateListDrawable bg_right = new StateListDrawable();
        GradientDrawable rightNormal = new GradientDrawable();
        rightNormal.setColor(getColorDefault());
        // Only the bottom-right corner is rounded for the right button.
        rightNormal.setCornerRadii(new float[]{0, 0, 0, 0, getCorner(), getCorner(), 0, 0});
        bg_right.addState(new int[]{-android.R.attr.state_pressed}, rightNormal);

        GradientDrawable rightPressed = new GradientDrawable();
        rightPressed.setColor(getColorSelect());
        rightPressed.setCornerRadii(new float[]{0, 0, 0, 0, getCorner(), getCorner(), 0, 0});
        bg_right.addState(new int[]{android.R.attr.state_pressed}, rightPressed);
        tv_right.setBackground(bg_right);
        // A null or empty title hides the title view entirely rather than leaving an empty gap.
        if (!TextUtils.isEmpty(titleText)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(titleText);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // TextView.setTextSize(float) reads the value in sp.
        if (titleTextSize != 0) {
            tv_title.setTextSize(titleTextSize);
        }
        if (contentTextSize != 0) {
            tv_content.setTextSize(contentTextSize);
        }
        if (contentTextColor != 0) {
            tv_content.setTextColor(contentTextColor);
        }
        if (leftTextColor != 0) {
            tv_left.setTextColor(leftTextColor);
        }
        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor);
        }
        // Null or empty texts leave whatever text the layout defines.
        if (!TextUtils.isEmpty(contentText)) {
            tv_content.setText(contentText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tv_left.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after convertView still
                // receives clicks.
                if (confirmListener != null) {
                    confirmListener.onConfirm(DIALOG_LEFT, dialog);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(DIALOG_RIGHT, dialog);
                }
            }
        });
    }

    /**
     * Every setter returns this so calls can be chained after newInstance.
     */
    public ConfirmDialog setBgCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public ConfirmDialog setColorDefault(int colorDefault) {
        this.colorDefault = colorDefault;
        return this;
    }

    public ConfirmDialog setColorSelected(int colorSelected) {
        this.colorSelected = colorSelected;
        return this;
    }

    public ConfirmDialog setConfirmListener(ViewConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }


    public ConfirmDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public ConfirmDialog setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    /**
     * The int size is widened to float and later used as sp; 0 keeps the layout size.
     */
    public ConfirmDialog setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
        return this;
    }

    public ConfirmDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public ConfirmDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public ConfirmDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public ConfirmDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public ConfirmDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ConfirmDialog setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        return this;
    }
}
