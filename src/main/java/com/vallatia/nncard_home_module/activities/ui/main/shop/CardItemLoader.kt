/*
 * Fills one card cell in the shop info lists with a web view that shows the card's front. invoke
 * runs on the UI thread through the activity. It tints the card stroke, asks the activity for a
 * web view that reports taps back through clickItem, and picks what to load from card_type and
 * sub_type. The activity owns the web view factory and the click handling; this class only holds
 * the holder's views and the card id.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.utils.JSONObject
import timber.log.Timber

class CardItemLoader(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val activity: ShopInfoActivity,
    private val cardId: Long,
) {

    /**
     * Both views are looked up once when the loader is built, so a loader belongs to a single view
     * holder and its cell.
     */
    private val cardView = viewHolder.findView<MaterialCardView>(R.id.card_view)
    private val loading = viewHolder.findView<TextView>(R.id.loading)

    operator fun invoke(bean: CardItemBeanEntity) {
        activity.runOnUiThread {
            // runOnUiThread runs the block at once when already on the main thread and otherwise
            // posts it there.
            cardView.strokeColor = activity.getDrawableShader(bean.card_color)
            val cardWebView = activity.addWebView(cardId) {
                activity.clickItem(bean)
            }
            if (bean.card_type == 0) {
                // A sub_type above zero means front holds JSON; zero or below means front is raw
                // HTML.
                if (bean.sub_type > 0) {
                    var obj = JSONObject(bean.front)
                    // If the JSON has no preview_url, the web view is still added but loads
                    // nothing.
                    if (obj.has("preview_url")) {
                        var url = obj.getString("preview_url")
                        Timber.e(url)
                        cardWebView.loadUrl(url)
                    }
                } else {
                    // Every "<img" gets an inline style, so "<img src=a>" becomes "<img
                    // style=\"max-width:100%;height:auto\" src=a>" and images shrink to the view
                    // width.
                    cardWebView.loadDataWithBaseURL(
                        null,
                        bean.front!!.replace(
                            "<img",
                            "<img style=\"max-width:100%;height:auto\""
                        ),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                cardView.addView(cardWebView)
            } else {
                // Any card_type other than 0 loads a remote front page whose path holds the access
                // token and the card id.
                cardWebView.loadUrl("https://cards.example/load/${MMKVUtils.getAccessToken()}/${bean.card_id}/front")
                cardView.addView(cardWebView)
            }
        }
        // This line runs on the calling thread, outside the UI block above.
        loading.visibility = View.GONE
    }
}
