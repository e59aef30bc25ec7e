/*
 * Shows a shop screen whose categories are swipeable pages, each with its own product list, plus a
 * search box, a coin balance and a feedback entry. Categories come from
 * ShopViewModel.shopCategoryList. loadTab adds a leading entry with id -1, then loadAdapter builds
 * the pager adapter, and TabLayoutMediator labels the tabs from the same shopList. Each bound page
 * registers its RecyclerView in recyclerViewMap by position, so search, pull-to-refresh and page
 * binding all push ShopViewModel.search results into the list at a given index. Search only ever
 * writes to page 0, and switching pages collapses the search view, with collapsingSearch marking
 * that collapse.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.FragmentShopBinding
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.bean.ShopCategory
import com.jalnovan.base_lib.bean.ShopListEntity
import com.jalnovan.base_lib.dialog.FeedDialog
import com.jalnovan.base_lib.fragment.BaseBindingFragment
import com.jalnovan.base_lib.ioThread
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.lxj.xpopup.XPopup

class ShopFragment : BaseBindingFragment<FragmentShopBinding>(FragmentShopBinding::inflate) {
    private val viewModel: ShopViewModel by viewModels()
    /**
     * Backs both the pager pages and the tab labels, so index n is page n. Once data arrives,
     * index 0 is the id -1 entry added in loadTab.
     */
    private val shopList = arrayListOf<ShopCategory>()//标签数据
    /**
     * Maps a page position to that page's list view and is filled in onBindViewHolder. A position
     * has no entry until its page is bound, so lookups use ?. and skip unbound pages.
     */
    val recyclerViewMap = HashMap<Int, RecyclerView>()

    /**
     * Built in onViewCreated and shared by the screen's empty state, each page's empty state and
     * the list footer. Touching it before onViewCreated throws, because it is lateinit.
     */
    lateinit var feedDialog: FeedDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventUtils.buttonEvent("store", "click_store")
    }


    override fun onViewCreated() {
        // The value the dialog passes to its listener is forwarded as the type extra of
        // ShopFeedActivity.
        feedDialog = FeedDialog(requireActivity()).apply {
            setOnClickListener(FeedDialog.OnClickLIstener {
                startActivity(
                    Intent(requireContext(), ShopFeedActivity::class.java)
                        .putExtra("type", it)
                )
            })
        }
        // Buying coins needs a session, so logged-out users are routed to the login screen
        // instead.
        binding.buyCoins.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
            } else {
                ARouter.getInstance().build("/home/buy_coins").navigation()
            }
        }//加币
        binding.viewPage.offscreenPageLimit = 1
        // Tapping the search view expands it and jumps to page 0, the only page that search
        // results are written to.
        binding.searchView.setOnClickListener {
            binding.searchView.isIconified = false
            binding.viewPage.currentItem = 0
        }
        binding.stateLayout.apply {
            setEmptyLayout(R.layout.layout_shop_emp)//设置空布局
            onEmpty {
                findViewById<AppCompatButton>(R.id.btn_send).setOnClickListener {
                    XPopup.Builder(requireActivity())
                        .asCustom(feedDialog).show()
                }//添加点击事件可以根据需求
            }
        }
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            binding.searchTips.visibility = if (hasFocus) View.INVISIBLE else View.VISIBLE
        }
        // Closing search clears the stored query and reloads page 0 with no category, which
        // restores the full list. Returning false lets SearchView do its default collapse.
        binding.searchView.setOnCloseListener {
            viewModel.searchContent = ""
            viewModel.search("", null) {
                if (it.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
                recyclerViewMap[0]?.setModels(it)
            }
            return@setOnCloseListener false
        }
        binding.page.apply {

            // With no categories yet, a refresh retries the category load and ends the spinner at
            // once. Otherwise it re-queries the current page. For example, on page 2 it queries
            // that page's classify_id with an empty query, while on page 0 with a stored query of
            // ab it queries ab with no category.
            onRefresh {
                //刷新
                if (shopList.isEmpty()) {
                    loadTab()
                    binding.page.finishRefresh()
                } else {
                    var classifyId: Int? = shopList[binding.viewPage.currentItem].classify_id
                    var searchContent = ""
                    if (binding.viewPage.currentItem == 0) {
                        classifyId = null
                        searchContent = viewModel.searchContent
                    }//只有搜索的时候才有这一步
                    // Captured before the async call, so results land on the page that was
                    // refreshed even if the user swipes away in the meantime.
                    val refreshPosition = binding.viewPage.currentItem
                    viewModel.search(searchContent, classifyId) {
                        recyclerViewMap[refreshPosition]?.setModels(
                            it
                        )
                        if (binding.page.isRefreshing) {
                            binding.page.finishRefresh()
                        }
                    }
                }
            }

            // No paging is done here; load-more only ends the loading indicator.
            onLoadMore { //加载更多
                if (binding.page.isLoading) {
                    binding.page.finishLoadMore()
                }
            }

        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchContent = newText.toString()//搜索新内容
                // Typing while on another page first jumps to page 0. This is skipped while
                // pageChange is collapsing the view, so that collapse does not pull the user back
                // to page 0.
                if (!collapsingSearch && binding.viewPage.currentItem != 0) {
                    binding.viewPage.currentItem = 0//重置
                }
                if (newText != null) {
                    // collapsingSearch also lets a text change fired during the collapse re-query
                    // page 0 without switching pages.
                    if (binding.viewPage.currentItem == 0 || collapsingSearch) {//只有当前第0个才允许搜索
                        viewModel.search(newText, null) {
                            if (it.isEmpty()) {
                                binding.stateLayout.showEmpty()
                            } else {
                                binding.stateLayout.showContent()
                            }
                            recyclerViewMap[0]?.setModels(it)
                        }
                    }
                }
                return true
            }
        })
        // Each tab's custom view holds the same name in two text views. Selecting a tab shows
        // text_pre and hides text, and unselecting reverses this, which serves as the selected
        // styling.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                EventUtils.buttonEvent("store", "click_store")
                val textTab = tab.customView?.findViewById<TextView>(R.id.text)
                textTab?.visibility = View.INVISIBLE
                tab.customView?.findViewById<TextView>(R.id.text_pre)?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textTab = tab.customView?.findViewById<TextView>(R.id.text)
                textTab?.visibility = View.VISIBLE
                tab.customView?.findViewById<TextView>(R.id.text_pre)?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewPage.registerOnPageChangeCallback(pageChange)
    }

    /**
     * True only for the duration of the iconify call in pageChange. onQueryTextChange reads it to
     * tell a programmatic collapse from user typing.
     */
    private var collapsingSearch = false

    private val pageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Leaving page 0 collapses and unfocuses search, because search results only feed page
            // 0.
            if (position != 0) {
                collapsingSearch = true
                binding.searchView.isIconified = true
                collapsingSearch = false
                binding.searchView.clearFocus()
            }
        }
    }

    /**
     * The balance text follows the shared user bean and shows 0 when no user is loaded. onResume
     * refreshes that bean.
     */
    override fun initData() {

        loadTab()
        MMKVUtils.userBean.observe(this) {
            if (it != null) {
                binding.tvCount.text = it.money.toString()
            } else {
                binding.tvCount.text = "0"
            }
        }
    }


    private fun loadTab() {
        // Each emission rebuilds shopList, replaces the pager adapter and attaches a new mediator,
        // so the tabs and pages always match shopList in length and order.
        viewModel.shopCategoryList.observe(viewLifecycleOwner) {

            shopList.apply {
                clear()
                // This leading entry with id -1 becomes page 0. loadAdapter maps -1 to a null
                // category, which means no category filter.
                add(ShopCategory(-1, "全部"))
                addAll(it.orEmpty())
            }
            loadAdapter()
            TabLayoutMediator(binding.tabLayout, binding.viewPage) { tab, position ->
                tab.setCustomView(R.layout.tablayout_item) // 设置自定义布局为Tab的CustomView
                val textTab = tab.customView?.findViewById<TextView>(R.id.text)
                textTab?.text = shopList[position].name
                tab.customView?.findViewById<TextView>(R.id.text_pre)?.text =
                    shopList[position].name
            }.attach()
        }

    }

    /**
     * Every page uses one view type. Binding a page wires its list, empty state and row types,
     * then fetches that page's items.
     */
    private fun loadAdapter() {
        //构建ViewHolder
        binding.viewPage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ) = ViewPagerTypeOne(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.shop_recycler, parent, false
                )
            )
            //生成的ViewHolder到时候传入数据然后展示的窗口
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ViewPagerTypeOne) {
                    // Overwrites any earlier view for this position, so the map points at the most
                    // recently bound holder.
                    recyclerViewMap[position] = holder.recycler
                    holder.stateLayout.apply {
                        setEmptyLayout(R.layout.layout_shop_emp)//设置空布局
                        onEmpty {
                            findViewById<AppCompatButton>(R.id.btn_send).setOnClickListener {
                                XPopup.Builder(requireActivity())
                                    .asCustom(feedDialog).show()
                            }//添加点击事件可以根据需求
                        }
                    }//空布局展示可选内容反馈
                    // Defines two row types: products bound from ShopListEntity, and a String
                    // footer whose visibility follows MMKVUtils.isOpenFeedBack.
                    holder.recycler.linear().setup {
                        addType<ShopListEntity>(R.layout.item_shop)
                        addType<String>(R.layout.foot_item)
                        onBind {
                            if (itemViewType == R.layout.item_shop) {
                                val item = this.getModel<ShopListEntity>()
                                findView<TextView>(R.id.item_title).text = item.title
                                findView<TextView>(R.id.item_av).text = item.author
                                findView<TextView>(R.id.item_point).text = "${item.rate}"
                                findView<ImageView>(R.id.item_img).apply {
                                    val url = item.cover
                                    load(url) {
                                        transformations(RoundedCornersTransformation(ConvertUtils.dp2px(12f).toFloat()))
                                    }
                                }
                            } else if (itemViewType == R.layout.foot_item) {
                                if (!MMKVUtils.isOpenFeedBack) {
                                    findView<ConstraintLayout>(R.id.foot).visibility = View.GONE
                                } else {
                                    findView<ConstraintLayout>(R.id.foot).visibility = View.VISIBLE
                                }
                            }
                        }
                        // Clicking a product card opens its detail through openCard with the
                        // item's id.
                        onClick(R.id.materialCardView) {
                            openCard(getModel<ShopListEntity>().id)
                        }
                        // The footer opens the feedback dialog only when feedback is enabled,
                        // matching its visibility rule above.
                        onClick(R.id.foot) {
                            if (MMKVUtils.isOpenFeedBack) {
                                XPopup.Builder(requireActivity())
                                    .asCustom(feedDialog).show()
                            }
                        }

                    }
                    // The page position selects the category. For example, position 0 (id -1)
                    // fetches everything, while position 3 fetches shopList[3].classify_id.
                    viewModel.search(
                        "",
                        if (shopList[position].classify_id == -1) null else shopList[position].classify_id
                    ) { list ->
                        ioThread {
                            recyclerViewMap[position]?.setDifferModels(list)//操作ui
                            // The footer is added after the models are set, so it follows the item
                            // rows. The empty or content state is then chosen from the list size.
                            activity?.runOnUiThread {
                                (holder as ViewPagerTypeOne).recycler.bindingAdapter.addFooter("", animation = false)
                                if (list.isEmpty()) {
                                    holder.stateLayout.showEmpty()
                                } else {
                                    holder.stateLayout.showContent()
                                }
                            }
                        }
                    }
                }
            }

            // The page count follows shopList, which loadTab fills before it assigns the adapter.
            override fun getItemCount(): Int {
                return shopList.size
            }
        }
    }

    /**
     * Reloading user info on each resume updates the balance through the userBean observer set up
     * in initData.
     */
    override fun onResume() {
        super.onResume()
        MMKVUtils.loadUserInfo()
    }

    /**
     * Reports the goods click with the id as a string, then routes to /shop/info carrying shopId,
     * launched from the host activity with request code 1005.
     */
    fun openCard(shopId: Int) {
        EventUtils.buttonEvent("store", "click_goods", "${shopId}")
        val postcard = ARouter.getInstance().build("/shop/info")
            .withInt("shopId", shopId)
        ARouter.getInstance().activityNavigation(requireActivity(), postcard, 1005)

    }

    /**
     * Holds one pager page: its product list and the state layout that switches between that list
     * and the empty view.
     */
    class ViewPagerTypeOne(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recycler: RecyclerView = itemView.findViewById(R.id.recycler)
        val stateLayout: StateLayout = itemView.findViewById(R.id.state_layout)

    }

}
