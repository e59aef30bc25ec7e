/*
 * Groups review figures: cards still under review and completed, total cards, planned and
 * remaining plan counts, accumulated review time, and a list of clock-in dates.
 */
package com.jalnovan.base_lib.bean

data class ReviewDataEntity(
    /**
     * 未完成复习卡片
     */
    var being_review:Int,
    /**
     * 打卡日期
     */
    var clock_in_dates:List<ReviewTimeEntity>,
    /**
     * 已完成复习卡片
     */
    var complete_review:Int,
    /**
     * 复习卡片总数量
     */
    var review_cards_num:Int,
    /**
     * 复习卡片计划
     */
    var review_plan:Int,
    /**
     * 剩余复习卡片
     */
    var review_plan_remain:Int,
    /**
     * 累计复习时间
     */
    var review_time:Int
)
