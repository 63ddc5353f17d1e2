/*
 * Returned by sendMensaje; absent fields default to null or 0.
 */
package com.telvatro.app.new_m.mensaje

data class MensajeModel(
    val id: Int = 0,
    val mensaje_nombre: String? = null,
    val mensaje_mensaje: String? = null,
    val usuario_id: Int = 0,
    val mensaje_foto: String? = null,
    val mensaje_audio: String? = null
)
