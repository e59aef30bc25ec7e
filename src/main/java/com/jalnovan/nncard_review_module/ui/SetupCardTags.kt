/*
 * Configures a BindingAdapter so that String models are shown with the item_card_tag layout and
 * bound by bindCardTag.
 */
package com.jalnovan.nncard_review_module.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import java.lang.reflect.Modifier

internal val setupCardTags: BindingAdapter.(RecyclerView) -> Unit = {
                    val layout = R.layout.item_card_tag
                    // interface models are matched separately from concrete classes
                    if (Modifier.isInterface(String::class.java.modifiers)) {
                        String::class.java.addInterfaceType(interfaceTagType(layout))
                    } else {
                        typePool[String::class.java] = pooledTagType(layout)
                    }
                    onBind(bindCardTag)
                }
