/*
 * Shares one stub API server across tests. The server getter starts it on first use and points
 * Config's API and image URLs at it. start resets lifecycle's factory before handing the server
 * out, and waitFor drives the main looper while background calls finish. offline stops the server
 * for the length of a block and then starts a new one on the same port.
 */
package com.telvatro.app

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.stubs.ApiServer
import java.net.URI
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One stubs/ API server for the test JVM's sandbox; Config points the app at it before
 * RetrofitSingleton is first built, and its image bases at the server's media.
 */
object TestServer {
    private val data = Paths.get("stubs/data")
    /**
     * Stays set between tests, so the server and the Config values are set up once and reused.
     */
    private var current: ApiServer? = null

    val server: ApiServer
        get() = current ?: ApiServer.start(0, data).also {
            current = it
            Config.API_URL = it.baseUrl()
            // For a base URL ending in api/, the media base is the same URL with media/ in place
            // of api/; any other base just gets media/ appended.
            val media = it.baseUrl().removeSuffix("api/") + "media/"
            Config.SLIDE_IMAGE_URL = media
            Config.PROGRAMA_IMAGE_URL = media
            Config.SPLASH_IMAGE_URL = media
            Config.POPUP_IMAGE_URL = media
        }

    /**
     * Call first in each test. Also drops lifecycle's cached AndroidViewModelFactory: it keeps the
     * first test's Application, and Robolectric makes a new one per test.
     */
    fun start(): ApiServer {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        return server
    }

    /** The server's radio, as the splash loads it. */
    fun radio(id: Int): RadioModel = runBlocking { RetrofitSingleton.request.getRadio(id) }

    /** MainActivity as SelectRadioActivity starts it: id saved, radio chosen, radios 17 and 417 passed on. */
    fun startMain(radio: RadioModel, id: Int = 17, page: Int? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        PreferencesTelvaTro.saveIdSelect(app, id)
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("RADIO_RE", radio).putExtra("RADIO_1", radio(17)).putExtra("RADIO_2", radio(417))
        page?.let { intent.putExtra(MainActivity.PAGE, it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs block while the server is down (connections refused), then starts it again on its port. */
    fun offline(block: () -> Unit) {
        // Config.API_URL and the image bases keep the old port, so the restarted server must
        // listen on that same port.
        val port = URI(server.baseUrl()).port
        server.stop()
        try {
            block()
        } finally {
            // This sits in finally, so the server comes back even if block throws. Setting current
            // directly skips the Config updates that the getter would make.
            current = ApiServer.start(port, data)
        }
    }

    /** Runs the main looper (moving its clock on by step each time) and waits for background work until cond holds (fails after 10 s). */
    fun waitFor(what: String = "condition", step: Duration = Duration.ZERO, cond: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, so a large step does not shorten it.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // With the default Duration.ZERO the looper runs only what is due, and its clock stays
            // put.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The real sleep gives background threads time to finish between passes.
            Thread.sleep(20)
        }
    }
}
