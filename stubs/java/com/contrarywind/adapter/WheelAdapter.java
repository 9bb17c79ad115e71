// Stand-in for WheelView of Android-PickerView (not served on Maven Central): only what the app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
