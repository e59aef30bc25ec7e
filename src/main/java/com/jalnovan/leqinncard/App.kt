package com.jalnovan.leqinncard

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$base_lib`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$nncard_create_module`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$nncard_home_module`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$nncard_import_module`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$nncard_mine_module`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$nncard_review_module`
import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.room.AppDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/**
 * The application: sets up what every screen expects before it runs.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // The server's address can be set at start ("-Dapp.http_base=http://127.0.0.1:8080/").
        System.getProperty(HTTP_BASE_PROPERTY)?.let { AppConfig.HTTP_BASE = it }
        BaseLibUtils.libInit(this)
        MMKV.initialize(this)
        AppDatabase.initDataBase(CoroutineScope(SupervisorJob() + Dispatchers.IO))
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        ARouter.init(this)
        registerRoutes()
        regToWX()
        // the app-wide settings the screens read: the shop's subject-apply footer, free VIP, invite and discount links
        MMKVUtils.getShopFeedBackStatus()
        MMKVUtils.getFreeVip()
        MMKVUtils.getHttpInviteUrl()
        MMKVUtils.controlDiccountUrl()
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files, which a host without an
     * installed apk does not have: the tables are registered here instead, the way ARouter's
     * register plugin does it.
     */
    private fun registerRoutes() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        listOf<IRouteRoot>(
            `ARouter$$Root$$arouterapi`(),
            `ARouter$$Root$$base_lib`(),
            `ARouter$$Root$$nncard_home_module`(),
            `ARouter$$Root$$nncard_create_module`(),
            `ARouter$$Root$$nncard_review_module`(),
            `ARouter$$Root$$nncard_mine_module`(),
            `ARouter$$Root$$nncard_import_module`(),
        ).forEach { it.loadInto(groups) }
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        // ARouter looked its interceptor service up when init ended, before its route existed: look
        // it up again now (what init does last), or every activity navigation fails.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    companion object {
        const val HTTP_BASE_PROPERTY = "app.http_base"
    }
}
