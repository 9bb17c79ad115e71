// Stand-in for the one-key phone login SDK (a sign-in service, never on Maven): only what the app calls.
package com.mobile.auth.gatewayauth;

/** Both receive a TokenRet as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
