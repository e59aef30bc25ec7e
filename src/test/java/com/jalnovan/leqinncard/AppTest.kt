package com.jalnovan.leqinncard

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.utils.MMKVUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import stubs.server.AppServer

/**
 * Base of the tests: the real App, pointed at one server stand-in (started once on a free loopback
 * port, since the app binds its services to the address at first use), whose state each test starts
 * afresh.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshState() {
        server.reset()
        // ARouter keeps the context of the first Application it was initialised with; a host that
        // makes a new Application for each test hands it the current one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The event bus is process state: screens of earlier tests (never destroyed) would still receive its events.
        (Class.forName("cody.bus.ElegantBus").getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        deliverLostPosts()
        // A device creates the manifest's content providers (a library's own among them) as the process
        // starts; Robolectric makes each only on its first use.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        // Robolectric's file system reports no free space, which a download checks before it writes.
        ShadowStatFs.registerStats(app.filesDir, 1 shl 16, 1 shl 16, 1 shl 16)
    }

    /**
     * The store's LiveData outlive a test; a postValue whose delivery was dropped with that test's main
     * looper queue would hold back every later postValue to it: deliver such a value now (after the posts
     * still queued have run).
     */
    private fun deliverLostPosts() {
        shadowOf(Looper.getMainLooper()).idle()
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        val notSet = field("NOT_SET").get(null)
        MMKVUtils::class.java.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }.forEach {
            val data = it.apply { isAccessible = true }.get(null) as LiveData<*>? ?: return@forEach
            // a post still queued (a request of this test's App answering now) is not lost
            val lost = synchronized(field("mDataLock").get(data)!!) {
                field("mPendingData").get(data) !== notSet && shadowOf(Looper.getMainLooper()).isIdle
            }
            if (lost) (field("mPostValueRunnable").get(data) as Runnable).run()
        }
        // a new process starts with no user shown
        MMKVUtils.userBean.value = null
    }

    /** Runs the main looper until [done] holds (work on other threads included), for at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Robolectric's window session never reports an app window visible (View.getWindowVisibility()
     * stays GONE), so what waits for that, such as a Lottie animation, never runs: tell [activity]'s
     * window that it is shown, as the window manager does on a device.
     */
    fun showWindow(activity: Activity) {
        val root = activity.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view under [view] whose text is [text], or its nearest clickable parent. */
    fun withText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text)
            return generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        return (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { withText(g.getChildAt(it), text) } }
    }

    /** Logs in by SMS straight against the server (the code it logged) and stores the user as the app does. */
    fun login(mobile: String = "13800000001"): UserBean {
        post("api/v1/user/sms", "{\"mobile\":\"$mobile\"}")
        val answer = post("api/v1/user/login", "{\"mobile\":\"$mobile\",\"captcha\":\"${server.lastSmsCode(mobile)}\"}")
        val user = Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], UserBean::class.java)
        MMKVUtils.setUserInfo(user)
        return user
    }

    /** A POST of [json] to the server, as the logged-in user when there is one; the answer's text. */
    fun post(path: String, json: String): String {
        val request = Request.Builder().url(server.baseUrl + path)
            .header("Authorization", "JWT " + MMKVUtils.getAccessToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** A [post] of [json] to [path]; the answer's data.[key]. */
    fun postData(path: String, json: String, key: String): JsonElement =
        JsonParser.parseString(post(path, json)).asJsonObject["data"].asJsonObject[key]

    /** A label made on the server (under [parent] when not 0); its id. */
    fun label(name: String, parent: Long = 0) =
        postData("api/v1/label_create", "{\"label_name\":\"$name\",\"parent_id\":$parent}", "label_id").asLong

    /** The activity started next, which must be a [type], built from its Intent and set up. */
    fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Follows the route as the app navigates it and starts the activity it names, a [type]. */
    fun <T : Activity> open(type: Class<T>, route: String, extras: (Postcard) -> Unit = {}): ActivityController<T> {
        ARouter.getInstance().build(route).also(extras).navigation()
        return started(type)
    }

    /** MainActivity past its policy and guides, its tab [index] tapped; the tab's fragment once resumed. */
    inline fun <reified F : Fragment> mainOnTab(index: Int): Pair<MainActivity, F> {
        MMKVUtils.setIsAgreePolicy(true)
        listOf("main_tab", "home", "cards_guide", "mine", "red_mine", "shop_tips", "study", "create", "audio", "ocr")
            .forEach { MMKVUtils.setGuideOn(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tab.getChildAt(index).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /** WeChat answering the app: the Intent it opens [entry] with, built by the SDK's own channel, handled by that screen. */
    fun wechatCallsBack(entry: Class<out Activity>, resp: BaseResp) {
        val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        resp.toBundle(bundle)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = entry.name; content = "weixin://sendresp"; this.bundle = bundle
        })
        assertTrue(Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).setup().get().isFinishing)
    }

    companion object {
        val server: AppServer by lazy { AppServer().apply { start() } }

        @JvmStatic
        @BeforeClass
        fun pointAppAtServer() {
            System.setProperty(App.HTTP_BASE_PROPERTY, server.baseUrl)
        }
    }
}
