/*
 * Hosts the four main tabs in a ViewPager2 with swiping turned off, so only the custom bottom tab
 * bar changes the page. Other screens register through the listener setters. The activity forwards
 * edit bar clicks, the review bar button, new card results from the create screen, and the end of
 * the first-run guide to them. bottomType picks the edit bar or the review bar, and showBottom and
 * dismissBottom swap that bar with the tab bar. The guide is shown once, after layout, and its
 * completion is stored in MMKVUtils.
 */
package com.vallatia.nncard_home_module.activities.ui.main

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface
import com.qw.curtain.lib.shape.RoundShape
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.cards.CardsFragment
import com.vallatia.nncard_home_module.activities.ui.main.home.HomeFragment
import com.vallatia.nncard_home_module.activities.ui.main.mine.MineFragment
import com.vallatia.nncard_home_module.activities.ui.main.shop.ShopFragment
import com.vallatia.nncard_home_module.databinding.ActivityMainBinding
import com.vallatia.nncard_home_module.databinding.ViewGuideHome1Binding
import com.vallatia.nncard_home_module.databinding.ViewGuideHome2Binding
import com.vallatia.nncard_home_module.databinding.ViewGuideHome3Binding
import com.vallatia.nncard_home_module.databinding.ViewGuideHome4Binding
import com.vallatia.nncard_home_module.view.SpecialTabRound
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

