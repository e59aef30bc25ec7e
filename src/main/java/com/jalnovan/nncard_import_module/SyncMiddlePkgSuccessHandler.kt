/*
 * Logs the returned tag list and stores it through CardSyncTool.repository.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import timber.log.Timber

object SyncMiddlePkgSuccessHandler: (BaseResponse<List<MiddleTag>>) -> Unit {
    override fun invoke(it: BaseResponse<List<MiddleTag>>) {
        Timber.e("同步卡片:%s",it.data.toString())
        // A null or empty list writes nothing to the repository.
        it.data?.let {list->
            if (list.isNotEmpty()){
                CardSyncTool.repository.insertAll(list)
            }
        }
    }
}
