/*
 * Static help screen that sets a white status bar, shows the how-to-use layout and wires the title
 * view's back button to close the activity.
 */
package com.jalnovan.nncard_mine_module.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.jalnovan.base_lib.view.TitleView
import com.jalnovan.nncard_mine_module.R

class HowToUseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        setContentView(R.layout.activity_how_use)
        val titleView = findViewById<TitleView>(R.id.titleView)
        // The back button only finishes this activity, and no result is set for the caller.
        titleView.setBackBtnClickListener(View.OnClickListener { finish() })
    }
}
