package com.telvatro.app.programa

/**
 * Each prog_horario_* is that weekday's zero-padded "HH:mm" start, or empty when it does not air.
 */
data class ProgramaModel(
    val prog_foto: String? = null,
    val prog_titulo: String? = null,
    val prog_descripcion: String? = null,
    val prog_horario_lu: String? = null,
    val prog_horario_ma: String? = null,
    val prog_horario_mi: String? = null,
    val prog_horario_ju: String? = null,
    val prog_horario_vi: String? = null,
    val prog_horario_sa: String? = null,
    val prog_horario_do: String? = null
)
