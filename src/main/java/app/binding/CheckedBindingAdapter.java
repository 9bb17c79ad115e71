/*
 * Provides two-way data binding for the checked state of a CompoundButton through the isCheck
 * attribute. setChecked pushes model values into the view and getChecked reads the state back.
 * setCheckedListener installs the single change listener, which first signals the binding layer
 * through checkAttrChanged and then forwards to an optional caller listener.
 */
package app.binding;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import java.util.Objects;

public final class CheckedBindingAdapter {
    @BindingAdapter("isCheck")
    public static final void setChecked(CompoundButton compoundButton, Boolean isChecked) {
        // Skips null values and values equal to the current state. Writing an unchanged state
        // would re-fire the change listener and loop back through the inverse binding.
        if (isChecked != null && !Objects.equals(compoundButton == null ? null : Boolean.valueOf(compoundButton.isChecked()), isChecked)) {
            if (compoundButton != null) {
                compoundButton.setChecked(isChecked.booleanValue());
            }
        }
    }

    @InverseBindingAdapter(attribute = "isCheck", event = "checkAttrChanged")
    public static final boolean getChecked(CompoundButton compoundButton) {
        // A null button reads as unchecked.
        if (compoundButton == null) {
            return false;
        }
        return compoundButton.isChecked();
    }

    @BindingAdapter(requireAll = false, value = {"checkedChanged", "checkAttrChanged"})
    public static final void setCheckedListener(CompoundButton compoundButton, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final InverseBindingListener inverseBindingListener) {
        if (compoundButton != null) {
            // Replaces any listener set earlier on the button, so both attributes share this one
            // listener.
            compoundButton.setOnCheckedChangeListener((button, isChecked) -> dispatchCheckedChanged(inverseBindingListener, onCheckedChangeListener, button, isChecked));
        }
    }

    // Notifies the two-way binding first, then the optional listener.
    public static final void dispatchCheckedChanged(InverseBindingListener inverseBindingListener, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, CompoundButton compoundButton, boolean isChecked) {
        inverseBindingListener.onChange();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
