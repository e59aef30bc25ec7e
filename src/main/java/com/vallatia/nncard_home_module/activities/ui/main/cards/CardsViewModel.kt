/*
 * Keeps the card list screen's state: paging, filter and sort settings, card selection, and
 * plain-text previews of each card's question and answer. Changing orderBy or sort, or calling
 * reload or filterData, goes through reload. reload routes to searchFromLimit when filterString is
 * non-empty and to selectFromLimit otherwise. Both post their merged results to cardsAllData and a
 * timestamp to obsLoadMore. Selection is held in two parallel lists, checkIdArray and
 * cardsSelectData, which shareCards reads. Previews are computed on the IO dispatcher and cached
 * per card id in readerJobs, which reload clears.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.nncard_import_module.room.repository.CardsRepository
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_import_module.anki.Utils
import com.jalnovan.nncard_import_module.room.AppDatabase
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.repository.TagRepository
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_import_module.utils.ImportUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CardsViewModel : ViewModel() {
    private val repository: CardsRepository by lazy {
        CardsRepository(AppDatabase.getInstance().cardDao())
    }
    private val tagRepository: TagRepository by lazy {
        TagRepository(AppDatabase.getInstance().tagDao())
    }

    /**
     * Reading repository here forces the lazy delegate, so the card DAO is obtained as soon as the
     * view model is built.
     */
    val cardSize: LiveData<Int> = repository.getCardCount().asLiveData()

    /**
     * Gets a fresh timestamp after every page request finishes, whether it succeeds or fails, so
     * observers fire even when the list itself did not change.
     */
    val obsLoadMore = MutableLiveData<Long>(0L)

    var isEditMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var selectMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var checkMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Setting true adds every loaded card to the selection; setting false empties both selection
     * lists.
     */
    var isCheckAll: Boolean = false
        set(value) {
            field = value
            checkAllChange()
        }

    var isFront: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    val cardsAllData = MutableLiveData<List<CardItemBeanEntity>?>()
    /**
     * Kept in step with checkIdArray by addCheckArray and checkRemove, so the two lists always
     * hold the same cards in the same order.
     */
    val cardsSelectData: MutableList<CardItemBeanEntity> = ArrayList()
    val cardItemDataTmp: MutableList<Any> = ArrayList()

    val mTagList: MutableList<LabelWrapBean> = ArrayList()

    var touchPosition = -1
    /**
     * One-based page number. nextPage raises it before the request, and the response handlers
     * lower it again when a page comes back empty or fails, so the same page is asked for next
     * time.
     */
    var pageLimit: Int = 1

    /**
     * Each assignment calls reload at once; reload ignores the call while a load started by reload
     * is still in flight.
     */
    var orderBy: Int = 0
        set(value) {
            field = value
            reload()
        }
    /**
     * The value -1 means no filter, so the key is left out of the request. reviewIndex follows the
     * same rule.
     */
    var type: Int = -1
    var reviewIndex: Int = -1
    var filterString: String = ""

    var is_search: Boolean = false

    var sort: Int = 1
        set(value) {
            field = value
            reload()
        }

    var isLoadMore = false

    private var isInFilter: Boolean = false

    var checkIdArray = ArrayList<Long>()

    val colorsList = ArrayList<Int>()
    val tagsList = ArrayList<Int>()
    val subType = ArrayList<Int>()

    /**
     * Only reload sets this flag; the end of each request clears it, so nextPage, typeReload and
     * setFilterList neither check nor set it.
     */
    var isLoading = false

    /**
     * For example, type 2, no subType, reviewIndex -1 and an empty filterString send page,
     * card_type, card_colors, label_ids, sort_type and sort_order. On a reload the page is reset
     * to 1 inside the request block, before the map is built.
     */
    fun selectFromLimit(isReload: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest({
                if (isReload) pageLimit = 1
                val paramMap = HashMap<String, Any>()
                paramMap["page"] = pageLimit
                if(type != -1) paramMap["card_type"] = type
                paramMap["card_colors"] = colorsList
                paramMap["label_ids"] = tagsList
                paramMap["sort_type"] = orderBy
                if (subType.size > 0) paramMap["sub_type"] = subType
                paramMap["sort_order"] = sort
                if (reviewIndex != -1) paramMap["review_type"] = reviewIndex
                if (filterString.isNotEmpty()) paramMap["card_content"] = filterString
                // Passing null as the media type leaves the JSON body without a Content-Type.
                val body = Gson().toJson(paramMap).toRequestBody(null)
                HomeHttpRequest.apiService.cardGetAll(body)
            }, {
                // A reload replaces the list, even with an empty page. A later page is appended in
                // place to the existing list, and the same reference is posted again. If page 3
                // comes back empty, pageLimit drops back to 2, so the next nextPage asks for 3
                // again. A null data field changes nothing.
                if (it.code == 200) {
                    it.data?.let { d ->
                        if (isReload) cardsAllData.postValue(d)
                        else if (d.isNotEmpty() && cardsAllData.value != null) {
                            (cardsAllData.value as? MutableList<CardItemBeanEntity>)?.addAll(d)
                            cardsAllData.postValue(cardsAllData.value)
                            isLoadMore = false
                        }else{
                            pageLimit--
                        }
                    }
                } else {
                    // A non-200 code clears the list; on a reload the page stays at 1.
                    cardsAllData.postValue(null)
                    if (!isReload) pageLimit--
                }
                obsLoadMore.postValue(System.currentTimeMillis())
                isLoading = false
            }, {
                isLoading = false
                if (!isReload) pageLimit--
                obsLoadMore.postValue(System.currentTimeMillis())
                if (!MMKVUtils.isLogin()) {
                    cardsAllData.postValue(null)
                }
                Timber.d("card all :%s", it.toString())
            })
        }
    }

    /**
     * Sends the same parameters as selectFromLimit to the search endpoint. A non-200 code leaves
     * both the list and pageLimit untouched, and the failure path does not lower pageLimit.
     */
    fun searchFromLimit(isReload: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            launchRequest({
                if (isReload) pageLimit = 1
                val paramMap = HashMap<String, Any>()
                paramMap["page"] = pageLimit
                if(type != -1) paramMap["card_type"] = type
                paramMap["card_colors"] = colorsList
                paramMap["label_ids"] = tagsList
                paramMap["sort_type"] = orderBy
                if (subType.size > 0) paramMap["sub_type"] = subType
                paramMap["sort_order"] = sort
                if (reviewIndex != -1) paramMap["review_type"] = reviewIndex
                if (filterString.isNotEmpty()) paramMap["card_content"] = filterString
                val body = Gson().toJson(paramMap).toRequestBody(null)
                HomeHttpRequest.apiService.cardSearch(body)
            }, {
                if (it.code == 200) {
                    it.data?.let { d ->
                        if (isReload) cardsAllData.postValue(d)
                        else if (d.isNotEmpty() && cardsAllData.value != null) {
                            (cardsAllData.value as? MutableList<CardItemBeanEntity>)?.addAll(d)
                            cardsAllData.postValue(cardsAllData.value)
                            isLoadMore = false
                        }else{
                            pageLimit--
                        }
                    }
                }
                obsLoadMore.postValue(System.currentTimeMillis())
                isLoading = false
            }, {
                obsLoadMore.postValue(System.currentTimeMillis())
                isLoading = false
                Timber.d("card all :%s", it.toString())
                if (!MMKVUtils.isLogin()) {
                    cardsAllData.postValue(null)
                }
            })
        }
    }

    /**
     * Always uses the select endpoint, whatever filterString holds.
     */
    fun typeReload(id: Int) {
        type = id
        selectFromLimit(true)
    }

    /**
     * isLoadMore stays true until a non-empty page has been appended.
     */
    fun nextPage() {
        isLoadMore = true
        pageLimit++
        if (filterString.isNotEmpty()) searchFromLimit()
        else selectFromLimit()
    }

    fun reload() {
        if (isLoading) return
        isLoading = true
        // The cached previews belong to the old list, so they are cancelled and dropped and
        // noteReaderJob computes them again.
        readerJobs.forEach { (_, job) ->
            job.cancel()
        }
        readerJobs.clear()
        if (filterString.isNotEmpty()) {
            searchFromLimit(true)
        } else selectFromLimit(true)
    }

    /**
     * The lists are cleared and refilled rather than replaced, because the request map holds
     * references to these same list objects. checkId becomes the card type, and the select
     * endpoint is queried from page 1.
     */
    fun setFilterList(colors: List<Int>, tags: List<Int>, checkId: Int, subType: List<Int>) {
        colorsList.clear()
        this.subType.clear()
        tagsList.clear()
        this.subType.addAll(subType)
        colorsList.addAll(colors)
        tagsList.addAll(tags)
        isInFilter = colors.isNotEmpty() || tagsList.isNotEmpty()
        type = checkId
        selectFromLimit(true)

    }

    var errorMsg: String = ""

    /**
     * Sends the ids of the given cards. On code 200 the caller gets true, edit mode is turned off,
     * the review label data is fetched again and the list reloads. Otherwise errorMsg is set
     * before the callback gets false, so the callback can read it.
     */
    fun deleteServerData(list: List<CardItemBeanEntity>, block: (Boolean) -> Unit) {
        launchRequest({
            val paramMap = HashMap<String, Any>()
            paramMap["card_ids"] = list.map { it.card_id }
            val body = Gson().toJson(paramMap).toRequestBody(null)
            HomeHttpRequest.apiService.cardDelete(body)
        }, {
            if (it.code == 200) {
                block(true)
                isEditMode.postValue(false)
                loadReviewLabelData() //获取复习页面标签数据
                reload()
            } else {
                errorMsg = "卡片删除失败！"
                block(false)
            }
        }, {
            errorMsg = "卡片删除失败！"
            block(false)
        })
    }

    /**
     * Queries the list again with the current search, filters and sort.
     */
    fun filterData() = reload()

    /**
     * Publishes to the shared MMKVUtils LiveData only when the response succeeds and carries data.
     */
    private fun loadReviewLabelData() {
        launchRequest({ HomeHttpRequest.apiService.reviewLabelData() }, {
            if (it.isSucces() && it.data != null) MMKVUtils.reviewLabelData.postValue(it.data)
        })
    }

    /**
     * Shares the cards in the current selection, checkIdArray, under the given name; the callback
     * receives the generated card_code.
     */
    fun shareCards(_name: String, block: (String) -> Unit) {
        launchRequest({
            val paramMap = HashMap<String, Any>()
            paramMap["card_name"] = _name
            paramMap["card_ids"] = checkIdArray
            val body = Gson().toJson(paramMap).toRequestBody(null)
            HomeHttpRequest.apiService.shareGenerate(body)
        }, {
            if (it.code == 200 && it.data != null) {
                it.data?.let {d->
                    block(d.card_code)
                }
            } else {
                ToastUtils.showShort("卡组包生成失败！")
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Maps a card id to the job computing that card's question and answer preview.
     */
    private val readerJobs = HashMap<Long, Job>()

    /**
     * A cached job is awaited instead of starting another. Cards with card_type 1 are parsed as
     * Anki notes; all other cards use front and back. The job is stored before it is awaited, so
     * later callers for the same id share it.
     */
    suspend fun noteReaderJob(tag: CardItemBeanEntity): Pair<String, String> {
        readerJobs[tag.card_id]?.let {
            return (it as Deferred<Pair<String, String>>).await()
        }
        return viewModelScope.async(Dispatchers.IO) {
            if (tag.card_type == 1) loadAnkiData(tag)
            else loadNNCardData(tag)
        }.let {
            readerJobs[tag.card_id] = it
            it.await()
        }
    }

    /**
     * Drops blank fields and uses the first two that remain as question and answer. If the answer
     * repeats the question as a prefix, the prefix is cut: question "Q" and answer "Q A" give "
     * A", and the final trim turns that into "A". With fewer than two non-blank fields, the raw
     * field string is returned unformatted for both.
     */
    private fun loadAnkiData(cardItemBeanEntity: CardItemBeanEntity?): Pair<String, String> {
        cardItemBeanEntity ?: return Pair("数据加载出错", "数据加载出错")

        val flds = cardItemBeanEntity.ankinotes!!.flds.split(Consts.FIELD_SEPARATOR)
            .let {
                val fldsList = ArrayList<String>()
                for (f in it) {
                    if (f.trim().isNotEmpty()) {
                        fldsList.add(f)
                    }
                }
                return@let fldsList;
            }

        var question = ""
        var answer = ""
        if (flds.size >= 2) {
            question = flds[0]
            answer = flds[1]
            if (answer.startsWith(question)) {
                answer = answer.substring(question.length)
            }
            question = formatQA(question)
            answer = formatQA(answer)
        } else {
            question = cardItemBeanEntity.ankinotes!!.flds
            answer = cardItemBeanEntity.ankinotes!!.flds
        }
        return Pair(question, answer)
    }

    //格式化NN标准卡片
    private fun loadNNCardData(cardItemBeanEntity: CardItemBeanEntity): Pair<String, String> {
        // A null front or back becomes an empty string before formatting.
        var question = cardItemBeanEntity.front ?: ""
        var answer = cardItemBeanEntity.back ?: ""

        question = formatQANNCard(question)
        answer = formatQANNCard(answer)


        return Pair(question, answer)
    }

    fun noteReaderJobUpdate(tag: MiddleTag) {

    }

    /**
     * Selecting all goes through addCheckArray, so cards that are already selected are not added
     * twice.
     */
    private fun checkAllChange() {
        if (isCheckAll) {
            cardsAllData.value?.let {
                it.forEach { model ->
                    addCheckArray(model)
                }
            }
        } else {
            checkIdArray.clear()
            cardsSelectData.clear()
        }
    }

    /**
     * Cards whose id is already selected are ignored.
     */
    fun addCheckArray(model: CardItemBeanEntity) {
        if (!checkIdArray.contains(model.card_id)) {
            checkIdArray.add(model.card_id)
            cardsSelectData.add(model)
        }
    }

    /**
     * Removes the id, and the card by equality, only when the id is currently selected.
     */
    fun checkRemove(model: CardItemBeanEntity) {
        if (checkIdArray.contains(model.card_id)) {
            checkIdArray.remove(model.card_id)
            cardsSelectData.remove(model)
        }
    }


    /**
     * The preference is read again on every call and defaults to false, which hides media file
     * names.
     */
    fun formatQA(text: String): String {
        return formatQAInternal(
            text,ImportUtils.getSharedPrefs(BaseLibUtils.getContext())
                .getBoolean("card_browser_show_media_filenames",false)
        )
    }

    /**
     * Uses formatQAInternal with the same preference, so standard cards and Anki fields are
     * formatted the same way.
     */
    private fun formatQANNCard(text: String): String{
        return formatQAInternal(
            text, ImportUtils.getSharedPrefs(
                BaseLibUtils.getContext()).getBoolean("card_browser_show_media_filenames", false))
    }
    private fun formatQANNCardInternal(txt: String, showFileNames: Boolean): String{
        val s = txt.replace("<br>", " ")
            .replace("<br />", " ")
            .replace("<div>", " ")
            .replace("\n", " ")
        var canView: String =
            if (showFileNames) Utils.stripSoundMedia(
                s
            ) else Utils.stripSoundMedia(
                s,
                " "
            )
        // strip "[[type:..."
        canView =
            canView.replace("\\[\\[type:[^]]+]]".toRegex(), "")
        return canView.trim { it <= ' ' }
    }

    /**
     * The steps run in order: HTML comments are removed, line breaks and div tags become spaces,
     * sound references are stripped, type-answer markers are removed, HTML media tags are
     * stripped, and the result is trimmed. For example, "<!--x-->Hi<br>there" becomes "Hi there".
     * Because newlines are replaced only after the comment regex runs, a comment spanning a line
     * break is not removed.
     */
    private fun formatQAInternal(txt: String, showFileNames: Boolean): String {
        // strip HTML comments
        var s = txt
        s = s.replace(Regex("<!--.*?-->"), "")
        s = s.replace("<br>", " ")
            .replace("<br />", " ")
            .replace("<div>", " ")
            .replace("\n", " ")
        var canView: String =
            if (showFileNames) Utils.stripSoundMedia(
                s
            ) else Utils.stripSoundMedia(
                s,
                " "
            )
        // strip "[[type:..."
        canView = canView.replace("\\[\\[type:[^]]+]]".toRegex(), "")

        // strip HTML media tags
        canView = if (showFileNames) Utils.stripHTMLMedia(
            canView
        ) else Utils.stripHTMLMedia(
            canView,
            " "
        )
        // Trims every character at or below the space character, so leading and trailing control
        // characters go along with spaces.
        return canView.trim { it <= ' ' }
    }
}
