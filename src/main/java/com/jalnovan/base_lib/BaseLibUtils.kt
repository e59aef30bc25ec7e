/*
 * Holds process-wide helpers that share one Application stored by libInit. libInit must run before
 * getContext, getAppResources, getMaxDisplayWidth or copyStr, because getContext throws
 * NullPointerException while the field is unset. Uploading review time chains two requests:
 * addReviewTime sends the minutes as JSON, and its follow-up lambda calls getReviewTodayData,
 * which writes the returned data into MMKVUtils.reviewTodayData. The remaining helpers read the
 * channel, app version and screen width, and write to the clipboard.
 */
package com.jalnovan.base_lib

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import com.google.gson.Gson
import com.jalnovan.base_lib.bean.ReviewBean
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ReviewJni
import com.umeng.analytics.AnalyticsConfig
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object BaseLibUtils {

    var wxShareUrl: String = ""

    private var applicationContext: Application? = null
    fun libInit(application: Application) {
        applicationContext = application
    }

    fun getContext(): Application {
        return applicationContext ?: throw NullPointerException("applicationContext is NULL")
    }

    fun getChannelName(applicationContext: Application): String {
        // Falls back to "Android" when the analytics SDK reports no channel.
        return AnalyticsConfig.getChannel(applicationContext) ?: "Android"
    }

    @JvmStatic
    fun getAppResources(): Resources {
        return BaseLibUtils.getContext().resources
    }

    @JvmStatic
    fun getReviewCount(bean: ReviewBean): Int {
        // Serializes the bean to JSON with Gson, passes that string to the native review call, and
        // returns its Int result unchanged.
        return ReviewJni.review(Gson().toJson(bean))
    }

    fun getMaxDisplayWidth(): Int {
        val resources = getContext().resources
        val dm = resources.displayMetrics
        val density = dm.density
        return dm.widthPixels // 屏幕宽度（像素）
    }

    fun getVerName(): String {
        return try {
            val packageManager = applicationContext!!.packageManager
            // Only NameNotFoundException is caught, so a null field before libInit throws from the
            // !! dereference to the caller.
            packageManager.getPackageInfo(applicationContext!!.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun copyStr(copyStr: String): Boolean {
        return try {
            val systemService =
                getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val data = ClipData.newPlainText("exampleapp", copyStr)
            // If no clipboard service is returned, the call is skipped and true is still returned;
            // false comes only from an exception.
            systemService?.setPrimaryClip(data)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }


    //上传今日复习时长
    fun addReviewTime(time: Int) {

        launchRequest({
            // The body is a single-key object; for example, time 15 gives {"minutes":15}.
            val json = Gson().toJson(
                hashMapOf(
                    "minutes" to time
                )
            );
            val requestBody: RequestBody =
                json.toRequestBody()
            StaticHttpRequest.apiService.reviewTimeAdd(requestBody)
        }, {
            getReviewTodayData()
        })
    }

    /**
     * 获取今日复习时长
     */
    private fun getReviewTodayData() {
        launchRequest({
            StaticHttpRequest.apiService.reviewTodayData()
        }, {
            // Stores the response's data field in the shared MMKVUtils.reviewTodayData, so the
            // refreshed total follows each successful upload.
            MMKVUtils.reviewTodayData.postValue(it.data)
        }, {})
    }


    @JvmStatic
    fun getLegacyAnkiDroidDirectoryMedia(): String {
        // Returns a fixed absolute path that ignores the stored context.
        return File(
            "/data/data/com.jalnovan.leqinncard/files/JalnoVanNNCard/collection.media",
        ).absolutePath
    }

    fun finishAllActivity() {
    }
}
