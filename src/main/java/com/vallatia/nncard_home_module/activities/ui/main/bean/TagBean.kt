/*
 * Holds a tag's name, switch flag, drawable and mutable selection state.
 */
package com.vallatia.nncard_home_module.activities.ui.main.bean

data class TagBean(
    val name: String,
    val isCanSwitch: Boolean = false,  //是否可切换,默认不可
    val rightDrawable: Int = -1,
    var isSelected: Boolean = false //默认不选中
)
