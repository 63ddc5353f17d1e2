/*
 * Carries a message and a numeric status, defaulting to empty text and zero.
 */
package com.telvatro.app.promotional

data class ContactResponse(
    var message: String? = "",
    var status: Int? = 0
)
