/*
 * Stores the selected radio's id and colour in the private "telvatro" preferences file.
 */
package com.telvatro.app.utilities

import android.content.Context

/**
 * The selected radio's id and colour. getIdSelect gives 0 while nothing is selected.
 */
object PreferencesTelvaTro {
    private const val NAME = "telvatro"
    private const val ID_SELECT = "id_select"
    private const val COLOR_SELECT = "color_select"

    private fun prefs(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveIdSelect(context: Context, id: Int) {
        // apply() writes in the background, but a getIdSelect right after it already sees the new
        // id.
        prefs(context).edit().putInt(ID_SELECT, id).apply()
    }

    @JvmStatic
    fun getIdSelect(context: Context): Int = prefs(context).getInt(ID_SELECT, 0)

    @JvmStatic
    fun saveColorSelect(context: Context, color: Int) {
        prefs(context).edit().putInt(COLOR_SELECT, color).apply()
    }
}
