/*
 * A menu panel that inflates layout_chat_menu into itself and wires six item views so that a click
 * on any of them sets the whole panel to GONE. No item does anything else here. No listener or
 * flag is told that the panel was hidden, and nothing in this class makes it visible again.
 */
package com.velriro.ccsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velriro.ccsk.R;
import com.velriro.ccsk.databinding.LayoutChatMenuBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatMenuLayout extends ConstraintLayout {
    /**
     * Binding for layout_chat_menu; it is assigned once, in the two-argument constructor.
     */
    public final LayoutChatMenuBinding binding;

    public ChatMenuLayout(
            Context context,
            AttributeSet attributeSet,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // If bit 2 of defaultsMask is set, attributeSet is replaced with null. The one-argument
        // constructor passes 2.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    /**
     * All six handlers have the same body and ignore the clicked view. GONE also frees the panel's
     * layout space, which INVISIBLE would not.
     */
    public static final void hideAfterFirstItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }
    public static final void hideAfterSecondItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }
    public static final void hideAfterThirdItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }
    public static final void hideAfterFourthItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }
    public static final void hideAfterFifthItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }
    public static final void hideAfterSixthItemClick(ChatMenuLayout chatMenuLayout, View view){
        chatMenuLayout.setVisibility(View.GONE);
    }

    /**
     * Mask 2 makes the four-argument constructor pass a null attribute set.
     */
    public ChatMenuLayout(Context context) {
        this(context, null, 2, null);
    }

    public ChatMenuLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflate the layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // This must come before the listener wiring below, because the item views exist only after
        // inflation; attachToRoot true makes them children of this panel.
        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_chat_menu,
                this,
                true);

        // Each item has its own handler, although all six behave alike.
        this.binding.firstItemView.setOnClickListener(view -> hideAfterFirstItemClick(this, view));
        this.binding.secondItemView.setOnClickListener(view -> hideAfterSecondItemClick(this, view));
        this.binding.thirdItemView.setOnClickListener(view -> hideAfterThirdItemClick(this, view));
        this.binding.fourthItemView.setOnClickListener(view -> hideAfterFourthItemClick(this, view));
        this.binding.fifthItemView.setOnClickListener(view -> hideAfterFifthItemClick(this, view));
        this.binding.sixthItemView.setOnClickListener(view -> hideAfterSixthItemClick(this, view));
    }

}
