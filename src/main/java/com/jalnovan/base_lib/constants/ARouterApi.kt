/*
 * Route path strings for ARouter; each is passed to ARouter.getInstance().build() to open a screen
 * by path rather than by class. The dialogs use WEB_PAGE with title and url extras.
 */
package com.jalnovan.base_lib.constants

/**
 * Each path has the "/group/name" form, and the first segment is the group. The string must match
 * the path registered on its target screen exactly.
 */
object ARouterApi {

    /**
     * 网页
     */
    const val WEB_PAGE = "/baselib/webpage"

    /**
     * 导入卡片
     */
    const val IMPORT_CARD = "/import/card"

    /**
     * AI制卡
     */
    const val CREATE_CARD = "/create/card"

    /**
     * 卡片预览
     */
    const val CARD_PREVIEW = "/home/card_preview"

    /**
     * 卡片导入预览
     */
    const val CARD_VIEW = "/import/card_view"

    /**
     * 复习list
     */
    const val CARD_REVIEW = "/review/list"

    /**
     * 添加复习list
     */
    const val CARD_REVIEW_ADD = "/add/list_add"


    /**
     * 标签添加复习list
     */
    const val CARD_REVIEW_LABEL_ADD = "/add/list_label_add"

    /**
     * 复习list web
     */
    const val CARD_REVIEW_WEB = "/review/list_web"

    /**
     * 登录页面
     */
    const val LOGIN_PAGE = "/mine/login"

    /**
     * ai制卡 web
     */
    const val CREATE_CARD_WEB = "/create/card_web"

    /**
     * 卡片预览 web
     */
    const val CARD_PREVIEW_WEB = "/home/card_preview_web"

    /**
     * 我的页面
     */
    const val MINE_PAGE = "/mine/activity"

    /**
     * 购买金币
     */
    const val CONIS = "/home/buy_coins"

    /**
     * 购买会员的页面
     */
    const val VIP_CENTER = "/mine/vip_center"

    /**
     * 商店信息
     */
    const val SHOP_INFO = "/shop/info"



}
