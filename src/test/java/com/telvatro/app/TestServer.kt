package com.telvatro.app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.telvatro.stubs.ApiServer
import java.net.URI
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * One stubs/ API server for the test JVM's sandbox; Config points the app at it before
 * RetrofitSingleton is first built.
 */
object TestServer {
    private val data = Paths.get("stubs/data")
    private var current: ApiServer? = null

    val server: ApiServer
        get() = current ?: ApiServer.start(0, data).also {
            current = it
            Config.API_URL = it.baseUrl()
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

    /** Runs block while the server is down (connections refused), then starts it again on its port. */
    fun offline(block: () -> Unit) {
        val port = URI(server.baseUrl()).port
        server.stop()
        try {
            block()
        } finally {
            current = ApiServer.start(port, data)
        }
    }

    /** Runs the main looper (moving its clock on by step each time) and waits for background work until cond holds (fails after 10 s). */
    fun waitFor(what: String = "condition", step: Duration = Duration.ZERO, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
