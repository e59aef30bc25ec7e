/*
 * Backs a review list screen of cards. On construction it loads the server's saved review card
 * ids. It then pages card lists from either a search endpoint or a get-all endpoint, depending on
 * whether filterString is set. The sort, filter and type settings, the current page and the loaded
 * list are shared by every loader, and the sort, orderBy and isCheckAll setters immediately reload
 * or update the selection. The selection lives in reviewIds; saveTodayList sends it back. Card
 * bodies are parsed lazily per card into question/answer display strings.
 */
package com.vallatia.nncard_home_module.activities.ui.main.review_list

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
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
import timber.log.Timber

open class ReviewLabelListViewModel : ViewModel() {

    private var isInFilter = false

    /**
     * Sent as card_colors in every page request; only setFilterList replaces its contents.
     */
    val colorsList: ArrayList<Int> = ArrayList()

    private val tagsList: ArrayList<Int> = ArrayList()

    /**
     * -1 means card_type is left out of the request body; setFilterList and typeReload overwrite
     * it.
     */
    var type: Int = -1

    /**
     * -1 means review_type is left out of the request body.
     */
    var reviewIndex: Int = -1

    /**
     * Page number sent to the server. Reloads reset it to 1 and nextPage increments it. A
     * load-more page that comes back empty decrements it again, so the next nextPage asks for the
     * same page.
     */
    private var pageLimit = 0

    /**
     * Posted with the current time after every 200 response that carries data, so each post
     * differs from the last and observers are notified even when nothing was appended.
     */
    val obsLoadMore = MutableLiveData<Long>(0)

    /**
     * Set by nextPage and cleared only when a non-empty page is appended to the list.
     */
    var isLoadMore = false

    /**
     * 卡片集合
     */
    val cardsAllData = MutableLiveData<MutableList<CardItemBeanEntity>>()

    /**
     * Parse jobs from noteReaderJob keyed by card_id, so repeated requests for one card share a
     * single job until reload clears the map.
     */
    private val readerJobs = HashMap<Long, Job>()

    /**
     * When non-empty, every load goes through cardSearch and sends this text as card_content.
     */
    var filterString: String = ""

    /**
     * 复习卡片列表ID，保持顺序
     */
    val reviewIds = mutableListOf<Long>()

    /**
     * Runs at construction, so the saved review ids start loading before any card page is
     * requested.
     */
    init {
        loadReviewIds()
    }

    /**
     * Appends the returned ids to reviewIds only when the code is 200 and data is non-null; it
     * does not clear the list first. A failed request only shows a toast.
     */
    private fun loadReviewIds() {
        launchRequest({
            HomeHttpRequest.apiService.reviewIds()
        },
            {
                if (it.code == 200) {
                    it.data?.let { cards ->
                        reviewIds.addAll(cards)
                    }
                }
            },
            {
                ToastUtils.showShortSafe("网络请求失败，请重试！")
            })
    }

    fun reload() {
        reviewIds.reversed()
        // Cancelling and then clearing the map means a later noteReaderJob for the same card
        // starts a fresh job instead of awaiting a cancelled one.
        readerJobs.forEach {
            it.value.cancel()
        }
        readerJobs.clear()
        // Same routing as every other loader: a non-empty filterString selects search, otherwise
        // get-all, always from page 1.
        if (filterString.isNotEmpty()) {
            searchFromLimit(true)
        } else {
            selectFromLimit(true)
        }
    }

    /**
     * Each assignment reloads from page 1, even when the value is unchanged.
     */
    var sort: Int = 0
        set(value) {
            field = value
            reload()
        }

