/*
 * A LinearLayout that animates its own height between zero and a remembered full height, so its
 * content can be expanded or collapsed. The full height is captured once, from measuredHeight in a
 * posted callback, and setViewDimensions snaps the height to it or to zero without animation.
 * expand and collapse first set isExpand, then animateToggle writes layoutParams.height on every
 * animation frame. The lock flag makes toggleExpand ignore calls while an animation runs, and the
 * listener hears the final state on the last frame.
 */
package com.jalnovan.base_lib.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import timber.log.Timber

class ExpandLayout : LinearLayout {

    //控制播放的时候是否被重复使用
    private var lock = false

    //控件高度
    private var viewHeight = 0

    var onToggleExpandChange: OnToggleExpandChange? = null
    /**
     * Defaults to true, so the first posted pass keeps the measured height.
     */
    var isExpand: Boolean = true
        private set
    private var animationDuration: Long = 300

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setViewDimensions()
    }

    /**
     * Sets the state without animating; the height is applied in a later post, not at once.
     */
    fun initExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        this.setViewDimensions()
    }

    private fun setViewDimensions() {
        this.post {
            // Only the first positive measurement is kept, so a later pass while collapsed at 0
            // cannot overwrite the remembered height.
            if (viewHeight <= 0) {
                viewHeight = measuredHeight
            }
            layoutParams.height = if (isExpand) viewHeight else 0
            requestLayout()
        }
    }

    /**
     * 展开/收起动画
     */
    private fun animateToggle(animationDuration: Long) {
        // isExpand already holds the target state, because expand and collapse set it first; with
        // viewHeight 400, expanding animates 0 to 400.
        val animator: ValueAnimator = if (isExpand) {
            ValueAnimator.ofFloat(0f, viewHeight.toFloat())
        } else {
            ValueAnimator.ofFloat(viewHeight.toFloat(), 0f)
        }
        animator.interpolator = DecelerateInterpolator()
        // The duration is the one set with setAnimationDuration.
        animator.duration = animationDuration
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // Truncates to whole pixels, so 199.7 becomes 199.
            val level = value.toInt()
            layoutParams.height = level
            requestLayout()
            // The last frame (fraction 1) marks the finish.
            // This releases the lock and reports the new state once.
            if (valueAnimator.animatedFraction >= 1f) {
                lock = false
                onToggleExpandChange?.change(isExpand)
            }
        }
        animator.start()
        lock = true
    }

    fun collapse() {
        isExpand = false
        animateToggle(animationDuration)
    }

    fun expand() {
        isExpand = true
        animateToggle(animationDuration)
    }

    fun toggleExpand() {
        if (lock) {
            return
        }
        if (this.isExpand) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * Read only when an animation starts, so a running animation keeps its old duration.
     */
    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    /**
     * Replaces the remembered full height and applies it at once, whatever isExpand says.
     */
    fun setViewHeight(height: Int) {
        layoutParams.height = height
        requestLayout()
        viewHeight = height
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        Timber.d("layout height %s", measuredHeight.toString())
    }

    interface OnToggleExpandChange {
        fun change(isExpand: Boolean)
    }
}
