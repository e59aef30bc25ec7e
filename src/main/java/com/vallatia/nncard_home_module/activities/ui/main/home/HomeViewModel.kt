/*
 * Backs the home review screen by paging a review card list from the server into cardsAllData or,
 * in check mode, loading the review label list instead, and by turning each card into a cleaned
 * front and back text pair. reload and nextPage both run selectFromLimit, sharing pageLimit,
 * isLoading and isLoadMore with it and reporting completion through obsLoadMore and pageState.
 * Text preparation runs once per card id as a Deferred kept in readerJobs, which reload cancels
 * and empties before fetching a fresh list. Except for Anki notes with fewer than two non-blank
 * fields, card text passes through formatQAInternal.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.FreeUrlBean
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.TimeManager
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_import_module.anki.Utils
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_import_module.utils.ImportUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Callers start with reload. obsLoadMore is posted with the current time rather than a count, so
 * every finished request notifies observers, even one that leaves the list unchanged. pageState
 * gets the response state, or 1 when the request throws.
 */
class HomeViewModel : ViewModel() {

    //加载更多
    val obsLoadMore = MutableLiveData(0L)

    //默认是否是编辑模式
    var isEditMode = MutableLiveData(false)

    //默认是否正面
    var isFront = MutableLiveData(true)

    //查看模式（单词模式）
    var checkMode = MutableLiveData(false)

    //所有数据
    val cardsAllData = MutableLiveData<List<CardItemBeanEntity>>()
    //页面状态
    val pageState = MutableLiveData(0)

    /**
     * Set by reload and cleared only in the request callbacks, so a second reload while one is
     * running is ignored; nextPage does not check it.
     */
    var isLoading = false
    public var lastPageState = 0
    var isLoadMore = false
    /**
     * Page number sent to the server. A reload resets it to 1, nextPage advances it first, and an
     * empty or failed page load steps it back so the same page is asked for again.
     */
    private var pageLimit = 0
    /**
     * Maps card_id to the running text-preparation job from noteReaderJob, so repeated requests
     * for one card share a single result.
     */
    private val readerJobs = HashMap<Long, Job>()


    //标签列表
    var mTagList = mutableListOf<LabelWrapBean>()

    var touchPosition = -1

    var type = -1
    var filterString = ""
    init {
        // 检查是否有缓存的卡片数据
        val cachedCards = MMKVUtils.cardReviewTemp.value
        // A card list cached under cardReviewTemp is shown at once and then cleared, so only one
        // ViewModel instance picks it up.
        if (cachedCards != null) {
            cardsAllData.postValue(cachedCards)
            // 清除缓存
            MMKVUtils.cardReviewTemp.postValue(null)
        }
    }



