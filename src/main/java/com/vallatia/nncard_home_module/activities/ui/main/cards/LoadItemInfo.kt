/*
 * Fills one card row's title with text or an image. The note for the current side is read through
 * viewModel.noteReaderJob, then the view work is posted to titleTv. Card type 0 with sub type 0
 * shows an image from a raw img tag, or else the note text cut at its first tag. Other sub types
 * read the front as JSON, and other card types show the note text as read.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.view.SvgSoftwareLayerSetter
import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * 加载卡片标题内容
 */
suspend fun CardsFragment.loadItemInfoBlock(
    model: CardItemBeanEntity,
    titleTv: TextView,
    titleImage: ImageView
) {
    // This catch covers the note read and the post call; the posted block runs later, so its
    // throws are not caught here.
    try {
        //根据正反面读取笔记内容
        val isFront = viewModel.isFront.value!!
        // The first value serves the front side and the second the back; var because the
        // plain-text branch cuts it.
        var s = if (isFront) {
            viewModel.noteReaderJob(model).first
        } else {
            viewModel.noteReaderJob(model).second
        }
        titleTv.post {
            // Rows are recycled: if the tag is no longer this same model object, the row was
            // rebound while reading, so this result is dropped.
            if (titleTv.tag !== model) return@post
            if (model.card_type == 0) {
                if (model.sub_type == 0) {
                    val title = if (viewModel.isFront.value!!) {
                        model.front ?: ""
                    } else {
                        model.back ?: ""
                    }
                    // This test runs on the raw front or back, not on the read note text s.
                    if (title.contains("<img")) {
                        titleTv.visibility = View.GONE
                        titleImage.visibility = View.VISIBLE
                        //解析图片地址
                        val regex = "src=\"(.*?)\"".toRegex()
                        // Non-greedy, so it takes the first src value only; for <img src="a.svg"
                        // width="9"> it yields a.svg.
                        val imageUrl = regex.find(title)?.groupValues?.get(1)
                        val imageUrl1 = regex.find(title)?.groupValues
                        // With no src value, nothing is loaded and the row keeps its image view
                        // shown and its text hidden.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // An inline PNG data URI: its prefix is stripped and the decoded bytes
                            // go to Coil.
                            if (imageUrl!!.startsWith("data:image/png;base64")) {
                                val imgBase64 =
                                    imageUrl.replace("data:image/png;base64,", "")
                                val img =
                                    Base64.decode(imgBase64, Base64.DEFAULT)
                                Coil.imageLoader(titleImage.context)
                                    .enqueue(ImageRequest.Builder(titleImage.context)
                                        .data(img)
                                        .target(titleImage)
                                        .apply {
                                            placeholder(R.mipmap.img_holder_error)
                                        }.build())
                            } else if (imageUrl.endsWith(".svg")) {
                                Glide.with(requireActivity())
                                    .`as`(PictureDrawable::class.java)
                                    .listener(SvgSoftwareLayerSetter())
                                    .load(imageUrl.trim())
                                    .into(titleImage)
                            } else {
                                (Coil.imageLoader(titleImage.context)
                                    .enqueue(ImageRequest.Builder(titleImage.context)
                                        .data(imageUrl)
                                        .target(titleImage)
                                        .apply {
                                            placeholder(R.mipmap.img_holder_error)
                                        }.build()))
                            }
                        }
                    } else {
                        titleTv.visibility = View.VISIBLE
                        titleImage.visibility = View.GONE
                        // Keeps only the text before the first tag; "Hi<br>there" becomes "Hi",
                        // and a leading tag leaves it empty.
                        val index = s.indexOf("<")
                        if (index != -1) {
                            s = s.substring(0, index)
                        }
                        titleTv.text = s
                    }
                } else {
                    titleTv.visibility = View.VISIBLE
                    titleImage.visibility = View.GONE
                    // The front is JSON here and shows the formatted zheng value, or empty text
                    // without it; the back shows as stored, and a parse failure falls back to the
                    // raw side.
                    try {
                        val title = if (viewModel.isFront.value!!) {
                            val jsonObject = JSONObject(model.front)
                            if (jsonObject.has("zheng")) {
                                viewModel.formatQA(jsonObject.get("zheng").toString())
                            } else {
                                ""
                            }
                        } else {
                            model.back ?: ""
                        }
                        titleTv.text = title
                    } catch (e: Exception) {
                        titleTv.text = if (viewModel.isFront.value!!) {
                            model.front ?: ""
                        } else {
                            model.back ?: ""
                        }
                    }
                }
            } else {
                titleTv.visibility = View.VISIBLE
                titleImage.visibility = View.GONE
                // Other card types show the read note text unchanged, set only when it differs
                // from the current text.
                if (titleTv.text != s) {
                    titleTv.text = s
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
