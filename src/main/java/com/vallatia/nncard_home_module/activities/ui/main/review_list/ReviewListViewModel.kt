package com.vallatia.nncard_home_module.activities.ui.main.review_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalnovan.base_lib.bean.CardItemBeanEntity

/**
 * Today's list editor (ReviewListActivity): the card listing, paging, search and saving of
 * ReviewLabelListViewModel, with the picked count and each row's is_selected kept in step with
 * reviewIds.
 */
class ReviewListViewModel : ReviewLabelListViewModel() {

    /** How many cards are picked for today's list. */
    val countData = MutableLiveData(0)

    // Registered first, so the rows are marked before the screen's observer shows them.
    private val rowSync = Observer<MutableList<CardItemBeanEntity>?> { syncRows() }

    init {
        cardsAllData.observeForever(rowSync)
    }

    fun addCheckMiddle(card: CardItemBeanEntity) {
        addCheckMiddle(card.card_id)
        card.is_selected = true
        countData.value = reviewIds.size
    }

    fun removeCheckArray(card: CardItemBeanEntity) {
        removeCheckArray(card.card_id)
        card.is_selected = false
        countData.value = reviewIds.size
    }

    override fun checkAllChange() {
        super.checkAllChange()
        syncRows()
    }

    private fun syncRows() {
        cardsAllData.value?.forEach { it.is_selected = isCheckArray(it.card_id) }
        countData.value = reviewIds.size
    }

    override fun onCleared() {
        cardsAllData.removeObserver(rowSync)
        super.onCleared()
    }
}
