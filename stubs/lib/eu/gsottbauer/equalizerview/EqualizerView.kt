// Stand-in for eu.gsottbauer.equalizerview.EqualizerView (the library is not served): layout-only,
// draws a few solid bars of fixed heights.
package eu.gsottbauer.equalizerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class EqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val heights = floatArrayOf(0.6f, 1f, 0.4f, 0.8f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bars and gaps share the width equally; each bar stands on the bottom edge.
        val slot = width.toFloat() / (2 * heights.size - 1)
        for (i in heights.indices) {
            val left = 2 * i * slot
            canvas.drawRect(left, height * (1 - heights[i]), left + slot, height.toFloat(), paint)
        }
    }
}
