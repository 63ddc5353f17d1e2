/*
 * Body of getPromotionalList, holding the promotions in data.
 */
package com.telvatro.app.promotional

data class PromotionalResponse(
    var data: ArrayList<PromotionalModel> = ArrayList()
)
