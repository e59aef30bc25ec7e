/*
 * Shows the user's cards in a paged, searchable list that can switch to review labels, a
 * multi-select edit mode, and filter and sort popups. onViewCreated wires clicks, search and the
 * refresh layout to CardsViewModel, and initData observes that view model's LiveData (selectMode,
 * checkMode, cardsAllData, isEditMode, isFront) to update the views. Selection state lives in the
 * view model's checkIdArray and cardsSelectData. The hosting MainActivity shows a bottom bar in
 * edit mode and calls back into checkAll, onDelete and onShare. Row binding and clicks go to
 * handler objects that receive this fragment, and a one-time Curtain guide starts once the first
 * card row is laid out.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.activities.ui.main.popup.PopupLabelBottom
import com.vallatia.nncard_home_module.activities.ui.main.popup.PopupTimeBottom
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.dialog.EditShareDialog
import com.jalnovan.base_lib.fragment.BaseBindingFragment
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.shape.RoundShape

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Serves as both the SearchView query listener and MainActivity's bottom-bar listener, so typed
 * text and bottom-bar actions feed the same view model.
 */
class CardsFragment : BaseBindingFragment<FragmentCardsBinding>(FragmentCardsBinding::inflate),
    SearchView.OnQueryTextListener, MainActivity.OnBottomClickListener {

    /**
     * Holds the materialCardView inside the first card row, which anchors the second guide step;
     * it stays null until findFirstView finds an attached row.
     */
    var firstView: View? = null
    /**
     * Set once the guide starts, so later showGuide calls from this fragment instance return early
     * even before the persisted flag is read again.
     */
    private var is_show = false
    /**
     * Registers every observer and both adapters. A LiveData that already holds a value delivers
     * it on registration, so the views start out matching the current view model state.
     */
    override fun initData() {
        // A true selectMode means collapsed: the selected-cards strip is hidden and only the first
        // selected card is drawn in the firstCard preview. False shows the whole strip.
        viewModel.selectMode.observe(this) {
            if (it) {
                binding.selectCardRight.text = "点击展开"
                binding.selectRecycler.visibility = View.GONE
                // With three selected cards, collapsed mode draws only cardsSelectData[0]. With
                // none, the preview is hidden.
                if (viewModel.cardsSelectData.size > 0) {
                    binding.firstCard.visibility = View.VISIBLE
                    // The cast throws if the first selected entry is not a CardItemBeanEntity.
                    val item = viewModel.cardsSelectData[0] as CardItemBeanEntity
                    loadItemInfo(
                        item,
                        binding.itemTitle,
                        binding.itemImage,
                        binding.itemCount,
                        binding.itemNextDay
                    )
                    setTagColor(item.card_color, binding.itemTag)
                } else {
                    binding.firstCard.visibility = View.GONE
                }
            } else {
                binding.selectCardRight.text = "点击收起"
                binding.firstCard.visibility = View.GONE
                // When the list is expanded but empty, the adapter is notified before the strip is
                // hidden so no removed rows linger.
                if (viewModel.cardsSelectData.size == 0) {
                    binding.selectRecycler.adapter?.notifyDataSetChanged()
                    binding.selectRecycler.visibility = View.GONE
                } else {
                    binding.selectRecycler.visibility = View.VISIBLE
                }
            }
        }

        // Label updates reach the list only while checkMode is true. In card mode they are ignored
        // until the user switches over. The !! throws if checkMode has no value yet.
        MMKVUtils.reviewLabelData.observe(this) {
            if (viewModel.checkMode.value!!) {
                binding.cardsRecycler.setDifferModels(
                    MMKVUtils.reviewLabelData.value,
                    false
                )
            }

        }
        // checkMode true puts review labels in place of cards in the same recycler, which is why
        // cardsRecycler registers both item types.
        viewModel.checkMode.observe(this) {
            if (it) {
                binding.searchView.clearFocus()
                //标签搜索
                binding.cardTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.selectView.visibility = View.GONE
                binding.btnEdit.visibility = View.GONE
                binding.cardsRecycler.setDifferModels(MMKVUtils.reviewLabelData.value, false)
                binding.btnLabel.setImageResource(R.mipmap.check2card)
                binding.stateLayout.showContent()
            } else {
                setTitleArrow()
                binding.selectView.visibility = View.VISIBLE
                binding.btnEdit.visibility = View.VISIBLE
                // Going back to card mode redisplays the last loaded cards without reloading. If
                // nothing was loaded yet, the list is left as it is.
                viewModel.cardsAllData.value?.let { list ->
                    binding.cardsRecycler.setDifferModels(list, false)
                }
                binding.btnLabel.setImageResource(R.mipmap.check2label)
            }
        }

        //选中的卡片
        binding.selectRecycler.linear().setup {
            // The strip uses the same item_card layout as the main list. itemClick notifies this
            // adapter after it changes the selection.
            addType<CardItemBeanEntity>(R.layout.item_card)
            onBind(CardsItemBinder(this@CardsFragment))
            // Taps on the row root and taps on the inner constraint layout go to separate
            // handlers.
            onClick(R.id.root_layout, block = CardsSelectClickHandler(this@CardsFragment))
            onClick(R.id.constraint, block = CardsSelectRemoveHandler(this@CardsFragment))
        }.models = viewModel.cardsSelectData
        //bind卡片
        binding.cardsRecycler.linear().setup {
            // The list starts empty and is filled by setDifferModels from the cardsAllData or
            // checkMode observers.
            addType<CardItemBeanEntity>(R.layout.item_card)
            addType<ReviewLabelEntity>(R.layout.review_label_item)
            onBind(CardsListBinder(this@CardsFragment))
            onClick(
                R.id.root_layout,
                block = CardsListSimpleClickHandler(this@CardsFragment, this)
            )
            onClick(R.id.constraint, block = CardsListItemClickHandler(this@CardsFragment, this))
            onLongClick(R.id.constraint, block = CardsListLongClickHandler(this@CardsFragment))
        }.models = emptyList()


        // Any emission, whatever its value, ends a pending refresh or load-more animation.
        viewModel.obsLoadMore.observe(this) {
            //关闭刷新
            if (binding.page.isRefreshing) binding.page.finishRefresh()
            if (binding.page.isLoading) binding.page.finishLoadMore()
        }
        // A null value shows the empty state. A list is applied only in card mode. The refresh and
        // load-more indicators are closed in every case, label mode included.
        viewModel.cardsAllData.observe(this) {
            if (it != null) {
                if (viewModel.checkMode.value == false) {
                    binding.cardsRecycler.setDifferModels(it)
                    // After the diff, every row is re-notified with the payload false, so rows
                    // rebind even when the diff treats them as unchanged.
                    binding.cardsRecycler.adapter?.notifyItemRangeChanged(0, it.size, false)
                    // The guide starts only while the fragment is visible, resumed and not hidden.
                    if (isShow())
                        showGuide()
                    // Whenever a result holds 30 items or fewer, scrollToTopAfterDelay is started
                    // in the view lifecycle scope.
                    if (it.size <= 30) viewLifecycleOwner.lifecycleScope.launch {
                        scrollToTopAfterDelay()
                    }
                    // The empty layout is the layout_search_emp set in onViewCreated.
                    if (it.isEmpty())
                        binding.stateLayout.showEmpty()
                    else
                        binding.stateLayout.showContent()
                    (requireActivity() as MainActivity).setCheckButton(viewModel.checkIdArray.size == viewModel.cardsAllData.value!!.size)
                }

            } else {
                binding.stateLayout.showEmpty()
            }
            if (binding.page.isRefreshing) {
                binding.page.finishRefresh() //关闭刷新
            }
            if (binding.page.isLoading) {
                binding.page.finishLoadMore()
            }
        }
        // Entering edit mode swaps the header buttons, shows MainActivity's bottom bar and rebinds
        // all rows. Leaving it calls checkAll(false).
        viewModel.isEditMode.observe(this) {
            val isEdit = it
            if (isEdit) {
                binding.linSelectMode.visibility = View.VISIBLE
                binding.cardSelectBtn.visibility = View.VISIBLE
                // The edit button's text and colour switch between the "done" and "select" states.
                binding.btnEdit.text = "完成"
                binding.btnEdit.setTextColor(Color.parseColor("#FEAC3D"))
                binding.cardAdd.visibility = View.GONE
            } else {
                binding.linSelectMode.visibility = View.GONE
                binding.cardSelectBtn.visibility = View.GONE
                binding.btnEdit.text = "选中"
                binding.btnEdit.setTextColor(Color.parseColor("#333333"))
                binding.cardAdd.visibility = View.VISIBLE
            }
            // In edit mode the label and personal buttons give way to a back button.
            binding.btnLabel.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.btnBack.visibility = if (isEdit) View.VISIBLE else View.GONE
            binding.btnPersonal.visibility = if (isEdit) View.GONE else View.VISIBLE
            (requireActivity() as MainActivity).run {
                if (isEdit) showBottom() else dismissBottom()
            }

            // checkAll(false) clears isCheckAll, rebinds the rows and refreshes the selected-count
            // text.
            if (!isEdit) {
                checkAll(false)
            } else {
                binding.cardsRecycler.adapter?.notifyDataSetChanged()
            }
        }
        // Every change to isFront rebinds all rows.
        viewModel.isFront.observe(this) {
            binding.cardsRecycler.adapter?.notifyDataSetChanged()
        }
        // mTagList is cleared and refilled in place rather than replaced. Each label is wrapped
        // unchecked, and a null value leaves the list empty.
        MMKVUtils.localLabel.observe(this) {
            viewModel.mTagList.clear()
            it?.forEach { entity ->
                viewModel.mTagList.add(LabelWrapBean(entity, false))
            }
        }
        // Any change of user reloads the list. On sign-out (null), the filter fields are also
        // reset.
        MMKVUtils.userBean.observe(this) {
            viewModel.reload()
            if (it == null) {
                clearFilters()
            }
        }
    }


    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    val viewModel: CardsViewModel by viewModels()
    /**
     * A single builder serves the guide flow. showGuide adds steps 3 and 6 to it before creating
     * it.
     */
    private val build = CurtainFlow.Builder()

    override fun onViewCreated() {
        (requireActivity() as MainActivity).setOnBottomClickListener(this)
        (requireActivity() as MainActivity).setOnNewCardAdd(object :
            MainActivity.OnNewCardListener {
            // A card created elsewhere through MainActivity reloads the list from the first page.
            override fun cardAdd() {
                viewModel.reload()
            }

        })

        // Opens the create page with request code 1001. onActivityResult reloads on result code
        // 1000 with data and does not check the request code.
        binding.cardAdd.setOnClickListener {
            ARouter.getInstance().activityNavigation(
                requireActivity(),
                ARouter.getInstance().build("/create/card_web"),
                1001
            )
            EventUtils.buttonEvent("index", "new_card")
        }
        binding.rootLayout.setOnClickListener {
            binding.searchView.clearFocus()
        }
        binding.stateLayout.setEmptyLayout(R.layout.layout_search_emp)

        // Tapping anywhere on the SearchView expands it, not only on its icon.
        binding.searchView.setOnClickListener {
            binding.searchView.isIconified = false
        }

        // The searchTips hint shows only while search has no focus and no filter text is set.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            binding.searchTips.visibility =
                if (hasFocus || viewModel.filterString.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }
        // Closing search clears the filter and reloads. Returning false keeps SearchView's default
        // close behaviour.
        binding.searchView.setOnCloseListener {
            viewModel.filterString = ""
            viewModel.reload()
            false
        }
        binding.searchView.setOnQueryTextListener(this)
        binding.btnPersonal.setOnClickListener {
            ARouter.getInstance().build("/mine/activity").navigation()
        }

        // Toggles between card and label mode. The !! throws if checkMode has no value.
        binding.btnLabel.setOnClickListener {
            viewModel.checkMode.value = !viewModel.checkMode.value!!
        }
        // bottomType(2) is set before the toggle. The same button also leaves edit mode.
        binding.btnEdit.setOnClickListener {
            (requireActivity() as MainActivity).bottomType(2)
            viewModel.isEditMode.value = !viewModel.isEditMode.value!!
        }

        // Starts a refresh whose handler below reloads the first page in card mode.
        binding.page.autoRefresh() //自动刷新
        // Label mode has no paging, so refresh and load-more there only end their indicators.
        binding.page.onRefresh {
            if (viewModel.checkMode.value == false) {
                viewModel.reload()
            } else {
                finishRefresh()
            }
        }
        binding.page.onLoadMore {
            if (viewModel.checkMode.value == false) {
                viewModel.nextPage()
            } else {
                finishLoadMore()
            }
        }
        // Toggles the selection strip between collapsed and expanded, which drives the selectMode
        // observer in initData.
        binding.cardSelectBtn.setOnClickListener {
            viewModel.selectMode.value = !viewModel.selectMode.value!!
        }
        binding.btnBack.setOnClickListener {
            viewModel.isEditMode.value = false
        }
        // The three buttons map to reviewIndex 0, 1 and 2.
        binding.btnReview1.setOnClickListener {
            setReviewButton(0)
        }
        binding.btnReview2.setOnClickListener {
            setReviewButton(1)
        }
        binding.btnReview3.setOnClickListener {
            setReviewButton(2)
        }

        // The label popup is built once and reused on every title tap. It receives the view
        // model's colorsList, mTagList and type.
        val view =
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .isCenterHorizontal(true).asCustom(
                PopupLabelBottom(
                    requireActivity() as Activity,
                    viewModel.colorsList,
                    viewModel.mTagList,
                    viewModel.type,
                    object : PopupLabelBottom.OnBottomConfirm {
                        override fun confirm(
                            colors: List<Int>,
                            tags: List<Int>,
                            checkId: Int,
                            sun_type: List<Int>
                        ) {
                            // Hands the chosen colors, tags, checkId and sun_type to
                            // setFilterList. The arrow is refreshed so it reflects whether any
                            // color or tag filter is active.
                            viewModel.setFilterList(colors, tags, checkId, sun_type)
                            setTitleArrow()
                        }

                    })
            )
        binding.cardTitle.setOnClickListener {
            view.show()
        }

        // The sort popup is rebuilt on every tap, so it always starts from the current orderBy.
        binding.btnDate.setOnClickListener {
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true)
                .asCustom(PopupTimeBottom(requireContext(),
                    viewModel.orderBy, DateOrderItemClick(this@CardsFragment))).show()
        }
    }

    /**
     * Picks the plain arrow when neither color nor tag filters are set, and the checked arrow
     * otherwise. For example, empty colors with tags [3] gives the checked icon.
     */
    private fun setTitleArrow(){
        if(viewModel.colorsList.isEmpty()&&viewModel.tagsList.isEmpty()){
            binding.cardTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,requireActivity().getDrawable(R.mipmap.titile_icon),null)
        }else{
            binding.cardTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,requireActivity().getDrawable(R.mipmap.title_icon_check),null)
        }
    }

    /**
     * Resets the view model's filter fields and the date label but does not reload. The userBean
     * observer calls reload just before it.
     */
    private fun  clearFilters(){
        viewModel.filterString = ""
        viewModel.colorsList.clear()
        viewModel.tagsList.clear()
        viewModel.orderBy = 0
        // The label is reset to creation-time order, matching orderBy 0 above.
        binding.tvDate.text = "创建时间排序"
        // A reviewIndex of -1 means no review button is active, the same value setReviewButton
        // uses for deselection.
        viewModel.reviewIndex = -1
        viewModel.sort = 1
    }
    /**
     * Toggles one of three exclusive buttons, then requeries. With reviewIndex 1, tapping index 1
     * sets it to -1 and clears every highlight. Tapping index 2 sets it to 2 and highlights only
     * tvReview3.
     */
    private fun setReviewButton(index: Int) {
        if (viewModel.reviewIndex == index) {
            viewModel.reviewIndex = -1
        } else {
            viewModel.reviewIndex = index
        }
        binding.tvReview1.background =
            if (viewModel.reviewIndex == 0) requireActivity().getDrawable(R.drawable.tv_check_bg) else null
        binding.tvReview2.background =
            if (viewModel.reviewIndex == 1) requireActivity().getDrawable(R.drawable.tv_check_bg) else null
        binding.tvReview3.background =
            if (viewModel.reviewIndex == 2) requireActivity().getDrawable(R.drawable.tv_check_bg) else null
        viewModel.selectFromLimit(true)
    }

    /**
     * In edit mode, back only leaves edit mode. Otherwise it finishes the hosting activity.
     */
    override fun onBackPressed() {
        if (viewModel.isEditMode.value!!) {
            viewModel.isEditMode.value = false
        } else {
            activity?.finish()
        }
    }


    /**
     * Sets only the isCheckAll flag and leaves checkIdArray untouched here, so the count text
     * shows the array's current size. Re-posting selectMode makes its observer redraw the strip or
     * preview.
     */
    override fun checkAll(isCheck: Boolean) {
        viewModel.isCheckAll = isCheck
        binding.cardsRecycler.adapter?.notifyDataSetChanged()
        binding.cardSelectTv.text = "已选择${viewModel.checkIdArray.size}张卡"
        viewModel.selectMode.postValue(viewModel.selectMode.value)
    }

    /**
     * Asks for confirmation before deleting the checked cards. With nothing checked, it shows a
     * toast and stops.
     */
    override fun onDelete() {
        if (viewModel.checkIdArray.isEmpty()) {
            ToastUtils.showShort("请选择一项后删除！")
            return
        }
        EventUtils.buttonEvent("card", "card_delete")
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .asCustom(
                PopupDeleteCenter(
                    requireContext(),
                    object : PopupDeleteCenter.OnItemClick {
                        // Whenever the delete popup reports a dismiss, edit mode ends.
                        override fun onDismiss() {
                            viewModel.isEditMode.value = false

                        }

                        // Does nothing when no user is signed in, and the dialog then stays open.
                        override fun submit(dialog: CenterPopupView) {
                            runBlocking {
                                if (MMKVUtils.userBean.value == null) {
                                    return@runBlocking
                                }
                                ToastUtils.showLong("删除中···")
                                // The checked cards are matched by card_id against checkIdArray
                                // among the loaded cards.
                                val checkList = viewModel.cardsAllData.value.orEmpty().filter {
                                    viewModel.checkIdArray.contains(it.card_id)
                                }
                                // On success, the dialog closes and filterData refreshes the list.
                                // On failure, the view model's errorMsg is shown and the dialog
                                // stays open.
                                viewModel.deleteServerData(checkList) {
                                    if (it) {
                                        ToastUtils.showLong("删除成功")
                                        dialog.dismiss()
                                        viewModel.filterData()
                                    } else {
                                        ToastUtils.showShort(viewModel.errorMsg)
                                    }
                                }

                            }

                        }

                        override fun cancel() {
                        }

                    }))
            .show()

    }

    /**
     * Requires at least one checked card, then asks for a package name. An empty name is rejected
     * and the dialog stays open. A valid name is passed with the fragment to ShareCardsOnSubmit.
     */
    override fun onShare() {
        if (viewModel.checkIdArray.isEmpty()) {
            ToastUtils.showShort("请先选择卡片~")
            return
        }
        EventUtils.buttonEvent("index_card", "card_share")
        EditShareDialog.showDialog(
            requireActivity() as Activity,
            object : EditShareDialog.Iview2 {
                override fun onSubmit(mAlertDialog: Dialog?, text: String) {
                    if (text.isEmpty()) {
                        ToastUtils.showShort("请输入卡组包名称！")
                        return
                    }
                    viewModel.shareCards(
                        text,
                        ShareCardsOnSubmit(this@CardsFragment, text)
                    )


                }

                override fun onCancel(mAlertDialog: Dialog?) {
                }

            }
        )

    }

    /**
     * Has an effect only in edit mode, where it toggles the card by cid. With two ids checked,
     * tapping an unchecked card adds it, the count becomes 3 and notifyItemInserted(2) runs on the
     * strip. A removal has no known position, so the whole strip is refreshed instead.
     */
    fun itemClick(cid: Long, model: CardItemBeanEntity, position: Int) {
        if (viewModel.isEditMode.value!!) {
            val removed = viewModel.checkIdArray.contains(cid)
            if (removed) {
                viewModel.checkRemove(model)
            } else {
                viewModel.addCheckArray(model)
            }
            // Rebinds only the tapped row, with the payload false.
            binding.cardsRecycler.adapter?.notifyItemChanged(position, false)
            (requireActivity() as MainActivity).setCheckButton(viewModel.checkIdArray.size == viewModel.cardsAllData.value!!.size)
            binding.cardSelectTv.text = "已选择${viewModel.checkIdArray.size}张卡"
            // The strip adapter is touched only while the strip is expanded. The collapsed preview
            // is redrawn through the selectMode observer instead.
            if (!viewModel.selectMode.value!!) {
                if (removed) binding.selectRecycler.adapter?.notifyDataSetChanged()
                else binding.selectRecycler.adapter?.notifyItemInserted(viewModel.checkIdArray.size - 1)
                binding.selectRecycler.visibility =
                    if (viewModel.cardsSelectData.size == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Maps color values 2 through 6 to five icons and hides the view for values of 1 or less. A
     * value above 6 makes the view visible with whatever image it already had.
     */
    fun setTagColor(color: Int, imageView: ImageView) {
        when (color) {
            2 -> {
                imageView.setImageResource(R.mipmap.icon_color1)
            }
            3 -> {
                imageView.setImageResource(R.mipmap.icon_color2)
            }
            4 -> {
                imageView.setImageResource(R.mipmap.icon_color3)
            }
            5 -> {
                imageView.setImageResource(R.mipmap.icon_color4)
            }
            6 -> {
                imageView.setImageResource(R.mipmap.icon_color5)
            }
        }
        if (color > 1) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Renders the study count and next-study day as two-colour HTML. A next_review_time of 3 shows
     * "3天后", and 0 shows the word for today. Title and image come from loadItemInfoBlock.
     */
    fun loadItemInfo(
        model: CardItemBeanEntity,
        titleTv: TextView,
        titleImage: ImageView,
        reviewCount: TextView,
        nextDay: TextView
    ) {
        reviewCount.text = Html.fromHtml("<font color='#A1A1A1'>已学习：</font><font color='#333333'>${model.review_time}次</font>")
        if (model.next_review_time != 0) {
            nextDay.text =
                Html.fromHtml("<font color='#A1A1A1'>下次学习时间：</font><font color='#333333'>${model.next_review_time}天后</font>")
        } else {
            nextDay.text =
                Html.fromHtml("<font color='#A1A1A1'>下次学习时间：</font><font color='#333333'>今日</font>")

        }
        titleTv.tag = model
        // The title and image load inside the fragment's lifecycleScope on Dispatchers.IO, so they
        // are cancelled with that scope. runBlocking holds that IO thread until loadItemInfoBlock
        // returns.
        lifecycleScope.async(Dispatchers.IO) {
            runBlocking {
                loadItemInfoBlock(model, titleTv, titleImage)
            }
        }
    }

    /**
     * filterString is already set by onQueryTextChange, so submit only drops focus and reloads.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.clearFocus()
        viewModel.reload()
        return true
    }

    /**
     * Each text change sets the filter and reloads, and a null text is ignored.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
            viewModel.filterString = newText
            viewModel.reload()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1000 && data != null) {
            viewModel.reload()

        }
    }


    // 首次进入时展示新手引导
    private fun showGuide() {
        // The guide flag is stored only once the first card view is found. If no card view is
        // laid out, a later call tries again.
        if (MMKVUtils.getGuideOn("cards_guide")) return
        // The guide uses four images, which are passed to GuideCallBack when the flow starts.
        if (is_show) return
        val guideImageArrays = arrayOf(
            R.mipmap.guide_1,
            R.mipmap.guide_2,
            R.mipmap.guide_3, R.mipmap.guide_9
        )
        // Step 3 highlights the title and filter bar. It is added to the builder before the check
        // for a laid-out card.
        build.with(3, getStepGuide3())
        val view = findFirstView()
        firstView = view
        if (view != null) {
            MMKVUtils.setGuideOn("cards_guide")
            is_show = true
            // post defers step 6 until the first card's view queue runs, so the Curtain is built
            // against an attached view.
            firstView?.post {
                build.with(6, getStepGuide2(firstView!!))
                build.create().start(GuideCallBack(this, guideImageArrays))
            }

        }
    }

    /**
     * Moves an overlay view next to target's on-screen position once the overlay is measured. For
     * index ≤ 2, with target x 300, width 100 and overlay width 200, leftMargin = 300 − 100 − 50 =
     * 150. For higher indexes on selectView, topMargin grows by 100 px on each call.
     */
    fun setViewPosition(index: Int, view: View, target: View, block: () -> Unit) {
        view.post {
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val cl = view.layoutParams as ConstraintLayout.LayoutParams
            if (index <= 2) {
                cl.leftMargin = x - view.measuredWidth / 2 - target.measuredWidth / 2
                cl.topMargin = y + target.measuredHeight / 2
            } else {
                if (target == binding.selectView)
                    cl.topMargin += 100
                else
                    cl.topMargin = y + target.measuredHeight / 3
                cl.leftMargin = x + target.measuredWidth / 2
            }
            view.layoutParams = cl
            block()
        }
    }

    /**
     * Highlights view with corners of radio dp, converted to pixels.
     */
    private fun getStepGuide(view: View, radio: Float): Curtain {
        return Curtain(this)
            .withShape(view, RoundShape(ConvertUtils.dp2px(radio).toFloat()))
            .with(view)
            .setTopView(R.layout.view_guide_card_1)
    }

    private fun getStepGuide2(view: View): Curtain {
        return Curtain(this)
            .withShape(view, RoundShape(ConvertUtils.dp2px(12f).toFloat()))
            .with(view)
            .setTopView(R.layout.view_guide_card_2)
    }

    /**
     * Highlights the title and the filter bar together, each with 8 dp corners.
     */
    private fun getStepGuide3(): Curtain {
        return Curtain(this)
            .withShape(
                binding.cardTitle,
                RoundShape(ConvertUtils.dp2px(8f).toFloat())
            )
            .withShape(binding.selectView, RoundShape(ConvertUtils.dp2px(8f).toFloat()))
            .setTopView(R.layout.view_guide_card_1)
    }

    /**
     * Returns the materialCardView of adapter position 0 only while that row is attached to a
     * LinearLayoutManager, and null otherwise.
     */
    private fun findFirstView(): View? {
        val layoutManger = binding.cardsRecycler.layoutManager
        if (layoutManger is LinearLayoutManager) {
            return layoutManger.findViewByPosition(0)?.findViewById(R.id.materialCardView)
        }
        return null
    }

    /**
     * Refreshes the feedback dot and retries the guide once cards have loaded. The feedback
     * callback may arrive later, so it checks isShow and _binding before touching views.
     */
    override fun onResume() {
        super.onResume()
        // 反馈红点：有新反馈或尚未查看过时显示
        MMKVUtils.getFeedbackStatus {
            if (isShow() && _binding != null) {
                (binding.feedBackStatus).post {
                    binding.feedBackStatus.visibility =
                        if (!it && MMKVUtils.getGuideOn("red_mine")) {
                            View.GONE
                        } else View.VISIBLE
                }

            }
        }

        if (isShow() && viewModel.cardsAllData.value != null) {
            showGuide()
        }
    }

    /**
     * True only when the fragment is added and visible, resumed and not hidden. Observers and
     * onResume use this as the gate for the guide and the feedback dot.
     */
    private fun isShow(): Boolean {
        return isVisible && isResumed && !isHidden
    }
}
