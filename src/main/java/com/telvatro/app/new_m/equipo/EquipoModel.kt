/*
 * Both properties have defaults, 0 and null, so EquipoModel can be built without arguments.
 */
package com.telvatro.app.new_m.equipo

data class EquipoModel(
    val id: Int = 0,
    val equipo_nombre: String? = null
)
