/*
 * Holds one LiveData string, set to a fixed message when each instance is created.
 */
package com.velriro.ccsk.ui.dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DashboardViewModel extends ViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();

    {
        text.setValue("This is dashboard Fragment");
    }
}
