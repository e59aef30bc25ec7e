// Stand-in for the one-click login SDK's custom view click callback (com.mobile.auth.gatewayauth),
// written from this app's callers of AuthRegisterViewConfig.Builder.setCustomInterface.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
