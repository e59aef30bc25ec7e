/*
 * Curtain callback for the home guide. When the guide is shown, it moves the guide image
 * vertically to the create button's middle. When the guide is dismissed, it starts the study
 * guide, but only for a logged-in user.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.utils.MMKVUtils
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide

class GuideCallback(private val fragment:HomeFragment): Curtain.CallBack{
    override fun onShow(curtain: IGuide?) {
        val imageView =curtain?.findViewByIdInTopView(R.id.imageView3) as ImageView?
        imageView?.let {
            // post defers the work until the image has been attached and laid out, so its layout
            // params exist.
            it.post {
                val location = IntArray(2)
                fragment.btnCreate?.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]

                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                // The top margin is the button's screen y plus half its height; for example, y 400
                // and height 120 give 460.
                layoutParams.topMargin = y + fragment.btnCreate!!.measuredHeight / 2
                it.layoutParams = layoutParams
            }
        }
    }

    override fun onDismiss(guide: IGuide?) {
        if (MMKVUtils.isLogin()) {
            fragment.showStudyGuide()
        }
    }
}
