/*
 * Keeps the last splash index and two colours in the "shared_pref" file, which is separate from
 * PreferencesTelvaTro's.
 */
package com.telvatro.app.utilities

import android.content.Context
import android.graphics.Color

class SharedPref(context: Context) {
    private val prefs = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * Gives -1 until an index is stored.
     */
    fun lastSplashIndex(): Int = prefs.getInt(SPLASH_INDEX, -1)

    fun setLastSplashIndex(index: Int) {
        prefs.edit().putInt(SPLASH_INDEX, index).apply()
    }

    /**
     * Reads fall back to Color.DKGRAY and Color.LTGRAY until a colour is stored; the setters write
     * with apply().
     */
    var firstColor: Int
        get() = prefs.getInt(FIRST_COLOR, Color.DKGRAY)
        set(value) = prefs.edit().putInt(FIRST_COLOR, value).apply()

    var secondColor: Int
        get() = prefs.getInt(SECOND_COLOR, Color.LTGRAY)
        set(value) = prefs.edit().putInt(SECOND_COLOR, value).apply()

    companion object {
        private const val SPLASH_INDEX = "last_splash_index"
        private const val FIRST_COLOR = "first_color"
        private const val SECOND_COLOR = "second_color"
    }
}
