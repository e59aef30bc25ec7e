/*
 * Maps one scheduling row of the cards table, tied to a note by nid and to a NotesType by did.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The cascades mean that deleting or re-keying a Note or NotesType deletes or re-keys its cards.
 * The nid and did indexes keep those checks and lookups from scanning the whole table.
 */
@Entity(
    tableName = "cards",
    indices = [Index(value = ["nid"]),
        Index(value = ["did"])],
    foreignKeys = arrayOf(
        ForeignKey(
        entity = Note::class,
        parentColumns = ["id"],
        childColumns = ["nid"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE),
        ForeignKey(
        entity = NotesType::class,
        parentColumns = ["id"],
        childColumns = ["did"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)
    )
)
/**
 * A null id lets SQLite assign the key; every field is read-only, so a change goes through copy().
 */
data class Card(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,//创建时间戳
    val nid: Long,//三个信息中的外键
    val did: Long,//三个信息中的外键
    val ord: Int,//ord 通知类型顺序
    val mod: Long, //修改时间
    val usn: Long,//更新序号
    val type: Long, //卡类：0=新，1=学习，2=审阅，3=再学习
    val queue: Long, //队列类型
    val due: Long, //到期：含义随类型与队列而定
    val ivl: Long, //时间间隔
    val factor: Long, //间隔因子：千分点，也即2500是2.5
    val reps: Long, //复习次数
    val lapses: Long, //遗忘次数
    val left: Long, //剩余学习次数
    val odue: Long, //原有到期：用在过滤牌组上
    val odid: Long, //原有牌组ID：用在过滤牌组上
    val flags: Int, //旗帜
    val data: String, //附加数据
    )