    var orderBy: Int = 0
        set(value) {
            field = value
            reload()
        }
    /**
     * Builds the search body and posts it. The page reset happens inside the request block, so it
     * takes effect just before the body is built.
     */
    private fun searchFromLimit(isReload: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest({
                if (isReload) {
                    pageLimit = 1
                }
                // Example: type 2, reviewIndex -1, filterString "abc", first page gives the keys
                // page=1, card_type=2, card_colors, label_ids, sort_type, sort_order and
                // card_content="abc", with no review_type.
                val map = HashMap<String, Any>()
                map["page"] = pageLimit
                if (type != -1)
                    map["card_type"] = type
                map["card_colors"] = colorsList
                map["label_ids"] = tagsList
                map["sort_type"] = orderBy
                map["sort_order"] = sort
                if (reviewIndex != -1) {
                    map["review_type"] = reviewIndex
                }
                if (filterString.isNotEmpty()) {
                    map["card_content"] = filterString
                }
                HomeHttpRequest.apiService.cardSearch(Gson().toJson(map).toRequestBody())
            }, {
                if (it.code == 200) {
                    it.data?.let {
                        // On reload the returned list replaces the current one, so earlier pages
                        // are dropped.
                        if (isReload) {
                            // 重新加载数据，直接覆盖
                            cardsAllData.postValue(it)
                        } else {
                            // Nothing is appended when the page is empty or no list has been
                            // loaded yet. Example: nextPage moved pageLimit from 2 to 3, the
                            // server returns [], and pageLimit goes back to 2.
                            if (it.isNotEmpty() && cardsAllData.value != null) {
                                val temp = cardsAllData.value?.toMutableList()
                                temp?.addAll(it)
                                // While select-all is on, cards arriving on later pages are added
                                // to reviewIds, so the selection keeps covering the whole loaded
                                // list.
                                if (isCheckAll) {
                                    it.forEach { x ->
                                        addCheckArray(x.card_id)
                                    }
                                }
                                // postValue is used because this runs inside a launch on
                                // Dispatchers.IO rather than on the main thread.
                                cardsAllData.postValue(temp)
                                isLoadMore = false
                            } else {
                                pageLimit--
                            }
                        }
                        obsLoadMore.postValue(System.currentTimeMillis())
                    }
                }

            }, {
                Timber.d("card all :%s", it.toString())
            })
        }
    }

    /**
     * Same paging and merge rules as searchFromLimit, but it posts to cardGetAll and never sends
     * card_content.
     */
    fun selectFromLimit(isReload: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest({
                if (isReload) {
                    pageLimit = 1
                }
                val map = HashMap<String, Any>()
                map["page"] = pageLimit
                if (type != -1)
                    map["card_type"] = type
                map["card_colors"] = colorsList
                map["label_ids"] = tagsList
                map["sort_type"] = orderBy
                map["sort_order"] = sort
                if (reviewIndex != -1) {
                    map["review_type"] = reviewIndex
                }

                HomeHttpRequest.apiService.cardGetAll(Gson().toJson(map).toRequestBody())
            }, {
                if (it.code == 200) {
                    it.data?.let {
                        if (isReload) {
                            // 重新加载数据，直接覆盖
                            cardsAllData.postValue(it)
                        } else {
                            if (it.isNotEmpty() && cardsAllData.value != null) {
                                val temp = cardsAllData.value?.toMutableList()
                                temp?.addAll(it)
                                if (isCheckAll) {
                                    it.forEach { x ->
                                        addCheckArray(x.card_id)
                                    }
                                }
                                cardsAllData.postValue(temp)
                                isLoadMore = false
                            } else {
                                pageLimit--
                            }
                        }
                        obsLoadMore.postValue(System.currentTimeMillis())
                    }
                }

            }, {
                Timber.d("card all :%s", it.toString())
            })
        }
    }

    /**
     * Replaces the colour and tag filters, takes checkId as the card type and reloads from page 1.
     */
    fun setFilterList(colors: List<Int>, tags: List<Int>, checkId: Int) {
        colorsList.clear()
        tagsList.clear()
        colorsList.addAll(colors)
        tagsList.addAll(tags)

        this.isInFilter = colors.isNotEmpty() || this.tagsList.isNotEmpty()
        type = checkId

        if (filterString.isNotEmpty()) {
            searchFromLimit(true)
        } else {
            selectFromLimit(true)
        }

    }

    /**
     * Each assignment runs checkAllChange, which fills or empties reviewIds.
     */
    var isCheckAll = false
        set(value) {
            field = value
            checkAllChange()
        }

    /**
     * Sends the current reviewIds as card_ids. The caller's block runs only on a 200 response;
     * other codes and network failures show a toast instead.
     */
    fun saveTodayList(block: () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest(
                {
                    HomeHttpRequest.apiService.reviewIdsUpdate(Gson().toJson(hashMapOf("card_ids" to reviewIds)).toRequestBody())
                },
                {
                    if (it.code == 200) {
                        block()
                    } else {
                        ToastUtils.showLong("学习列表更新失败！")
                    }
                },
                {
                    ToastUtils.showShortSafe("网络请求失败，请重试！")
                }
            )
        }
    }

    /**
     * 卡片类型切换，重新加载数据
     */
    fun typeReload(id: Int) {
        // Changes only the card type and reloads from page 1; the colour and tag filters are kept.
        this.type = id
        if (filterString.isNotEmpty()) {
            searchFromLimit(true)
        } else {
            selectFromLimit(true)
        }
    }


    fun nextPage() {
        isLoadMore = true
        // The page is advanced before the request is built, so the request asks for the next page;
        // an empty result undoes the increment.
        pageLimit++
        if (filterString.isNotEmpty()) {
            searchFromLimit()
        } else {
            selectFromLimit()
        }
    }

    /**
     * 编辑模式和预览模式
     */
    var isEditMode = MutableLiveData(true)

    /**
     * 切换正反面标志
     */
    var isFront = MutableLiveData(true)

    /**
     * Tag列表
     */
    var mTagList: MutableList<LabelWrapBean> = ArrayList()


    /**
     * 加载指定卡片的笔记数据，同一卡片复用已有任务
     */
    suspend fun noteReaderJob(tag: CardItemBeanEntity): Pair<String, String> {
        // The first call for a card_id starts an async parse and stores it. Later calls await that
        // same Deferred, so a card is parsed once until reload. The cast holds because only this
        // method puts entries into the map, and it stores the result of async.
        return if (readerJobs.containsKey(tag.card_id)) {
            (readerJobs[tag.card_id] as Deferred<Pair<String, String>>).await()
        } else {
            viewModelScope.async(Dispatchers.IO) {
                // card_type 1 is parsed from Anki note fields; any other type uses the front and
                // back HTML.
                if (tag.card_type == 1) {
                    loadAnkiData(tag)
                } else {
                    loadNNCardData(tag)
                }
            }.let {
                readerJobs[tag.card_id] = it
                it
            }.await()
        }
    }


    /**
     * Splits the note's fields on the field separator and uses the first two as question and
     * answer. Example: fields "Cat" and "Cat: a pet" give the answer ": a pet" before formatting.
     * A null entity returns an error pair. Fewer than two fields returns the raw field string on
     * both sides, unformatted.
     */
    private fun loadAnkiData(cardItemBeanEntity: CardItemBeanEntity?): Pair<String, String> {
        cardItemBeanEntity?.let { tag ->
            val split =
                tag.ankinotes!!.flds.split(Consts.FIELD_SEPARATOR)
            if (split.size >= 2) {
                val content = split[0]
                val answer = split[1]
                val contentDescription = content
                var contentAnswer = answer
                // 如果答案以问题开头
                if (answer.startsWith(content)) {
                    // 答案减去问题
                    contentAnswer = answer.substring(content.length)
                }
                // 去换行符、图片和音频前缀，返回A格式的数据
                val answerFormatted = formatQA(contentAnswer)
                // 去换行、图片和音频前缀，返回Q格式的数据
                val descriptionFormatted = formatQA(contentDescription)
                return Pair(descriptionFormatted, answerFormatted)

            } else {
                return Pair(
                    tag.ankinotes!!.flds,
                    tag.ankinotes!!.flds
                )
            }
        }?:return Pair("数据加载出错","数据加载出错")
    }

    /**
     * A null front or back becomes "", so a missing side formats to "".
     */
    private fun loadNNCardData(tag: CardItemBeanEntity): Pair<String, String> {
        val contentHtml = tag.front ?: ""
        val contentAnswerHtml = tag.back ?: ""
        val answerFormatted = formatQANNCard(contentAnswerHtml)
        // 去换行、图片和音频前缀，返回Q格式的数据
        val descriptionFormatted = formatQANNCard(contentHtml)
        return Pair(descriptionFormatted, answerFormatted)
    }

    /**
     * Turning select-all on adds every loaded card's id. Turning it off empties all of reviewIds,
     * including ids loaded from the server that are not on screen.
     */
    open fun checkAllChange() {
        if (isCheckAll) {
            cardsAllData.value?.forEach { check ->
                addCheckMiddle(check.card_id)
            }
        } else {
            Timber.d("清空选中列表！")
            reviewIds.clear()
        }
    }

    /**
     * Skips ids already present, so reviewIds has no duplicates and keeps insertion order.
     */
    fun addCheckMiddle(card_id: Long) {
        if (!reviewIds.contains(card_id)) {
            reviewIds.add(card_id)
        }
    }

    private fun addCheckArray(card_id: Long) {
        if (!reviewIds.contains(card_id)) {
            reviewIds.add(card_id)
        }
    }

    /**
     * A no-op if the id is not selected.
     */
    fun removeCheckArray(card_id: Long) {
        reviewIds.remove(card_id)
    }

    fun isCheckArray(card_id: Long): Boolean {
        return reviewIds.contains(card_id)
    }

    /**
     * 格式化卡片文本用于列表显示
     */
    fun formatQA(text: String): String {
        return formatQAInternal(
            text, ImportUtils.getSharedPrefs(BaseLibUtils.getContext()).getBoolean("card_browser_show_media_filenames", false)
        )
    }

    /**
     * 作用是将文本中的图片和音频的前缀去掉，并且将换行换成空格
     * @param txt
     * @return 解析的文本
     */
    private fun formatQAInternal(txt: String, showFileNames: Boolean): String {
        // The order matters: HTML comments go first, then line-break markup and newlines become
        // spaces, then sound media, type tags and HTML media are stripped, and finally both ends
        // are trimmed.
        var s = txt
        var formattedQA: String
        // strip all html comments
        s = s.replace("<!--.*?-->".toRegex(), "")
        // replace line breaks with spaces
        s = s.replace("<br>", " ")
        s = s.replace("<br />", " ")
        s = s.replace("<div>", " ")
        s = s.replace("\n", " ")
        // strip sound media, keeping file names only if they should be shown
        formattedQA = if (showFileNames) {
            Utils.stripSoundMedia(s)
        } else {
            Utils.stripSoundMedia(s, " ")
        }
        // strip all [[type:tags]] appearing in card
        formattedQA = formattedQA.replace("\\[\\[type:[^]]+]]".toRegex(), "")
        // strip html media, keeping file names only if they should be shown
        formattedQA = if (showFileNames) {
            Utils.stripHTMLMedia(formattedQA)
        } else {
            Utils.stripHTMLMedia(formattedQA, " ")
        }

        // Characters at or below ' ' (spaces and control characters) are trimmed from both ends.
        // Example: "   " has length 3, so startIdx reaches 3 while endIdx is 2, the second loop is
        // skipped, and subSequence(3, 3) returns "".
        var startIdx = 0
        var endIdx: Int = formattedQA.length - 1
        var startIdxMoreWhitespace = true
        while (startIdxMoreWhitespace && startIdx <= endIdx) {
            startIdxMoreWhitespace = formattedQA[startIdx] <= ' '
            if (startIdxMoreWhitespace) {
                startIdx++
            }
        }
        var endIdxMoreWhitespace = true
        while (endIdxMoreWhitespace && startIdx <= endIdx) {
            endIdxMoreWhitespace = formattedQA[endIdx] <= ' '
            if (endIdxMoreWhitespace) {
                endIdx--
            }
        }
        return formattedQA.subSequence(startIdx, endIdx + 1).toString()
    }


    /**
     * 格式化卡片文本用于列表显示
     */
    private fun formatQANNCard(text: String): String {
        return formatQAInternal(
            text,
            ImportUtils.getSharedPrefs(BaseLibUtils.getContext()).getBoolean("card_browser_show_media_filenames", false)
        )
    }

    /**
     * 作用是将文本中的音频的前缀去掉，并且将换行换成空格
     * @param txt
     * @return 解析的文本
     */
    private fun formatQANNCardInternal(txt: String, showFileNames: Boolean): String {
        var s = txt
        var formattedQA: String
        // replace line breaks with spaces
        s = s.replace("<br>", " ")
        s = s.replace("<br />", " ")
        s = s.replace("<div>", " ")
        s = s.replace("\n", " ")
        // strip sound media, keeping file names only if they should be shown
        formattedQA = if (showFileNames) {
            Utils.stripSoundMedia(s)
        } else {
            Utils.stripSoundMedia(s, " ")
        }
        // strip all [[type:tags]] appearing in card
        formattedQA = formattedQA.replace("\\[\\[type:[^]]+]]".toRegex(), "")

        var startIdx = 0
        var endIdx: Int = formattedQA.length - 1
        var startIdxMoreWhitespace = true
        while (startIdxMoreWhitespace && startIdx <= endIdx) {
            startIdxMoreWhitespace = formattedQA[startIdx] <= ' '
            if (startIdxMoreWhitespace) {
                startIdx++
            }
        }
        var endIdxMoreWhitespace = true
        while (endIdxMoreWhitespace && startIdx <= endIdx) {
            endIdxMoreWhitespace = formattedQA[endIdx] <= ' '
            if (endIdxMoreWhitespace) {
                endIdx--
            }
        }
        return formattedQA.subSequence(startIdx, endIdx + 1).toString()
    }
}
