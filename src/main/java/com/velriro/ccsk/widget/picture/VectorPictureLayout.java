/*
 * Base class for share-card layouts: a LinearLayout that inflates the subclass's data-binding
 * layout into itself during construction and keeps the binding for the subclass. Subclasses supply
 * getLayoutId and onBindingReady, and call buildShareUrl to turn a record kind and id into the
 * share address their QR code encodes.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VectorPictureLayout<VB extends ViewDataBinding> extends LinearLayout {
    public VB binding;

    public abstract void onBindingReady();

    @LayoutRes
    public abstract int getLayoutId();

    @NotNull
    public final String buildShareUrl(@NotNull String vectorType, @Nullable String recordId) {
        // Each known kind maps to a fixed share page with the id appended as itemId; an unknown
        // kind returns an empty string.
        switch(vectorType) {
            case "SCHEME_OFFICE":
                return "https://wap.share.example/pages/detail/office?itemId=" + recordId;
            case "SCHEME_LAND":
                return "https://wap.share.example/pages/detail/land?itemId=" + recordId;
            case "SCHEME_PLANT":
                return "https://wap.share.example/pages/detail/plant?itemId=" + recordId;
            case "SCHEME_PROJ":
                return "https://wap.share.example/pages/detail/invest?itemId=" + recordId;
            default:
                return "";
        }
    }

    public VectorPictureLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This runs inside the constructor, before any subclass fields are initialised, so
        // getLayoutId and onBindingReady must not depend on such fields.
        this.inflateBinding();
    }

    public VectorPictureLayout(Context context) {
        this(context, null);
    }

    public final void inflateBinding() {
        // With attachToRoot set to true, the inflated layout becomes a child of this layout.
        ViewDataBinding binding = (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),
                this.getLayoutId(), this, true);
        setDataBinding((VB) binding);

        this.onBindingReady();
    }

    public final VB getDataBinding() {
        return this.binding;
    }

    public final void setDataBinding(@NotNull VB dataBinding) {
        this.binding = dataBinding;
    }


}
