/*
 * Tests the message form, which sends a name, a text, an optional photo and an optional recording
 * to TestServer. setUp saves 17 as the selected id, starts MensajeActivity through
 * MensajeActivity.start from a plain activity, and builds it from the intent that start produced.
 * Sent messages are read from TestServer.server.mensajes() and counted beforehand, so only new
 * entries are checked. recordings lists the audio files the screen writes to its Downloads folder.
 */
package com.telvatro.app.new_m.mensaje

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MensajeActivityTest {
    private val radio = RadioModel(id = 17, radio_nombre = "Radio 17")
    private lateinit var controller: ActivityController<MensajeActivity>
    private lateinit var activity: MensajeActivity

    @Before
    fun setUp() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The saved id is what the sent message's usuario_id must carry.
        PreferencesTelvaTro.saveIdSelect(app, 17)
        // Started as InitFragment starts it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MensajeActivity.start(caller, radio, null, null)
        // Building from the captured intent gives the screen the same extras that start() put in.
        controller = Robolectric.buildActivity(MensajeActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        activity = controller.get()
    }

    /**
     * Only files named with the audio_message prefix count, so other files in the folder are
     * ignored.
     */
    private fun recordings() = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        .listFiles()!!.filter { it.name.startsWith("audio_message") }

    private fun click(view: View) {
        view.performClick()
        // Idling after each click lets any work the click posted run before the checks.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun sendsNamePhotoAndRecordingThenResetsForm() {
        // With the permission granted, tapping record starts recording instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val b = activity.binding
        // The server's list may already hold earlier messages, so only entries after this count
        // are checked.
        val before = TestServer.server.mensajes().size

        // Pick a photo: the GetContent request is answered with a gallery content: URI. (A file: URI
        // makes ImageView's decoder close a descriptor, which this JVM forbids without --add-opens.)
        val photo = File("stubs/data/media/thumb1.png").readBytes()
        val uri = Uri.parse("content://galeria/fotos/foto.png")
        // The shadow content resolver serves the photo's bytes whenever this URI is opened.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        click(b.edtImage)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The photo-picker request is answered with the registered URI, as a gallery would return
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.cardImageMensaje.visibility)
        assertEquals(View.VISIBLE, b.imageDeleteMensaje.visibility)

        // Record: first tap starts, second stops and offers playback.
        click(b.edtAudio)
        assertEquals(activity.getString(R.string.txt_recording), b.txtRecording.text.toString())
        // Starting to record creates exactly one recording file.
        val recorded = recordings().single()
        click(b.edtAudio)
        assertEquals(activity.getString(R.string.txt_record), b.txtRecording.text.toString())
        assertEquals(View.VISIBLE, b.imagePlayMensaje.visibility)
        assertEquals(View.VISIBLE, b.imageDeleteAudioMensaje.visibility)
        // Robolectric's MediaRecorder writes nothing; give the recording some content.
        recorded.writeBytes(ByteArray(64) { it.toByte() })

        b.editNomMensaje.setText("Carla")
        b.editMessMensaje.setText("Saludos a la radio")
        click(b.buttonEnviarMensaje)
        TestServer.waitFor("the message to be sent") { TestServer.server.mensajes().size > before }

        // drop(before).single() requires exactly one new message.
        val sent = TestServer.server.mensajes().drop(before).single()
        assertEquals("Carla", sent["mensaje_nombre"])
        assertEquals("Saludos a la radio", sent["mensaje_mensaje"])
        assertEquals("17", sent["usuario_id"])
        // The server reports each file part's name, filename and byte count. The photo's count
        // must equal its file size, and the audio's count the 64 bytes written above.
        assertEquals("mensaje_foto", sent["foto_part"])
        assertEquals("foto.png", sent["foto_filename"])
        assertEquals(photo.size.toString(), sent["foto_bytes"])
        assertEquals("mensaje_audio", sent["audio_part"])
        assertEquals(recorded.name, sent["audio_filename"])
        assertEquals("64", sent["audio_bytes"])

        // The form is cleared only after sending completes, so the test waits for the name field
        // to empty.
        TestServer.waitFor("the form to reset") { b.editNomMensaje.text.isEmpty() }
        assertEquals("", b.editMessMensaje.text.toString())
        assertEquals("0/250", b.txtLimitMessage.text.toString())
        assertEquals(View.GONE, b.cardImageMensaje.visibility)
        assertEquals(View.GONE, b.imagePlayMensaje.visibility)
        assertEquals(View.GONE, b.imageDeleteAudioMensaje.visibility)
    }

    /** Send stops a recording still running and sends all of it; leaving the screen releases the recorder. */
    @Test
    fun recordingInProgressIsStoppedBySendAndReleasedOnLeaving() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val b = activity.binding
        val before = TestServer.server.mensajes().size
        // Recording starts and is left running while send is tapped.
        click(b.edtAudio)
        recordings().single().writeBytes(ByteArray(64))
        b.editNomMensaje.setText("Carla")
        b.editMessMensaje.setText("Hola")
        click(b.buttonEnviarMensaje)
        // Send stopped the recording, so the label is back to its record text.
        assertEquals(activity.getString(R.string.txt_record), b.txtRecording.text.toString())
        TestServer.waitFor("the message to be sent") { TestServer.server.mensajes().size > before }
        // All 64 bytes written while recording was running were sent.
        assertEquals("64", TestServer.server.mensajes().drop(before).single()["audio_bytes"])

        // A new recording is started so the test can check what leaving the screen does to a
        // recorder that is still running.
        click(b.edtAudio)
        // The private recorder is read by reflection to check its state through its shadow.
        val recorder = MensajeActivity::class.java.getDeclaredField("recorder")
            .apply { isAccessible = true }.get(activity) as MediaRecorder
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun emptyFieldsSendNothingCounterFollowsTextAndBackOpensMain() {
        val b = activity.binding
        val before = TestServer.server.mensajes().size

        // The name is checked before the message, so an empty form warns about the name first.
        click(b.buttonEnviarMensaje)
        assertEquals("Ingrese su nombre", ShadowToast.getTextOfLatestToast())
        b.editNomMensaje.setText("Carla")
        click(b.buttonEnviarMensaje)
        assertEquals("Ingrese su mensaje", ShadowToast.getTextOfLatestToast())
        // Neither blocked attempt reached the server.
        assertEquals(before, TestServer.server.mensajes().size)

        assertEquals("0/250", b.txtLimitMessage.text.toString())
        b.editMessMensaje.setText("Hola")
        // The counter shows characters used out of 250: "Hola" gives 4/250, and an empty field
        // 0/250.
        assertEquals("4/250", b.txtLimitMessage.text.toString())
        b.editMessMensaje.setText("")
        assertEquals("0/250", b.txtLimitMessage.text.toString())

        // Back starts MainActivity with the same radio in RADIO_RE and finishes this screen
        // without sending anything.
        click(b.imageBackMensaje)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(radio, next.getParcelableExtra(MainActivity.RADIO_RE, RadioModel::class.java))
        assertTrue(activity.isFinishing)
        assertFalse(TestServer.server.mensajes().size > before)
    }
}
