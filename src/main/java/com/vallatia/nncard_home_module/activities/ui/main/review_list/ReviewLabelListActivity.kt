/*
 * Shows a drill-down list of review labels, letting the user step into nested label folders,
 * filter them by name, toggle label selections and return the chosen position to the caller. The
 * navigation path lives in step, a stack indexed by stepIndex. Every move, search change or back
 * press calls loadReviewLabel, which renders the current entry's subdir through the BRV differ.
 * Label rows read and write their checked state through MMKVUtils, while card rows get their text
 * from the ViewModel on the IO dispatcher and post it back to the row view; ViewModel LiveData
 * drives the front/back toggle, card selection and refresh indicators.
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
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.ActivityReviewLabelListBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.utils.LabelCheckEnum
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_import_module.utils.JSONObject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewLabelListActivity : BaseBindingActivity<ActivityReviewLabelListBinding>(ActivityReviewLabelListBinding::inflate),
    SearchView.OnQueryTextListener {

    /**
     * Position of the starting entry inside MMKVUtils.reviewLabelData; filled from the launch
     * intent and put back into every result intent.
     */
    @JvmField
    var index : Int = 0

    /**
     * When true, both the start-review bar and the per-label checkboxes are shown.
     */
    @JvmField
    var isReview : Boolean = false

    /**
     * Index into step of the entry being shown; 0 is the root label taken from reviewLabelData.
     */
    var stepIndex :Int = 0

    /**
     * Navigation stack: opening a folder inserts it at the new stepIndex and back removes it, e.g.
     * root → A → B gives [root, A, B] with stepIndex 2.
     */
    var step = mutableListOf<ReviewLabelEntity>()//点击卡片夹之后，到下一级，

    /**
     * Name filter applied by loadReviewLabel; an empty string keeps every entry.
     */
    var searchContent = ""

    val viewModel :ReviewLabelListViewModel by viewModels()

    override fun onViewCreated(){

        if (isReview){
            binding.bottomStartReviewLayout.visibility = View.VISIBLE
        }else{
            binding.bottomStartReviewLayout.visibility = View.GONE
        }

        // Tapping the background drops search focus, which makes the focus listener below
        // re-evaluate the search hint.
        binding.rootLayout.setOnClickListener {
            binding.searchView.clearFocus()
        }

        binding.stateLayout.setEmptyLayout(R.layout.layout_search_emp)
        // throttleFirst ignores further taps within 350 ms of the first, so the result is set
        // once; result code 1000 carries the index plus to_review=true.
        binding.btnReviewAdd.clicks().throttleFirst(350, TimeUnit.MILLISECONDS).subscribe {
            setResult(1000, Intent().putExtra("index",index).putExtra("to_review",true))
            finish()
        }

        // 返回导航
        binding.btnBack.setOnClickListener {
            // At the root, back closes the screen with result 1000 and the index; deeper, it pops
            // the current folder and re-renders the parent, e.g. stepIndex 2 → removeAt(2) →
            // stepIndex 1.
            if (stepIndex == 0){
                setResult(1000, Intent().putExtra("index",index))
                finish()
            }else{
                //移除一个，刷新一次
                step.removeAt(stepIndex)
                stepIndex --
                loadReviewLabel()
            }
        }

        binding.checkAllReview.setOnCheckedChangeListener { _, _ ->
            binding.checkAllReview.text = if(binding.checkAllReview.isChecked) "取消全选" else "全选"
            //只有事件触发的时候才调用 checkAll 比如，页面初始化的时候 就不会执行 checkAll 方法了，避免了应为setCheckButton 方法执行会调用Listener 重复执行的问题。
        }
        // The click arrives after the checkbox has already flipped, so isChecked is the new state.
        binding.checkAllReview.setOnClickListener {
            checkAll(binding.checkAllReview.isChecked)
        }

        //搜索激活
        binding.searchView.setOnClickListener {
            // Expands the SearchView so its input opens on a tap anywhere on it, not only on the
            // icon.
            binding.searchView.setIconified(false)
        }

        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            //获得焦点或搜索文本不为空时，不显示搜索提示
            binding.searchTips.visibility = if (hasFocus || (viewModel.filterString.isNotEmpty())) View.INVISIBLE else View.VISIBLE
        }
        // Both handlers just end their indicators; no data is reloaded here.
        binding.page.onRefresh {
            finishRefresh()
        }

        binding.page.onLoadMore {
            finishLoadMore()
        }

        binding.btnFront.setOnClickListener {
            // Flips between front and back; the isFront observer then rebinds every row. The !!
            // expects isFront to already hold a value.
            viewModel.isFront.value = !(viewModel.isFront.value!!)
        }

        binding.searchView.setOnCloseListener {

            //关闭搜索之后，重新加载一下
            searchContent = ""

            loadReviewLabel()
            // Returning false lets the SearchView carry out its default close behaviour.
            false
        }
        // Text changes and submissions are routed to onQueryTextChange and onQueryTextSubmit
        // below.
        binding.searchView.setOnQueryTextListener(this)

    }

    override fun initData() {

        // Card rows and label rows share one adapter: loadReviewLabel feeds ReviewLabelEntity
        // lists, while the cardsAllData observer feeds card lists.
        binding.cardsRecycler.linear().setup {
            addType<CardItemBeanEntity>(R.layout.item_card)
            addType<ReviewLabelEntity>(R.layout.review_label_item)

            onBind {
                if(itemViewType == R.layout.item_card){
                    val model = (getModel<CardItemBeanEntity>())
                    val mLinearLayout = findView<ConstraintLayout>(R.id.root_layout)
                    val item_color = findView<ImageView>(R.id.item_tag)
                    setTagColor(model.card_color,item_color)
                    val mSelectIcon = findView<CheckBox>(R.id.checkbox)
                    mSelectIcon.isVisible = true

                    // familiar_time 2 shows a fixed icon and disables the row so it cannot be
                    // clicked.
                    if(model.familiar_time == 2){
                        mSelectIcon.setButtonDrawable(R.mipmap.icon_select2)
                        mLinearLayout.isEnabled = false
                        mLinearLayout.isClickable = false
                    }else{
                        mSelectIcon.setButtonDrawable(R.drawable.item_card_selector)
                        mLinearLayout.isEnabled = true
                        mLinearLayout.isClickable = true
                    }

                    // The checked state comes from the ViewModel's selection rather than the view,
                    // because rows are recycled.
                    mSelectIcon.isChecked = viewModel.isCheckArray(model.card_id)


                    //学习次数

                    findView<TextView>(R.id.item_count).text = Html.fromHtml(
                        "<font color='#A1A1A1'>已学习：</font>" +
                                "<font color='#333333'>${model.review_time}次</font>"
                    )

                    //下次学习时间

                    findView<TextView>(R.id.item_next_day).text = Html.fromHtml(
                        "<font color='#A1A1A1'>下次学习时间：</font>" +
                                "<font color='#333333'>${model.next_review_time}天后</font>"
                    )

                    val mTitle = findView<TextView>(R.id.item_title)
                    val mImage = findView<ImageView>(R.id.item_image)

                    // The title is tagged with its model so the async result below can tell
                    // whether the row was rebound in the meantime.
                    mTitle.tag = model
                    // noteReaderJob runs off the main thread and returns a front/back text pair;
                    // all view updates are posted back through mTitle.post.
                    lifecycleScope.launch(Dispatchers.IO) {

                        try {
                            val isFront = viewModel.isFront.value!!
                            val pair = viewModel.noteReaderJob(model)
                            val result = if (isFront) {
                                pair.first
                            } else {
                                pair.second
                            }

                            mTitle.post {
                                // This identity check drops stale results when the recycled row
                                // now shows another card.
                                if (mTitle.tag !== model) return@post
                                // For card_type 0, sub_type 0 renders the raw front/back text and
                                // other sub_types parse the front as JSON; any other card_type
                                // shows the reader result directly.
                                if (model.card_type == 0) {
                                    if (model.sub_type == 0){

                                        val txt: String = if (viewModel.isFront.value!!) {
                                            model.front ?: ""
                                        } else {
                                            model.back ?: ""
                                        }

                                        // Content starting with an <img tag is shown as an image:
                                        // the first src value is extracted and loaded with Coil.
                                        if (txt.startsWith("<img")) {
                                            mTitle.visibility = View.GONE
                                            mImage.visibility = View.VISIBLE
                                            // 定义正则表达式
                                            val regex = """src="(.*?)"""".toRegex()

                                            val matchResult =  regex.find(txt)

                                            val imgSrc = matchResult?.groupValues?.get(1)
                                            val matches = regex.find(txt)?.groupValues

                                            if (!TextUtils.isEmpty(imgSrc)) {
                                                // Inline PNG data URIs are base64-decoded to bytes
                                                // once the prefix is removed; any other src is
                                                // handed to Coil as-is.
                                                if (imgSrc!!.startsWith("data:image/png;base64")) {
                                                    val data = imgSrc.replace("data:image/png;base64,", "")
                                                    val fil = Base64.decode(data, Base64.DEFAULT)
                                                    val imageLoader = Coil.imageLoader(mImage.context)
                                                    val req = ImageRequest.Builder(mImage.context)
                                                        .data(fil)
                                                        .target(mImage)
                                                        .placeholder(R.mipmap.img_holder_error)
                                                        .build()
                                                    imageLoader.enqueue(req)
                                                } else {
                                                    val imageLoader = Coil.imageLoader(mImage.context)
                                                    val req = ImageRequest.Builder(mImage.context)
                                                        .data(imgSrc)
                                                        .target(mImage)
                                                        .placeholder(R.mipmap.img_holder_error)
                                                        .build()
                                                    imageLoader.enqueue(req)
                                                }
                                            }

                                        }else {
                                            mTitle.visibility = View.VISIBLE
                                            mImage.visibility = View.GONE
                                            // Text is cut at the first '<', e.g. "word<br>note"
                                            // shows "word"; text without a tag stays whole.
                                            val index = result.indexOf("<")
                                            val btr = if (index == -1) {
                                                result
                                            } else {
                                                result.substring(0, index)
                                            }
                                            mTitle.text = btr
                                        }

                                    } else {
                                        try {
                                            mTitle.visibility = View.VISIBLE
                                            mImage.visibility = View.GONE
                                            // The front side shows the JSON value under "zheng"
                                            // formatted by formatQA, or a blank if the key is
                                            // absent; the back side shows the raw back text.
                                            val qa = if (viewModel.isFront.value!!) {
                                                val resultJsonObj = JSONObject(model.front ?: "")
                                                if (resultJsonObj.has("zheng")){
                                                    viewModel.formatQA(resultJsonObj.get("zheng").toString())
                                                }else{
                                                    ""
                                                }
                                            } else {
                                                model.back?: ""
                                            }

                                            mTitle.text = qa;
                                        } catch (e: java.lang.Exception) {

                                            // A front that is not valid JSON lands here and is
                                            // shown as raw text.
                                            mTitle.visibility = View.VISIBLE
                                            mImage.visibility = View.GONE
                                            val txt: String = if (viewModel.isFront.value!!) {
                                                model.front?: ""
                                            } else {
                                                model.back?: ""
                                            }
                                            mTitle.text = txt;
                                        }
                                    }
                                } else {
                                    mTitle.visibility = View.VISIBLE
                                    mImage.visibility = View.GONE
                                    mTitle.text = result
                                }

                            }

                        } catch (e: Exception) {
                            // Failures in the background read are only logged, and the row keeps
                            // whatever it showed before.
                            e.printStackTrace()
                        }

                    }
                }else if(itemViewType == R.layout.review_label_item){
                    val model = getModel<ReviewLabelEntity>()
                    findView<TextView>(R.id.count).text = model.num.toString()

                    findView<TextView>(R.id.text).text = model.name

                    if (this@ReviewLabelListActivity.isReview){
                        findView<CheckBox>(R.id.check_box).visibility = View.VISIBLE
                    }else{
                        findView<CheckBox>(R.id.check_box).visibility = View.GONE
                    }

                    // MMKVUtils.checkChild decides between three icons: unchecked, fully checked
                    // or half checked; any other value leaves the drawable unchanged.
                    when(MMKVUtils.checkChild(model)){
                        LabelCheckEnum.UNCHECK -> findView<CheckBox>(R.id.check_box).setButtonDrawable(R.mipmap.icon_select3)
                        LabelCheckEnum.CHECK_ALL -> findView<CheckBox>(R.id.check_box).setButtonDrawable(com.jalnovan.base_lib.R.mipmap.icon_select)
                        LabelCheckEnum.CHECK_HALF -> findView<CheckBox>(R.id.check_box).setButtonDrawable(R.mipmap.icon_select_hf)
                        else -> {

                        }
                    }

                }
            }

            // Rows with children push onto the step stack and show the child level; leaf rows
            // toggle their stored check state and rebind just that row.
            onClick(R.id.constraint) {
                if (itemViewType == R.layout.review_label_item){
                    val model = getModel<ReviewLabelEntity>()

                    if (!model.subdir.isNullOrEmpty()){
                        // stepIndex is incremented before the add so the folder lands at the new
                        // top, e.g. stepIndex 0 → 1, then step.add(1, folder).
                        this@ReviewLabelListActivity.stepIndex += 1

                        this@ReviewLabelListActivity.step.add(this@ReviewLabelListActivity.stepIndex,model)

                        this@ReviewLabelListActivity.loadReviewLabel()
                    }else{
                        MMKVUtils.setCheckMode(model)
                        notifyItemChanged(modelPosition)
                    }
                }
            }

            // Unlike a tap on the row, the checkbox toggles a folder's state without opening it.
            onClick(R.id.check_box) {
                if (itemViewType == R.layout.review_label_item){
                    val model = getModel<ReviewLabelEntity>()
                    MMKVUtils.setCheckMode(model)
                    notifyItemChanged(modelPosition)
                }
            }

        }.models = listOf()

        // Each emission ends whichever of refresh or load-more is still running.
        viewModel.obsLoadMore.observe(this){
            if(binding.page.isRefreshing){
                binding.page.finishRefresh()
            }
            if(binding.page.isLoading){
                binding.page.finishLoadMore()
            }
        }


        // Selected cards are sorted to the front before binding; the header checkbox is checked
        // only when every card is selected and the list is not empty.
        viewModel.cardsAllData.observe(this){
            if(it != null){
                if(it.size > 1){
                    it.sortWith { o1, o2 -> //true 优于 false
                        val o1Checked: Boolean = viewModel.reviewIds.contains(o1.card_id)
                        val o2Checked: Boolean = viewModel.reviewIds.contains(o2.card_id)
                        // The reversed compare puts checked cards first: if o1 is unchecked and o2
                        // is checked, true.compareTo(false)=1, so o1 sorts after o2.
                        o2Checked.compareTo(o1Checked)
                    }

                }
                binding.cardsRecycler.models = it

                if (it.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }

                //判断 viewModel.reviewIds 的长度和 it 的长度是否相等
                setCheckButtonReview(viewModel.reviewIds.size == it.size && it.isNotEmpty())
            }
        }

        // Every row is rebound so card text is re-read for the new side, then the toggle icon is
        // swapped.
        viewModel.isFront.observe(this){
            binding.cardsRecycler.adapter?.notifyItemRangeChanged(0,binding.cardsRecycler.adapter!!.itemCount,false)
            //刷新
            binding.btnFront.setImageResource(if (it) R.mipmap.icon_front else R.mipmap.icon_back)
        }

        //监听 label 变化
        MMKVUtils.localLabel.observe(this) { tagList ->
            viewModel.mTagList.clear()
            // mTagList is rebuilt on each emission, with every label wrapped as unselected; a null
            // list leaves it empty.
            tagList?.forEach { label ->
                viewModel.mTagList.add(LabelWrapBean(label, false))
            }
        }

        // Seeds the stack with the entry at index and renders it; if reviewLabelData has no value
        // yet, nothing is shown.
        MMKVUtils.reviewLabelData.value?.let {
            step.add(it[index])
            loadReviewLabel()
        }

    }

    fun loadReviewLabel(){
        // An out-of-range stepIndex returns without touching the UI.
        val model = step.getOrNull(stepIndex) ?: return
        binding.title.text = model.name
        // Keeps children whose name contains searchContent, e.g. "ma" keeps "math" but drops
        // "art"; a null subdir passes a null list.
        binding.cardsRecycler.setDifferModels(model.subdir?.filter { it.name.contains(searchContent) || ( searchContent.isEmpty() == true )}, false)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Clearing focus ends editing before the current level is filtered by the submitted text.
        binding.searchView.clearFocus()
        searchContent = query.toString()
        loadReviewLabel()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filters on every keystroke, re-running loadReviewLabel for the current level only.
        searchContent = newText.toString()
        loadReviewLabel()
        return true
    }

    override fun onBackPressed() {
        // System back takes the same path as the on-screen back button: it pops one level, or
        // finishes at the root.
        binding.btnBack.performClick()
    }

    fun checkAll(isCheck: Boolean){
        // Stores the flag and lets the ViewModel update its selection, then rebinds all rows so
        // the checkboxes reflect it.
        viewModel.isCheckAll = isCheck
        viewModel.checkAllChange()

        binding.cardsRecycler.adapter?.notifyItemRangeChanged(0,binding.cardsRecycler.adapter!!.itemCount,false)
    }

    /**
     * 单个卡片点击
     */
    private fun itemClick(model: CardItemBeanEntity,position: Int){

        binding.searchView.clearFocus()
        // Toggles one card's selection, then syncs the header checkbox: it is checked only when
        // the selection size equals the card count.
        if(viewModel.isCheckArray(model.card_id)){
            viewModel.removeCheckArray(model.card_id)
        }else{
            viewModel.addCheckMiddle(model.card_id)
        }

        setCheckButtonReview(viewModel.reviewIds.size == viewModel.cardsAllData.value!!.size)


        binding.cardsRecycler.adapter?.notifyItemChanged(position,false)

    }

    /**
     * 改变全选状态
     */
    private fun setCheckButtonReview(isCheck: Boolean){
        //防止反复调用监听的方法
        if(isCheck == binding.checkAllReview.isChecked){
            return
        }
        binding.checkAllReview.isChecked = isCheck
    }

    /**
     * Colors 2 to 6 map to icon_color1 to icon_color5, e.g. 4 shows icon_color3; the view is
     * hidden for 1 or below.
     */
    fun setTagColor(color: Int,imageView: ImageView){
        when (color) {
            2 -> imageView.setImageResource(R.mipmap.icon_color1)
            3 -> imageView.setImageResource(R.mipmap.icon_color2)
            4 -> imageView.setImageResource(R.mipmap.icon_color3)
            5 -> imageView.setImageResource(R.mipmap.icon_color4)
            6 -> imageView.setImageResource(R.mipmap.icon_color5)
            else -> {}
        }
        imageView.isVisible = color > 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
