/*
 * Drives one card review session for a screen that observes its LiveData. nextCard picks the next
 * card id from the source chosen by isFromShop, then isArray, then the default server list.
 * loadCard or shopCardGet fetches that card, and show posts cardData together with either
 * frontOrBack or the question and answer page locations. calculate grades the current card and
 * advances. A null cardData ends the session, and buyEvent asks for a purchase prompt. Callers
 * must set the mode flags and fill cardsArray before starting, because nextCard reads them on
 * every call.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.utils.Consts
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * One review session. Three sources feed it: today's list on the server (the default), the card ids
 * of the checked labels (isArray), or a shop package (isFromShop). cardData holds the card on show;
 * null means the session has ended.
 */
class ReviewViewModel : ViewModel() {

    // 选择题、填空题的答题页面
    private val chooseCardUrl = "https://cards.example/h5/#/ShareCard/BlankSelect"

    val cardData = MutableLiveData<CardItemBeanEntity?>()
    val questionHtml = MutableLiveData<String>()
    val answerHtml = MutableLiveData<String>()
    val tags = MutableLiveData<ArrayList<String>>()
    val frontOrBack = MutableLiveData<Boolean>()
    val buyEvent = MutableLiveData<Boolean>()

    // 当前卡片的学习用时（秒）
    var time = 0
    // 有卡片被评分后，复习列表需要刷新
    var needReload = false
    var isFromShop = false
    /**
     * In shop mode, true lets an exhausted package end the session; false raises buyEvent instead.
     */
    var hasCard = false
    var isArray = false

    // 标签模式：所选标签下的卡片id与所选标签id
    val cardsArray = ArrayList<Int>()
    val ids = ArrayList<Int>()
    /**
     * These are the label-mode ids already shown, so a card that appears under several labels is
     * shown once.
     */
    private val shownIds = HashSet<Int>()

    // 卡组模式：卡组的全部卡片id
    val shopArray = ArrayList<Int>()
    /**
     * This is the index of the next shopArray id. It is advanced before the request and moved back
     * on failure, so a retry asks for the same card.
     */
    private var shopIndex = 0

    private val htmlDir by lazy { File(Consts.getLegacyAnkiDroidDirectoryMedia()) }

    private val netFail: (Throwable) -> Unit = { ToastUtils.showShort("网络请求失败，请重试！") }

    private fun body(vararg pairs: Pair<String, Any?>) = Gson().toJson(mapOf(*pairs)).toRequestBody()

    /**
     * Starts today's session at cardId; without one the server picks the first card of the list.
     */
    fun loadFromNet(cardId: String?) {
        // With no id, nextCard's default branch runs. At the start cardData is still empty, so the
        // card_id it sends is null.
        if (cardId.isNullOrEmpty()) {
            nextCard()
            return
        }
        loadCard { HomeHttpRequest.apiService.cardGetOne(body("card_id" to cardId)) }
    }

    /**
     * Loads the package's card ids and shows its first card; an empty package ends the session.
     */
    fun loadFromShop(shopId: String?) {
        launchRequest({
            HomeHttpRequest.apiService.shop_detail_cards(body("id" to shopId))
        }, {
            if (it.isSucces()) {
                shopArray.clear()
                // Null data counts as an empty package, so nextCard reaches the end check at once.
                shopArray.addAll(it.data ?: emptyList())
                shopIndex = 0
                // Any earlier purchase prompt is cleared before the first card.
                buyEvent.value = false
                nextCard()
            } else {
                ToastUtils.showShort(it.message)
            }
        }, netFail)
    }

