/*
 * Builds a type lookup that ignores its receiver and position and always returns the given layout.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.annotation.LayoutRes

internal fun interfaceTagType(@LayoutRes layout: Int): Any.(Int) -> Int = { layout }
