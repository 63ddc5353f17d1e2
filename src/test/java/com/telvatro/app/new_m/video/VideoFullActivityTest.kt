/*
 * Drives VideoFullActivity end to end. A plain activity calls VideoFullActivity.start, and the
 * intent it fires is used to build the activity, so its extras arrive as in a real launch. The
 * test then plays the player page's part by calling the JavaScript bridge itself. It waits for the
 * video id to appear in the loaded URL, then checks that back starts MainActivity with the radio
 * and finishes.
 */
package com.telvatro.app.new_m.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideoFullBinding
import com.telvatro.app.videos.VideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFullActivityTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    /** The tapped video loads once the player is ready; back reopens MainActivity with the radio. */
    @Test
    fun playsTheVideoAndGoesBackToMain() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The video id here is the text looked for in the loaded URL below, and radio 17 is the id
        // expected back in the RADIO_RE extra.
        VideoFullActivity.start(caller, VideoModel("abc123XYZ", "Video"), RadioModel(17), null, null)
        val activity = Robolectric.buildActivity(VideoFullActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val binding = ActivityVideoFullBinding.bind((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

        // The player page calls its JavaScript bridge when the IFrame API is up and the player ready.
        val webView = findWebView(binding.youtubeVideosFull)
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge")
        // Called through reflection because the bridge object's type is not visible here.
        // API-ready is sent before player-ready, in the order the page sends them.
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        TestServer.waitFor("the video to load") { shadowOf(webView).lastLoadedUrl?.contains("abc123XYZ") == true }

        activity.onBackPressed()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(17, main.getParcelableExtra("RADIO_RE", RadioModel::class.java)!!.id)
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search. A non-matching leaf throws, and runCatching turns that into null so
     * firstNotNullOf moves on. A group with no WebView below it throws NoSuchElementException in
     * turn, which reaches the test if the whole tree has none.
     */
    private fun findWebView(view: View): WebView = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { i ->
            runCatching { findWebView(view.getChildAt(i)) }.getOrNull()
        }
        else -> throw NoSuchElementException()
    }
}
