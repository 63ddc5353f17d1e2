/*
 * Plain record of an id and an optional name, defaulting to 0 and null.
 */
package com.telvatro.app.Remote

data class GeovallaModel(
    val id: Int = 0,
    val geovalla_nombre: String? = null
)
