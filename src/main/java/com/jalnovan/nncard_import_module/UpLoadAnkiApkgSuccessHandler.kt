/*
 * Logs the response code of a finished package upload and ignores the rest of the response.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.SimpleResponse
import timber.log.Timber

object UpLoadAnkiApkgSuccessHandler:(SimpleResponse)->Unit{


    override fun invoke(response: SimpleResponse) {
        Timber.e("上传成功：%s",response.code)
    }

}
