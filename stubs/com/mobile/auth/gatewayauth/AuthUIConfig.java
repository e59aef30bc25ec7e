// Stand-in for the one-click login SDK's AuthUIConfig (com.mobile.auth.gatewayauth), written from
// this app's callers: the auth page's look. Each Builder setter the app calls records its
// arguments under the setting's name; no auth page is ever shown here.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, List<Object>> settings;

    private AuthUIConfig(Map<String, List<Object>> settings) {
        this.settings = Collections.unmodifiableMap(new HashMap<>(settings));
    }

    /** The arguments last given for a setting, e.g. get("LogBtnText"); null if never set. */
    public List<Object> get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new HashMap<>();

        private Builder put(String name, Object... values) {
            settings.put(name, Arrays.asList(values));
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return put("AppPrivacyColor", a, b);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("AppPrivacyOne", name, url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("AppPrivacyTwo", name, url);
        }

        public Builder setAuthPageActIn(String in, String out) {
            return put("AuthPageActIn", in, out);
        }

        public Builder setAuthPageActOut(String in, String out) {
            return put("AuthPageActOut", in, out);
        }

        public Builder setLightColor(boolean v) {
            return put("LightColor", v);
        }

        public Builder setLogBtnBackgroundPath(String v) {
            return put("LogBtnBackgroundPath", v);
        }

        public Builder setLogBtnOffsetY(int v) {
            return put("LogBtnOffsetY", v);
        }

        public Builder setLogBtnText(String v) {
            return put("LogBtnText", v);
        }

        public Builder setLogBtnTextColor(int v) {
            return put("LogBtnTextColor", v);
        }

        public Builder setLogBtnToastHidden(boolean v) {
            return put("LogBtnToastHidden", v);
        }

        public Builder setLogoHeight(int v) {
            return put("LogoHeight", v);
        }

        public Builder setLogoHidden(boolean v) {
            return put("LogoHidden", v);
        }

        public Builder setLogoImgPath(String v) {
            return put("LogoImgPath", v);
        }

        public Builder setLogoOffsetY(int v) {
            return put("LogoOffsetY", v);
        }

        public Builder setLogoWidth(int v) {
            return put("LogoWidth", v);
        }

        public Builder setNavColor(int v) {
            return put("NavColor", v);
        }

        public Builder setNavReturnImgDrawable(Drawable v) {
            return put("NavReturnImgDrawable", v);
        }

        public Builder setNumFieldOffsetY(int v) {
            return put("NumFieldOffsetY", v);
        }

        public Builder setNumberSizeDp(int v) {
            return put("NumberSizeDp", v);
        }

        public Builder setPrivacyOffsetY_B(int v) {
            return put("PrivacyOffsetY_B", v);
        }

        public Builder setPrivacyTextSize(int v) {
            return put("PrivacyTextSize", v);
        }

        public Builder setProtocolShakePath(String v) {
            return put("ProtocolShakePath", v);
        }

        public Builder setScreenOrientation(int v) {
            return put("ScreenOrientation", v);
        }

        public Builder setSloganOffsetY(int v) {
            return put("SloganOffsetY", v);
        }

        public Builder setSloganText(String v) {
            return put("SloganText", v);
        }

        public Builder setSloganTextColor(int v) {
            return put("SloganTextColor", v);
        }

        public Builder setSloganTextSizeDp(int v) {
            return put("SloganTextSizeDp", v);
        }

        public Builder setStatusBarColor(int v) {
            return put("StatusBarColor", v);
        }

        public Builder setSwitchAccHidden(boolean v) {
            return put("SwitchAccHidden", v);
        }

        public Builder setVendorPrivacyPrefix(String v) {
            return put("VendorPrivacyPrefix", v);
        }

        public Builder setVendorPrivacySuffix(String v) {
            return put("VendorPrivacySuffix", v);
        }

        public Builder setWebNavReturnImgDrawable(Drawable v) {
            return put("WebNavReturnImgDrawable", v);
        }

        public Builder setWebNavTextSizeDp(int v) {
            return put("WebNavTextSizeDp", v);
        }

        public Builder setWebViewStatusBarColor(int v) {
            return put("WebViewStatusBarColor", v);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(settings);
        }
    }
}