    /**
     * Shows the session's next card, or posts null when there is none.
     */
    fun nextCard() {
        // The current id is read before any request, so the server is asked for the card after the
        // one on show.
        val current = cardData.value?.card_id
        when {
            isFromShop -> {
                // With 3 ids, calls serve indices 0, 1 and 2; the fourth call finds shopIndex 3 >=
                // 3 and stops.
                if (shopIndex >= shopArray.size) {
                    // 未购买时试学部分学完后提示购买
                    if (hasCard) cardData.value = null else buyEvent.value = true
                    return
                }
                val id = shopArray[shopIndex++]
                launchRequest({
                    HomeHttpRequest.apiService.shopCardGet(body("card_id" to id))
                }, {
                    if (it.isSucces() && it.data != null) {
                        show(it.data)
                    } else {
                        // 未购买的卡组只能学习免费的部分
                        shopIndex--
                        buyEvent.value = true
                    }
                }, {
                    shopIndex--
                    netFail(it)
                })
            }
            isArray -> {
                // The list is consumed from its head, and repeated ids are dropped. [4, 7, 4]
                // shows 4, then 7, then ends the session.
                while (cardsArray.isNotEmpty()) {
                    val id = cardsArray.removeAt(0)
                    if (shownIds.add(id)) {
                        loadCard(skipMissing = true) { HomeHttpRequest.apiService.cardGetOne(body("card_id" to id)) }
                        return
                    }
                }
                cardData.value = null
            }
            else -> {
                launchRequest({
                    HomeHttpRequest.apiService.review_list_next(body("card_id" to current))
                }, {
                    // review_list_next only reports whether a next card exists; reviewNextGet then
                    // fetches it with the same current id.
                    if (it.isSucces() && it.data?.has_next == true) {
                        loadCard { HomeHttpRequest.apiService.reviewNextGet(body("card_id" to current)) }
                    } else {
                        cardData.value = null
                    }
                }, netFail)
            }
        }
    }

    /**
     * Grades the card on show (10 skilled, 5 vague, 0 strange) with the seconds spent on it, then
     * moves on. Shop cards are not the user's own, so they are only passed.
     */
    fun calculate(type: Int) {
        val card = cardData.value ?: return
        // time is read and reset before the request, so the next card's timer starts from 0 even
        // when grading fails.
        val seconds = time
        time = 0
        if (isFromShop) {
            nextCard()
            return
        }
        launchRequest({
            HomeHttpRequest.apiService.reviewTimeCalculate(
                body("card_id" to card.card_id, "review_status" to type, "review_time" to seconds)
            )
        }, {
            if (it.isSucces()) {
                needReload = true
                nextCard()
            } else {
                ToastUtils.showShort(it.message)
                // Posting the same card again keeps it on screen so it can be graded again, and
                // observers are notified again.
                cardData.value = card
            }
        }, {
            netFail(it)
            cardData.value = card
        })
    }

    /**
     * Names of the labels the card carries, searched through the whole label tree.
     */
    fun loadTags(card: CardItemBeanEntity) {
        val names = ArrayList<String>()
        // The recursion walks sub_labels to any depth and adds names in tree order, once for each
        // matching node.
        fun collect(labels: List<LableBean>?) {
            labels?.forEach {
                if (card.label_ids.contains(it.label_id)) names.add(it.label_name)
                collect(it.sub_labels)
            }
        }
        collect(MMKVUtils.localLabel.value)
        tags.value = names
    }

    /**
     * Only label mode passes skipMissing: a missing card is passed over through nextCard, which
     * takes the next id.
     */
    private fun loadCard(skipMissing: Boolean = false, request: suspend () -> BaseResponse<CardItemBeanEntity>) {
        launchRequest(request, {
            if (it.isSucces() && it.data != null) {
                show(it.data)
            } else if (skipMissing) {
                // 标签下的卡片已被删除时跳过
                nextCard()
            } else {
                ToastUtils.showShort(it.message)
                cardData.value = null
            }
        }, netFail)
    }

    private fun show(card: CardItemBeanEntity) {
        cardData.value = card
        // Type 1 cards only set frontOrBack; no HTML files are written for them.
        if (card.card_type == 1) {
            frontOrBack.value = true
            return
        }
        val front = card.front ?: ""
        val back = card.back ?: ""
        // A sub_type above 0 opens a web page: preview_url from the JSON front, or chooseCardUrl
        // when the front is not JSON or has no such key. Other cards have their front plus a line
        // break written to a local file.
        val question = if (card.sub_type > 0) {
            runCatching { JSONObject(front).optString("preview_url", chooseCardUrl) }.getOrDefault(chooseCardUrl)
        } else {
            "file://" + File(htmlDir, "review_question.html").apply { writeText("$front<br>") }.absolutePath
        }
        // Both files have fixed names in htmlDir, so each card overwrites the previous card's
        // pages, and writeText runs on the calling thread.
        val answer = File(htmlDir, "review_answer.html").apply { writeText(back) }
        questionHtml.value = question
        answerHtml.value = "file://" + answer.absolutePath
    }
}
