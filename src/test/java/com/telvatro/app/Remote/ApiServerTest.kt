/*
 * Calls the Retrofit API objects against the stub server and checks both what they return and what
 * the server recorded: radio and video reads, a multipart message upload, a promotional contact
 * and a 404. The server is started before each test, so RetrofitSingleton already points at it.
 */
package com.telvatro.app.Remote

import com.telvatro.app.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Wraps a string as a text/plain body for the multipart fields.
     */
    private fun text(value: String) = value.toRequestBody("text/plain".toMediaTypeOrNull())

    @Test
    fun requestsAnswerFromTheServerAndPostsAreStored() = runBlocking {
        val api = RetrofitSingleton.request
        assertEquals(listOf(17, 417), api.getAllRadio().map { it.id })
        assertEquals(4, api.getVideos(17).size)

        val radio = api.getRadio(17)
        assertEquals("Radio Andina 17", radio.radio_nombre)
        assertEquals("#1A237E", radio.radio_splash_color)
        assertEquals(listOf("Andina Rock", "Andina Salsa", "Andina Noticias"),
            radio.multiradio.map { it.multiradio_nombre })

        val foto = byteArrayOf(1, 2, 3, 4, 5)
        // The photo part carries 5 bytes and a file name; the audio part has an empty file name,
        // no media type and 0 bytes. The server records both parts by part name, file name and
        // byte count, stored as strings.
        val answer = api.sendMensaje(
            text("Ana"), text("Hola radio"), text("17"),
            MultipartBody.Part.createFormData("mensaje_foto", "foto.png",
                foto.toRequestBody("image/*".toMediaTypeOrNull())),
            MultipartBody.Part.createFormData("mensaje_audio", "", ByteArray(0).toRequestBody(null))
        )
        assertEquals("Hola radio", answer.mensaje_mensaje)
        assertEquals(17, answer.usuario_id)
        // single also fails if no stored message, or more than one, has the returned id.
        val stored = TestServer.server.mensajes().single { it["id"] == answer.id.toString() }
        assertEquals("Ana", stored["mensaje_nombre"])
        assertEquals("mensaje_foto", stored["foto_part"])
        assertEquals("foto.png", stored["foto_filename"])
        assertEquals("5", stored["foto_bytes"])
        assertEquals("mensaje_audio", stored["audio_part"])
        assertEquals("0", stored["audio_bytes"])

        // An accented name and an & in the message must reach the server unchanged.
        val contact = RetrofitSingleton.promoRequest.promotionalContact(
            "Luis Pérez", "luis@correo.pe", "987654321", "Quiero participar & ganar", "Sorteo de una cena")
        assertEquals(1, contact.status)
        assertEquals(
            mapOf("name" to "Luis Pérez", "email" to "luis@correo.pe", "contact" to "987654321",
                "message" to "Quiero participar & ganar", "promo" to "Sorteo de una cena"),
            TestServer.server.contacts().last { it["email"] == "luis@correo.pe" })

        // error stays null if the call succeeds, and a null error then fails the 404 check.
        val error = try {
            api.getRadio(999)
            null
        } catch (e: HttpException) {
            e
        }
        assertEquals(404, error?.code())
    }
}
