/*
 * Draws one dashed line through the middle of the view, across its width or down its height,
 * depending on a styleable orientation value. The init block reads dash length, gap, thickness and
 * color once into the shared Paint. onDraw rebuilds the shared Path on every draw from the current
 * size and padding, so a resize or a padding change needs no extra setup.
 */
package com.jalnovan.nncard_import_module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.jalnovan.nncard_import_module.R

/**
 * 虚线分割线：横向（divider_orientation = horizontal）沿宽度居中画线，纵向沿高度居中画线；
 * dashLength/dashGap 为每段长度与间隔，dashThickness 为线宽。
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val vertical: Boolean

    init {
        // The defaults scale with density: a 3 dp gap, a 4 dp dash and a 1 dp line. At density 2
        // that is 6 px, 8 px and 2 px.
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.DividerView, defStyleAttr, 0)
        val dashGap = a.getDimension(R.styleable.DividerView_dashGap, 3 * density)
        val dashLength = a.getDimension(R.styleable.DividerView_dashLength, 4 * density)
        val dashThickness = a.getDimension(R.styleable.DividerView_dashThickness, density)
        val color = a.getColor(R.styleable.DividerView_divider_line_color, Color.parseColor("#DDDDDD"))
        // Any stored orientation other than 1 counts as horizontal.
        vertical = a.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL) == ORIENTATION_VERTICAL
        // The typed array must be recycled after the last read and never used again.
        a.recycle()
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = dashThickness
        // The intervals alternate on and off. With 8 px and 6 px, every 14 px of line shows 8 px
        // of dash, and phase 0 starts with a full dash at the padded start.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        // 硬件加速下虚线路径可能画成实线
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without reset, each draw would add another segment to the path left from the previous
        // frame.
        path.reset()
        if (vertical) {
            // The line is centred on width / 2. With width 10 and thickness 2, x is 5 and the
            // stroke covers 4 to 6.
            val x = width / 2f
            path.moveTo(x, paddingTop.toFloat())
            path.lineTo(x, (height - paddingBottom).toFloat())
        } else {
            val y = height / 2f
            path.moveTo(paddingLeft.toFloat(), y)
            // Both ends are inset by the horizontal padding, so the dashes run only over the
            // content area.
            path.lineTo((width - paddingRight).toFloat(), y)
        }
        canvas.drawPath(path, paint)
    }

    companion object {
        const val ORIENTATION_HORIZONTAL = 0
        const val ORIENTATION_VERTICAL = 1
    }
}
