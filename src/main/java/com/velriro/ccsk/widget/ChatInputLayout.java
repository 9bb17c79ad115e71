/*
 * A chat input bar that inflates an edit field, a send text and a more image into itself, and
 * keeps a menu-visible flag in step with the soft keyboard. Empty text shows the more image, and
 * any text shows send instead. menuVisibleCallback is the only path that both changes the flag and
 * tells onMenuVisibleListener, and the click and focus handlers go through it. Tapping more while
 * the keyboard is up hides the keyboard, locks input for 200 ms, and only then announces the menu.
 * Tapping or focusing the input announces the menu hidden and, when the keyboard is not yet up,
 * disables more for 200 ms.
 */
package com.velriro.ccsk.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velriro.ccsk.R;
import com.velriro.ccsk.databinding.LayoutChatInputBinding;
import com.google.android.material.internal.ContextUtils;

import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@SuppressLint("RestrictedApi")
public final class ChatInputLayout extends ConstraintLayout {
    /**
     * Data-binding object for layout_chat_input; it is set once in the two-argument constructor,
     * and every handler uses it to reach the three child views.
     */
    public final LayoutChatInputBinding binding;
    /**
     * Flag read by isMenuVisible. menuVisibleCallback writes it and notifies the listener;
     * setMenuVisible writes it and notifies no one.
     */
    public boolean menuVisible;
    /**
     * Optional outside listener; while it is null, menu changes are only recorded in menuVisible.
     */
    public Function1<? super Boolean, Unit> onMenuVisibleListener;
    /**
     * Built in the constructor before inflation, so the handlers can call it without a null check;
     * it sets menuVisible and then forwards the value to onMenuVisibleListener.
     */
    public Function1<? super Boolean, Unit> menuVisibleCallback;

    public ChatInputLayout(
            Context context,
            AttributeSet attributeSet,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // If bit 2 of defaultsMask is set, attributeSet is ignored and null is used. The
        // one-argument constructor passes 2, so it always inflates without attributes.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Shows the current text in a short toast and then clears it; clearing runs afterTextChanged,
     * which hides send and shows more again.
     */
    public static final void onSendClick(Context context,
                            ChatInputLayout chatInputLayout,
                            View unused) {
        Toast.makeText(context, chatInputLayout.binding.mInputEdt.getText().toString(), Toast.LENGTH_SHORT).show();
        chatInputLayout.binding.mInputEdt.setText(null);
    }

    public static final void onInputClick(ChatInputLayout chatInputLayout,
                             Context context,
                             View unused) {
        // The menu is closed first, so the flag is already false before the keyboard check.
        if (chatInputLayout.isMenuVisible()) {
            chatInputLayout.menuVisibleCallback.invoke(Boolean.FALSE);
        }

        Activity activity = ContextUtils.getActivity(context);
        // More is disabled for 200 ms only when an Activity can be reached and its keyboard is
        // still down, which covers the moment the keyboard opens; with no Activity nothing further
        // happens.
        if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
            chatInputLayout.disableMoreButton();
        }
    }

