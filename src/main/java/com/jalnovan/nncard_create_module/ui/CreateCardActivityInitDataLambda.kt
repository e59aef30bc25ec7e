/*
 * Builds the request parameters for saving a card from the activity's state and a JSON array of
 * label ids. It then sends them as an edit when editMode is set, or as a new card otherwise. When
 * cardType is above 0, the front is first fetched through getCreateFront and inline base64 PNG
 * data in it is swapped for picHashMap keys before the post; otherwise frontText is sent at once.
 */
package com.jalnovan.nncard_create_module.ui

import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.nncard_import_module.utils.JSONArray

internal class CreateCardActivityInitDataLambda(
  private val `receiver`: CreateCardActivity
) : Function1<String, Unit> {
  override fun invoke(args: String) {
    val param: HashMap<String, Any?> = HashMap()
    param.put("create_from", 2)
    param.put("card_type", 0)
    param.put("sub_type", receiver.cardType)
    param.put("card_color", receiver.themeColor)
    param.put("front", receiver.frontText)
    param.put("back", receiver.backText)
    // args must parse as a JSON array, and it is parsed again for each postEdit call.
    val labelArray: JSONArray = JSONArray(args)
    val lables: List<Int> = labelArray. toIntList()
    param.put("label_ids", lables)
    param.put("sources", receiver.picList)

    if (receiver.editMode) {
      // Edit mode requires cardEntity to be set, because the !! throws otherwise.
      val `cardEntity`: CardItemBeanEntity = receiver.cardEntity!!
      param.put("card_id", `cardEntity`.card_id)
      if (receiver.cardType>0) {
        run {
          receiver.getCreateFront {
            // An empty front ends the callback with nothing posted.
            if (it.isEmpty()) {
              return@getCreateFront
            }
            // For example, with picHashMap {"k1" to "abc"}, src="data:image/png;base64,abc"
            // becomes src="k1".
            param.put("front", it)
            // Swap inline base64 image data back to its key
            receiver.picHashMap.forEach { (key, value) ->
              param.put("front",
                  param["front"].toString().
              replace("data:image/png;base64," + value, key))
            }
            receiver.subCardFront = it
            receiver.postEdit(param, JSONArray(args).toIntList()!!)
          }
        }
      } else {
        receiver.postEdit(param, JSONArray(args).toIntList()!!)
      }
    } else {
      if (receiver.cardType>0) {
        run {
          receiver.getCreateFront {
            if (it.isEmpty()) {
              return@getCreateFront
            }
            param.put("front", it)
            receiver.picHashMap.forEach { (key, value) ->
              param.put("front",
                  param["front"].toString().
              replace("data:image/png;base64," + value, key))
            }
            receiver.postCreate(param)
          }
        }
      } else {
        receiver.postCreate(param)
      }
    }
  }
}
