/*
 * Sets up the one-tap phone-number login page of PhoneNumberAuthHelper in full-screen portrait
 * form. configAuthPage registers a listener for the page's built-in controls, replaces the custom
 * views added to the page, then builds an AuthUIConfig and applies it. The listener and the WeChat
 * button share the jsonObj field: the listener stores the latest parsed event payload, and the
 * button reads its isChecked flag to decide whether the agreements were accepted. The activity
 * passed in must be a LoginActivity for the WeChat button to work, because the button casts it to
 * one.
 */
package com.jalnovan.nncard_mine_module.popup;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jalnovan.base_lib.utils.MMKVUtils;
import com.jalnovan.nncard_mine_module.R;
import com.jalnovan.nncard_mine_module.ui.LoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {

    private final String TAG = "全屏竖屏样式";

    /**
     * Last payload the SDK passed to the click listener, or null until a non-empty one arrives. It
     * outlives each event, so the WeChat button sees whatever the most recent event carried.
     */
    JSONObject jsonObj = null;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(((code, context, jsonString) -> {
            try {
                // An empty payload leaves jsonObj as it was, so a code that arrives without data
                // is handled with the previous event's values.
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObj = new JSONObject(jsonString);
                }
            } catch (JSONException e) {
                // A malformed payload becomes an empty object, on which optBoolean gives false and
                // optString gives an empty string instead of throwing.
                jsonObj = new JSONObject();
            }
            switch (code) {
                case "700003":
                    Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                    break;
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    //此处调用清理页面的方法
                    mAuthHelper.quitLoginPage();
                    break;
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                    break;
                // On a login-button tap, the payload's isChecked reports the agreement box. A
                // missing key reads as false, so the toast also appears in that case.
                case "700002":
                    //点击登录按钮后，checkbox未勾选时提示用户
                    if (!jsonObj.optBoolean("isChecked")) {
                        Toast.makeText(mContext, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }));
        //移除授权登录页面上已配置的元素。（只作用于自定义控件，通过setAuthRegisterXmlConfig注册的控件）
        mAuthHelper.removeAuthRegisterXmlConfig();
        //移除授权登录页面上已配置的元素。（只作用于通过addAuthRegistViewConfig添加的控件）
        mAuthHelper.removeAuthRegisterViewConfig();
        //添加切换按钮
        mAuthHelper.addAuthRegistViewConfig("tips", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(340))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());

        mAuthHelper.addAuthRegistViewConfig("tips_2", new AuthRegisterViewConfig.Builder()
                .setView(initBottomTipView(88))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .build());
        //添加微信登录按钮
        mAuthHelper.addAuthRegistViewConfig("wechat", new AuthRegisterViewConfig.Builder()
                .setView(initLogoView(32, R.drawable.icon_weixin))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(context -> {
                    // Proceeds only when the last stored payload reported the box ticked. Before
                    // any event has arrived, jsonObj is null and a tap only shows the reminder.
                    // Example: the box is ticked (code 700003 with isChecked true) and WeChat is
                    // then tapped; weChatLogin runs on the LoginActivity and quitLoginPage closes
                    // the page.
                    if (jsonObj != null && jsonObj.optBoolean("isChecked")) {
                        ((LoginActivity) mActivity).weChatLogin();
                        mAuthHelper.quitLoginPage();
                    } else {
                        Toast.makeText(mContext, "请先勾选用户协议", Toast.LENGTH_SHORT).show();
                    }
                }).build());
        // On API 26 exactly, the page takes its orientation from the activity beneath it. Every
        // other version uses sensor-driven portrait. The same value goes to updateScreenSize and
        // to setScreenOrientation below, so the two agree.
        int orientation;

        // 判断竖屏方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(orientation);

        //自定义授权登录页样式
        AuthUIConfig config = new AuthUIConfig.Builder()
                //隐私条款属性设置
                .setPrivacyTextSize(14)//协议内容字符大小，注意不要与其他协议配置的字符大小冲突
                .setPrivacyOffsetY_B(140)
                .setAppPrivacyOne("《用户协议》", MMKVUtils.INSTANCE.getUserPolicyUrl())
                .setAppPrivacyTwo("《隐私政策》", MMKVUtils.INSTANCE.getPrivatePolicyUrl())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#666666"))
                .setNavReturnImgDrawable(mContext.getDrawable(R.drawable.onekey_back))
                .setWebNavReturnImgDrawable(mContext.getDrawable(R.drawable.onekey_back))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setNavColor(Color.WHITE)
                .setStatusBarColor(Color.WHITE)
                .setWebViewStatusBarColor(Color.WHITE)
                .setLightColor(false)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("bg_login_enable")
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffec62"))
                .setLogBtnOffsetY(275)
                .setScreenOrientation(orientation)
                .setLogoHidden(false)
                .setLogoImgPath("login_top")
                .setLogoWidth(231)//单位为dp
                .setLogoHeight(153)//单位为dp
                .setLogoOffsetY(0)
                .setSloganText("中国移动提供认证服务")
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSizeDp(10)
                .setSloganOffsetY(250)
                .setNumberSizeDp(30)
                .create();
        // The page's look changes only once this call hands the built config to the helper. The
        // listener and the custom views were already registered on the helper above.
        mAuthHelper.setAuthUIConfig(config);
    }


}
