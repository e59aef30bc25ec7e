/*
 * Holds the shop's category list and runs product searches. Categories load once when the view
 * model is created. They are published through LiveData only on a successful response, so a failed
 * call leaves the previous value. Searches send an optional keyword and category id as JSON and
 * pass successful, non-null results straight to the caller's block.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.bean.ShopCategory
import com.jalnovan.base_lib.bean.ShopListEntity
import com.jalnovan.base_lib.launchRequest
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * View Model
 */
class ShopViewModel : ViewModel() {
    //卡组分类
    val shopCategoryList = MutableLiveData<List<ShopCategory>?>()

    init {
        loadShopCategoryList()
    }

    /**
     * 请求商品分类
     */
    private fun loadShopCategoryList() {
        launchRequest({
            HomeHttpRequest.apiService.shopCategory()
        }, {
            if (it.isSucces()) shopCategoryList.value = it.data
        }, {
            //失败回调
        })
    }

    /**
     * 请求商品列表
     */
    var searchContent = ""
    fun search(content: String, id: Int? = null, block: (List<ShopListEntity>) -> Unit) {
        launchRequest({
            val map = HashMap<String, Any>()
            // Empty content and a null id are left out of the map, so a search with neither sends
            // {} to the endpoint.
            if (content.isNotEmpty()) map["keyword"] = content
            if (id != null) map["classify_id"] = id
            HomeHttpRequest.apiService.shopSearch(Gson().toJson(map).toRequestBody())
        }, {
            val data = it.data
            // On a failed response or null data the block is not called.
            if (it.isSucces() && data != null) block(data)
        }, {
            //请求失败回调
        })
    }
}
