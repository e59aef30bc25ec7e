// Stand-in for the one-click login SDK's auth page click listener (com.mobile.auth.gatewayauth),
// written from this app's callers of PhoneNumberAuthHelper.setUIClickListener.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
