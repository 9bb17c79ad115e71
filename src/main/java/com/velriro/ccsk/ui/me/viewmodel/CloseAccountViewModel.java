package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.viewmodel.MobileViewModel;

/**
 * Adds no fields or behaviour of its own to MobileViewModel.
 */
public final class CloseAccountViewModel extends MobileViewModel {

    public CloseAccountViewModel() {
        new MutableLiveData<>();
    }
}
