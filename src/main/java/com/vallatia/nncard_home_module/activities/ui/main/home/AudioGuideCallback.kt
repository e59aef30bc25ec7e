/*
 * Positions the two steps of an audio guide overlay against buttons on the home fragment's screen.
 * Step 0 anchors the guide image below the audio button, and step 1 anchors it to the left of the
 * check button; each time the next-step view is placed 30dp under the image. Tapping either the
 * next-step view or the overlay root pushes the following step, or ends the flow on step 1. When
 * the flow finishes, onFinish clears the fragment's study-guide flag and calls showGuide.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.FragmentHomeBinding
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface
import timber.log.Timber

class AudioGuideCallback(private val fragment: HomeFragment) : CurtainFlow.CallBack {
    override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface?) {
        val imageView =
            curtainFlow!!.findViewInCurrentCurtain(R.id.imageView) as ImageView
        val rootView = curtainFlow.findViewInCurrentCurtain(R.id.root) as ConstraintLayout
        val nextStep = curtainFlow.findViewInCurrentCurtain(R.id.next_step) as ImageView

        if (currentId == 0) {
            val location = IntArray(2)
            fragment.binding.btnAudio.getLocationOnScreen(location)
            val y = location[1]
            val x = location[0]
            // The vertical offset is the button height minus 24dp: a 150px button with 24dp at
            // 72px puts the image 78px below the button's top.
            val padding = fragment.binding.btnAudio.measuredHeight - ConvertUtils.dp2px(24f)

            // Horizontal position is the screen's X dpi divided by three with integer division, so
            // 480 gives 160px.
            imageView.x = (ScreenUtils.getScreenXDpi() / 3).toFloat()
            imageView.y = (y + padding).toFloat()
            // Half the image width is added, so the next-step view's left edge lines up with the
            // image's horizontal centre.
            nextStep.x = imageView.x + imageView.measuredWidth / 2
            nextStep.y = imageView.y + imageView.measuredHeight + ConvertUtils.dp2px(30f)

        }else if(currentId == 1){
            val location = IntArray(2)
            fragment.binding.btnCheck.getLocationOnScreen(location)
            val y = location[1]
            val x = location[0]
            Timber.d("btnCheck: $x - $y}")
            // The image starts 68dp left of the check button, and its top overlaps the button's
            // bottom edge by 30dp.
            imageView.x = (x - ConvertUtils.dp2px(68f)).toFloat()
            imageView.y = (y + fragment.binding.btnCheck.measuredHeight - ConvertUtils.dp2px(30f)).toFloat()
            nextStep.x = imageView.x
            nextStep.y = imageView.y + imageView.measuredHeight + ConvertUtils.dp2px(30f)

        }

        // The second step is the last one; earlier steps advance the flow
        nextStep.setOnClickListener {
            if (currentId == 1) curtainFlow.finish() else curtainFlow.push()
        }

        // Tapping anywhere on the overlay has the same effect as tapping the next-step view.
        rootView.setOnClickListener {
            if (currentId == 1) curtainFlow.finish() else curtainFlow.push()
        }
    }

    override fun onFinish() {
        // The flag is cleared before showGuide runs, so showGuide already sees it as false.
        fragment.isShowStudyGuide = false
        fragment.showGuide()
    }
}
