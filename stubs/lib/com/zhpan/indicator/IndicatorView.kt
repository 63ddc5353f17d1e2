// Stand-in for com.zhpan.indicator.IndicatorView (the library is not served): a row of page dots,
// the selected one in the checked colour; slide modes other than 0 move it with the pager's scroll.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var pages = 0
    private var position = 0
    private var slide = 0f
    private var offColor = Color.GRAY
    private var onColor = Color.WHITE
    private var dotWidth = 8 * resources.displayMetrics.density
    private var dotHeight = dotWidth
    private var mode = 0
    private var style = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val pageSize: Int get() = pages
    val currentPosition: Int get() = position

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        offColor = normalColor
        onColor = checkedColor
    }

    fun setSliderWidth(width: Float) {
        dotWidth = width
    }

    fun setSliderHeight(height: Float) {
        dotHeight = height
    }

    fun setSlideMode(slideMode: Int) {
        mode = slideMode
    }

    fun setIndicatorStyle(indicatorStyle: Int) {
        style = indicatorStyle
    }

    fun setPageSize(size: Int) {
        pages = size
    }

    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        this.position = position
        slide = position.toFloat()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        slide = position + positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dots are dotWidth wide with a gap of one dot between them.
        val dots = if (pages > 0) (2 * pages - 1) * dotWidth else 0f
        setMeasuredDimension(
            resolveSize((dots + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + dotHeight / 2
        paint.color = offColor
        for (i in 0 until pages) {
            // Every nonzero slide mode is drawn as the same dot moving with the scroll here; the
            // library animates its worm, scale and colour modes each in its own way.
            if (mode == 0 && i == position) continue
            drawSlider(canvas, paddingLeft + (2 * i + 0.5f) * dotWidth, cy)
        }
        if (position in 0 until pages) {
            paint.color = onColor
            val at = if (mode == 0) position.toFloat() else slide
            drawSlider(canvas, paddingLeft + (2 * at + 0.5f) * dotWidth, cy)
        }
    }

    // Style 0 is a circle; the others are drawn as a rounded bar of the slider's size.
    private fun drawSlider(canvas: Canvas, cx: Float, cy: Float) {
        if (style == 0) {
            canvas.drawCircle(cx, cy, minOf(dotWidth, dotHeight) / 2, paint)
        } else {
            val r = dotHeight / 2
            canvas.drawRoundRect(cx - dotWidth / 2, cy - r, cx + dotWidth / 2, cy + r, r, r, paint)
        }
    }
}
