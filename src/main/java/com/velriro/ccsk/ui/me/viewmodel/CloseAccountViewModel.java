/*
 * Declares a final subclass of MobileViewModel that adds no members or behaviour of its own.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import com.velriro.ccsk.ui.viewmodel.MobileViewModel;

public final class CloseAccountViewModel extends MobileViewModel {
}
