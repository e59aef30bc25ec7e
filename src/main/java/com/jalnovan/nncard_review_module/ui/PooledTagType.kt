/*
 * Builds a lookup that returns the given layout for any model and any position.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.annotation.LayoutRes

internal fun pooledTagType(@LayoutRes layout: Int): Any.(Int) -> Int = { layout }
