/*
 * Drives each step of a curtain guide overlay shown over CardsFragment. Every step makes a tap on
 * the root layout push the flow forward, and other steps also wire the next-step button the same
 * way. Steps set their image from images by step id and move overlay views to line up with views
 * in the fragment. The fragment's binding and views must exist while the guide runs.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallatia.nncard_home_module.R
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface

class GuideCallBack(private val fragment: CardsFragment, private val images: Array<Int>) :
    CurtainFlow.CallBack {
    override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface?) {
        // The !! makes a null flow throw here, and both views must exist in the current curtain's
        // layout.
        val imageView = curtainFlow!!.findViewInCurrentCurtain(R.id.imageView) as ImageView
        val rootLayout =
            curtainFlow.findViewInCurrentCurtain(R.id.root_layout) as ConstraintLayout
        rootLayout.setOnClickListener {
            curtainFlow?.push()
        }

        when {
            // Step 6 is checked first, so it skips the image branches and only moves imageView
            // just below firstView; nothing moves if firstView is null.
            currentId == 6 -> {
                val view: View? = fragment.firstView
                view?.let { view1 ->
                    val location = IntArray(2)
                    view1.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1]
                    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                    // Example: firstView at screen y 400 with height 120 gives a top margin of
                    // 520.
                    layoutParams.topMargin = y + view1.measuredHeight
                    imageView.layoutParams = layoutParams
                }
            }
            // Steps below 3 only swap the image and wire the next-step button; currentId must be a
            // valid index into images.
            currentId < 3 -> {
                imageView.setImageResource(images[currentId])
                val nextStep =
                    curtainFlow.findViewInCurrentCurtain(R.id.next_step) as ImageButton
                nextStep.setOnClickListener {
                    curtainFlow?.push()
                }
            }
            else -> {
                imageView.setImageResource(images[currentId])

                val nextStep =
                    curtainFlow.findViewInCurrentCurtain(R.id.next_step) as ImageButton
                nextStep.setOnClickListener {
                    curtainFlow?.push()
                }

                val cardAddPoint =
                    curtainFlow.findViewInCurrentCurtain(R.id.next_step) as ImageButton
                val cardTitle = fragment.binding.cardTitle
                // Passing rootLayout.requestLayout as the callback lets the overlay lay itself out
                // again after the fragment positions the view.
                fragment.setViewPosition(
                    currentId,
                    imageView,
                    cardTitle
                ) { rootLayout.requestLayout() }

                val selectView = fragment.binding.selectView
                fragment.setViewPosition(
                    currentId,
                    cardAddPoint,
                    selectView
                ) { rootLayout.requestLayout() }
            }
        }
    }


    override fun onFinish() {
    }
}
