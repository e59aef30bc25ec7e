// Stand-in for the one-click login SDK's TokenResultListener (com.mobile.auth.gatewayauth),
// written from this app's callers: receives a TokenRet as JSON on success or failure.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
