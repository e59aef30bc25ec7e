/*
 * A no-argument callback that makes the given root layout visible when invoked.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 显示根布局
 */
internal class ShowRootAction5(private val root:ConstraintLayout):()->Unit {
    override fun invoke() {
        root.visibility = View.VISIBLE
    }
}
