/*
 * Starts ARouter destinations for a result from either a Fragment or an Activity. Each extension
 * first completes the postcard, then builds an explicit Intent that carries the postcard's extras.
 */
@file:JvmName("BaseLibUtilsKt")

package com.jalnovan.base_lib

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    // The postcard's destination class is filled in by this completion step, and the Intent below
    // needs it.
    LogisticsCenter.completion(postcard)
    val intent = Intent(fragment.activity, postcard.destination)
    intent.putExtras(postcard.extras)
    // The request code returns through the fragment's own onActivityResult.
    fragment.startActivityForResult(intent, requestCode)
}

fun ARouter.activityNavigation(
    activity: Activity,
    postcard: Postcard,
    requestCode: Int
) {
    LogisticsCenter.completion(postcard)
    val intent = Intent(activity, postcard.destination)
    intent.putExtras(postcard.extras)
    activity.startActivityForResult(intent, requestCode)
}

/**
 * Each wrapper compiles to the same JVM signature as its extension, because the receiver becomes
 * the first parameter, so it needs a distinct name for Java callers.
 */
@JvmName("navigateFromFragment")
fun fragmentNavigation(router: ARouter, fragment: Fragment, postcard: Postcard, requestCode: Int) =
    router.fragmentNavigation(fragment, postcard, requestCode)

@JvmName("navigateFromActivity")
fun activityNavigation(router: ARouter, activity: Activity, postcard: Postcard, requestCode: Int) =
    router.activityNavigation(activity, postcard, requestCode)
