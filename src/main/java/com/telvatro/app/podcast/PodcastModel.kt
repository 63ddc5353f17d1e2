/*
 * A podcast as getPodcast returns it; every field may be null.
 */
package com.telvatro.app.podcast

data class PodcastModel(
    val podcast_titulo: String? = null,
    val podcast_foto: String? = null,
    val podcast_audio: String? = null
)
