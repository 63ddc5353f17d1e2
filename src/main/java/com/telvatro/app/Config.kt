package com.telvatro.app

import android.graphics.Color

object Config {
    /** The station API's base URL; the start and the tests point it at the stubs/ server. */
    @JvmField
    var API_URL: String = "https://stations.example/server/public/api/"

    @JvmField
    val ICON_RADIO_1 = R.drawable.ic_radio_1
    @JvmField
    val ICON_RADIO_2 = R.drawable.ic_radio_2
    @JvmField
    val COLOR_RADIO_1 = Color.parseColor("#C62828")
    @JvmField
    val COLOR_RADIO_2 = Color.parseColor("#1565C0")
}
