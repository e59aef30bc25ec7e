/*
 * Thin layer between the create-card code and CreateCardDao. It inserts and lists CreateCard rows,
 * and inserts, updates and looks up MiddleTag rows. Each call goes straight to the DAO and returns
 * its result unchanged, and getAllData's Flow emits whatever the DAO's query emits.
 */
package com.jalnovan.nncard_create_module.ui

import android.util.Log
import com.jalnovan.nncard_import_module.room.dao.CreateCardDao
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import kotlinx.coroutines.flow.Flow

private const val TAG="CreateCardRepository"
class CreateCardRepository(var dao: CreateCardDao){
    fun insertData(card:CreateCard):Long{
        return dao.insertCreateCard(card)
    }
    fun updateData(card:MiddleTag):Int{
        return  dao.updateMiddleTag(card)
    }

    fun insertMiddle(card: MiddleTag):Long{
        return dao.insertMiddleTag(card)
    }

    fun getAllData():Flow<List<CreateCard>>{
        // Logs once per call, not once per emission of the returned Flow.
        Log.e(TAG, "getAllData: ====> 获取全部数据：" )
        return dao.getCreateCards()
    }
    /**
     * A null id is passed to the DAO as it is; the result is null when no row is found.
     */
    fun getCard(cid:Long?):MiddleTag?{
        return dao.getMiddleTagFromId(cid)
    }
}
