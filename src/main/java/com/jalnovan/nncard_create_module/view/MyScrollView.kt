package com.jalnovan.nncard_create_module.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The create screen's scroll container: a plain ScrollView.
 */
class MyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
