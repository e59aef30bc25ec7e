// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), written from this app's callers:
// the per-application entry that receives activity results meant for share clients. No share
// client app exists here, so no share is ever waiting for a result and the result is only logged.
package com.umeng.socialize

import android.content.Context
import android.content.Intent
import android.util.Log

class UMShareAPI private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "activity result $requestCode/$resultCode: no share is waiting for it")
    }

    companion object {
        private const val TAG = "UMShareAPI"
        private val instance by lazy { UMShareAPI() }

        @JvmStatic
        fun get(context: Context): UMShareAPI = instance
    }
}
