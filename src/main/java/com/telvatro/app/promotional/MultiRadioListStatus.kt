/*
 * Bundles a status code, a message and a multiradio list that defaults to empty.
 */
package com.telvatro.app.promotional

import com.telvatro.app.Remote.RadioModel

data class MultiRadioListStatus(
    var status: Int,
    var arrMultiRadioList: ArrayList<RadioModel.Multiradio> = ArrayList(),
    var message: String = ""
)
