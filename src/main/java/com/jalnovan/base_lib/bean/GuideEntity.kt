/*
 * Data class holding guide_index and guide_code integers with an access_uri string.
 */
package com.jalnovan.base_lib.bean

data class GuideEntity(
    var guide_index: Int,
    var guide_code: Int,
    var access_uri: String
)
