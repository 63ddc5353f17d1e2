/*
 * Carries one load update: status code, loaded items and message.
 */
package com.telvatro.app.promotional

data class PromotionalListStatus(
    var status: Int,
    var arrPromotionalList: List<PromotionalModel> = ArrayList(),
    var message: String = ""
)
