/*
 * Turns a shop's directory into expandable list groups and shows them in the shop activity's
 * recycler. invoke first adds one GroupModel per directory entry to the activity's shared
 * directoryList, copying the name, count, cards and sub-directories. For each entry it also passes
 * that entry's sub-directories to the activity. It then waits briefly and posts the adapter setup
 * to the UI thread, which registers group rows and sub-directory rows, each with a nested card
 * list. Full binds draw titles, counts, arrows and visibility, while payload updates triggered by
 * sub-directory header taps only re-apply visibility and arrow rotation.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.GroupModel
import com.jalnovan.base_lib.bean.ShopDetail
import com.jalnovan.base_lib.bean.SubDir
import com.jalnovan.nncard_import_module.widget.DividerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Implements a no-argument function, so the task can be passed wherever a () -> Unit block is
 * expected; item supplies the data and activity receives the models and hosts the list.
 */
internal class ShopInfoLoadTask(private val item: ShopDetail, private val activity: ShopInfoActivity) :
    () -> Unit {
    override fun invoke() {
        // Appends to activity.directoryList rather than replacing it, so models already in that
        // list stay; an empty directory adds nothing but the list is still bound.
        for (directoryEntity in item.directory) {
            val groupModel = GroupModel()
            groupModel.name = directoryEntity.name
            // Groups start expanded, so a group that has cards shows its card list on first bind.
            groupModel.itemExpand = true
            groupModel.num = directoryEntity.num
            groupModel.cards.addAll(directoryEntity.cards)
            (groupModel.itemSublist as ArrayList<Any?>).addAll(directoryEntity.subdir)
            activity.isNeedShow(directoryEntity.subdir)
            activity.directoryList.add(groupModel)
        }
        // runBlocking holds the calling thread for the 50 ms delay, then runOnUiThread queues the
        // adapter setup so views are touched only on the main thread.
        runBlocking {
            // 稍作延迟后在主线程绑定列表
            delay(50)
            activity.runOnUiThread {
                // linear() gives the recycler a linear layout and setup builds the adapter; the
                // with block then feeds that adapter the collected groups.
                with(activity.binding.recycler.linear().setup {
                    addType<GroupModel>(R.layout.item_group)
                    addType<SubDir>(R.layout.item_sub)
                    onBind {
                        // itemViewType is the layout id registered through addType, so this branch
                        // chooses between group binding and sub-directory binding.
                        when (itemViewType) {
                            R.layout.item_group -> {
                                val itemModel = getModel<GroupModel>()
                                itemModel.let {
                                    // 设置标题以及数量
                                    findView<TextView>(R.id.name).text = it.name
                                    findView<TextView>(R.id.count).text = "(${itemModel.num})"
                                    // 处理下拉框
                                    val img = findView<ImageView>(R.id.img)
                                    // The arrow shows only when the group has cards; rotation 0
                                    // marks collapsed and -90 marks expanded.
                                    if (it.cards.size > 0) {
                                        img.visibility = View.VISIBLE
                                        // 旋转角度
                                        img.rotation = if (!it.itemExpand) 0f else -90f
                                    } else {
                                        img.visibility = View.GONE
                                    }
                                    // Every full bind attaches a fresh CardSetup-based adapter to
                                    // the nested list and loads this group's cards.
                                    findView<RecyclerView>(R.id.item_recycler).linear()
                                        .setup(CardSetup(activity)).setModels(it.cards)

                                    // The card list needs both the expanded flag and at least one
                                    // card; for example, an expanded group with zero cards stays
                                    // GONE.
                                    findView<RecyclerView>(R.id.item_recycler).visibility =
                                        if (itemModel.itemExpand && it.cards.size > 0) View.VISIBLE else View.GONE
                                }
                            }
                            R.layout.item_sub -> {
                                val subDir = getModel<SubDir>()
                                subDir.let {
                                    // 设置标题以及数量
                                    findView<TextView>(R.id.name).text = it.name
                                    findView<TextView>(R.id.count).text = "(${it.num})"
                                    // isShow drives the card list and its divider line together,
                                    // so both appear or hide at once.
                                    findView<RecyclerView>(R.id.item_recycler).visibility =
                                        if (subDir.isShow) View.VISIBLE else View.GONE
                                    findView<DividerView>(R.id.line).visibility =
                                        if (subDir.isShow) View.VISIBLE else View.GONE
                                    // Receives a copy of the cards made by toMutableList.
                                    findView<RecyclerView>(R.id.item_recycler).linear()
                                        .setup(CardSetup(activity))
                                        .setModels(it.cards.toMutableList())
                                    // 处理下拉框
                                    val img = findView<ImageView>(R.id.img)
                                    if (it.cards.size > 0) {
                                        img.visibility = View.VISIBLE
                                        // 旋转角度
                                        img.rotation = if (!it.isShow) 0f else -90f
                                    } else {
                                        img.visibility = View.GONE
                                    }
                                    // A null subdir hides the nested sub-directory list; otherwise
                                    // bindSubLayout on the activity fills that list with the
                                    // deeper entries.
                                    findView<RecyclerView>(R.id.sub_recycler).visibility =
                                        if (it.subdir == null) View.GONE else View.VISIBLE
                                    subDir.subdir?.let { it1 ->
                                        activity.bindSubLayout(
                                            findView(R.id.sub_recycler), it1
                                        )

                                    }
                                }
                            }
                        }
                    }
                    // Runs for partial updates such as notifyItemChanged with a payload,
                    // refreshing only visibility and arrow rotation without rebinding titles,
                    // counts or nested adapters.
                    onPayload {
                        when (itemViewType) {
                            R.layout.item_sub -> {
                                val itemModel = getModel<SubDir>()
                                itemModel.let {
                                    findView<RecyclerView>(R.id.item_recycler).visibility =
                                        if (itemModel.isShow) View.VISIBLE else View.GONE
                                    findView<DividerView>(R.id.line).visibility =
                                        if (itemModel.isShow) View.VISIBLE else View.GONE
                                    val img = findView<ImageView>(R.id.img)
                                    if (itemModel.cards.size > 0) {
                                        img.visibility = View.VISIBLE
                                        // 旋转角度
                                        img.rotation =
                                            if (!itemModel.isShow) 0f else -90f
                                    } else {
                                        img.visibility = View.GONE
                                    }
                                }
                            }
                            else -> {
                                val itemModel = getModel<GroupModel>()
                                itemModel.let {
                                    // Unlike the full bind, this checks only itemExpand and not
                                    // whether the group has cards.
                                    findView<RecyclerView>(R.id.item_recycler).visibility =
                                        if (itemModel.itemExpand) View.VISIBLE else View.GONE
                                    val img = findView<ImageView>(R.id.img)
                                    if (it.cards.size > 0) {
                                        img.visibility = View.VISIBLE
                                        // 旋转角度
                                        img.rotation =
                                            if (!it.itemExpand) 0f else -90f
                                    } else {
                                        img.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    // Only sub-directory rows react to taps on top_click; the else branch leaves
                    // group rows unchanged.
                    onClick(R.id.top_click) {
                        when (itemViewType) {
                            R.layout.item_sub -> {
                                val itemModel = getModel<SubDir>()
                                itemModel.let {
                                    // Sub-directories with no cards do not toggle; otherwise
                                    // isShow flips, and notifyItemChanged with payload true routes
                                    // the refresh to onPayload rather than a full bind.
                                    if (it.cards.size > 0) {
                                        itemModel.isShow = !itemModel.isShow
                                        notifyItemChanged(modelPosition, true)
                                    }

                                }
                            }
                            else -> {
                            }
                        }
                    }

                }) {
                    // Hands the activity's shared directoryList, filled by the loop above, to the
                    // adapter as its models.
                    setModels(activity.directoryList)
                }
            }
        }
    }

}
