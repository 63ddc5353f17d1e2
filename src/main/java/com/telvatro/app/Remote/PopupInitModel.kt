/*
 * Plain record of an optional photo name and URL, both defaulting to null.
 */
package com.telvatro.app.Remote

data class PopupInitModel(
    val popupinit_foto: String? = null,
    val popupinit_url: String? = null
)
