/*
 * Application subclass that tracks live activities and holds the WeChat API handle. onCreate
 * stores itself in the companion's instance and registers lifecycle callbacks. These append each
 * created activity to mActivitys, remove it on destroy and record the resumed one in currActivity,
 * so the list stays in creation order. currentActivity, hasActivity, finishAllActivity and appExit
 * all work from that list. regToWX must run before getWxApi, because weChatApi is lateinit.
 */
package com.jalnovan.base_lib

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.LinkedList

open class BaseApplication : Application() {

    /**
     * The last entry is the most recently created activity still alive, which is not necessarily
     * the one in front; currActivity tracks the resumed one.
     */
    var mActivitys = LinkedList<Activity>()

    companion object {
        // Reading any of these lateinit fields before onCreate, the first resume or regToWX has
        // assigned it throws UninitializedPropertyAccessException.
        lateinit var instance: BaseApplication
        lateinit var weChatApi: IWXAPI
        lateinit var currActivity: Activity
    }

    /**
     * Compares fully qualified class names, so for an activity class com.a.MainActivity, passing
     * "MainActivity" returns false.
     */
    fun hasActivity(_name: String): Boolean {
        for (activity in mActivitys) {
            if (activity.javaClass.name == _name) {
                return true
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                pushActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                popActivity(activity)
            }
        })
    }

    fun pushActivity(activity: Activity?) {
        if (activity != null) {
            mActivitys.add(activity)
        }
    }

    fun popActivity(activity: Activity?) {
        // Passing null or an activity not in the list leaves the list unchanged.
        mActivitys.remove(activity)
    }

    fun currentActivity(): Activity? {
        return if (mActivitys == null || mActivitys.isEmpty()) {
            null
        } else mActivitys[mActivitys.size - 1]
    }

    /**
     * finish only schedules destruction, so the later onActivityDestroyed callbacks call
     * popActivity on the already cleared list and find nothing to remove.
     */
    fun finishAllActivity() {
        if (mActivitys == null) {
            return
        }
        for (activity in mActivitys) {
            activity.finish()
        }
        mActivitys.clear()
    }

    fun appExit() {
        // Any exception from finishing activities is swallowed here.
        try {
            finishAllActivity()
        } catch (e: Exception) {
        }
    }

    fun getWxApi(): IWXAPI {
        return weChatApi
    }


    fun regToWX() {
        weChatApi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, true)
        //将应用的appId注册到微信
        weChatApi.registerApp(AppConfig.APP_ID)
        // Re-registers the app id each time WeChat sends its refresh broadcast; the receiver is
        // not unregistered anywhere in this class.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { // 将该app注册到微信
                weChatApi.registerApp(AppConfig.APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

}
