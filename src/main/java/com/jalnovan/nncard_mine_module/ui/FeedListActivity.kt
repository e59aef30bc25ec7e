/*
 * Shows the user's feedback entries in a linear list. onViewCreated registers one row layout for
 * FeedBackBean and says how each row is filled. initData fetches the list through MineHttpRequest
 * and either hands it to the adapter or switches the state view to empty.
 */
package com.jalnovan.nncard_mine_module.ui

import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.bean.FeedBackBean
import com.jalnovan.nncard_mine_module.databinding.ActivityFeedListBinding
import com.jalnovan.nncard_mine_module.net.MineHttpRequest

class FeedListActivity : BaseBindingActivity<ActivityFeedListBinding>(ActivityFeedListBinding::inflate) {
    override fun onViewCreated() {
        binding.recycler
            .linear()
            .setup {
                addType<FeedBackBean>(R.layout.feed_back_item)
                onBind {
                    val model = getModel<FeedBackBean>()
                    findView<TextView>(R.id.content).text = model.content
                    findView<TextView>(R.id.time).text = model.create_time
                    // A null reply falls back to fixed placeholder text, so unanswered feedback
                    // still shows a status.
                    findView<TextView>(R.id.reply).text = model.reply ?: "待回复"
                }
            }
    }

    override fun initData() {
        launchRequest( {
            MineHttpRequest.apiService.getFeedList()
        }, {
            // Only code 200 with at least one item fills the list; null or empty data shows the
            // empty state instead.
            if(it.code == 200 && it.data.isNullOrEmpty().not()){
                binding.recycler.setDifferModels(it.data)
            }else{
                binding.state.showEmpty()
            }
        }, {
            // The third block given to launchRequest also ends in the empty state.
            binding.state.showEmpty()
        })
    }
}
