// Stand-in for the one-click login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// written from this app's callers. The carrier's number-auth service cannot be reached here, so
// the environment check and every token request report failure (code SERVICE_UNAVAILABLE) to the
// current TokenResultListener on the main thread, and no auth page or login ever happens; the
// screens then keep to SMS login. The page configuration calls are accepted, not acted on.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String SERVICE_UNAVAILABLE = "600008";
    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable() {
        fail("number auth service unavailable: environment check failed");
    }

    public void getLoginToken(Context context, int timeoutMs) {
        fail("number auth service unavailable: no token");
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** No XML-registered views exist here; nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** No auth page is ever opened here, so there is no loading state to hide. */
    public void hideLoginLoading() {
    }

    /** No auth page is ever opened here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private void fail(String msg) {
        final String ret = TokenRet.toJson(SERVICE_UNAVAILABLE, msg);
        if (reporter.isLoggerEnable()) Log.i(TAG, ret);
        main.post(() -> {
            TokenResultListener l = listener;
            if (l != null) l.onTokenFailed(ret);
        });
    }
}
