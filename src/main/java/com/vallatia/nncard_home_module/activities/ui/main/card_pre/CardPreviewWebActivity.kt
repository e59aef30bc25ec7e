/*
 * Shows a card in a web view and offers edit and delete buttons, depending on flags received
 * through the route. initData loads the page and, once it has finished, pushes the card id, access
 * token and shop flag into it. A successful return from editing reloads the page. Deleting ends
 * this screen with result 1000.
 */
package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.databinding.ActivityCardPreviewWebBinding
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.CardWebView
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.util.concurrent.TimeUnit

class CardPreviewWebActivity :
    BaseBindingActivity<ActivityCardPreviewWebBinding>(ActivityCardPreviewWebBinding::inflate) {
    /**
     * Route extras are injected into these fields by name, so each key must match the one the
     * caller puts on the postcard.
     */
    @Autowired(name = "isPreview")
    @JvmField
    var isPreview: Boolean = false

    @Autowired(name = "reviewMode")
    @JvmField
    var reviewMode: Boolean = false

    @Autowired(name = "cardId")
    @JvmField
    var cardId: String = ""

    @Autowired(name = "isFromShop")
    @JvmField
    var isFromShop: Boolean = false

    @Autowired(name = "cardType")
    @JvmField
    var cardType: Int = 0
    private val viewModel by viewModels<CardPreviewModel>()

    override fun onViewCreated() {
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The checks add up: isPreview hides both buttons whatever the other flags say, while
        // cardType 1 with reviewMode also leaves no buttons.
        if (cardType == 1) {
            binding.btnEdit.visibility = View.GONE
        }
        if (reviewMode) {
            binding.btnDelete.visibility = View.GONE
        }
        if (isPreview) {
            binding.btnEdit.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }
        // 编辑卡片
        binding.btnEdit.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            EventUtils.buttonEvent("card", "card_edit")
            val postcard = ARouter.getInstance().build("/create/card_web")
                .apply {
                    withString("cardId", this@CardPreviewWebActivity.cardId)
                    withBoolean("editMode", true)
                }
            // Request code 1002 is the one onActivityResult checks before reloading.
            ARouter.getInstance().activityNavigation(this@CardPreviewWebActivity, postcard, 1002)
        }
        // 删除卡片
        binding.btnDelete.setOnClickListener {
            XPopup.Builder(this@CardPreviewWebActivity)
                .dismissOnTouchOutside(true)
                .asCustom(PopupDeleteCenter(this@CardPreviewWebActivity, object : PopupDeleteCenter.OnItemClick {
                    override fun submit(dialog: CenterPopupView) {
                        // Only when deleteCard calls back does the screen set result 1000 with
                        // is_reload=true and finish; a dismissed dialog does nothing.
                        viewModel.deleteCard(cardId) {
                            setResult(1000, Intent().putExtra("is_reload", true))
                            finish()
                        }
                    }
                    override fun cancel() {
                    }
                    override fun onDismiss() {

                    }
                })).show()
        }
    }

    override fun initData() {
        binding.webView.loadUrl("https://cards.example/h5/#/ShareCard/BlankSelect")
        binding.webView.cardWebViewListener = object : CardWebView.CardWebViewListener {
            override fun pageFinished() {
                val token = MMKVUtils.getAccessToken()
                val id = cardId
                // The values are joined into a JavaScript call, e.g. cardId "42" and isFromShop
                // false give setData('42','<token>',false).
                binding.webView.exec("javascript:setData('" + cardId + "','" + MMKVUtils.getAccessToken() + "'," +  isFromShop + ")")
            }

            // The listener's other callbacks do nothing here.
            override fun submitSelect(msg: String) {

            }

            override fun submitCard() {

            }

            override fun bottomClick(id: Int) {

            }

            override fun isCardShow(isShow: Boolean) {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits or other request codes leave the page as it is.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            binding.webView.reload()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }

}
