/*
 * Station data is Parcelable so whole stations can travel in intent extras between screens. Every
 * field has a default, so strings start null and the multiradio list starts empty.
 */
package com.telvatro.app.Remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A station as radio-app/{id} answers it. radio_url is the live stream; each multiradio entry has
 * its own stream in multiradio_url.
 */
@Parcelize
data class RadioModel(
    val id: Int = 0,
    val radio_nombre: String? = null,
    val radio_url: String? = null,
    val radio_splash_color: String? = null,
    val radio_splash: String? = null,
    val radio_url_rss: String? = null,
    val radio_video: String? = null,
    val radio_whatsapp: String? = null,
    val multiradio: List<Multiradio> = emptyList()
) : Parcelable {
    /**
     * Also Parcelable, because writing the parent to a parcel writes each list entry too.
     */
    @Parcelize
    data class Multiradio(
        val multiradio_imagen: String? = null,
        val multiradio_nombre: String? = null,
        val multiradio_descripcion: String? = null,
        val multiradio_url: String? = null
    ) : Parcelable
}
