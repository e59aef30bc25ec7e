/*
 * Mutable record of three non-null strings describing an activity.
 */
package com.jalnovan.nncard_mine_module.bean

data class VipInfoBean(var activity: String, var activity_slogan: String, var access_uri: String)
