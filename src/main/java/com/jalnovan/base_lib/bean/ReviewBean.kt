package com.jalnovan.base_lib.bean

import java.util.ArrayList

/**
 * 复习一张卡片需要的的息:doc_len,doc_id,recite_seconds,cheat,self_judge,last_suggest
 */
data class ReviewBean(
    /**
     * 卡片id
     */
    var doc_id:String,

    /**
     * 卡片长度
     */
    var doc_len:Int,
    /**
     * 分段卡片背诵时间
     */
    var recite_seconds:ArrayList<Int>,
    /**
     * 是否作弊:白卡为0,黑卡为1
     */
    var cheat:Int = 0,
    /**
     * 上次挖空比例
     */

    var last_suggest:Int,
    /**
     * 真实挖空比例
     */
    var real_gap:Int,
    /**
     * 自评结果:不认识/详细/模糊
     */
    var self_judge:Int




)
