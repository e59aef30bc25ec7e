/*
 * Groups review card, plan and time counts with a clock-in flag, and all of them are required.
 */
package com.jalnovan.base_lib.bean

data class  ReviewTodayEntity(
    var review_cards_num: Int,
    var review_plan_remain: Int,
    var review_time: Int,
    var week_review_time: Int,
    var is_clock_in: Boolean
)
