/*
 * Pairs a LableBean with a mutable selection flag, which is false unless set.
 */
package com.jalnovan.nncard_create_module.bean

import com.jalnovan.base_lib.bean.LableBean

data class LabelWrapBean (
    var item:LableBean,var isChoose :Boolean = false
)