    /**
     * Same steps as onInputClick, but they run only when focus is gained; losing focus does
     * nothing.
     */
    public static final void onInputFocusChange(ChatInputLayout chatInputLayout,
                                   Context context,
                                   View unused,
                                   boolean hasFocus) {
        if (hasFocus) {
            if (chatInputLayout.isMenuVisible()) {
                chatInputLayout.menuVisibleCallback.invoke(Boolean.FALSE);
            }

            Activity activity = ContextUtils.getActivity(context);
            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
                chatInputLayout.disableMoreButton();
            }
        }
    }

    public static final void onMoreClick(ChatInputLayout chatInputLayout,
                            Context context,
                            View unused) {
        // More never hides a menu that is already visible, so a second tap is ignored.
        if (chatInputLayout.isMenuVisible()) {
            return;
        }

        Activity activity = ContextUtils.getActivity(context);
        if (activity != null) {
            // Keyboard up: hide it and announce the menu from the delayed action, so the flag
            // turns true only after the 200 ms wait.
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(chatInputLayout);
                final class DelayedMenuNotifier extends Lambda implements Function0 {
                    public final void runAction() {
                        // Reads the callback through the static getter when the action runs, not
                        // when the action is built.
                        ChatInputLayout.getMenuVisibleCallback(chatInputLayout).invoke(Boolean.TRUE);
                    }

                    @Override
                    public Object invoke() {
                        runAction();
                        return Unit.INSTANCE;
                    }

                    public DelayedMenuNotifier() {
                        super(0);
                    }
                }
                chatInputLayout.disableInputAndRun(new DelayedMenuNotifier());
                return;
            }

            // Keyboard down: the menu is announced at once, but input is still locked for 200 ms
            // with an action that does nothing. If no Activity is found, neither branch runs.
            chatInputLayout.menuVisibleCallback.invoke(Boolean.TRUE);
            chatInputLayout.disableInputAndRun(ChatInputLayoutNoOpAction.INSTANCE);
        }
    }

    public static final LayoutChatInputBinding getBinding(ChatInputLayout chatInputLayout) {
        return chatInputLayout.binding;
    }

    public static final Function1 getMenuVisibleCallback(ChatInputLayout chatInputLayout) {
        return chatInputLayout.menuVisibleCallback;
    }

    /**
     * The action runs before the field is re-enabled, so the menu is announced while input is
     * still locked.
     */
    public static final void enableInputAfterDelay(Function0 onDelay, ChatInputLayout layout) {
        onDelay.invoke();
        layout.binding.mInputEdt.setEnabled(true);
    }

    public static final void enableMoreAfterDelay(ChatInputLayout layout) {
        layout.binding.mMoreImg.setEnabled(true);
    }

    /**
     * Each call disables the field and posts its own re-enable 200 ms later; when calls overlap,
     * the first one to fire re-enables the field.
     */
    public final void disableInputAndRun(Function0<Unit> onDelay) {
        this.binding.mInputEdt.setEnabled(false);
        this.postDelayed(() -> enableInputAfterDelay(onDelay, this), 200);
    }

    public final void disableMoreButton() {
        this.binding.mMoreImg.setEnabled(false);
        this.postDelayed(() -> enableMoreAfterDelay(this), 200);
    }

    public final boolean isMenuVisible() {
        return this.menuVisible;
    }

    /**
     * Sets the flag only; use menuVisibleCallback when the listener must also hear of the change.
     */
    public final void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
    }

    /**
     * Unchecked cast from the wildcard field type; this may return null.
     */
    public final Function1<Boolean, Unit> getOnMenuVisible() {
        return (Function1<Boolean, Unit>) this.onMenuVisibleListener;
    }

    public final void setOnMenuVisible(
            Function1<? super Boolean, Unit> onMenuVisible) {
        this.onMenuVisibleListener = onMenuVisible;
    }

    /**
     * Passes mask 2, so the four-argument constructor drops the attribute set.
     */
    public ChatInputLayout(Context context) {
        this(context, null, 2, null);
    }

    public ChatInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A named inner class so it can call back into this layout; invoke casts its argument to
        // Boolean and unboxes it, so it expects a non-null value.
        final class MenuVisibleCallback extends Lambda implements Function1 {
            public final void applyMenuVisible(boolean visible) {
                ChatInputLayout.this.setMenuVisible(visible);
                Function1<Boolean, Unit> listener = ChatInputLayout.this.getOnMenuVisible();
                if (listener != null) {
                    listener.invoke(visible);
                }
            }

            @Override
            public Object invoke(Object o) {
                this.applyMenuVisible((Boolean) o);
                return Unit.INSTANCE;
            }

            public MenuVisibleCallback() {
                super(1);
            }
        }
        this.menuVisibleCallback = new MenuVisibleCallback();
        // Inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this layout.
        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_chat_input,
                this,
                true);

        this.binding.mInputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing one character gives length 1, so send becomes VISIBLE and more
                // becomes GONE; deleting that character reverses both.
                boolean isTextEmpty = String.valueOf(editable).length() == 0;
                binding.mSendTv.setVisibility(!isTextEmpty ? View.VISIBLE : View.GONE);
                binding.mMoreImg.setVisibility(isTextEmpty ? View.VISIBLE : View.GONE);
            }
        });

        // The listeners capture the constructor's context, and the handlers use it to look up the
        // Activity.
        this.binding.mSendTv.setOnClickListener(view -> onSendClick(context, this, view));
        this.binding.mInputEdt.setOnClickListener(view -> onInputClick(this, context, view));
        this.binding.mInputEdt.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChange(this, context, view, hasFocus));
        this.binding.mMoreImg.setOnClickListener(view -> onMoreClick(this, context, view));
    }
}
