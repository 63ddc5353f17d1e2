/*
 * Holds id and videoondemand_nombre, defaulting to 0 and null.
 */
package com.telvatro.app.tipo_video.video_ondemand

data class VideoOnDemandModel(
    val id: Int = 0,
    val videoondemand_nombre: String? = null
)
