/*
 * Configures the one-tap phone-number authorization page: a click listener for the helper's
 * built-in controls, one custom underlined text view that closes the page, and a full-screen
 * portrait AuthUIConfig with logo, number, slogan, login button and privacy links. configAuthPage
 * mutates the shared mAuthHelper and also calls the inherited updateScreenSize, which sets the dp
 * size fields. jsonObj is instance state that the listener overwrites and reads within each
 * callback.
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
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BindFullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    public BindFullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * Holds the last parsed click payload; it starts null and is replaced only when a non-empty
     * payload arrives or parsing fails.
     */
    JSONObject jsonObj = null;

    @Override
    public void configAuthPage() {
        // The listener receives an event code string and an optional JSON payload; the payload is
        // parsed first so the cases below can read isChecked, name or url from it.
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            try {
                // An empty payload skips parsing and leaves jsonObj as it was after the previous
                // event.
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObj = new JSONObject(jsonString);
                }
            } catch (JSONException e) {
                // Malformed JSON yields an empty object, so optBoolean reads false and a login
                // click shows the agreement toast.
                jsonObj = new JSONObject();
            }
            switch (code) {
                //点击授权页默认返回按钮
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    // Only the back event closes the page here; the other codes just log or show a
                    // toast.
                    mAuthHelper.quitLoginPage();
                    break;
                //点击授权页默认切换按钮
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                //点击登录按钮事件
                case "700002":
                    // optBoolean also returns false for a missing key, so the toast appears unless
                    // the payload carries isChecked set to true.
                    if (!jsonObj.optBoolean("isChecked")) {
                        Toast.makeText(mContext, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                    }
                    break;
                //点击checkBox事件
                case "700003":
                    Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                    break;
                //点击协议富文本文字事件
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                    break;
                default:
                    break;
            }
        });

        //自定义按钮监听
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Together with the XML removal above, clearing earlier view registrations stops repeated
        // configAuthPage calls from stacking duplicate custom views.
        mAuthHelper.removeAuthRegisterViewConfig();
        // Registers the underlined text from initSwitchView2 with a 300dp top margin under the key
        // tips; tapping it quits the login page.
        mAuthHelper.addAuthRegistViewConfig("tips", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView2(300))
                .setCustomInterface(context -> {
                    mAuthHelper.quitLoginPage();
                })
                .setRootViewId(0)
                .build());
        int mScreenOrientation;
        // On API 26 exactly, the orientation is BEHIND, which updateScreenSize resolves from the
        // Activity's requested orientation; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Uses the same orientation value that is passed to setScreenOrientation below.
        updateScreenSize(mScreenOrientation);
        // The builder sets every page property in one chain, and create produces the config handed
        // to the helper; the privacy URLs are read from MMKVUtils during this call, so later
        // changes to them need another configAuthPage call.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setPrivacyTextSize(14)
                .setPrivacyOffsetY_B(40)
                //设置第一个协议名称及链接
                .setAppPrivacyOne("《用户协议》", MMKVUtils.INSTANCE.getUserPolicyUrl())
                //设置第二个协议名称及链接
                .setAppPrivacyTwo("《隐私政策》", MMKVUtils.INSTANCE.getPrivatePolicyUrl())
                //设置隐私条款文字颜色以及协议部分文字颜色
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#666666"))
                //设置返回按钮图片

                .setNavReturnImgDrawable(mContext.getDrawable(R.drawable.onekey_back))
                .setWebNavReturnImgDrawable(mContext.getDrawable(R.drawable.onekey_back))
                .setSwitchAccHidden(true)
                //隐藏点击登录按钮时默认的提示
                .setLogBtnToastHidden(true)
                //设置导航栏背景颜色
                .setNavColor(Color.WHITE)
                //设置状态栏背景颜色
                .setStatusBarColor(Color.WHITE)
                //设置web页状态栏颜色
                .setWebViewStatusBarColor(Color.WHITE)
                .setLightColor(false)
                //设置Web页导航标题字体号大小
                .setWebNavTextSizeDp(20)
                //自定义授权页进入动画
                .setAuthPageActIn("in_activity", "out_activity")
                //自定义授权页退出动画
                .setAuthPageActOut("in_activity", "out_activity")
                //设置协议抖动动画
                .setProtocolShakePath("protocol_shake")

                //动态配置运营商协议名称的前缀内容
                .setVendorPrivacyPrefix("《")
                //动态配置运营商协议名称的后缀内容
                .setVendorPrivacySuffix("》")

                .setLogoImgPath("mytel_app_launcher")

                //设置登录按钮背景图片
                .setLogBtnBackgroundPath("bg_login_enable")
                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(Color.parseColor("#ffec62"))
                //设置登录按钮上下偏移量
                .setLogBtnOffsetY(220)
                //为全屏竖屏界面设置适配方式
                .setScreenOrientation(mScreenOrientation)

                // 显示logo
                .setLogoHidden(false)
                // 设置Logo图片路径
                .setLogoImgPath("login_top")
                // 设置Logo宽
                .setLogoWidth(231)
                // 设置Logo高
                .setLogoHeight(153)
                // 设置Logo的Y偏移
                .setLogoOffsetY(380)
                // 设置号码的Y偏移
                .setNumFieldOffsetY(100)
                // 设置slogan的文本
                .setSloganText("中国移动提供认证服务")
                // 设置slogan的颜色
                .setSloganTextColor(Color.parseColor("#999999"))
                // 设置slogan的字号
                .setSloganTextSizeDp(10)
                // 设置slogan的Y偏移
                .setSloganOffsetY(150)
                // 设置号码的字号
                .setNumberSizeDp(30)
                // 执行设置
                .create());
    }

}
