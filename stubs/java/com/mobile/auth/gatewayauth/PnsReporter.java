// Stand-in for the one-key phone login SDK (a sign-in service, never on Maven): only what the app calls.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
