/*
 * Backs a card editor by sending card and label create, edit and delete requests to a remote API,
 * writing new cards and media records to a local database, and fetching one card for display.
 * Network calls go through launchRequest or request, each given a request lambda, a response
 * handler and a failure handler; results reach callers through callbacks or the cardData LiveData,
 * not return values. Local writes run on Dispatchers.IO inside viewModelScope, so clearing the
 * ViewModel cancels them. Label changes that succeed reload the cached label data through
 * MMKVUtils, and the remaining fields hold editor UI state for the view.
 */
package com.jalnovan.nncard_create_module.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.request
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.Md5Utils
import com.jalnovan.base_lib.utils.TimeManager
import com.jalnovan.nncard_create_module.bean.ChildLabelWrapBean
import com.jalnovan.nncard_create_module.net.CreateHttpRequest
import com.jalnovan.nncard_import_module.room.AppDatabase
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.NNMedia
import com.jalnovan.nncard_import_module.room.repository.BuildRepository
import com.jalnovan.nncard_import_module.room.repository.LogRepository
import com.jalnovan.nncard_import_module.room.repository.TagRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateCardViewModel : ViewModel() {

    /**
     * All repositories wrap DAOs taken from the single AppDatabase instance.
     */
    val logRepository = LogRepository(AppDatabase.getInstance().impLogDao())
    private val TAG = "CreateCardViewModel"
    val repository = CreateCardRepository(AppDatabase.getInstance().createCardDao())
    private val tagRepository = TagRepository(AppDatabase.getInstance().tagDao())
    val buildRepository = BuildRepository(AppDatabase.getInstance().buildDao())

    /**
     * block gets true on code 200 and false on code 400 with state 1. Any other code shows the
     * server message and dismisses GlobalDialog, and so does a failed request; in those cases
     * block is never called.
     */
    fun createCard(body: RequestBody,block:(Boolean)->Unit) {
        launchRequest({
            CreateHttpRequest.apiService.createCard(body)
        }, {
            if (it.code == 200){
                block(true)
            }else if (it.code == 400 && it.state == 1){
                block(false)
            }else{
                ToastUtils.showLong(it.message)
                GlobalDialog.dismiss()
            }
        }, {
            ToastUtils.showLong("卡片创建失败！")
            GlobalDialog.dismiss()
        })
    }
    /**
     * block runs from the response handler whatever code comes back; only a failed request shows
     * the toast.
     */
    fun editCard(body: RequestBody,block:()->Unit) {
        request({
            CreateHttpRequest.apiService.editCard(body)
        }, {
            block.invoke()
        }, {
            ToastUtils.showLong("卡片修改失败！")
        })
    }
    /**
     * Returns a Deferred that completes with insertMiddle's result, so callers can await the
     * write. The id is the current millisecond count plus 0 to 999; for example, 1000000 plus a
     * random 42 gives 1000042.
     */
    fun insert(card: CreateCard) =viewModelScope.async(Dispatchers.IO){
        val data= MiddleTag(
            System.currentTimeMillis() + (0..999).random(),
            0,
            card.front,
            card.back,
            TimeManager.time.intTime(),
            null,
            0,
            TimeManager.time.intTime(),
            card.cardColor,
            card.labelIds,
            0,0,
            arrayListOf(0,0),0,0
        )
        // The today record is written before the card itself, using the id built above.
        buildRepository.insertToday(data.card_id!!)

        repository.insertMiddle(data)

    }

    fun update(card:MiddleTag) = viewModelScope.async(Dispatchers.IO) {
        repository.updateData(card)
    }

    /**
     * Only moves the call to IO; the card arrives later through cardData.
     */
    fun getNNCard(id:String) = viewModelScope.launch(Dispatchers.IO) {
        loadFromNet(id)
    }

    /**
     * 创建标签
     */
    fun createLable(name: String, sqlid: Long, block: () -> Unit) {
        // Sends the JSON object {"label_name": name}. Any non-200 code is reported with one fixed
        // toast, and block runs only after the label cache reload.
        launchRequest({
            val obj=JsonObject().apply {
                this.addProperty("label_name",name)
            }
            val body = obj.toString().toRequestBody()
            CreateHttpRequest.apiService.createLable(body)
        }, {
            if (it.code == 200){
                MMKVUtils.loadAppLabelData()
                block()
            }else{
                ToastUtils.showShort("标签已存在！")
            }
        }, {
            Log.e(TAG, "createLable: 失败$it", )
        })
    }

    /**
     * 插入媒体文件
     */
    fun insertMedia(list: List<File>) = viewModelScope.launch(Dispatchers.IO) {
        val imgs = arrayListOf<NNMedia>()
        list.forEach {
            // Directories and paths that do not exist are skipped, so an empty or all-directory
            // list inserts an empty batch.
            if (it.isFile){
                val md5= Md5Utils.fileMD5(it.absolutePath)
                imgs.add(NNMedia(null,md5,it.absolutePath,false))
            }
        }
        logRepository.insertMedia(imgs)
    }

    /**
     * 修改标签
     */
    fun editLable(id: Int,name: String) {
        launchRequest({
            val obj=JsonObject().apply {
                this.addProperty("label_id",id)
                this.addProperty("label_name",name)
            }
            val body = obj.toString().toRequestBody()
            CreateHttpRequest.apiService.editLable(body)
        }, {
            // Only code 200 refreshes the label cache; other codes and failures only log, so the
            // user sees nothing.
            if (it.code == 200){
                MMKVUtils.loadAppLabelData()
            }
        }, {
            Log.e(TAG, "editLable: 失败", )
        })
    }

    /**
     * 删除标签
     */
    fun deleLable(id: Int) {
        launchRequest({
            val obj=JsonObject().apply {
                this.addProperty("label_id",id)
            }
            val body = obj.toString().toRequestBody()
            CreateHttpRequest.apiService.deleLable(body)
        }, {
            if (it.code == 200){
                MMKVUtils.loadAppLabelData()
            }
        }, {
            Log.e(TAG, "deleLable: 失败", )
        })
    }

    /**
     * postValue is used because the response handler may run off the main thread.
     */
    val cardData = MutableLiveData<CardItemBeanEntity>()

    fun loadFromNet(card_id: String) {
        launchRequest({
            val map = hashMapOf("card_id" to card_id)
            val json = Gson().toJson(map)
            val body = json.toRequestBody()
            CreateHttpRequest.apiService.cardGetOne(body)
        }, {
            // A 200 with null data, or any other code, leaves cardData unchanged and shows
            // nothing.
            if (it.code == 200&&it.data!=null){
                cardData.postValue(it.data)
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }
    /**
     * Keys 2 to 5 are seeded with empty lists, so lookups for those keys never return null.
     */
    val childTagList = HashMap<Int,List<ChildLabelWrapBean>>().apply {
        put(2,ArrayList())
        put(3,ArrayList())
        put(4,ArrayList())
        put(5,ArrayList())
    }
    /**
     * Editor state starts as NOR, not bold, not underlined and text size 1.
     */
    val isStyleMode = MutableLiveData(EditStyle.NOR)
    var isSelectBold = MutableLiveData(false)
    var isSelectUnder = MutableLiveData(false)
    var textSize = MutableLiveData(1)

    enum class EditStyle{
        NOR,
        SIZE,
        COLOR,
        COLOR_TV,
    }

}
