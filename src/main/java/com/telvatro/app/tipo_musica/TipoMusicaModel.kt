/*
 * Holds id and tipomusica_nombre, defaulting to 0 and null.
 */
package com.telvatro.app.tipo_musica

data class TipoMusicaModel(
    val id: Int = 0,
    val tipomusica_nombre: String? = null
)
