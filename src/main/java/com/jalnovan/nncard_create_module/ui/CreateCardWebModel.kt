/*
 * Backs a card create and edit screen: network calls for cards and labels go through
 * CreateHttpRequest.apiService, and new cards and media rows are written to the Room database on
 * the IO dispatcher. Results reach the UI in two ways, through the block callbacks or by posting
 * to cardData. Every successful label change reloads the label data through
 * MMKVUtils.loadAppLabelData. insert and update return a Deferred, so callers can await the new
 * row id or the update count.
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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class CreateCardWebModel:ViewModel() {
    val repository = CreateCardRepository(AppDatabase.getInstance().createCardDao())
    private val tagRepository = TagRepository(AppDatabase.getInstance().tagDao())
    val buildRepository = BuildRepository(AppDatabase.getInstance().buildDao())
    val logRepository = LogRepository(AppDatabase.getInstance().impLogDao())

    private val TAG = "CreateCardViewModel"

    /**
     * The editor starts in the NOR style mode, with bold and underline off and textSize at 1.
     */
    val isStyleMode = MutableLiveData(EditStyle.NOR)

    var isSelectBold = MutableLiveData(false)
    var isSelectUnder = MutableLiveData(false)
    var textSize = MutableLiveData(1)

    val cardData = MutableLiveData<CardItemBeanEntity>()



    /**
     * A 200 code calls block(true), and a 400 code with state 1 calls block(false); in both cases
     * block is left to dismiss GlobalDialog. Any other code shows the server message, and a
     * request failure shows a fixed toast; both of these dismiss the dialog here.
     */
    fun createCard(body: RequestBody, block:(Boolean)->Unit) = launchRequest(
        request = {
            CreateHttpRequest.apiService.createCard(body)
        },
        onSuccess = {
            if (it.code == 200)
                block(true)
            else if(it.code == 400 && it.state==1)
                block(false)
            else{
                ToastUtils.showLong(it.message)
                GlobalDialog.dismiss()
            }
        },
        onFail = {
            ToastUtils.showLong("卡片创建失败！")
            GlobalDialog.dismiss()
        }
    )

    /**
     * Uses the request helper rather than launchRequest, so block runs only on success and a
     * failure just shows a toast.
     */
    fun editCard(body: RequestBody, block: () -> Unit) = request(
        request = {CreateHttpRequest.apiService.editCard(body) },
        success = {block()},
        error = {
            ToastUtils.showLong("卡片修改失败！")
        })


    /**
     * Maps the CreateCard onto a new MiddleTag, filling most of the other fields with zero
     * defaults. The Deferred yields the value returned by insertMiddle.
     */
    fun insert(card: CreateCard) :Deferred<Long> {
        return viewModelScope.async(Dispatchers.IO) {
            // card id: current time plus a random offset in 0..999
            val middleTag = MiddleTag(
                System.currentTimeMillis()+(0..999).random(),
                0,
                card.front,
                card.back,
                TimeManager.time.intTime(),
                null,
                0,
                TimeManager.time.intTime(),
                card.cardColor,
                card.labelIds,
                0,
                0,
                arrayListOf(0, 0),
                0,
                0
            )
            // The generated id is recorded through buildRepository before the card row itself is
            // inserted.
            buildRepository.insertToday(middleTag.card_id!!)
            repository.insertMiddle(middleTag)
        }
    }

    /**
     * The Deferred yields the Int returned by updateData.
     */
    fun update(card: MiddleTag): Deferred<Int> {
        return viewModelScope.async(Dispatchers.IO) {
            repository.updateData(card)
        }
    }

    /**
     * The fetched card is delivered through cardData, not through the returned Job.
     */
    fun getNNCard(id: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loadFromNet(id)
        }
    }

    /**
     * The body is a JSON object holding only label_name. On code 200 the label cache is reloaded
     * before block runs; any other code shows a "label already exists" toast and block is not
     * called.
     */
    fun createLable(name:String, sqlid: Long, block:()->Unit) = launchRequest(
        request = {
            val json = JsonObject().apply {
                addProperty("label_name", name)
            }.toString()
            val body = json.toRequestBody()
            CreateHttpRequest.apiService.createLable(body)
                   },
        onSuccess = {
            if(it.code== 200) {
                MMKVUtils.loadAppLabelData()
                block()
            }
            else ToastUtils.showShort("标签已存在！")
                  },
        onFail = {
            Log.e(TAG, "createLable: 失败" + it)
        }
    )

    /**
     * Paths that are not regular files, such as directories or missing paths, are skipped. Each
     * kept file is keyed by the MD5 of its contents, and the whole list goes to insertMedia in one
     * call, even when it is empty.
     */
    fun insertMedia(list:List<File>) = viewModelScope.launch(Dispatchers.IO) {
        val data = ArrayList<NNMedia>()
        list.forEach {
            if (it.isFile){
                val md5 = Md5Utils.fileMD5(it.absolutePath)
                data.add(NNMedia(null,md5 ,it.absolutePath, false))
            }
        }
        logRepository.insertMedia(data)
    }

    /**
     * Sends label_id with the new label_name and gives no callback, so callers only see the result
     * through the reloaded label data after a 200 code.
     */
    fun editLable(id:Int,name:String) =
        launchRequest(
            request = {
                    val json = JsonObject().apply {
                        addProperty("label_id",id)
                        addProperty("label_name", name)
                    }.toString()
                    val body = json.toRequestBody()
                    CreateHttpRequest.apiService.editLable(body)
                    },
        onSuccess = {
            if (it.code == 200) {
                MMKVUtils.loadAppLabelData()
            }
                  },
        onFail = {
            Log.e(TAG, "editLable: 失败")
        }
            )

    /**
     * Only a 200 code reloads the label data; other codes are ignored and a failure is only
     * logged.
     */
    fun deleLable(id:Int) = launchRequest(
        request = {
            val json = JsonObject().apply {
                addProperty("label_id", id)
            }.toString()
            val body = json.toRequestBody()
            CreateHttpRequest.apiService.deleLable(body)
        },
        onSuccess = {
            if (it.code == 200) {
                MMKVUtils.loadAppLabelData()
            }
        },
        onFail = {
            Log.e(TAG, "deleLable: 失败")
        }
    )

    /**
     * The card id is sent as a one-key JSON map, for example {"card_id":"42"}. postValue is used
     * because getNNCard calls this from the IO dispatcher, and a 200 response with null data
     * leaves cardData unchanged.
     */
    fun loadFromNet(card_id :String) =launchRequest(
        request = {
            val map = HashMap<String, String>()
            map["card_id"] = card_id
            val body = Gson().toJson(map).toRequestBody()
            CreateHttpRequest.apiService.cardGetOne(body)
        },
        onSuccess = {
            if (it.code == 200) {
                it.data?.let { data ->
                    cardData.postValue(data)
                }
            }
        },
        onFail = {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        }
    )



    enum class EditStyle{
        NOR,SIZE,COLOR,COLOR_TV
    }

    /**
     * Keys 2 to 5 start with empty lists, so looking up any of those keys returns a list instead
     * of null.
     */
    val childTagList =
        HashMap<Int,List<ChildLabelWrapBean>>().apply {
            put(2, ArrayList())
            put(3, ArrayList())
            put(4, ArrayList())
            put(5, ArrayList())
        }
}
