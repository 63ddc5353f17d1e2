/*
 * slide_foto and slide_url as getSlides returns them, both nullable.
 */
package com.telvatro.app.slides

data class SlideModel(
    val slide_foto: String? = null,
    val slide_url: String? = null
)
