// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (removed from ExoPlayer in 2.12; the
// served 2.19.1 has none): hands on to SimpleExoPlayer.Builder.
package com.google.android.exoplayer2

import android.content.Context

object ExoPlayerFactory {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun newSimpleInstance(context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
}
