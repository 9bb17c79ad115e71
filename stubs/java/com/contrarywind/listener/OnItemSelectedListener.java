// Stand-in for WheelView of Android-PickerView (not served on Maven Central): only what the app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
