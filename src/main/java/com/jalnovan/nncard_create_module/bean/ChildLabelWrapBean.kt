/*
 * Groups a mutable list of wrapped labels under an id pid and a title.
 */
package com.jalnovan.nncard_create_module.bean

data class ChildLabelWrapBean(var pid:Int,var title:String,val mutableList:MutableList<LabelWrapBean>)
