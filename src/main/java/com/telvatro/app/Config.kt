/*
 * Gathers app-wide settings in one object whose @JvmField members read as plain static fields from
 * Java. The server bases are var, so they can be reassigned while running; the drawable ids and
 * colours are fixed when the object first loads.
 */
package com.telvatro.app

import android.graphics.Color

object Config {
    /** The station API's base URL; the start and the tests point it at the stubs/ server. */
    @JvmField
    var API_URL: String = "https://stations.example/server/public/api/"

    /** Image bases that a file name is appended to; the start and the tests point them at the stubs/ server's media. */
    @JvmField
    var SLIDE_IMAGE_URL: String = "https://images.example/server/public/"
    @JvmField
    var PROGRAMA_IMAGE_URL: String = "https://media.example/panelradiotv/server/public/"
    @JvmField
    var SPLASH_IMAGE_URL: String = "https://media.example/files/public/"
    @JvmField
    var POPUP_IMAGE_URL: String = "https://media-host.example/server/public/"

    @JvmField
    val ICON_RADIO_1 = R.drawable.ic_radio_1
    @JvmField
    val ICON_RADIO_2 = R.drawable.ic_radio_2
    /**
     * parseColor turns the #RRGGBB text into an opaque ARGB int.
     */
    @JvmField
    val COLOR_RADIO_1 = Color.parseColor("#C62828")
    @JvmField
    val COLOR_RADIO_2 = Color.parseColor("#1565C0")
}
