package com.telvatro.app.videos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * video_url holds the YouTube id of the video.
 */
@Parcelize
data class VideoModel(
    val video_url: String = "",
    val video_titulo: String? = null,
    val video_foto: String? = null
) : Parcelable
