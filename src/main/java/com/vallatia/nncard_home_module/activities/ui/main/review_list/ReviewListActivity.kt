/*
 * Shows a searchable, paged list of cards that the user ticks to build a review list, then saves
 * the list and closes. Data flows one way: ReviewListViewModel LiveData (countData, cardsAllData,
 * isFront, obsLoadMore) drives the label, the BRV recycler, the empty/content state and the
 * refresh spinner. User actions (search text, filter toggles, date order, check all, row taps)
 * write into view-model fields and then call reload, nextPage, selectFromLimit or the check-array
 * methods. The rows are then re-bound from the results. Confirming calls saveTodayList and
 * finishes with result 1003 and a need_reload extra.
 */
package com.vallatia.nncard_home_module.activities.ui.main.review_list

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.popup.PopupTimeBottom
import com.vallatia.nncard_home_module.databinding.ActivityReviewListBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_import_module.utils.JSONObject
import com.lxj.xpopup.XPopup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binding activity that also serves as the SearchView query listener, registered at the end of
 * onViewCreated.
 */
class ReviewListActivity:BaseBindingActivity<ActivityReviewListBinding>(ActivityReviewListBinding::inflate), SearchView.OnQueryTextListener {
    private val viewModel by viewModels<ReviewListViewModel>()
    /**
     * Registers every observer and the adapter before the delayed first load, so the first
     * emission of each LiveData finds its observer already attached.
     */
    override fun initData() {
        //数量
        viewModel.countData.observe(this){
            binding.count.text = it.toString()
        }
        // Each row binds a CardItemBeanEntity to item_card. The tag, checkbox and counters are
        // filled synchronously, while the title or image is resolved on a background coroutine.
        binding.cardsRecycler.linear().setup {
            addType<CardItemBeanEntity>(R.layout.item_card)
            onBind {
                val model = getModel<CardItemBeanEntity>()
                val rootLayout = findView<ConstraintLayout>(R.id.root_layout)
                setTagColor(model.card_color, findView<ImageView>(R.id.item_tag))
                val cb = findView<CheckBox>(R.id.checkbox)
                cb.visibility = View.VISIBLE
                //已掌握的卡片不能复选
                if (model.familiar_time == 2){
                    cb.setButtonDrawable(R.mipmap.icon_select2)
                    rootLayout.isEnabled = false
                    rootLayout.isClickable = false
                }else{
                    cb.setButtonDrawable(R.drawable.item_card_selector)
                    rootLayout.isEnabled = true
                    rootLayout.isClickable = true
                }
                // The checkbox mirrors is_selected. itemClick changes selection through the view
                // model and then re-runs this bind for that position.
                cb.isChecked = model.is_selected
                findView<TextView>(R.id.item_count).text = Html.fromHtml("<font color='#A1A1A1'>已学习：</font><font color='#333333'>${model.review_time}次</font>")

                val itemNextDay = findView<TextView>(R.id.item_next_day)
                // next_review_time 0 reads as today; any other value n reads as n days later, e.g.
                // 3 gives 3天后.
                itemNextDay.text = if (model.next_review_time == 0)Html.fromHtml("<font color='#A1A1A1'>下次学习时间：</font><font color='#333333'>今日</font>")
                else Html.fromHtml("<font color='#A1A1A1'>下次学习时间：</font><font color='#333333'>${model.next_review_time}天后</font>")
                val itemTitle = findView<TextView>(R.id.item_title)
                val itemImage = findView<ImageView>(R.id.item_image)
                //处理html
                itemTitle.tag = model
                // isFront is read once here to pick triple.first (front) or triple.second (back)
                // from noteReaderJob.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val isFront = viewModel.isFront.value!!
                        val triple = viewModel.noteReaderJob(model)
                        val textString = if (isFront) triple.first else triple.second

                        // The UI is touched only inside post, back on the main thread.
                        itemTitle.post {
                            if (itemTitle.tag !== model) return@post
                            // For card_type 0 and sub_type 0 the raw front or back string is used.
                            // If it starts with <img, the image view replaces the title, and the
                            // src of the first match is taken non-greedily, e.g. <img src="a.png"
                            // alt=""> gives a.png.
                            if (model.card_type == 0){
                                if (model.sub_type == 0){
                                    val strText = if (viewModel.isFront.value!!) model.front ?: "" else model.back ?: ""
                                    if (strText.startsWith("<img")){
                                        itemTitle.visibility = View.GONE
                                        itemImage.visibility = View.VISIBLE
                                        val regex = Regex("src=\"(.*?)\"")
                                        val imgUrl = regex.find(strText)?.groupValues?.get(1)
                                        regex.find(strText)?.groupValues

                                        if (!TextUtils.isEmpty(imgUrl)){
                                            // A data:image/png;base64 URL has its prefix stripped
                                            // and is decoded with Base64.DEFAULT into bytes for
                                            // Coil. Any other URL string is handed to Coil as is.
                                            if (imgUrl!!.startsWith("data:image/png;base64")){
                                                val b64String = imgUrl.replace("data:image/png;base64,","")
                                                val imgByte = Base64.decode(b64String, Base64.DEFAULT)
                                                itemImage.load(imgByte){
                                                    placeholder(R.mipmap.img_holder_error)
                                                }
                                            }else{
                                                itemImage.load(imgUrl){
                                                    placeholder(R.mipmap.img_holder_error)
                                                }
                                            }
                                        }
                                    }else{
                                        itemTitle.visibility = View.VISIBLE
                                        itemImage.visibility = View.GONE
                                        // Text is cut at the first '<'. For example, "Hello<br>x"
                                        // shows Hello, and a string with no '<' is shown whole.
                                        itemTitle.text = textString.substring(0,textString.indexOf("<").takeIf { it!=-1 }?:textString.length)
                                    }
                                }else{
                                    // For other sub_types the front is parsed as JSON and its
                                    // zheng value goes through formatQA; a missing key shows an
                                    // empty title. The back is shown raw, and any exception falls
                                    // back to the raw front or back text.
                                    try {
                                        itemTitle.visibility = View.VISIBLE
                                        itemImage.visibility = View.GONE

                                        val j = if (viewModel.isFront.value!!) {
                                            val j1 = JSONObject(model.front ?: "")
                                            if (j1.has("zheng")) {
                                                val zhengStr = j1.get("zheng").toString()
                                                val zhengStr1 = viewModel.formatQA(zhengStr)
                                                zhengStr1
                                            } else {
                                                ""
                                            }
                                        } else {
                                            model.back ?: ""
                                        }
                                        itemTitle.text = j
                                    } catch (e: java.lang.Exception) {
                                        itemTitle.visibility = View.VISIBLE
                                        itemImage.visibility = View.GONE
                                        itemTitle.text = if (viewModel.isFront.value!!) {
                                            (model.front ?: "")
                                        } else {
                                            (model.back ?: "")
                                        }
                                    }
                                }
                            }else{
                                // Cards with any other card_type show the noteReaderJob text
                                // unchanged.
                                itemTitle.visibility = View.VISIBLE
                                itemImage.visibility = View.GONE
                                itemTitle.text = textString
                            }            }
                    }catch (e:java.lang.Exception){
                        e.printStackTrace()
                    }               }
            }
            // Both the root layout and the inner constraint toggle selection through itemClick,
            // using the adapter position.
            onClick(R.id.root_layout){
                itemClick(getModel<CardItemBeanEntity>(),adapterPosition)
            }
            onClick(R.id.constraint){
                itemClick(getModel<CardItemBeanEntity>(),adapterPosition)
            }
        }.models = emptyList()
        // Ends whichever of refresh or load-more is currently running.
        viewModel.obsLoadMore.observe(this){
            if (binding.page.isRefreshing)  binding.page.finishRefresh()
            if (binding.page.isLoading) binding.page.finishLoadMore()
        }
        viewModel.cardsAllData.observe(this){
            if (it != null) {
                // Sorts in place so cards whose id is in reviewIds come first; true sorts before
                // false when descending. Being a stable sort, it keeps the original order
                // otherwise, and lists of zero or one item are left alone.
                if (it.size > 1) it.sortByDescending { item->
                    viewModel.reviewIds.contains(item.card_id)
                }
                // After binding, the check-all box is set only when the count of selected ids
                // equals the list size and the list is non-empty, e.g. 5 of 5 checks it and 0 of 0
                // does not.
                binding.cardsRecycler.models = it
                if (it.isEmpty()) binding.stateLayout.showEmpty()
                else binding.stateLayout.showContent()
                //全选
                setCheckButtonReview(viewModel.reviewIds.size == it.size && it.size != 0)
            }
        }
        viewModel.isFront.observe(this){
            // Rebinds every row so each title re-resolves for the new side, and switches the
            // front/back icon.
            binding.cardsRecycler.adapter?.notifyItemRangeChanged(0,binding.cardsRecycler.adapter!!.itemCount,false)
            binding.btnFront.setImageResource(if (it) R.mipmap.icon_front else R.mipmap.icon_back)
        }
        //加载标签
        MMKVUtils.localLabel.observe(this) {
            // Rebuilds mTagList from the locally stored labels on every change, with each label
            // unselected.
            viewModel.mTagList.clear()
            it?.forEach {
                viewModel.mTagList.add(LabelWrapBean(it, false))
            }
        }
        //延迟加载列表
        lifecycleScope.launch {
            // The first reload waits 200 ms after initData.
            delay(200)
            viewModel.reload()
        }

    }

    /**
     * filterString is already current from onQueryTextChange, so submit only drops focus and
     * reloads.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.clearFocus()
        viewModel.reload()
        return true
    }

    /**
     * Every change, including clearing to empty, updates the filter and reloads. A null text is
     * ignored.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            viewModel.filterString = it
            viewModel.reload()
        }
        return true
    }

    override fun onViewCreated() {
        binding.rootLayout.setOnClickListener { binding.searchView.clearFocus() }
        binding.stateLayout.setEmptyLayout(R.layout.layout_search_emp)
        // throttleFirst drops taps within 350 ms of an accepted one. When the save callback runs,
        // it returns 1003 with need_reload true and closes.
        binding.btnReviewAdd.clicks().throttleFirst(350,TimeUnit.MILLISECONDS).subscribe{
            viewModel.saveTodayList {
                setResult(1003, Intent().apply {
                    putExtra("need_reload",true)
                })
                finish()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Keeps the label in step with the checked state. Programmatic changes from
        // setCheckButtonReview fire this listener but not the click listener, so checkAll runs
        // only on user taps.
        binding.checkAllReview.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkAllReview.text = if (binding.checkAllReview.isChecked) "取消全选" else "全选"
        }
        binding.checkAllReview.setOnClickListener {
            checkAll(binding.checkAllReview.isChecked)
        }

        binding.searchView.setOnClickListener {
            binding.searchView.setIconified(false)
        }
        // The hint stays visible only while the search field is unfocused and the filter is empty.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            binding.searchTips.visibility = if (hasFocus || viewModel.filterString.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }

        //刷新
        binding.page.onRefresh () {
            viewModel.reload()
        }
        //加载更多
        binding.page.onLoadMore () {
            viewModel.nextPage()
        }

        //显示正面/反面
        binding.btnFront.setOnClickListener {
            // Flips the side; the isFront observer then rebinds all rows.
            viewModel.isFront.value = !viewModel.isFront.value!!
        }

        binding.btnReview1.setOnClickListener { setReviewButton(0) }
        binding.btnReview2.setOnClickListener { setReviewButton(1) }
        binding.btnReview3.setOnClickListener { setReviewButton(2) }

        //时间排序
        binding.btnDate.setOnClickListener {
           // The popup opens on the current orderBy. A choice stores the index and the label name;
           // no reload is started here.
           XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(PopupTimeBottom(this,viewModel.orderBy,object : PopupTimeBottom.OnItemClick{
                override fun click(index: Int, name: String) {
                    viewModel.orderBy = index
                    binding.tvDate.text = name
                }

            })).show()
        }
        // Clears the filter and reloads. Returning false lets SearchView carry out its default
        // close.
        binding.searchView.setOnCloseListener{
            viewModel.filterString = ""
            viewModel.reload()
            return@setOnCloseListener false
        }
        binding.searchView.setOnQueryTextListener(this)
    }

    private fun setReviewButton(index:Int){
        // Tapping the active filter clears it to -1, and any other tap selects that index. For
        // example, with index 1, tapping btnReview2 gives -1 and tapping btnReview3 gives 2. Only
        // the matching label gets tv_check_bg, and selectFromLimit(true) then applies the choice.
        viewModel.reviewIndex = if (viewModel.reviewIndex == index) -1 else index
        binding.tvReview1.background = if (viewModel.reviewIndex == 0) getDrawable(R.drawable.tv_check_bg) else null
        binding.tvReview2.background = if (viewModel.reviewIndex == 1) getDrawable(R.drawable.tv_check_bg) else null
        binding.tvReview3.background = if (viewModel.reviewIndex == 2) getDrawable(R.drawable.tv_check_bg) else null
        viewModel.selectFromLimit(true)
    }
    override fun onBackPressed() {
        // While edit mode is on, back only leaves edit mode. !! requires isEditMode to hold a
        // value.
        if (viewModel.isEditMode.value!!) viewModel.isEditMode.value = false
        else super.onBackPressed()
    }

    fun checkAll(isCheck: Boolean){
        // The view model applies the flag to its selection state, and every row is rebound to show
        // it.
        viewModel.isCheckAll = isCheck
        viewModel.checkAllChange()
        binding.cardsRecycler.adapter?.notifyItemRangeChanged(
            0,
            binding.cardsRecycler.adapter!!.itemCount,
            false
        )

    }


    /**
     * @param item 卡片
     * @param position 位置
     */
    private fun itemClick(item: CardItemBeanEntity, position: Int) {
        binding.searchView.clearFocus()
        // Toggles this card's membership in the selection, then recomputes check-all by comparing
        // reviewIds with the loaded list size. This needs cardsAllData to be loaded because of !!,
        // and only the tapped row is rebound.
        if (viewModel.isCheckArray(item.card_id))
            viewModel.removeCheckArray(item)
        else
            viewModel.addCheckMiddle(item)
        val state =
            viewModel.reviewIds.size == viewModel.cardsAllData.value!!.size
        setCheckButtonReview(state)
        binding.cardsRecycler.adapter?.notifyItemChanged(position,false)
    }

    /**
     * 设置 全选 按钮状态
     */
    private fun setCheckButtonReview(isCheck: Boolean) {
        // Returns early when the state already matches, so no redundant checked-change event is
        // fired.
        if (isCheck == binding.checkAllReview.isChecked) return
        binding.checkAllReview.isChecked = isCheck
    }

    /**
     * 设置卡片的标签颜色
     * @param type 类型
     * @param img 图片
     */
     private fun setTagColor(type: Int, img: ImageView) {
        // card_color values 2 to 6 map to five tag icons. Values above 6 show the view with its
        // previous image, and 1 or below hide it.
        when (type) {
            2 -> img.setImageResource(R.mipmap.icon_color1)
            3 -> img.setImageResource(R.mipmap.icon_color2)
            4 -> img.setImageResource(R.mipmap.icon_color3)
            5 -> img.setImageResource(R.mipmap.icon_color4)
            6 -> img.setImageResource(R.mipmap.icon_color5)
        }
        if (type > 1) img.visibility = View.VISIBLE
        else img.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the review screen's back event once the activity is destroyed.
        EventUtils.buttonEvent("review", "master_back")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
