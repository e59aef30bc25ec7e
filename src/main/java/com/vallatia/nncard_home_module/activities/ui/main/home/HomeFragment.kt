/*
 * Runs the home screen's review list. It wires the host MainActivity's callbacks, a
 * refresh/load-more page, and one RecyclerView that shows either card items or review labels,
 * depending on the view model's checkMode. Data flows from HomeViewModel and MMKVUtils LiveData
 * into observers registered in initData; those observers swap the list models, the title count and
 * the page state. User actions leave through ARouter routes, with request code 1003 for those
 * whose results come back. Onboarding guides are chained: the activity's guide finish starts
 * showAudioGuide, which falls back to showGuide, and the study guide waits for cards to load.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.databinding.FragmentHomeBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.fragment.BaseBindingFragment
import com.jalnovan.base_lib.fragmentNavigation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface
import com.qw.curtain.lib.shape.RoundShape
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Every requireActivity() cast in this class assumes the host is MainActivity; any other host
 * throws ClassCastException.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    MainActivity.OnReviewBottomClickListener {

    /**
     * Only ever set to true, in showGuide, so the create-card guide is scheduled at most once per
     * fragment instance.
     */
    private var isShowGuide: Boolean = false
    /**
     * While true, neither showAudioGuide nor showStudyGuide starts a flow; each of them sets it
     * when it begins.
     */
    var isShowStudyGuide = false

    internal val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated() {
        (requireActivity() as MainActivity).setOnMainGuideListener(object : MainActivity.OnMainGuideListener {
            override fun onFinish() {
                showAudioGuide()
            }
        })
        (requireActivity() as MainActivity).setOnReviewBottomClickListener(this)
        (requireActivity() as MainActivity).setOnNewCardAdd(object : MainActivity.OnNewCardListener {
            override fun cardAdd() {
                viewModel.reload()
            }
        })
        // Sends two analytics events and then goes through toEditPage, which itself sends
        // logged-out users to login.
        binding.btnEdit.setOnClickListener {
            EventUtils.buttonEvent("review", "review_master");
            EventUtils.buttonEvent("review", "review_edit")
            toEditPage()
        }
        binding.rootPage.apply {
            setEmptyLayout(R.layout.emp_review)
            setErrorLayout(R.layout.emp_no_card)

            // The empty layout's views are looked up here and cached in fields so the pageState
            // observer can update them later. The first time, the observer runs before they exist,
            // so this block applies the same state-4 choice itself.
            onEmpty {
                empImageView = findViewById(R.id.imageView2)
                btnReviewCreate = findViewById(R.id.btn_review_card)

                // throttleFirst keeps the first tap and drops any others within 350 ms, so a
                // double tap opens the page once.
                btnReviewCreate?.clicks()
                    ?.throttleFirst(350, TimeUnit.MILLISECONDS)
                    ?.subscribe {
                        toEditPage()
                    }
                if (viewModel.pageState.value == 4) {
                    empImageView?.setImageResource(R.mipmap.home_emp_4)
                    btnReviewCreate?.isVisible = false
                } else {
                    empImageView?.setImageResource(R.mipmap.img)
                    btnReviewCreate?.isVisible = true
                }

                findViewById<AppCompatButton>(R.id.btn_create_card).clicks()
                    .throttleFirst(350, TimeUnit.MILLISECONDS)
                    .subscribe {
                        EventUtils.buttonEvent("review", "new_card")
                        (requireActivity() as MainActivity).createCard()
                    }

            }
            // Caches the create button as btnCreate, the highlight target of showGuide, and the
            // review button as btnView, whose visibility pageState 1 and 2 control.
            onError {
                val layout = findViewById<AppCompatButton>(R.id.btn_create_card)
                layout?.clicks()
                    ?.throttleFirst(350, TimeUnit.MILLISECONDS)
                    ?.subscribe {
                        EventUtils.buttonEvent("review", "new_card")
                        (requireActivity() as MainActivity).createCard()
                    }
                btnCreate = layout
                val aCButton = findViewById<AppCompatButton>(R.id.btn_review_card)
                aCButton?.clicks()
                    ?.throttleFirst(350, TimeUnit.MILLISECONDS)
                    ?.subscribe {
                        toEditPage()
                    }
                btnView = aCButton
            }
        }
        binding.stateLayout.setEmptyLayout(R.layout.layout_search_emp)
        // autoRefresh triggers the onRefresh handler, so the first load goes through
        // viewModel.reload. Both the refresh and load-more spinners are stopped by the obsLoadMore
        // observer in initData.
        binding.page.apply {
            autoRefresh()
            onRefresh {
                viewModel.reload()
            }
            onLoadMore {
                viewModel.nextPage()
            }
        }

        binding.btnBack.setOnClickListener {
            viewModel.isEditMode.value = false
        }
        binding.btnCheck.setOnClickListener {
            // The `!!` requires checkMode to already hold a value; flipping it fires the checkMode
            // observer, which swaps the list contents.
            viewModel.checkMode.value = !viewModel.checkMode.value!!
        }

        binding.btnReview.apply {
            clicks()
                .throttleFirst(350, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Label mode collects the checked label ids and opens the review list with
                    // isArray true. Card mode opens it for the first card only, and does nothing
                    // when cardsAllData is null or empty.
                    if (viewModel.checkMode.value!!) {
                        val ids = arrayListOf<Int>()
                        MMKVUtils.reviewLabelData.value?.forEach {
                            setIds(ids, it)
                        }
                        val postcard = ARouter.getInstance().build("/review/list_web")
                            .withBoolean("isArray", true)
                            .withIntegerArrayList("ids", ids)
                        fragmentNavigation(ARouter.getInstance(), this@HomeFragment, postcard, 1003)
                    } else {
                        val cardData = viewModel.cardsAllData.value
                        cardData?.let {
                            EventUtils.buttonEvent("index", "review")
                            if (it.isNotEmpty()) {
                                val postcard = ARouter.getInstance().build("/review/list_web")
                                    .withString("cardId", it[0].card_id.toString())
                                    .withString("shopId", "")
                                    .withBoolean("hasCard", true)
                                    .withBoolean("isArray", false)
                                fragmentNavigation(ARouter.getInstance(), this@HomeFragment, postcard, 1003)
                            }
                        }
                    }
                }

        }
    }

    // Collects the ids of checked labels; unchecked labels are searched through their children.
    private fun setIds(
        ids: ArrayList<Int>,
        it: ReviewLabelEntity,
    ) {
        // A checked label adds only its own id and its children are not visited. For example, a
        // checked parent 5 with children 6 and 7 gives [5]; an unchecked parent with checked child
        // 6 gives [6].
        if (MMKVUtils.reviewLabelCheckData
                .containsKey(it.id)
        ) {
            ids.add(it.id)
        } else {
            it.subdir?.forEach {
                setIds(ids, it)
            }
        }
    }

    private fun toEditPage() {
        // Logged-in users open the add route for a result with code 1003; others get the login
        // route, which is started without a request code.
        if (MMKVUtils.isLogin()) {
            val postcard = ARouter.getInstance().build("/add/list_add")
            fragmentNavigation(ARouter.getInstance(), this@HomeFragment, postcard, 1003)
        } else {
            ARouter.getInstance().build("/mine/login").navigation()
        }
    }

    /**
     * These fields stay null until rootPage inflates its error or empty layout, so every use goes
     * through `?.`. The exception is the `!!` in showGuide, which runs inside btnCreate's own
     * post.
     */
    internal var btnCreate: AppCompatButton? = null
    private var btnReviewCreate: AppCompatButton? = null
    private var empImageView: ImageView? = null
    private var btnView: AppCompatButton? = null
    override fun initData() {
        // The audio button is shown only when bean.status is true. A tap sends a logged-out user
        // to login; otherwise it opens bean.url in the full-screen web page route.
        viewModel.getCardAudioStatus { bean ->
            if (bean.status) {
                Timber.e(bean.toString())
                binding.btnAudio.isVisible = true
                binding.btnAudio.setOnClickListener {
                    if (!MMKVUtils.isLogin()) {
                        ARouter.getInstance().build("/mine/login").navigation()
                        return@setOnClickListener
                    }
                    ARouter.getInstance().build("/baselib/webpage")
                        .withString("title", "")
                        .withBoolean("isLogin", true)
                        .withBoolean("isFull", true)
                        .withString("url", bean.url).navigation();

                }
            } else {
                binding.btnAudio.isVisible = false
            }

        }
        // A single adapter holds both model types, and the checkMode observer decides which list
        // it shows. Taps on constraint or root_layout go to the item listener; taps on check_box
        // go to the label listener.
        binding.cardsRecycler.linear().setup {
            addType<CardItemBeanEntity>(R.layout.item_card)
            addType<ReviewLabelEntity>(R.layout.review_label_item)
            onBind(HomeFragmentItemBinder(this@HomeFragment))
            onClick(R.id.constraint, R.id.root_layout, block = HomeFragmentItemClickListener(this@HomeFragment, this))
            onClick(R.id.check_box, block = HomeFragmentLabelClickListener(this@HomeFragment, this))
        }
        // Any emission ends whichever refresh or load-more animation is running, whatever the
        // emitted value.
        viewModel.obsLoadMore.observe(this) {
            if (binding.page.isRefreshing) {
                binding.page.finishRefresh()
            }
            if (binding.page.isLoading) {
                binding.page.finishLoadMore()
            }
        }
        MMKVUtils.localLabel.observe(this) {
            // The tag list is rebuilt from scratch on every change, with each label wrapped as
            // unselected; a null value leaves it empty.
            viewModel.mTagList.clear()
            it?.forEach {
                viewModel.mTagList.add(LabelWrapBean(it, false))
            }
        }
        viewModel.isFront.observe(this) {
        }
        MMKVUtils.reviewLabelData.observe(this) {
            // Label updates reach the list only in label mode. In card mode they are skipped, and
            // setModels reads the latest value when checkMode turns true.
            if (viewModel.checkMode.value!!) {
                binding.cardsRecycler.setDifferModels(
                    MMKVUtils.reviewLabelData.value, false
                )
            }
        }
        viewModel.checkMode.observe(this) {
            // Entering label mode replaces the models outright and hides the top edit bar. Leaving
            // it diffs back to cardsAllData. Either way, the review button's visibility is then
            // recomputed.
            if (it) {
                EventUtils.buttonEvent("review", "review_label");
                binding.cardsRecycler.setModels(
                    MMKVUtils.reviewLabelData.value
                )
                binding.btnCheck.setImageResource(R.mipmap.check2card)
                binding.linTopEdit.isVisible = false

            } else {
                EventUtils.buttonEvent("review", "label_back");
                binding.cardsRecycler.setDifferModels(
                    viewModel.cardsAllData.value, false
                )
                binding.btnCheck.setImageResource(R.mipmap.check2label)
                binding.linTopEdit.isVisible = true

            }
            checkReviewButton()
        }
        // New card data replaces the list only outside label mode, but the title count always
        // updates: the list size, or "0" for null. A non-empty list also tries the study guide
        // while the fragment is shown.
        viewModel.cardsAllData.observe(this) {
            if (it != null) {
                if (viewModel.checkMode.value != true) {
                    binding.cardsRecycler.setDifferModels(
                        it, false
                    )
                }
                binding.titleCount.text = it.size.toString()
                if (it.isNotEmpty() && isShow()) {
                    showStudyGuide()
                }
            } else {
                binding.titleCount.text = "0"
            }

        }


        // Each value is stored in lastPageState first. States 1 and 2 both show the error layout
        // and differ only in btnView's visibility. States 3 and 4 show the empty layout with
        // opposite button and image choices. Any other value leaves the layout as it was.
        viewModel.pageState.observe(this) {
            viewModel.lastPageState = it
            when (it) {
                0 -> {
                    binding.rootPage.showContent()
                }
                1 -> {
                    binding.rootPage.showError()
                    btnView?.isVisible = false
                }
                2 -> {
                    binding.rootPage.showError()
                    btnView?.isVisible = true
                }
                3 -> {
                    btnReviewCreate?.isVisible = true
                    empImageView?.setImageResource(R.mipmap.img)
                    binding.rootPage.showEmpty()
                }
                4 -> {
                    btnReviewCreate?.isVisible = false
                    empImageView?.setImageResource(R.mipmap.home_emp_4)
                    binding.rootPage.showEmpty()
                }
                else -> {}
            }

        }
        // Each user change reloads the cards and all three review queries. A null user also
        // switches the page to its empty view.
        MMKVUtils.userBean.observe(this) {
            viewModel.reload()
            viewModel.getReviewData()
            viewModel.getReviewTodayData()
            viewModel.getReviewLabelData()
            if (it == null) {
                binding.page.showEmpty()
            }
        }
    }

    internal fun checkReviewButton() {
        // In card mode the review button is always visible; in label mode it shows only when at
        // least one label is checked. For example, label mode with an empty reviewLabelCheckData
        // hides it.
        if (MMKVUtils.reviewLabelCheckData.size > 0 || viewModel.checkMode.value == false) {
            binding.btnReview.isVisible = true
        } else {
            binding.btnReview.isVisible = false

        }
    }

    override fun onBackPressed() {
        // The `!!` requires isEditMode to hold a value. Back first leaves edit mode and consumes
        // the press; it reaches the default handling only when edit mode is off.
        if (viewModel.isEditMode.value!!) {
            viewModel.isEditMode.value = false
        } else {
            super.onBackPressed()
        }
    }

    internal fun setTagColor(color: Int, imageView: ImageView) {
        // Colors 2 to 6 map to icon_color1 to icon_color5. A color above 6 keeps the view visible
        // but leaves its previous image, and any color of 1 or less hides the view.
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
            else -> {

            }
        }
        if (color > 1) {
            imageView.isVisible = true
        } else {
            imageView.isVisible = false
        }
    }

    override fun reBuildSuccess() {

    }


    internal fun showGuide() {

        // The create-card guide needs the main_tab guide done, the home guide not yet done, the
        // fragment shown and no earlier attempt. The post waits for btnCreate's layout so the
        // highlight has a position.
        if (!MMKVUtils.getGuideOn("home") && isShow() && !isShowGuide && MMKVUtils.getGuideOn("main_tab")) {
            isShowGuide = true
            btnCreate?.post {
                val curtain = Curtain(requireActivity())

                curtain.withOffset(btnCreate!!, 0, 100)
                    .setCallBack(GuideCallback(this@HomeFragment))
                    .setTopView(R.layout.view_guide_create_card)
                    .addOnTopViewClickListener(
                        R.id.root_layout
                    ) { view, guide ->

                        MMKVUtils.setGuideOn("home")
                        guide?.dismissGuide()
                    }
                    .show()
            }
        } else {
           // When the home guide was already done, this signals isDialogShowing instead; if the
           // guide is merely blocked, nothing is signalled.
           if (MMKVUtils.getGuideOn("home")) {
               MMKVUtils.isDialogShowing.postValue(true)
           }
        }

    }

    private fun showAudioGuide() {
        // The audio guide is marked done before it is shown, so it runs at most once even if it is
        // interrupted. When it is skipped, the create-card guide is tried instead.
        if (!MMKVUtils.getGuideOn("audio") && !isShowStudyGuide && MMKVUtils.getGuideOn("main_tab")) {
            MMKVUtils.setGuideOn("audio")
            // This flag is shared with the study guide, so the study guide cannot start while
            // the audio guide runs; AudioGuideCallback clears it at the end.
            isShowStudyGuide = true
            binding.btnAudio.post {
                val curtainFlow = CurtainFlow.Builder()
                // The flow starts with the audio step (id 0) and moves on to the check-button step
                // (id 1); a tap on the root view or the next-step button advances.
                curtainFlow.with(0, stepAudioGuide)
                curtainFlow.with(1, stepOneGuide)
                curtainFlow
                    .create().start(AudioGuideCallback(this@HomeFragment))
            }
        } else {
            showGuide()
        }
    }

    internal fun showStudyGuide() {
        // Also requires the home guide to be done, so the study guide can only follow the
        // create-card guide. It is marked done immediately and runs once.
        if (!MMKVUtils.getGuideOn("study") && !isShowStudyGuide && MMKVUtils.getGuideOn("main_tab") && MMKVUtils.getGuideOn("home")) {
            MMKVUtils.setGuideOn("study")
            isShowStudyGuide = true
            binding.btnReview.post {
                val curtainFlow = CurtainFlow.Builder()
                curtainFlow.with(1, stepTwoGuide)
                curtainFlow.create()
                    .start(object : CurtainFlow.CallBack {
                        override fun onProcess(
                            curtainId: Int,
                            curtainFlow: CurtainFlowInterface
                        ) {
                            // The `as` casts require the study layout to contain these three ids
                            // with these view types; a tap on either next_step or the root
                            // advances the flow.
                            val imageView =
                                curtainFlow.findViewInCurrentCurtain(R.id.imageView) as ImageView
                            val nextStep =
                                curtainFlow.findViewInCurrentCurtain(R.id.next_step) as ImageView
                            val rootLayout =
                                curtainFlow.findViewInCurrentCurtain(R.id.root) as ConstraintLayout

                            nextStep.setOnClickListener {
                                curtainFlow.push()
                            }
                            rootLayout.setOnClickListener {
                                curtainFlow.push()
                            }
                        }

                        override fun onFinish() {
                            // Finishing the study guide raises isDialogShowing, as showGuide does
                            // when the home guide is already done. isShowStudyGuide is not cleared
                            // here.
                            MMKVUtils.isDialogShowing.postValue(true)
                        }
                    })
            }
        }
    }

    /**
     * Each read of one of these getters builds a new Curtain for the current activity. Reading one
     * while the fragment is detached throws, through requireActivity.
     */
    val stepOneGuide: Curtain
        get() {
            val guide = Curtain(requireActivity())
            guide.withShape(binding.btnCheck, RoundShape(ConvertUtils.dp2px(12f)))
                .setTopView(R.layout.view_guide_flip_card)
            return guide
        }
    val stepTwoGuide: Curtain
        get() {
            val guide = Curtain(requireActivity())
            guide.withOffset(binding.btnReview, 100,100)
                .with(binding.btnReview)
                .setTopView(R.layout.view_guide_study_card)
            return guide
        }
    val stepAudioGuide: Curtain
        get() {
            val guide = Curtain(requireActivity())
            guide.withShape(binding.btnAudio, RoundShape(ConvertUtils.dp2px(12f)))
                .setTopView(R.layout.view_guide_audio_card)
            return guide
        }


    /**
     * Every resume reloads the cards; today's review data is fetched only for a logged-in user.
     */
    override fun onResume() {
        super.onResume()
        if (MMKVUtils.isLogin()) {
            viewModel.getReviewTodayData()
        }
        viewModel.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 1000 with non-null data is handled. The row at "index" is redrawn,
        // defaulting to row 0. If "to_review" is set, the review button is clicked 200 ms later
        // through the same throttled handler.
        if (resultCode == 1000 && data != null) {
            val position = data.getIntExtra("index", 0)
            binding.cardsRecycler.adapter?.notifyItemChanged(position)
            if (data.getBooleanExtra("to_review", false)) {
                binding.btnReview.postDelayed({
                    binding.btnReview.performClick()
                }, 200)
            }
            checkReviewButton()
        }

    }

    /**
     * True only when the fragment is visible, resumed and not hidden; the guide methods use it so
     * they never start on an off-screen fragment.
     */
    private fun isShow() = isVisible && isResumed && !isHidden

}
