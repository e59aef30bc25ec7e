package com.jalnovan.base_lib.bean

/**
 * Description:考试范围申请
 */
data class  SubjectApplyEntity (
    val applyType: Long,
    val certificateName: String,
    val editerContact: String,
    val editerName: String,
    val editerSchoolScore: String,
    val examSubject: String,
    val isSelf: Boolean,
    val majorCode: String,
    val school: String,
    val selfContact: String,
    val selfName: String,
    val studentNum: String,
    val subjectCode: String
)
