// Stand-in for com.gjiazhe.panoramaimageview.PanoramaImageView (the library is not served):
// layout-only, a plain image view.
package com.gjiazhe.panoramaimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a plain image in this stub; the library's view pans its image as the device rotates.
 */
class PanoramaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
