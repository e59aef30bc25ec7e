/*
 * Manages tb_tags rows through TagDao, exposing all tags as a Flow and keeping tag names unique on
 * insert.
 */
package com.jalnovan.nncard_import_module.room.repository

import com.jalnovan.nncard_import_module.room.dao.TagDao
import com.jalnovan.nncard_import_module.room.entity.Tags
import kotlinx.coroutines.flow.Flow

class TagRepository(private val tagDao:TagDao) {
    val allTags:Flow<List<Tags>> = tagDao.getTags()

    /**
     * Returns the new row id, or -1 when a tag with the same label_name already exists.
     */
    fun insert(word: Tags):Long{
        if(tagDao.hasTag(word.label_name) == 0){
            //如果没有，才导入，有的话，算了
            return tagDao.insert(word)
        }else{
            return -1
        }
    }

    fun delete(tag:Tags){
        tagDao.delete(tag)
    }


    /**
     * Looks up the tag by its local id and overwrites its label_id; an unknown id does nothing.
     */
    fun updateNetId(sqlId:Long,netId:Int){
        val pre = tagDao.getTagFromId(sqlId)
        if(pre != null){
            pre.label_id = netId
            tagDao.update(pre)
        }

    }

    fun getCardTags(ids:List<Long>):List<Tags>{
        return tagDao.getMiddleTags(ids)
    }

}