    private fun selectFromLimit(isReload: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest({
                // A reload always asks for page 1, whatever pages were loaded before.
                if(isReload){
                    pageLimit = 1
                }
                // The body is JSON such as {"page":3}.
                val map = HashMap<String,Int>()
                map["page"] = pageLimit
                val gson = Gson()
                val requestBody = gson.toJson(map)
                HomeHttpRequest.apiService.reviewListGet(
                    requestBody.toRequestBody()
                )
            }, {
                bom->
                if(bom.code == 200) { //200的返回,请求成功,但数据不一定为空
                    // A 200 response with null data leaves both the list and the page number
                    // unchanged.
                    val data = bom.data
                    if (data != null) {
                        if (isReload) {
                            //重新拉取
                            cardsAllData.postValue(data)
                        } else if (data.isNotEmpty() && cardsAllData.value != null) {
                            // Appends to a copy of the current list and posts the copy, so
                            // observers receive a new list instance.
                            val list = cardsAllData.value?.toMutableList()
                            list?.addAll(data)
                            cardsAllData.postValue(list)
                            isLoadMore = false
                        } else {
                            // Reached on an empty page or when no list is loaded yet. For example,
                            // nextPage moves 3 to 4, page 4 comes back empty, and pageLimit
                            // returns to 3 so the next call asks for 4 again.
                            pageLimit--
                        }
                    }
                }else{
                    //加载失败,重新拉取时清空数据,加载更多时回退页码
                    if (isReload) cardsAllData.postValue(null) else pageLimit--
                }
                // These run for every completed response, success or not, so the screen can end
                // its loading state.
                obsLoadMore.postValue(System.currentTimeMillis())
                pageState.postValue(bom.state)
                isLoading = false
            }, {
                //请求异常,重新拉取时清空数据,加载更多时回退页码,并显示错误状态
                if (isReload) cardsAllData.postValue(null) else pageLimit--
                pageState.postValue(1)
                isLoading = false
            })
        }
    }

    fun nextPage() {
        // In check mode the label list is not paged, so only the completion signal is posted.
        if (checkMode.value != true) {
            //加载更多
            isLoadMore = true
            pageLimit++
            selectFromLimit()
        } else {
            obsLoadMore.postValue(System.currentTimeMillis())
        }
    }

    fun reload() {
        if (isLoading) {
            return
        }
        isLoading = true
        if (checkMode.value != true) {
            // Prepared text belongs to the list being replaced, so pending jobs are cancelled and
            // the cache is emptied.
            for (mutableEntry in readerJobs.entries) {
                mutableEntry.value.cancel()
            }
            readerJobs.clear()
            selectFromLimit(true)
        } else {
            getReviewLabelData()
        }
    }

    //获取查询过滤标签列表数据
    public fun getReviewLabelData() {
        launchRequest({ HomeHttpRequest.apiService.reviewLabelData() }, {
            if (it.isSucces() && it.data != null) {
                // When no label selection is stored yet, the first returned label becomes the
                // selection.
                if (MMKVUtils.reviewLabelCheckData.size == 0) {
                    //第一次默认选中第一项
                    if (it.data!!.size > 0) {
                        MMKVUtils.setCheckMode(it.data!![0])
                    }
                }
                MMKVUtils.reviewLabelData.postValue(it.data)

            } else {
                MMKVUtils.reviewLabelData.postValue(null)
            }
            // Only in check mode does this request end the page load; called outside it, it
            // updates the label data and leaves pageState and isLoading alone.
            if (checkMode.value!!) {
                obsLoadMore.postValue(System.currentTimeMillis())
                pageState.postValue(it.state)
                isLoading = false
            }
        }, {
            if (checkMode.value!!) {
                pageState.postValue(1)
                isLoading = false
            }
        })
    }

    //获取复习数据
    public fun getReviewData() {
        launchRequest({
            // The month_date value comes from dayString of TimeManager.time.
            val calendar = TimeManager.time
            val obj: MutableMap<String, String> = HashMap()
            obj["month_date"] = calendar.dayString()
            val gson = Gson()
            val requestBody = gson.toJson(obj)
            HomeHttpRequest.apiService.reviewAllData(
                requestBody.toRequestBody()
            )
        }, {
            MMKVUtils.reviewData.postValue(it.data)
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    //获取今天卡片数据
    public fun getReviewTodayData() {
        launchRequest({ HomeHttpRequest.apiService.reviewTodayData() }, {
            MMKVUtils.reviewTodayData.postValue(it.data)
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    //笔记预处理
    suspend fun noteReaderJob(tag: CardItemBeanEntity): Pair<String, String> {
        //已有任务则直接等待其结果
        return if (readerJobs.containsKey(tag.card_id)) {
            // An existing entry is awaited instead of starting new work; entries are only written
            // by the async branch below, which makes the cast hold.
            val existingJob = readerJobs[tag.card_id] as Deferred<Pair<String, String>>
            existingJob.await()
        } else {
            val job = viewModelScope.async(Dispatchers.IO) {
                // card_type 1 goes through the Anki field parser; every other type uses the plain
                // front and back fields.
                if (tag.card_type == 1) {
                    loadAnkiData(tag)
                } else {
                    loadNNCardData(tag)
                }
            }
            readerJobs[tag.card_id] = job
            job.await()
        }
    }

    //加载anki卡片，取前两个非空字段作为正反面，不足两个时正反面都用 flds
    internal fun loadAnkiData(cardItemBeanEntity: CardItemBeanEntity?): Pair<String, String> {
        var front = "数据加载出错"
        var back = "数据加载出错"
        if (cardItemBeanEntity == null) return Pair(front, back)
        val flds = cardItemBeanEntity.ankinotes!!.flds
        val split = flds.split(Consts.FIELD_SEPARATOR)
        val pair = ArrayList<String>()
        for (t in split) {
            // Blank fields are skipped, but kept fields are not trimmed. For example, fields
            // "cat", " ", "cat meow" give front "cat" and back "cat meow"; any fields after the
            // second are ignored.
            if (t.trim().length > 0) {
                pair.add(t)
            }
        }
        if (pair.size >= 2) {
            front = pair[0]
            back = pair[1]
            // A back that repeats the front is cut to its remainder, so the example's back becomes
            // " meow", which formatting trims to "meow".
            if (back.startsWith(front)) {
                back = back.substring(front.length)
            }
            back=formatQA(back)
            front =formatQA(front)
            return Pair(front, back)
        }
        // With fewer than two non-blank fields, both sides show the raw, unformatted flds text.
        return  Pair(cardItemBeanEntity.ankinotes!!.flds,cardItemBeanEntity.ankinotes!!.flds)

    }

    //处理单词卡前后数据
    internal fun loadNNCardData(tag: CardItemBeanEntity): Pair<String, String> {
        var front = tag.front
        var back = tag.back
        // Missing sides become empty strings so formatting always gets text.
        front = front ?: ""
        back = back ?: ""
        // formatQANNCard calls formatQAInternal, so these fields get the same formatting as Anki
        // fields.
        back = formatQANNCard(back)
        front = formatQANNCard(front)
        return Pair(front, back)

    }


    //格式化处理复习单词
    fun formatQA(text : String ) : String {
        // The preference is read on every call, so a change applies to the next card prepared.
        val showFileNames = ImportUtils.getSharedPrefs(BaseLibUtils.getContext()).getBoolean(
            "card_browser_show_media_filenames",
            false
        )
        return formatQAInternal(text, showFileNames)
    }

    /**
     * Formats the provided text for use in the question or answer column. It strips
     * the sound from the text either to an empty string or a placeholder string that
     * indicates to the user that sound was removed.
     *
     * @param txt The text presumably for the question or answer column of a flashCard.
     * @param showFileNames Whether file names should be removed from sounds, or a single
     * placeholder used instead.
     * @return formatted text with newlines removed and sounds stripped out
     */
    private fun formatQAInternal(txt: String, showFileNames: Boolean): String {
        // HTML comments are removed first. The non-greedy match ends each one at its own closing
        // marker, and because . does not match line breaks, a comment spanning lines stays.
        var formatted = txt.replace("<!--.*?-->".toRegex(), "")
        formatted = formatted.replace("<br>", " ").replace("<br />", " ")
            .replace("<div>", " ").replace("\n", " ")
        val stripped: String
        // With showFileNames the one-argument stripSoundMedia is used; otherwise a single space is
        // passed as the replacement.
        stripped = if (showFileNames) {
            Utils.stripSoundMedia(formatted)
        } else {
            Utils.stripSoundMedia(formatted, " ")
        }

        // Removes type-answer markers such as "[[type:Back]]".
        val clozeRegex = "\\[\\[type:[^]]+]]"
        formatted = stripped.replace(clozeRegex.toRegex(), "")
        formatted = if (showFileNames) {
            Utils.stripHTMLMedia(formatted)
        } else {
            Utils.stripHTMLMedia(formatted, " ")
        }
        // Trims every character up to the space code point, control characters included.
        return formatted.trim { it <= ' ' }
    }


    //格式化
    private fun formatQANNCard(text: String): String {
        val showFileNames = ImportUtils.getSharedPrefs(BaseLibUtils.getContext()).getBoolean(
            "card_browser_show_media_filenames",
            false
        )
        return formatQAInternal(text, showFileNames)
    }

    private fun formatQANNCardInternal(txt: String, showFileNames: Boolean): String {
        // Same steps as formatQAInternal, without HTML comment removal or the HTML media pass.
        var formatted = txt.replace("<br>", " ").replace("<br />", " ")
            .replace("<div>", " ").replace("\n", " ")
        val stripped: String = if (showFileNames) {
            Utils.stripSoundMedia(formatted)
        } else {
            Utils.stripSoundMedia(formatted, " ")
        }
        val clozeRegex = "\\[\\[type:[^]]+]]"
        formatted = stripped.replace(clozeRegex.toRegex(), "")
        return formatted.trim { it <= ' ' }
    }


    fun getCardAudioStatus(block: (FreeUrlBean) -> Unit) {
        launchRequest(
            {
                HomeHttpRequest.apiService.control_card_audio()
            }, {
                // Only a successful response reaches block; failures and exceptions end silently.
                if (it.isSucces()) {
                    block(it.data!!)
                }
            }, {

            }
        )
    }

}
