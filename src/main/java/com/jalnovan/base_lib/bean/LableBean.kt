/*
 * Holds a label with a fixed id, an editable name, a flag and a recursive list of child labels.
 */
package com.jalnovan.base_lib.bean

data class LableBean(
    /**
     * 标签id:不可以改变
     */
    val label_id:Int,
    /**
     * 卡片名称:可以改变
     */
    var label_name:String,
    /**
     * 是否有子标签
     */
    var has_sublabel:Boolean,
    /**
     * 子标签列表
     */
    var sub_labels:MutableList<LableBean>


)
