/*
 * Waits 50 ms, then jumps the cards list back to its first item.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import kotlinx.coroutines.delay

/**
 * 延迟后滚动到顶部
 */
suspend fun CardsFragment.scrollToTopAfterDelay() {
    delay(50)
    binding.cardsRecycler.scrollToPosition(0)
}
