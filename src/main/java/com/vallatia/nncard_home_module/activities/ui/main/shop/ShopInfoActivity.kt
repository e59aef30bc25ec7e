/*
 * Shows one shop deck: it fetches its detail by shopId, lays out the cover, texts, images and card
 * previews, and runs the purchase flow. loadInfo() posts the id, stores the reply in infoData and
 * isBuy, then calls discountGet() to set up the two purchase buttons and loadInfo(item) to bind
 * the views. shopBuy() asks for confirmation and posts the purchase. buyLayout() switches to the
 * success screen and loads the detail again. Card previews are WebViews from addWebView(); their
 * client calls the page's getCard script, and CardHeightClient resizes each view to the height the
 * page reports. infoData, isBuy and isInv are shared by all these paths, and addWebView reads
 * mAssetLoader, which only onViewCreated() sets.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.internal.AssetHelper
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.vallatia.nncard_home_module.databinding.ActivityShopInfoBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.GroupModel
import com.jalnovan.base_lib.bean.ShopDetail
import com.jalnovan.base_lib.bean.ShopDetailToReview
import com.jalnovan.base_lib.bean.SubDir
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.ioThread
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ShareTools
import com.jalnovan.nncard_import_module.anki.OnPageFinishedCallback
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.umeng.socialize.UMShareAPI
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ShopInfoActivity : BaseBindingActivity<ActivityShopInfoBinding>(ActivityShopInfoBinding::inflate),OnPageFinishedCallback {
    @JvmField
    var shopId: Int = 0
    /**
     * Whether the deck is owned: copied from has_buy on each detail load and set to true by
     * buyLayout(); passed on as hasCard when navigating to review or preview.
     */
    var isBuy = false
    /**
     * Discount id from shop_discount_get, or -1 when none was returned; shopBuy() only sends it
     * when it is not -1 and the original price was not chosen.
     */
    var isInv = -1
    /**
     * When true the page gets a fixed title and a customer-service action, and the scroll-driven
     * title is not installed.
     */
    @JvmField
    var isFromHistory = false
    /**
     * Last deck detail from the server; null until the first successful load, so every use goes
     * through ?. or let.
     */
    private var infoData: ShopDetail? = null
    private var mAssetLoader: WebViewAssetLoader? = null
    /**
     * Cleared on every bind in loadInfo(item) before ShopInfoLoadTask runs, so a reload does not
     * keep groups from the previous one.
     */
    var directoryList = mutableListOf<GroupModel>()

    override fun onViewCreated() {
        initStatusBar(Color.parseColor("#FFF6DB"))
        // Serves files from the media folder to card WebViews. The requested path is resolved with
        // canonicalFile, which removes ".." and symlinks, and must then start with the media path
        // plus a separator. Example: with media at /x/media, "../a.png" resolves to /x/a.png,
        // fails the prefix check and returns null. The added separator stops a sibling such as
        // /x/media2 from matching.
        mAssetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/") {
                try {
                    // The !! throws when no media folder exists; the catch below turns that into a
                    // null response.
                    val mediaDir = CollectionHelper.getMedia()!!.dir()
                    val baseDir = File(mediaDir.toString()).canonicalFile
                    val file = File(mediaDir, it).canonicalFile
                    if (!file.path.startsWith(baseDir.path.trimEnd(File.separatorChar) + File.separator)) {
                        Timber.w("Path outside media folder requested in asset loader: %s", it)
                        return@addPathHandler null
                    }
                    val stream = FileInputStream(file)
                    val mimeType = AssetHelper.guessMimeType(it)
                    val headers = java.util.HashMap<String, String>()
                    // Lets scripts on the card page read these responses from any origin.
                    headers["Access-Control-Allow-Origin"] = "*"

                    return@addPathHandler WebResourceResponse(
                        mimeType, null, stream
                    ).apply {
                        responseHeaders = headers
                    }
                } catch (e: Exception) {
                    Timber.w(e, "Error trying to open path in asset loader")
                    return@addPathHandler null
                }
            }
            .build()
        // throttleFirst drops taps that come within 350 ms of the last accepted one. A user who is
        // not logged in is sent to login; otherwise the bottom bar swaps to the purchase-options
        // panel.
        binding.btnBuy.clicks().throttleFirst(350L, TimeUnit.MILLISECONDS).subscribe {
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
            } else {
                binding.bottomBuyInv.visibility = View.VISIBLE
                binding.bottomBuy.visibility = View.GONE
            }
        }
        binding.btnStudy.setOnClickListener {
            goReview()
        }
        // Both close buttons store the "shop_tips" guide flag and hide both tip views.
        binding.tipsClose.setOnClickListener {
            MMKVUtils.setGuideOn("shop_tips")
            checkTips()
        }
        binding.tipsBuyClose.setOnClickListener {
            MMKVUtils.setGuideOn("shop_tips")
            checkTips()
        }
        if (!isFromHistory) {
            // The deck title appears in the title bar once the page scrolls past 200 px and is
            // cleared above that; for example scrollY 250 shows it and 150 clears it.
            binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 200) {
                    infoData?.let { binding.title.setTitleText(it.title) }
                } else {
                    binding.title.setTitleText("")
                }
            })
        }
        // History mode keeps a fixed title and adds a right-hand action that opens the
        // customer-service dialog; the left button's handler is empty.
        if (isFromHistory) {
            binding.title.setTitleText("购买详情")
            binding.title.titleViewRightText.visibility = View.VISIBLE
            binding.title.titleViewRightText.text = "联系客服"
            binding.title.titleViewRightText.setOnClickListener {
                CommonDialog(this)
                    .setTitle("提示")
                    .setContent("您即将跳转到微信念念卡卡客服窗口")
                    .setContentGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    .setRightButton("同意", CustomerServiceClickListener(this))
                    .setLeftButton("不同意", object : CommonDialog.OnLeftLisenter {
                        override fun onClick() {

                        }

                    }).show()
            }
        }
    }

    /**
     * INVISIBLE hides both tip bars but keeps their layout space, so the views around them do not
     * move.
     */
    fun checkTips() {
        binding.relTip.visibility = View.INVISIBLE
        binding.relBuyTip.visibility = View.INVISIBLE
    }

    override fun initData() {
        loadInfo()
    }


    /**
     * Posts {"id": shopId} as a JSON body. Only a reply that passes isSucces() updates state; the
     * order matters, because isBuy must be set before discountGet() reads it in its callback.
     * Request errors go to LoadInfoOnError.
     */
    private fun loadInfo() {
        launchRequest({
            HomeHttpRequest.apiService.shopDetail(
                Gson().toJson(
                    hashMapOf(
                        "id" to shopId
                    )
                ).toRequestBody()
            )
        },
            {
                if (it.isSucces()) {
                    infoData = it.data
                    isBuy = infoData?.has_buy ?: false
                    discountGet()
                    loadInfo(it.data!!)
                }
            }, LoadInfoOnError)
    }


    /**
     * Configures the two purchase buttons unless the deck is already owned. A successful reply
     * means a discount exists: btnInv buys at discount_money and btnBuyOrg at the original money.
     * Any other reply shows the invite offer instead: btnBuyOrg shares the invite link, and btnInv
     * buys with the current isInv, normally -1, so the full price applies.
     */
    private fun discountGet() {
        launchRequest({ HomeHttpRequest.apiService.shop_discount_get() }, {
            if (!isBuy) {
                if (it.isSucces()) {
                    // A success reply with null data still leaves isInv at -1, and shopBuy() then
                    // charges the original price.
                    isInv = it.data ?: -1
                    binding.tips.text = "您已成功邀请新用户，可在10天内享受购买折"
                    binding.btnInv.text =
                        "${infoData?.discount_money}念念币购买，立即学习"
                    binding.isInv.visibility = View.VISIBLE
                    binding.btnBuyOrg.text =
                        "${infoData?.money}念念币原价购买"
                    binding.btnBuyOrg.setOnClickListener {
                        EventUtils.buttonEvent(
                            "store",
                            "normal_get",
                            shopId.toString()
                        )
                        // Passing true forces the original price even when a discount id is held.
                        shopBuy(isInv, true)
                    }
                    binding.btnInv.setOnClickListener {
                        try {
                            EventUtils.buttonEvent(
                                "store",
                                "cheaper_get",
                                shopId.toString()
                            )
                            shopBuy(isInv, false)
                        } catch (e: Exception) {
                            ToastUtils.showShort("优惠信息查询失败！")

                        }
                    }
                } else {
                    binding.tips.text = "您可以通过购买获取该卡组全部${infoData?.card_num}张卡片"
                    binding.btnBuyOrg.text =
                        "邀请1名新用户，${infoData?.discount_money}念念币购买"
                    binding.btnInv.text =
                        "${infoData?.money}念念币购买，立即学习"
                    binding.btnInv.setOnClickListener {
                        EventUtils.buttonEvent(
                            "store",
                            "buy_study",
                            shopId.toString()
                        )
                        shopBuy(isInv, false)
                    }
                    binding.btnBuyOrg.setOnClickListener {
                        EventUtils.buttonEvent(
                            "store",
                            "invite_buy",
                            shopId.toString()
                        )
                        ShareTools.shareURL(this, MMKVUtils.getDiccountUrl_2())
                    }
                }
            }
        },
            { Timber.e(it.toString()) }
        )
    }

    /**
     * Turns the page into the purchase-success state. The new btnBuy listener replaces the one
     * that clicks() installed, so the login and panel behaviour stops; it now returns result 1005
     * with page=cards and closes. loadInfo() then refreshes the detail so the owned-state bottom
     * bar is bound.
     */
    fun buyLayout() {
        binding.infoTop.visibility = View.GONE
        binding.buyTop.visibility = View.VISIBLE
        binding.btnBuy.text = "查看卡片"
        binding.btnStudy.text = "开始学习"
        binding.buySuccessTv.text = "恭喜你，购买成功【${infoData?.title}】\n快开始学习吧！"
        binding.title.setTitleText("购买成功")
        isBuy = true
        binding.btnBuy.setOnClickListener {
            EventUtils.buttonEvent("store", "goods_buy", shopId.toString())
            setResult(1005, Intent().putExtra("page", "cards"))
            finish()
        }
        loadInfo()
    }


    /**
     * Opens a confirmation dialog, then posts the purchase. The price shown is money when
     * discount_id is -1 or is_org is true, and discount_money otherwise. Example: discount_id 7
     * with is_org false shows discount_money and adds discount_id=7 to the request; the same id
     * with is_org true shows money and sends only the deck id.
     */
    private fun shopBuy(discount_id: Int, is_org: Boolean) {
        // This event fires when the dialog opens, before the user confirms or cancels.
        EventUtils.buttonEvent(
            "store",
            "goods_buy",
            shopId.toString()
        )
        val dialog = CommonDialog(this)
            .setTitle("提示")
            .setContent("是否花费${if (discount_id == -1 || is_org) {
                infoData?.money
            } else{
                infoData?.discount_money
            }}念念币购买此卡组?")
            .setContentGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    EventUtils.buttonEvent(
                        "store",
                        "store_buy_success",
                        shopId.toString()
                    )

                    val map = hashMapOf(
                        "id" to shopId
                    )
                    if (discount_id != -1 && !is_org) {
                        map["discount_id"] = discount_id
                    }
                    // The listener object is the receiver here, so the activity is named
                    // explicitly as the receiver of launchRequest and as the success handler's
                    // context.
                    this@ShopInfoActivity.launchRequest(
                        { requestShopBuy(map) },
                        ShopBuySuccess(this@ShopInfoActivity), ShopBuyFailure
                    )

                }

            })
            .setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                override fun onClick() {
                    EventUtils.buttonEvent(
                        "store",
                        "store_buy_cancel",
                        shopId.toString()
                    )
                }

            })
        dialog.show()

    }

    /**
     * Binds one detail reply: a horizontal list of picture URLs, text fields, a 12 dp rounded
     * cover and the owned-state bottom bar. It then clears directoryList and hands the item to
     * ShopInfoLoadTask on ioThread.
     */
    private fun loadInfo(item: ShopDetail) {
        binding.imageRecycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_image)
            onBind(InfoBindImage)

            onClick(R.id.info_image) { InfoImageClick(this@ShopInfoActivity)(this, it) }

        }.models = item.pictures
        binding.tipsBuy.text = "总共有${item.card_num}张卡片，快迈出学习的第一步吧"
        // For an owned deck the options panel is reused as a single study button that opens
        // review; the discount and original-price controls are hidden.
        if (item.has_buy) {
            binding.bottomBuy.visibility = View.GONE
            binding.bottomBuyInv.visibility = View.VISIBLE
            binding.tips.text = "总共有${infoData?.card_num}张卡片，快迈出学习的第一步吧"
            binding.btnBuyOrg.visibility = View.GONE
            binding.isInv.visibility = View.GONE
            binding.btnInv.text = "立即学习"
            binding.btnInv.setOnClickListener {
                goReview()
            }
        }
        binding.cardImg.load(item.cover) {
            transformations(RoundedCornersTransformation(ConvertUtils.dp2px(12f).toFloat()))
        }
        binding.listTitle.text = item.label_name
        binding.listCount.text = "(${item.card_num})"
        binding.cardAv.text = item.author
        binding.cardTitle.text = item.title
        binding.cardNum.text = "使用人数：${item.used_num}"
        binding.cardPoint.text = "${item.rate}"
        if (item.slogan.isEmpty()) {
            binding.cardInfo.visibility = View.GONE
        } else {
            binding.cardInfo.text = "${item.slogan}"
        }
        // The middle section is only made visible here, never hidden, so it stays visible after a
        // later reload with no slogan or pictures.
        if (item.slogan.isNotEmpty() || item.pictures.isNotEmpty()) {
            binding.layoutMid.visibility = View.VISIBLE
        }
        directoryList.clear()
        ioThread(ShopInfoLoadTask(item, this))
    }

    /**
     * Recursively sets isShow on each SubDir when any of its card ids is above -1. Example: cards
     * [-1, -1] gives false and [-1, 42] gives true. A parent's flag depends only on its own cards,
     * not on its children, and a null list does nothing.
     */
    fun isNeedShow(subDir: List<SubDir>?) {
        subDir?.let { for (it1 in it) {
            it1.isShow = it1.cards.any { l -> l > -1 }
            it1.subdir?.let { it2 -> isNeedShow(it2) }
           }
        }
    }

    /**
     * Opens the review list for this deck with request code 1003, passing ownership, discount id
     * and prices as JSON. Nothing happens while infoData is null.
     */
    private fun goReview() {
        if (!MMKVUtils.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation()
        } else {
            EventUtils.buttonEvent("index_shop", "shop_study")
            infoData?.let {
                val shopInfo = ShopDetailToReview(
                    it.id,
                    it.money,
                    isInv,
                    it.card_num,
                    it.discount_money
                )
                val postcard = ARouter.getInstance().build(
                    "/review/list_web"
                )
                    .withString("cardId", "")
                    .withString("shopId", it.id.toString())
                    .withBoolean("hasCard", isBuy)
                    .withString("shopInfo", Gson().toJson(shopInfo))
                    .withBoolean("isArray", false)
                activityNavigation(
                    ARouter.getInstance(),
                    this,
                    postcard,
                    1003
                )
            }
        }
    }

    /**
     * Keeps the deck's cards whose card_id is in the array. The contains check scans the array for
     * each card, and a missing detail or card list gives an empty list.
     */
    private fun filterCard(id: Array<Long>): MutableList<CardItemBeanEntity> {

        return infoData?.cards?.filter { id.contains(it.card_id) }
            ?.toMutableList() ?: mutableListOf()
    }

    /**
     * The parameter named binding is a RecyclerView and shadows the activity's binding inside this
     * method. Binding, partial updates and clicks of each SubDir row go to the helper objects.
     */
    fun bindSubLayout(binding: RecyclerView, models: List<SubDir>?) {
        binding.linear().setup {
            addType<SubDir>(R.layout.item_sub)
            onBind { SubLayoutOnBind(this@ShopInfoActivity)(this) }
            onPayload { SubLayoutOnPayload(this, it) }
            onClick(R.id.top_click) { SubLayoutOnClick(this@setup)(this, it) }
        }.models = models
    }


    /**
     * Opens the card preview page in preview mode with request code 1000, passing the card's type,
     * colour and the current ownership.
     */
    fun clickItem(it: CardItemBeanEntity) {
        val postcard = ARouter.getInstance().build("/home/card_preview_web")
            .withString("cardId", it.card_id.toString())
            .withInt("cardType", it.card_type)
            .withBoolean("isFromShop", true)
            .withInt("cardColor", it.card_color)
            .withBoolean("hasCard", isBuy)
            .withBoolean("isPreview", true)
        activityNavigation(ARouter.getInstance(), this, postcard, 1000)
    }

    /**
     * Id -1 shows the "no review" placeholder and id 0 shows the "more" placeholder; the 0
     * placeholder returns result 1005 with page=cards when tapped. Any other id loads the card
     * through loadCard(). The 30-unit margins are raw pixels, because LayoutParams margins are not
     * converted from dp.
     */
    fun bindCardRecycler(it: BindingAdapter.BindingViewHolder, item: Long) {
        if (item == -1L) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.mipmap.shop_no_review)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.findView<MaterialCardView>(R.id.card_view).addView(imageView)
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                topMargin = 30
                bottomMargin = 30
            }
            it.findView<TextView>(R.id.loading).visibility = View.GONE
        } else if(item == 0L) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.mipmap.shop_click_more)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.findView<MaterialCardView>(R.id.card_view).addView(imageView)
            it.findView<MaterialCardView>(R.id.card_view).setOnClickListener {
                setResult(1005, Intent().putExtra("page", "cards"))
                finish()
            }
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                topMargin = 30
                bottomMargin = 30
            }
            it.findView<TextView>(R.id.loading).visibility = View.GONE
        } else {
            it.findView<MaterialCardView>(R.id.card_view)
                .layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            loadCard(item, CardItemLoader(it, this, item)::invoke)
        }

    }


    /**
     * Builds but does not attach a card WebView. JavaScript is needed for the getCard call and the
     * AndroidJs bridge. Built-in zoom is on with its controls hidden, and the background alpha of
     * 1 out of 255 is almost fully transparent. The touch listener runs block on ACTION_UP and
     * returns false, so the WebView still handles the gesture.
     */
    fun addWebView(cardEntity: Long, block: () -> Unit): WebView {
        val webView = WebView(this)
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.getSettings().setDisplayZoomControls(false)
        webView.getSettings().setBuiltInZoomControls(true)
        webView.getSettings().setSupportZoom(true)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setAllowFileAccess(true)
        webView.setScrollbarFadingEnabled(false)
        webView.setWebViewClient(CardViewerWebClient(mAssetLoader, this, cardEntity))
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        webView.addJavascriptInterface(CardHeightClient(webView), "AndroidJs")
        webView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                block.invoke()
            }
            false
        }
        webView.settings.domStorageEnabled = true
        return webView
    }

    /**
     * The page reports its content height in CSS pixels, which is multiplied by screen density;
     * for example 300 at density 2.75 gives 825 px. JavascriptInterface methods run off the main
     * thread, so the layout change is posted to the view.
     */
    inner class CardHeightClient(val webView: WebView) {
        @JavascriptInterface
        fun getWebViewHeight(height: Float) {
            val h = (height * resources.displayMetrics.density)
            webView.post {
                webView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    h.toInt()
                )
            }
        }

    }

    /**
     * Required by OnPageFinishedCallback; it does nothing here.
     */
    override fun onPageFinished() {
    }

    inner class CardViewerWebClient(
        private val loader: WebViewAssetLoader?,
        private val onPageFinishedCallback: OnPageFinishedCallback? = null,
        private val cardEntity: Long,
    ) : WebViewClient() {
        /**
         * After every page load, calls the page's getCard with the card id, the access token and
         * 'true', all passed as quoted strings.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.e("getCard('${cardEntity}')")
            view?.loadUrl("javascript:getCard('${cardEntity}','${MMKVUtils.getAccessToken()}','true')")
        }

        /**
         * Returning true stops the WebView from loading the URL. That applies to playsound: links
         * and to every main-frame navigation, so the card page can't navigate away. A null request
         * becomes the text "null" and is loaded.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val url = request?.url.toString()
            Timber.d("Obtained URL from card: '%s'", url)
            return filterUrl(url) || request?.isForMainFrame == true
        }

        /**
         * Returns true for sound links, which the WebView must not load; any other URL is loaded normally.
         */
        private fun filterUrl(url: String): Boolean {
            return url.startsWith("playsound:")
        }
    }


    /**
     * The result is first passed to UMShareAPI so share callbacks are delivered. RESULT_OK from
     * any request code then reloads the detail, for example after buying from the review page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            loadInfo()
        }
    }

    /**
     * Card colour codes 2 to 6 each map to a fixed colour; any other code, including 0 and 1, gets
     * the default.
     */
    fun getDrawableShader(color: Int): Int {
        return when (color) {
            2 -> Color.parseColor("#FFEC62")
            3 -> Color.parseColor("#B3DEC6")
            4 -> Color.parseColor("#FAA7A2")
            5 -> Color.parseColor("#AFA2FA")
            6 -> Color.parseColor("#A2CFFA")
            else -> Color.parseColor("#ECECEC")
        }
    }

    /**
     * Fetches one card by id and passes the result to block through LoadCardOnSuccess; errors go
     * to LoadCardOnError.
     */
    private fun loadCard(card: Long, block: (CardItemBeanEntity) -> Unit) =
        launchRequest({ loadCardRequest(card) }, LoadCardOnSuccess(block), LoadCardOnError)

}
