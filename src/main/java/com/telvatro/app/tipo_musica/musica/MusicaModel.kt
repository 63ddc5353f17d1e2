/*
 * Holds id and musica_nombre, defaulting to 0 and null.
 */
package com.telvatro.app.tipo_musica.musica

data class MusicaModel(
    val id: Int = 0,
    val musica_nombre: String? = null
)
