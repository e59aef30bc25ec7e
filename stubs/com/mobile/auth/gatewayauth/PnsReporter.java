// Stand-in for the one-click login SDK's reporter (com.mobile.auth.gatewayauth), written from this
// app's callers: switches the SDK's own logging.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    boolean isLoggerEnable() {
        return loggerEnable;
    }
}
