/*
 * After a media upload succeeds, marks the given NNMedia as updated and saves it through the log
 * repository.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_import_module.room.entity.NNMedia
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UploadMediaSuccessHandler(private val media: NNMedia):(SimpleResponse)->Unit {

    override fun invoke(response: SimpleResponse) {
        Timber.e("资源上传成功：%s",response.message)
        media.set_update(true)
        // The save runs in GlobalScope, so invoke returns before it finishes and no caller can
        // cancel it.
        GlobalScope.launch {
            CardSyncTool.logRepository.updateMedia(media)
        }
    }

}
