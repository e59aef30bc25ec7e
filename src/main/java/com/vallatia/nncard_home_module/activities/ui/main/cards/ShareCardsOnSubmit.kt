/*
 * Takes a card code and shares the given text with a share link ending in that code, through
 * ShareTools from the fragment's activity.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.jalnovan.base_lib.utils.ShareTools

/**
 * 分享卡片
 */
internal class ShareCardsOnSubmit(
    private val fragment:CardsFragment,
    private val text:String
):(String)-> Unit {
    override fun invoke(cardCode: String) {
        ShareTools.shareCards(
            fragment.requireActivity(),
            text,
            "https://share.example/h5/#/ShareCard/CardList?card_code=" + cardCode
        )
    }
}
