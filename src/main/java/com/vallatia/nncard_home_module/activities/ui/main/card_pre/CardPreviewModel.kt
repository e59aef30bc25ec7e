/*
 * Loads one card by id from either of two endpoints, posts it to LiveData, resolves its label
 * names and prepares question and answer content for a viewer. Cards of card_type 1 only post true
 * to frontOrBack. Other cards are written as question.html and answer.html in the media directory,
 * and their file URLs are posted. When sub_type is above zero and front parses as JSON, the
 * question becomes the web URL in chooseCardUrl instead. The constructor requires the media
 * directory to exist or be creatable, and to be writable, and throws otherwise.
 */
package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.anki.CardHelper
import com.jalnovan.nncard_import_module.cardviewer.HtmlGenerator
import com.jalnovan.nncard_import_module.cardviewer.TypeAnswer
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_import_module.utils.ImportUtils
import com.jalnovan.nncard_import_module.utils.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CardPreviewModel : ViewModel() {

    //网络卡片选卡地址，与接口同一主机（AppConfig.HTTP_BASE）
    var chooseCardUrl: String =
        AppConfig.HTTP_BASE.trimEnd('/') + "/h5nianka/#/AppCardPreview/SelectCard?select_data="

    var cardData = MutableLiveData<CardItemBeanEntity>()
    var isEdit = false
    var questionHtml = MutableLiveData<String>()
    var answerHtml = MutableLiveData<String>()
    /**
     * Only loadWebCard sets this, and always to true.
     */
    var frontOrBack = MutableLiveData<Boolean>()
    var tags = MutableLiveData<ArrayList<String>>()
    var mBaseUrl: String? = null
    var typeAnswer: TypeAnswer? = null
    private var mHtmlGenerator: HtmlGenerator? = null
    var cardHelper: CardHelper? = null

    /**
     * mBaseUrl is shared by every file-writing method below, so the directory is checked once here
     * before any card loads.
     */
    init {
        mBaseUrl = CollectionHelper.getMedia()?.dir()
        val file = File(mBaseUrl)
        if (!file.exists() && !file.mkdirs()) {
            throw Throwable("Failed to create AnkiDroid directory $mBaseUrl")
        }
        if (!file.canWrite()) {
            throw Throwable("No write access to AnkiDroid directory $mBaseUrl")
        }
        typeAnswer = TypeAnswer.createInstance(
            ImportUtils.getSharedPrefs(
                BaseLibUtils.getContext()
            )
        )
        mHtmlGenerator =
            HtmlGenerator.createInstance(BaseLibUtils.getContext(), typeAnswer!!, mBaseUrl!!)
    }

    /**
     * Sends the JSON body {"card_id": id}. Only code 200 with non-null data goes on: it posts the
     * card, starts the tag lookup in parallel, then picks the renderer by card_type.
     */
    fun loadFromNet(card_id: String) {
        launchRequest({
            HomeHttpRequest.apiService.cardGetOne(Gson().toJson(hashMapOf("card_id" to card_id)).toRequestBody())
        }, {
            if (it.code == 200 && it.data != null) {
                cardData.postValue(it.data!!)
                loadTags(it.data!!)
                if (it.data!!.card_type == 1)
                    loadCard(it.data!!)
                else
                    loadNNCard(it.data!!)
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Same flow as loadFromNet, but it fetches through shopCardGet.
     */
    fun loadFromNetPreview(card_id: String) {
        launchRequest({
            HomeHttpRequest.apiService.shopCardGet(Gson().toJson(hashMapOf("card_id" to card_id)).toRequestBody())
        }, {
            if (it.code == 200 && it.data != null) {
                cardData.postValue(it.data!!)
                loadTags(it.data!!)
                if (it.data!!.card_type == 1)
                    loadCard(it.data!!)
                else
                    loadNNCard(it.data!!)
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    fun encode() {

    }

    /**
     * Runs on the IO dispatcher because the branches write files.
     */
    fun loadNNCard(card: CardItemBeanEntity) = viewModelScope.launch(Dispatchers.IO) {
        try {
            if (card.sub_type > 0) {
                // Any Exception here falls back to writing front and back as plain files. That
                // covers front not being JSON and any Exception thrown inside loadChooseCard.
                try {
                    Timber.e("loadNNCard :%s", card.front)
                    val js = JSONObject(card.front)
                    if (js.has("preview_url")) {
                        chooseCardUrl = js.getString("preview_url")
                    }
                    loadChooseCard(card)
                } catch (e: Exception) {
                    // 读取JSON失败，不是JSON文件
                    createFiles(card.front ?: "", card.back ?: "")
                }
            } else {
                // This changes the card object that was already posted to cardData, so observers
                // holding it see the appended "<br>".
                card.front = (card.front ?: "") + "<br>"
                createFiles(card.front ?: "", card.back ?: "")
            }
        } catch (e2: IOException) {
            ToastUtils.showShortSafe("文件写入失败")
        }
    }

    fun loadCard(card: CardItemBeanEntity) = viewModelScope.launch(Dispatchers.IO) {
        loadWebCard(card)
    }

    /**
     * The file names are fixed, so each call overwrites the previous card's content.
     * FileOutputStream truncates the file first, so a shorter card leaves no old text behind.
     */
    fun createFiles(front: String, back: String) {
        val question = File(mBaseUrl, "question.html")
        if (!question.exists()) {
            try {
                question.createNewFile()
            } catch (e: IOException) {
                throw Throwable("Failed to create __viewer__.html file", e)
            }
        }
        val answer = File(mBaseUrl, "answer.html")
        if (!answer.exists()) {
            try {
                answer.createNewFile()
            } catch (e: IOException) {
                throw Throwable("Failed to create __viewer__.html file", e)
            }
        }
        FileOutputStream(question).use { outputStream ->
            outputStream.write(front.toByteArray())
        }
        FileOutputStream(answer).use { outputStream ->
            outputStream.write(back.toByteArray())
        }
        // postValue allows this to be called from the IO thread.
        questionHtml.postValue("file:///" + question.absolutePath)
        answerHtml.postValue("file:///" + answer.absolutePath)
    }


    private fun loadWebCard(card: CardItemBeanEntity) {
        frontOrBack.postValue(true)
    }

    /**
     * Only the answer goes to disk. The question is the remote select-card page in chooseCardUrl.
     */
    fun loadChooseCard(card: CardItemBeanEntity) {
        val answer = File(mBaseUrl, "answer.html")
        if (!answer.exists()) {
            try {
                answer.createNewFile()
            } catch (e: IOException) {
                throw Throwable("Failed to create __viewer__.html file", e)
            }
        }
        FileOutputStream(answer).use { outputStream ->
            outputStream.write((card.back ?: "").toByteArray())
        }
        questionHtml.postValue(chooseCardUrl)
        answerHtml.postValue("file:///" + answer.absolutePath)
    }

    /**
     * Wraps the single id in the card_ids array. block runs only on code 200. Other codes and
     * request failures show the same toast.
     */
    fun deleteCard(id: String, block: () -> Unit) {
        launchRequest({
            HomeHttpRequest.apiService
                .cardDelete(Gson().toJson(hashMapOf("card_ids" to arrayOf(id))).toRequestBody())
        }, {
            if (it.code == 200) block()
            else ToastUtils.showLong("卡片删除失败！")
        }, {
            ToastUtils.showLong("卡片删除失败！")
        })
    }

    /**
     * Keeps the order of the cached label list, not the order of label_ids. Ids with no cached
     * label are dropped. If the cache value is null, tags is not posted at all.
     */
    fun loadTags(cid: CardItemBeanEntity) = viewModelScope.launch(Dispatchers.IO) {
        (MMKVUtils.localLabel.value as List<LableBean>?)?.let { labels ->
            val list = ArrayList<String>()
            // 只保留卡片所带标签的名称
            labels.filter { cid.label_ids.contains(it.label_id) }
                .forEach { list.add(it.label_name) }
            tags.postValue(list)
        }
    }
}
