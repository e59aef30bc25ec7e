/*
 * Passes the response data to block only when code is 200 and data is non-null; any other response
 * is dropped silently.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.response.BaseResponse

class LoadCardOnSuccess(private val block: (info: CardItemBeanEntity) -> Unit) :
    (BaseResponse<CardItemBeanEntity>) -> Unit {
    override fun invoke(it: BaseResponse<CardItemBeanEntity>) {
        if (it.code == 200 && it.data != null) {
            it.data?.let { data -> block.invoke(data) }
        }
    }

}
