package com.telvatro.app.activities

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** The video view of the splash_video layout. */
class MyVideoActivity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr)
