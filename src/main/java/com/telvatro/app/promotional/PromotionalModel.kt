/*
 * A promo string and a file path, both nullable and mutable.
 */
package com.telvatro.app.promotional

data class PromotionalModel(
    var promo: String? = null,
    var filepath: String? = null
)
