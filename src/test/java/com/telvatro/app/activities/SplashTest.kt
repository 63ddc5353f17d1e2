/*
 * Checks the two splash screens against the stub server with the choreographer paused. SplashVideo
 * fetches radios 17 and 417 and opens the permission or multiradio screen depending on the
 * notification permission. It also cycles a stored splash index and copies its raw video only
 * once. ActivitySplash applies radio 17's splash colour and opens MainActivity. Both finish with a
 * toast when the server is down, and nextScreen checks that each splash lasts at least 2 s of
 * looper time.
 */
package com.telvatro.app.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.TestServer
import com.telvatro.app.utilities.SharedPref
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Each waitFor pass moves the looper clock by 100 ms, so the 2 s minimum takes about 20
     * passes.
     */
    private val step = Duration.ofMillis(100)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        // SplashVideo's 8 s fade would otherwise run the clock on by itself while the looper idles.
        ShadowChoreographer.setPaused(true)
    }

    /** Waits for the activity to start another one; checks that at least 2 s of clock passed first. */
    private fun nextScreen(activity: Activity, from: Long = SystemClock.uptimeMillis()): Intent {
        // from defaults to the clock at the call, so the time is counted from when nextScreen
        // starts.
        var next: Intent? = null
        TestServer.waitFor("the next screen", step) { next = shadowOf(activity).nextStartedActivity; next != null }
        // uptimeMillis follows the looper clock that waitFor advances, so this measures the
        // splash's own delay, not real time.
        assertTrue(SystemClock.uptimeMillis() - from >= 2000)
        return next!!
    }

    private fun radio(intent: Intent, key: String) = intent.getParcelableExtra(key, RadioModel::class.java)!!

    @Test
    fun splashVideoOpensTheNextScreenWithBothRadios() {
        // Without the notification permission, the first splash opens the permission screen.
        val denied = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
        val toPermission = nextScreen(denied)
        assertEquals(PermisionNotifActivity::class.java.name, toPermission.component!!.className)
        assertEquals(17, radio(toPermission, "r1").id)
        assertEquals(417, radio(toPermission, "r2").id)
        assertTrue(denied.isFinishing)

        // Granting the permission on the same application sends the second splash to
        // MultiRadioActivity instead.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
        val toMulti = nextScreen(granted)
        assertEquals(MultiRadioActivity::class.java.name, toMulti.component!!.className)
        assertEquals(17, radio(toMulti, "r1").id)
        assertEquals(417, radio(toMulti, "r2").id)
        assertTrue(granted.isFinishing)
    }

    @Test
    fun splashVideoWithoutServerShowsToastAndFinishes() {
        TestServer.offline {
            val activity = Robolectric.buildActivity(SplashVideo::class.java).setup().get()
            // Finishing is the signal that the failed request has been handled.
            TestServer.waitFor("the error", step) { activity.isFinishing }
            assertEquals("Error de conexión, Compruebe su Internet", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun splashIndexCyclesAndVideoIsCopiedOnce() {
        // Each create runs a new SplashVideo's onCreate, which moves the stored index on once;
        // five creates give 0, 1, 2, 3 and then 0 again.
        val indexes = (1..5).map {
            Robolectric.buildActivity(SplashVideo::class.java).create()
            SharedPref(app).lastSplashIndex()
        }
        assertEquals(listOf(0, 1, 2, 3, 0), indexes)

        // The copy in the app's files must match the raw resource byte for byte.
        val raw = app.resources.openRawResource(R.raw.videosplash).use { it.readBytes() }
        val copy = app.getFileStreamPath(SplashVideo.VIDEO_NAME)
        assertArrayEquals(raw, copy.readBytes())
        // Overwriting the copy and creating again shows that an existing file is left alone rather
        // than copied over.
        copy.writeText("ya copiado")
        Robolectric.buildActivity(SplashVideo::class.java).create()
        assertEquals("ya copiado", copy.readText())
    }

    @Test
    fun activitySplashAppliesColourThenOpensMain() {
        val controller = Robolectric.buildActivity(ActivitySplash::class.java).setup()
        val activity = controller.get()
        val start = SystemClock.uptimeMillis()
        // 0xFF1A237E is the server's #1A237E for radio 17, with full alpha.
        TestServer.waitFor("the splash colour", step) {
            (activity.binding.RelativeLayout1.background as? ColorDrawable)?.color == 0xFF1A237E.toInt()
        }
        // A short-hex colour, which Color.parseColor rejects, leaves the background as it was, and
        // the next colour still applies.
        val radio = ViewModelProvider(activity)[RadioViewModel::class.java].radio as MutableStateFlow
        // Each value set on the view model's radio flow reruns the activity's colour handling;
        // each pair gives the colour sent and the background expected after it.
        for ((colour, shown) in listOf("#fff" to 0xFF1A237E.toInt(), "#00897B" to 0xFF00897B.toInt())) {
            radio.value = ResultData.Success(TestServer.radio(17).copy(radio_splash_color = colour))
            shadowOf(getMainLooper()).idle()
            assertEquals(shown, (activity.binding.RelativeLayout1.background as ColorDrawable).color)
        }
        // start was taken before the colour wait, so the 2 s minimum covers the whole splash.
        val main = nextScreen(activity, start)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(17, radio(main, "RADIO_RE").id)
        assertTrue(activity.isFinishing)
        // Glide calls setResource when the load starts, ends and is cleared: MainActivity opens once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The idles before and after destroy give any late callback 10 s of looper time in which
        // it could start MainActivity again.
        controller.destroy()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun activitySplashWithoutServerShowsToastAndFinishes() {
        TestServer.offline {
            val activity = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
            TestServer.waitFor("the error", step) { activity.isFinishing }
            assertEquals("No se pudo cargar la radio", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
