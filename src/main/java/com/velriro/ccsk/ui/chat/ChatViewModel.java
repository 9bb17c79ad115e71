/*
 * Empty view model the chat screen obtains through ViewModelProvider.
 */
package com.velriro.ccsk.ui.chat;

import dzq.baselib.lifecycle.BaseViewModel;

public final class ChatViewModel extends BaseViewModel {
}
