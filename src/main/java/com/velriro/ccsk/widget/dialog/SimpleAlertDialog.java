package com.velriro.ccsk.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.velriro.ccsk.R;

import dzq.baselib.view.ShapeTextView;

/**
 * Alert dialog built from dialog_simple. The visibility of the title row, buttons and button bar
 * is decided in show(), not when the values are set.
 */
public class SimpleAlertDialog extends AppCompatDialog {

    /**
     * Holds settings until create() copies them onto a new dialog. The fields are public, so they
     * can also be assigned directly.
     */
    public static class Builder {
        public final int themeResId;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public CharSequence neutralText;
        public Drawable iconDrawable;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public int iconResId = 0;
        public int titleColor;
        public int messageColor;
        public Context context;

        public Builder(@NonNull Context context) {
            this(context, R.style.NiceDialogStyle);
        }

        public Builder(@NonNull Context context, @StyleRes int themeResId) {
            this.themeResId = themeResId;
            this.context = context;
        }

        /**
         * Only non-null texts and non-zero ids or colors are copied, so unset fields keep the
         * layout defaults. The icon resource is applied after the drawable, and each setIcon
         * clears the other, so the resource wins when both are set.
         */
        public final void apply(SimpleAlertDialog dialog) {
            if (title != null) {
                dialog.setTitle(title);
            }
            if (iconDrawable != null) {
                dialog.setIcon(iconDrawable);
            }
            if (iconResId != 0) {
                dialog.setIcon(iconResId);
            }
            if (message != null) {
                dialog.setMessage(message);
            }

            // Colors are resource ids resolved through ContextCompat.getColor, and 0 means not
            // set.
            if (titleColor != 0) {
                dialog.setMessageColor(titleColor);
            }

            if (messageColor != 0) {
                dialog.setTitleColor(messageColor);
            }

            if (positiveText != null)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
                        positiveListener);
            if (negativeText != null)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText,
                        negativeListener);
            if (neutralText != null)
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
        }

        /**
         * Creates a {@link SimpleAlertDialog} with the arguments supplied to this builder.
         * <p>
         * Calling this method does not display the dialog. To display the dialog, call
         * {@link #show2()} or {@link #create} followed by {@link SimpleAlertDialog#show()} on the
         * dialog.
         */
        public SimpleAlertDialog create() {
            final SimpleAlertDialog dialog = new SimpleAlertDialog(context, themeResId);
            apply(dialog);
            dialog.setCancelable(cancelable);
            // Touching outside cancels the dialog only when cancelable is true.
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Null listeners are passed through as they are.
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener);
            }
            return dialog;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is false.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        /**
         * Set the Dialog message.
         */
        public Builder setMessage2(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the color resource passed to {@link SimpleAlertDialog#setMessageColor(int)}.
         */
        public Builder setTitleColor(@Nullable int titleColor) {
            this.titleColor = titleColor;
            return this;
        }


        /**
         * Set a listener to be invoked when the negative button of the dialog is pressed.
         *
         * @param textId The resource id of the text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            // Context.getText keeps any styled spans from the string resource.
            negativeText = context.getText(textId);
            negativeListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the negative button of the dialog is pressed.
         *
         * @param text The text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param textId The resource id of the text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public Builder setPositiveButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param text The text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Show dialog that be created
         */
        public SimpleAlertDialog show2() {
            // Returns the dialog already showing, so the caller can dismiss it later.
            SimpleAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    // ImageView
    public ImageView iconView;

    // LinearLayout
    public LinearLayout titleLayout, buttonLayout;

    // TextView
    public TextView titleView, messageView;

    public CharSequence title;

    // Button
    public ShapeTextView positiveButton, negativeButton, neutralButton;
    public CharSequence positiveText, negativeText, neutralText;
    public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;

    // Icon
    public int iconResId = 0;
    public Drawable iconDrawable;
    public Context context;

    public SimpleAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views are bound in the constructor, so every later setter finds them already looked up.
        initViews();
    }

    public void initViews() {
        setContentView(R.layout.dialog_simple);

        // ImageView
        iconView = findViewById(R.id.ic_icon);

        // LinearLayout
        titleLayout = findViewById(R.id.ll_title);
        buttonLayout = findViewById(R.id.ll_option);

        // TextView
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);

        // Button
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        neutralButton = findViewById(R.id.tv_neutral);
    }

    /**
     * Expects a color resource id, not a color int. It is resolved through ContextCompat.getColor.
     */
    public void setMessageColor(int colorRes) {
        if (messageView != null){
            messageView.setTextColor(ContextCompat.getColor(context,colorRes));
        }

    }

    public void setTitleColor(int colorRes) {
        if (titleView != null){
            titleView.setTextColor(ContextCompat.getColor(context,colorRes));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setMessage(CharSequence message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Set a listener to be invoked when a button of the dialog is pressed.
     *
     * @param whichButton Which button to set the listener on, can be one of
     *            {@link DialogInterface#BUTTON_POSITIVE}, {@link DialogInterface#BUTTON_NEGATIVE},
     *            or {@link DialogInterface#BUTTON_NEUTRAL}
     * @param text The text to display in the button.
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     * @throws IllegalArgumentException if <code>whichButton</code> won't match any button.
     */
    public void setButton(final int whichButton, final CharSequence text,
                          final DialogInterface.OnClickListener listener) {
        // Stores the text and listener and replaces the click handler. show() displays a button
        // only when its listener is non-null, so a null listener leaves the button hidden. Any id
        // other than the three button constants throws.
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveListener = listener;
                positiveButton.setText(text);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports this dialog and the button constant, such as
                        // DialogInterface.BUTTON_POSITIVE (-1), as the platform dialogs do.
                        listener.onClick(SimpleAlertDialog.this, whichButton);
                    }
                });
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeListener = listener;
                negativeButton.setText(text);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(SimpleAlertDialog.this, whichButton);
                    }
                });
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralListener = listener;
                neutralButton.setText(text);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(SimpleAlertDialog.this, whichButton);
                    }
                });
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * The icon resource Id of this dialog.
     */
    public void setIcon(int resId) {
        // The two setIcon overloads exclude each other: setting one clears the other. A 0 id hides
        // the icon view.
        iconDrawable = null;
        iconResId = resId;
        if (iconView != null) {
            if (iconResId != 0) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconResId);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The icon Drawable of this dialog.
     */
    public void setIcon(Drawable icon) {
        iconDrawable = icon;
        iconResId = 0;
        if (iconView != null) {
            // A null drawable hides the icon view.
            if (iconDrawable != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(iconDrawable);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show() {
        // Visibility is recomputed on every show(). Values set after the dialog is showing change
        // row or button visibility only on the next show().
        if (TextUtils.isEmpty(title) && (iconDrawable == null && iconResId == 0)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
        }

        positiveButton.setVisibility(positiveListener == null ? View.GONE : View.VISIBLE);
        if (negativeListener == null){
            negativeButton.setVisibility(View.GONE);
        }else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        if (neutralListener == null){
            neutralButton.setVisibility(View.GONE);
        }else {
            neutralButton.setVisibility(View.VISIBLE);
        }
        // The button bar is hidden only when all three texts are empty. A button with text can
        // still be hidden if its listener is null.
        if (TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(neutralText)) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
        }

        super.show();

        // 设置弹框宽度为屏幕的80%
        WindowManager windowManager = ((Activity)context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Integer math: a 1080 px wide display gives 1080 * 4 / 5 = 864 px.
        lp.width = display.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
        getWindow().setAttributes(lp);
    }
}
