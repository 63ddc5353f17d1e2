package com.telvatro.app

import android.os.Looper
import com.telvatro.stubs.ApiServer
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * One stubs/ API server for the test JVM's sandbox; Config points the app at it before
 * RetrofitSingleton is first built.
 */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer.start(0, Paths.get("stubs/data")).also { Config.API_URL = it.baseUrl() }
    }

    fun start(): ApiServer = server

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
