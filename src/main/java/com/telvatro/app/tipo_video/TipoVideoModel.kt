/*
 * Holds id and tipovideo_nombre, defaulting to 0 and null.
 */
package com.telvatro.app.tipo_video

data class TipoVideoModel(
    val id: Int = 0,
    val tipovideo_nombre: String? = null
)
