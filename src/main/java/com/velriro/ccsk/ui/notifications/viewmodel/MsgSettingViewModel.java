/*
 * Declares a view model adding nothing to BaseViewModel's inherited behavior.
 */
package com.velriro.ccsk.ui.notifications.viewmodel;

import dzq.baselib.lifecycle.BaseViewModel;

public final class MsgSettingViewModel extends BaseViewModel {
}
