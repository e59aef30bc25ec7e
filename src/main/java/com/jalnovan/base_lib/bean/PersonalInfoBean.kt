/*
 * Holds a list of titles alongside a table of string rows.
 */
package com.jalnovan.base_lib.bean

import java.util.ArrayList

data class PersonalInfoBean(
    var title:ArrayList<String>,
    var data:ArrayList<ArrayList<String>>
)
