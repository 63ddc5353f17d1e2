// Stand-in for com.labo.kaji.relativepopupwindow.RelativePopupWindow (the library is not served): a
// PopupWindow shown above/below/beside its anchor.
package com.labo.kaji.relativepopupwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

class RelativePopupWindow(context: Context) : PopupWindow(context) {
    /** Places the content relative to the anchor; the offsets are from the anchor's bottom-left corner. */
    fun showOnAnchor(anchor: View, vertPos: Int, horizPos: Int) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(unspecified, unspecified)
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val y = when (vertPos) {
            ABOVE -> -anchor.height - h
            BELOW -> 0
            ALIGN_TOP -> -anchor.height
            ALIGN_BOTTOM -> -h
            else -> -(anchor.height + h) / 2
        }
        val x = when (horizPos) {
            LEFT -> -w
            RIGHT -> anchor.width
            ALIGN_LEFT -> 0
            ALIGN_RIGHT -> anchor.width - w
            else -> (anchor.width - w) / 2
        }
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
    }

    companion object {
        // Vertical positions
        const val VERTICAL_CENTER = 0
        const val ABOVE = 1
        const val BELOW = 2
        const val ALIGN_TOP = 3
        const val ALIGN_BOTTOM = 4

        // Horizontal positions
        const val HORIZONTAL_CENTER = 0
        const val LEFT = 1
        const val RIGHT = 2
        const val ALIGN_LEFT = 3
        const val ALIGN_RIGHT = 4
    }
}
