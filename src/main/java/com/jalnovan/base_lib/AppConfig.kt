/*
 * Holds app-wide constants in one object: the HTTP base address, the policy page addresses with
 * their display titles, the H5 page routes for card creation, preview, tags and sharing, and the
 * WeChat identifiers that BaseApplication reads.
 */
package com.jalnovan.base_lib

object AppConfig {
    /**
     * Config
     */
    const val isDebug = false

    /**
     * url
     */
    var HTTP_BASE = if (BuildConfig.DEBUG) "https://cards.example/" else "https://cards.example/"

    const val USER_POLICY = "https://cards.example/static/user/v1/index.html"
    const val SDK_POLICY = "https://cards.example/static/sdk/v1/index.html"
    const val PRIVATE_POLICY = "https://cards.example/static/privacy/v1/index.html"
    const val VIP_SERVIER_POLICY = "https://cards.example/static/vip/v1/index.html"

    /**
     * Display titles for the user agreement, privacy policy and membership service agreement
     * pages, each paired with the matching address above; SDK_POLICY has no title here.
     */
    const val USER_POLICY_TITLE = "用户协议"
    const val PRIVATE_POLICY_TITLE = "隐私政策"
    const val VIP_SERVIER_POLICY_TITLE = "会员服务协议"

    /**
     * h5
     */
    const val BASE_EDIT_URL = "https://cards.example/h5cards/#/AppCardCreateEdit/SelectCardCreatEdit"
    const val BASE_EDIT_BLANK_URL = "https://cards.example/h5cards/#/AppCardCreateEdit/BlankCardCreatEdit"
    const val CREATE_VIEW_LOCAL = "http://203.0.113.10:8866/web_cards/#/MobileCreate"
    const val PREVIEW_VIEW_LOCAL = "http://203.0.113.10:8866/h5cards/#/ShareCard/BlankSelect"
    const val WEB_AUDIO_VIEW = "http://192.168.50.138:8081/web_cards/#/CardAudio"
    const val BASE_TAG_URL_LOCAL = "http://203.0.113.10:8866/h5cards/#/AppCardCreateEdit/Tags"
    const val CREATE_VIEW = "https://cards.example/web_cards/#/MobileCreate"
    const val PREVIEW_VIEW = "https://cards.example/h5cards/#/ShareCard/BlankSelect"
    const val ANKI_PREVIEW_URL = "https://cards.example/load/"
    const val BASE_TAG_URL = "https://cards.example/h5cards/#/AppCardCreateEdit/Tags"
    /**
     * Ends with an open card_code query parameter, so callers append the card code directly to
     * this string.
     */
    const val BASE_SHARE_URL = "https://cards.example/h5cards/#/ShareCard/CardList?card_code="

    const val APP_DOWNLOAD_URL = "https://cards.example/static/h5cards/#/OnlyDownload"


    /**
     * 其他
     */
    const val CUSTOMER_WECHAT = "示例学习助手"
    /**
     * Passed to createWXAPI and registerApp in BaseApplication.regToWX.
     */
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
