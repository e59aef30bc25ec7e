package com.jalnovan.base_lib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object JumpPermissionManagement {

    /** Opens the system settings page of this app, where the user grants permissions by hand. */
    fun GoToSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