/**
 * The main screen: four tabs (review, cards, shop, mine) in a ViewPager2 switched by the bottom
 * tab bar, the cards tab's edit bar and the review bar that replace the tab bar, and the main
 * guide over the tabs.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    interface OnBottomClickListener {
        fun checkAll(isCheck: Boolean)
        fun onDelete()
        fun onShare()
    }

    interface OnReviewBottomClickListener {
        fun reBuildSuccess()
    }

    interface OnNewCardListener {
        fun cardAdd()
    }

    interface OnMainGuideListener {
        fun onFinish()
    }

    /**
     * Each entry holds the icon selector, the title and the name logged with the tab event. The
     * order must match the createFragment positions and the guide layouts.
     */
    private val tabs = listOf(
        Triple(R.drawable.bottom_icon_review_selector, R.string.title_review, "review"),
        Triple(R.drawable.bottom_icon_card_selector, R.string.title_card, "cards"),
        Triple(R.drawable.bottom_icon_shop_selector, R.string.title_shop, "shop"),
        Triple(R.drawable.bottom_icon_mine_selector, R.string.title_mine, "mine"),
    )
    /**
     * Filled in tab order in onViewCreated, so item i matches page i and guide step i.
     */
    private val tabItems = mutableListOf<SpecialTabRound>()

    /**
     * One listener of each of these kinds is kept, and setting a new one replaces the old.
     */
    private var onBottomClickListener: OnBottomClickListener? = null
    private var onReviewBottomClickListener: OnReviewBottomClickListener? = null
    // Both the review and the cards tab reload when a card is added, so every listener is kept.
    private val onNewCardListeners = mutableListOf<OnNewCardListener>()
    private var onMainGuideListener: OnMainGuideListener? = null

    // 2 shows the cards tab's edit bar, any other value the review bar.
    private var bottomType = 2

    override fun onViewCreated() {
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // Positions 0 to 3 map to the four tabs; any other position falls back to
            // MineFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> CardsFragment()
                2 -> ShopFragment()
                else -> MineFragment()
            }
        }
        val builder = binding.tab.custom()
        tabs.forEach { (icon, title, _) ->
            val item = SpecialTabRound(this)
            item.initialize(icon, icon, getString(title))
            item.setTextDefaultColor(ContextCompat.getColor(this, android.R.color.darker_gray))
            item.setTextCheckedColor(0xFF333333.toInt())
            tabItems += item
            builder.addItem(item)
        }
        val navigationController = builder.build()
        // The first tab is marked by hand to match the pager's starting page 0, before any
        // selection event arrives.
        markSelected(0)
        navigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                EventUtils.buttonEvent("index", tabs[index].third)
                markSelected(index)
                // Passing false for smoothScroll jumps straight to the page without a scroll
                // animation.
                binding.viewpager.setCurrentItem(index, false)
            }

            override fun onRepeat(index: Int) {
            }
        })

        binding.checkAll.setOnClickListener {
            // isChecked is read after the click has toggled it, so the listener gets the new
            // state.
            onBottomClickListener?.checkAll(binding.checkAll.isChecked)
        }
        binding.btnDelete.setOnClickListener {
            onBottomClickListener?.onDelete()
        }
        binding.btnShare.setOnClickListener {
            onBottomClickListener?.onShare()
        }
        binding.btnReview.setOnClickListener {
            // The review bar button notifies its listener, then hides both bars and shows the tab
            // bar again.
            onReviewBottomClickListener?.reBuildSuccess()
            dismissBottom()
        }
    }

    override fun initData() {
        if (!MMKVUtils.getGuideOn("main_tab")) {
            // post waits until the tab bar is laid out, so the tab items have positions for the
            // highlight shapes.
            binding.tab.post { showMainGuide() }
        }
    }

    // The selector icons follow the item's selected state, which reaches the icon view.
    private fun markSelected(index: Int) {
        // Exactly one item is selected, and the selector icons follow that state.
        tabItems.forEachIndexed { i, item -> item.isSelected = i == index }
    }

    fun setOnBottomClickListener(listener: OnBottomClickListener) {
        onBottomClickListener = listener
    }

    fun setOnReviewBottomClickListener(listener: OnReviewBottomClickListener) {
        onReviewBottomClickListener = listener
    }

    fun setOnNewCardAdd(listener: OnNewCardListener) {
        onNewCardListeners += listener
    }

    /**
     * When the main guide is already done the listener hears onFinish at once, so the review
     * tab's own guides can follow.
     */
    fun setOnMainGuideListener(listener: OnMainGuideListener) {
        onMainGuideListener = listener
        // While the guide is still pending, onFinish comes later from showMainGuide. The posted
        // call runs after this method returns.
        if (MMKVUtils.getGuideOn("main_tab")) {
            binding.tab.post { listener.onFinish() }
        }
    }

    /** Ticks the edit bar's select-all box without telling the listener. */
    fun setCheckButton(isCheck: Boolean) {
        binding.checkAll.isChecked = isCheck
    }

    fun bottomType(type: Int) {
        bottomType = type
    }

    /**
     * The tab bar is hidden and one of the two bars is shown; the other bar is left as it is.
     */
    fun showBottom() {
        binding.tab.visibility = View.GONE
        if (bottomType == 2) {
            binding.bottomStartEditLayout.visibility = View.VISIBLE
        } else {
            binding.bottomStartReviewLayout.visibility = View.VISIBLE
        }
    }

    fun dismissBottom() {
        binding.bottomStartEditLayout.visibility = View.GONE
        binding.bottomStartReviewLayout.visibility = View.GONE
        // Both select-all boxes are set directly, which does not run their click listeners.
        binding.checkAll.isChecked = false
        binding.checkAllReview.isChecked = false
        binding.tab.visibility = View.VISIBLE
    }

    fun createCard() {
        // Request code 1001 is what onActivityResult checks for.
        ARouter.getInstance().activityNavigation(this, ARouter.getInstance().build("/create/card_web"), 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The create screens answer 1001 with is_reload once a card is saved.
        if (requestCode == 1001 && data?.getBooleanExtra("is_reload", false) == true) {
            // Every registered listener is called in order of registration; none are ever removed.
            onNewCardListeners.forEach { it.cardAdd() }
        }
    }

    /** Four steps, one per tab; the last one marks the guide done and hands over to the listener. */
    private fun showMainGuide() {
        // The posted call may run after the activity has started finishing, or before any tab
        // items exist.
        if (isFinishing || tabItems.isEmpty()) return
        val flow = CurtainFlow.Builder()
        val layouts = listOf(
            R.layout.view_guide_home_1,
            R.layout.view_guide_home_2,
            R.layout.view_guide_home_3,
            R.layout.view_guide_home_4
        )
        // Step i highlights tab i with a 12 dp round shape and shows layout i, so there must be an
        // item for each of the four layouts.
        layouts.forEachIndexed { index, layout ->
            flow.with(
                index,
                Curtain(this).withShape(tabItems[index], RoundShape(ConvertUtils.dp2px(12f)))
                    .setTopView(layout)
            )
        }
        flow.create().start(object : CurtainFlow.CallBack {
            override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                val root = curtainFlow.findViewInCurrentCurtain<View>(R.id.root) ?: return
                // Each step's layout has its own binding class, and currentId picks the matching
                // one.
                val nextStep = when (currentId) {
                    0 -> ViewGuideHome1Binding.bind(root).nextStep
                    1 -> ViewGuideHome2Binding.bind(root).nextStep
                    2 -> ViewGuideHome3Binding.bind(root).nextStep
                    else -> ViewGuideHome4Binding.bind(root).nextStep
                }
                val next = View.OnClickListener {
                    // The last step finishes the flow and the others push to the next step; both
                    // the button and the whole overlay advance.
                    if (currentId == layouts.size - 1) curtainFlow.finish() else curtainFlow.push()
                }
                nextStep.setOnClickListener(next)
                root.setOnClickListener(next)
            }

            override fun onFinish() {
                // The guide is stored as done before the listener hears onFinish.
                MMKVUtils.setGuideOn("main_tab")
                onMainGuideListener?.onFinish()
            }
        })
    }
}
