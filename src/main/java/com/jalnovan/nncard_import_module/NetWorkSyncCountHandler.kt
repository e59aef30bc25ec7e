/*
 * Handles the server's card-count response by starting a package check and file sync when the
 * counts disagree, and otherwise ending the sync.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.nncard_import_module.net.bean.CardSyncNumBean

object NetWorkSyncCountHandler: (BaseResponse<CardSyncNumBean>) -> Unit {
    override fun invoke(it: BaseResponse<CardSyncNumBean>) {
        it.data?.let {netBean->
            val allCount=netBean.anki_nums+netBean.nncard_nums
            val localCount=CardSyncTool.cardsCount.value
            // For example, 3 + 5 = 8 against a local 7 starts a resync, and a null local count
            // does too.
            if (localCount == null || allCount != localCount){
                //发起更新调用
                CardSyncTool.checkApkg()
                //发起本次文件同步操作
                CardSyncTool.syncMiddlePkg()
            }
            else{
                CardSyncTool.isSync=false
            }
        }
    }
}
