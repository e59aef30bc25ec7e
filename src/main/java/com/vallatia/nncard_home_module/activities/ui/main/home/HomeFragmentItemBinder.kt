/*
 * Binds each recycler row by its view type: card rows and review label rows are filled in, and any
 * other type is left untouched. For a card, the tag color, the edit-mode checkbox and the study
 * counts are set at once. The title text comes from viewModel.noteReaderJob, which runs on the IO
 * dispatcher in the fragment's lifecycleScope, and the result is posted back to the title view.
 * The title view carries the bound item as a tag, so a late result for a recycled row is dropped.
 * A label row gets its count and name, plus a checkbox icon chosen from the check state that
 * MMKVUtils reports.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.utils.LabelCheckEnum
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.utils.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HomeFragmentItemBinder(private val activityFragment: HomeFragment) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * itemViewType is compared against layout ids, so a row's type is its layout resource.
     */
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        if (it.itemViewType == R.layout.item_card) {//卡片
            val item = it.model as CardItemBeanEntity
            activityFragment.setTagColor(item.card_color, it.findView(R.id.item_tag))
            val checkBox = it.findView<CheckBox>(R.id.checkbox)
            // isEditMode must hold a value at bind time, or the !! throws; the checkbox shows only
            // in edit mode.
            checkBox.visibility = if (activityFragment.viewModel.isEditMode.value!!) View.VISIBLE else View.GONE
            // The values are placed unescaped into the HTML after a grey label; for example,
            // review_time 3 renders as 3 followed by the count unit.
            it.findView<TextView>(R.id.item_count).text = Html.fromHtml("<font color='#A1A1A1'>已学习：</font><font color='#333333'>${item.review_time}次</font>")
            it.findView<TextView>(R.id.item_next_day).text = Html.fromHtml("<font color='#A1A1A1'>下次学习时间：</font><font color='#333333'>${item.next_review_time}天后</font>")
            val itemTitle = it.findView<TextView>(R.id.item_title)
            val pic = it.findView<ImageView>(R.id.item_image)
            // Marks the title view with the item it is now bound to; the posted callbacks below
            // compare against this tag by identity.
            itemTitle.setTag(R.id.item_title, item)
            // The front/back flag and the note text are read off the main thread, and the views
            // are touched only inside post blocks, which run on the UI thread.
            activityFragment.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val front = activityFragment.viewModel.isFront.value!!
                    val noteDetail = activityFragment.viewModel.noteReaderJob(item)
                    // The pair from noteReaderJob gives first for the front side and second for
                    // the back.
                    val s = if (front) noteDetail.first else noteDetail.second
                    itemTitle.post {
                        // While the job ran, the holder may have been rebound to another item; a
                        // different tag marks this result as stale, so it is discarded.
                        if (itemTitle.getTag(R.id.item_title) !== item) return@post
                        // With card_type 0 and sub_type 0 the text is taken straight from the
                        // item, not from s; other sub_types parse JSON, and other card_types show
                        // s.
                        if (item.card_type == 0) {
                            if (item.sub_type == 0) {
                                // isFront is read again here on the main thread, so it can differ
                                // from the value that chose s.
                                val s1 = if (activityFragment.viewModel.isFront.value!!) item.front ?: "" else item.back ?: ""
                                if (s1.startsWith("<img")) {//内容是一张图片
                                    itemTitle.visibility = View.GONE
                                    pic.visibility = View.VISIBLE
                                    // Captures the first src attribute value; for <img
                                    // src="a.png"> this gives a.png.
                                    val imgRegex = "src=\"(.*?)\"".toRegex().find(s1)?.groupValues?.get(1)
                                    val imgRegex2 = "src=\"(.*?)\"".toRegex().find(s1)?.groupValues
                                    if (!imgRegex2.isNullOrEmpty() && !TextUtils.isEmpty(imgRegex)) {
                                        // An inline PNG data URI has its prefix stripped and is
                                        // decoded to bytes; any other src is handed to Coil as is.
                                        if (imgRegex!!.startsWith("data:image/png;base64")) {
                                            val imageBytes = Base64.decode(imgRegex.replace("data:image/png;base64,", ""), Base64.DEFAULT)
                                            val imageLoader = Coil.imageLoader(pic.context)
                                            val request = ImageRequest.Builder(pic.context)
                                                .data(imageBytes)
                                                .target(pic)
                                            // The placeholder shows while Coil loads, and the
                                            // request is queued asynchronously with the image view
                                            // as its target.
                                            request.placeholder(R.mipmap.img_holder_error)
                                            imageLoader.enqueue(request.build())
                                        } else {
                                            val imageLoader = Coil.imageLoader(pic.context)
                                            val request = ImageRequest.Builder(pic.context)
                                                .data(imgRegex)
                                                .target(pic)
                                            request.placeholder(R.mipmap.img_holder_error)
                                            imageLoader.enqueue(request.build())
                                        }
                                    }
                                } else {
                                    itemTitle.visibility = View.VISIBLE
                                    pic.visibility = View.GONE
                                    // The text is cut at the first '<', so "Hello<br>x" shows
                                    // "Hello"; with no '<' the whole string is kept.
                                    val int = s.indexOf("<")
                                    itemTitle.text = if (int == -1) s else s.substring(0, int)
                                }
                            } else {
                                itemTitle.visibility = View.VISIBLE
                                pic.visibility = View.GONE
                                try {
                                    val s2 = if (activityFragment.viewModel.isFront.value!!) {
                                        // front must parse as a JSON object; when it lacks "zheng"
                                        // the title becomes empty, while the back side shows its
                                        // raw text.
                                        val jsonObject = JSONObject(item.front ?: "")
                                        if (jsonObject.has("zheng")) activityFragment.viewModel.formatQA(jsonObject.get("zheng").toString()) else ""
                                    } else {
                                        item.back ?: ""
                                    }
                                    itemTitle.text = s2
                                } catch (e: Exception) {
                                    val s1 = if (activityFragment.viewModel.isFront.value!!) {
                                        item.front ?: ""
                                    } else {
                                        item.back ?: ""
                                    }
                                    itemTitle.text = s1
                                }
                            }
                        } else {
                            itemTitle.visibility = View.VISIBLE
                            pic.visibility = View.GONE
                            if (itemTitle.text != s) itemTitle.text = s
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    itemTitle.post {
                        if (itemTitle.getTag(R.id.item_title) !== item) return@post
                        itemTitle.visibility = View.VISIBLE
                        pic.visibility = View.GONE
                        itemTitle.text = ""
                    }
                }
            }
        } else if (it.itemViewType == R.layout.review_label_item) {
            val item = it.model as ReviewLabelEntity
            it.findView<TextView>(R.id.count).text = item.num.toString()
            it.findView<TextView>(R.id.text).text = item.name
            // checkChild picks the icon for unchecked, partly checked or fully checked.
            when (MMKVUtils.checkChild(item)) {
                LabelCheckEnum.UNCHECK -> {
                    it.findView<CheckBox>(R.id.check_box).setButtonDrawable(R.mipmap.icon_select3)
                }
                LabelCheckEnum.CHECK_HALF -> {
                    it.findView<CheckBox>(R.id.check_box).setButtonDrawable(R.mipmap.icon_select_hf)
                }
                LabelCheckEnum.CHECK_ALL -> {
                    // The fully checked icon comes from base_lib's resources, not this module's.
                    it.findView<CheckBox>(R.id.check_box).setButtonDrawable(com.jalnovan.base_lib.R.mipmap.icon_select)
                }
                else -> {}
            }
        }
    }
}
