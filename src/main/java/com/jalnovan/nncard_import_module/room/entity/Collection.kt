package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * crt is in seconds. conf, models, decks and dconf hold JSON as plain text, and Room does not
 * parse them.
 */
@Entity(tableName = "tb_col")
data class Collection(
        @PrimaryKey(autoGenerate = true)
        val id: Long?,//主键id
        val crt: Int,// 集合创建时间秒
        val mod: Int,// 上次修改时间
        val scm: Long,// 最后一次架构修改时间
        val ver: Int,// 版本
        val dty: Int,
        val usn: Int,// 更新序号：用于与具有中央服务的同步时
        val ls: Int,// 上次同步时间
        val conf: String,// JSON 对象，包含全局配置
        val models: String,// JSON 对象，包含以 ID 为键的笔记类型
        val decks: String,// JSON 对象，包含以 ID 为键的牌组
        val dconf: String,// JSON 对象，包含牌组选项，以 ID 为键
        val tags: String) //标签
