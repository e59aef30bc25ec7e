/*
 * Mutable data holder for one app release's version details, update notes, download location and
 * channel.
 */
package com.jalnovan.base_lib.bean

data class AppUpdateEntity (
    var version_no:String,
    var version_code:Int,
    var description:String, // 更新说明
    var download_uri:String, // 下载地址
    var is_updated:Boolean, // 是否强制更新
    var created_time:String, // 版本发布时间
    var market_from:String // 渠道
)
