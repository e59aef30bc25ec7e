/*
 * Base for configurations of the phone-number authorization page driven through
 * PhoneNumberAuthHelper. The static init picks a subclass by theme index, and each subclass
 * implements configAuthPage. The protected helpers build TextViews and an ImageView with dp-based
 * RelativeLayout params for subclasses to register as custom views. updateScreenSize fills the
 * shared fields mScreenWidthDp and mScreenHeightDp, which stay 0 until it runs.
 */
package com.jalnovan.nncard_mine_module.popup;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseUIConfig {
    /**
     * Application context taken from mActivity in the constructor; it is used for dp conversion
     * and the logo view, while the TextViews are created with the Activity.
     */
    public Context mContext;

    public PhoneNumberAuthHelper mAuthHelper;
    public Activity mActivity;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    /**
     * Theme 0 yields FullPortConfig and 1 yields BindFullPortConfig; any other index returns null,
     * so callers must check before calling configAuthPage.
     */
    public static BaseUIConfig init(int themeIndex, Activity activity, PhoneNumberAuthHelper authHelper) {
        BaseUIConfig mTmpUIConfig = null;
        switch (themeIndex) {
            case 0:
                mTmpUIConfig = new FullPortConfig(activity, authHelper);
                break;
            case 1:
                mTmpUIConfig = new BindFullPortConfig(activity, authHelper);
                break;
            default:
                break;
        }
        return mTmpUIConfig;
    }

    /**
     * activity must be non-null, since getApplicationContext is called on it at once.
     */
    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        mContext = mActivity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    protected View initSwitchView(int switchOffsetY) {
        TextView loginSwitchBtn = new TextView(mActivity);

        // The height is fixed at 30dp and switchOffsetY is a top margin in dp, so 300 places the
        // text 300dp below the container's top, centered horizontally.
        RelativeLayout.LayoutParams layoutParamsSwitch = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(mActivity, 30));
        layoutParamsSwitch.setMargins(0, AppUtils.dp2px(mContext, switchOffsetY), 0, 0);
        layoutParamsSwitch.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        loginSwitchBtn.setText("未注册的手机号将自动创建账户");
        loginSwitchBtn.setTextColor(Color.parseColor("#999999"));
        loginSwitchBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        loginSwitchBtn.setLayoutParams(layoutParamsSwitch);
        return loginSwitchBtn;
    }
    protected View initSwitchView2(int switchOffsetY) {
        TextView loginSwitchBtn = new TextView(mActivity);

        RelativeLayout.LayoutParams layoutParamsSwitch = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(mActivity, 30));
        layoutParamsSwitch.setMargins(0, AppUtils.dp2px(mContext, switchOffsetY), 0, 0);
        layoutParamsSwitch.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        loginSwitchBtn.setText("其他手机号绑定");
        // Underlined, darker and larger than the text from initSwitchView, but laid out the same
        // way.
        loginSwitchBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginSwitchBtn.setTextColor(Color.parseColor("#333333"));
        loginSwitchBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        loginSwitchBtn.setLayoutParams(layoutParamsSwitch);
        return loginSwitchBtn;
    }

    protected View initBottomTipView(int bottomViewOffsetY) {
        TextView bottomTipView = new TextView(mActivity);

        RelativeLayout.LayoutParams layoutTipView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(mActivity, 30));
        // Anchored to the parent's bottom edge, so bottomViewOffsetY is a bottom margin in dp
        // measured upward from it.
        layoutTipView.setMargins(0, 0, 0, AppUtils.dp2px(mContext, bottomViewOffsetY));
        layoutTipView.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutTipView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bottomTipView.setText("其他登录方式");
        bottomTipView.setTextColor(Color.parseColor("#999999"));
        bottomTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        bottomTipView.setLayoutParams(layoutTipView);
        return bottomTipView;
    }

    protected ImageView initLogoView(int logoOffsetY, int resID) {
        // A 30dp square anchored bottom-centre; FIT_XY stretches the drawable to that square
        // whatever its aspect ratio, and logoOffsetY lifts it from the bottom edge.
        ImageView logoView = new ImageView(mContext);
        logoView.setImageResource(resID);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams layoutLogo = new RelativeLayout.LayoutParams(AppUtils.dp2px(mContext, 30), AppUtils.dp2px(mContext, 30));
        layoutLogo.setMargins(0, 0, 0, AppUtils.dp2px(mContext, logoOffsetY));
        layoutLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutLogo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        logoView.setLayoutParams(layoutLogo);
        return logoView;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onResume() {
    }

    public abstract void configAuthPage();

    protected void updateScreenSize(int mCurrentOrientation) {
        // Both sizes are read in pixels for the current display and converted to dp before the
        // orientation is considered.
        int tmpScreenWidth = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        int tmpScreenHeight = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));

        // 记录本地旋转方向
        int mRotation = mActivity.getWindowManager().getDefaultDisplay()
                .getRotation();
        // BEHIND is replaced by the Activity's requested orientation; if that is not one of the
        // listed values, the default branch decides.
        if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // 使用Activity当前请求的方向
            mCurrentOrientation = mActivity.getRequestedOrientation();
        }
        boolean mIsMobilePortrait;
        switch (mCurrentOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                mIsMobilePortrait = false;
                break;

            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                mIsMobilePortrait = true;
                break;
            default:
                // Other values fall back to the display rotation, where 0 and 2 are the upright
                // and upside-down rotations and count as portrait.
                mIsMobilePortrait = mRotation == 0 || mRotation == 2;
        }

        // 横屏的宽高进行转换
        if (mIsMobilePortrait) {
            mScreenWidthDp = tmpScreenWidth;
            mScreenHeightDp = tmpScreenHeight;
        } else {
            // Not portrait swaps the values: a 392 by 800 dp reading gives mScreenWidthDp 800 and
            // mScreenHeightDp 392.
            mScreenWidthDp = tmpScreenHeight;
            mScreenHeightDp = tmpScreenWidth;
        }
    }
}
