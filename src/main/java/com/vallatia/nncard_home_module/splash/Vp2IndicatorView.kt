/*
 * attachToViewPager2 reads the page count and the current page once, then keeps both up to date
 * through an adapter observer and a page callback, each of which asks for a redraw. onDraw lays
 * the dots out from those two values.
 */
package com.vallatia.nncard_home_module.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots under a ViewPager2, one a page, the current page's dot drawn in the accent colour.
 */
class Vp2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0

    fun attachToViewPager2(viewPager: ViewPager2) {
        val adapter = viewPager.adapter
        // With no adapter set yet, the count is 0 and onDraw draws nothing.
        count = adapter?.itemCount ?: 0
        current = viewPager.currentItem
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                count = adapter.itemCount
                invalidate()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning here also keeps count - 1 from going negative in the width sum.
        if (count == 0) return
        // Dots fill the view's height and sit one diameter apart. For example, height 10 and 3
        // pages give radius 5 and a total of 50, so in a width of 100 the centres are at 30, 50
        // and 70.
        val radius = height / 2f
        val gap = radius * 2
        val total = count * radius * 2 + (count - 1) * gap
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == current) CURRENT_COLOR else OTHER_COLOR
            canvas.drawCircle(x, radius, radius, paint)
            x += radius * 2 + gap
        }
    }

    private companion object {
        const val CURRENT_COLOR = 0xFFFFEC62.toInt()
        const val OTHER_COLOR = 0xFFD8D8D8.toInt()
    }
}
