/*
 * Binds a tag row by showing its String model in the tvTag view, prefixed with a hash sign.
 */
package com.jalnovan.nncard_review_module.ui

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R

internal val bindCardTag: BindingAdapter.BindingViewHolder.() -> Unit = {
                    findView<TextView>(R.id.tvTag).text = "#${getModel<String>()}"
                }
