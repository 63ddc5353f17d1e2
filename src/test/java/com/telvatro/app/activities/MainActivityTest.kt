/*
 * Drives MainActivity under Robolectric with radios 17 and 417 fetched from the stub server. It
 * covers the pages and popup, the play, pause and stop intents sent to RadioService, multiradio
 * stepping, the sleep timer, and the trip to VideosActivity and back. RadioService itself is run
 * by hand: deliverToService feeds it the queued intents one at a time.
 */
package com.telvatro.app.activities

import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.new_model.NewModelViewModel.PlayerStatus
import com.telvatro.app.videos.VideosActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var r17: RadioModel
    private lateinit var r417: RadioModel
    /**
     * Built on the first deliverToService and reused after that, so pause and play reach one
     * player; tearDown destroys it.
     */
    private var service: ServiceController<RadioService>? = null

    @Before
    fun setUp() {
        TestServer.start()
        r17 = TestServer.radio(17)
        r417 = TestServer.radio(417)
    }

    @After
    fun tearDown() {
        service?.destroy()
    }

    /** As SelectRadioActivity starts it: id 17 saved, radio 17 chosen, both radios passed on. */
    private fun launch(page: Int? = null): MainActivity = TestServer.startMain(r17, page = page)

    /**
     * ViewModelProvider on the activity returns the instance the activity already uses, so the
     * test sees the same playerStatus and playData.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[NewModelViewModel::class.java]

    /** Feeds the next intent the app sent to RadioService into one running service; returns its player's playWhenReady. */
    private fun deliverToService(): Boolean {
        // nextStartedService removes the intent from the queue, so each intent is delivered once,
        // and a call with nothing queued fails on !!.
        val intent = shadowOf(app).nextStartedService!!
        val s = service ?: Robolectric.buildService(RadioService::class.java, intent).create().also { service = it }
        // onStartCommand is called directly, because building the service only runs create.
        s.get().onStartCommand(intent, 0, 1)
        return s.get().player!!.playWhenReady
    }

    @Test
    fun startsWithPagesPopupAndPlaysTheRadio() {
        val activity = launch()
        // Five pages, with a tab for each.
        assertEquals(5, activity.requireViewById<ViewPager2>(R.id.viewpagerMain).adapter!!.itemCount)
        assertEquals(5, activity.requireViewById<TabLayout>(R.id.tabMain).tabCount)
        val popup = activity.supportFragmentManager.findFragmentByTag(DialogMain.TAG) as DialogMain
        assertTrue(popup.dialog!!.isShowing)
        // Passes once DialogMain has set a click listener on its image, within waitFor's 10 s.
        TestServer.waitFor("popupinit") { popup.ivPopup!!.hasOnClickListeners() }

        // peek leaves the play intent queued, so deliverToService can still take it.
        val play = shadowOf(app).peekNextStartedService()
        assertEquals(RadioService.ACTION_PLAY, play.action)
        assertEquals(r17.radio_url, play.getStringExtra(RadioService.EXTRA_URL))
        assertEquals(PlayerStatus.PLAY, viewModel(activity).playerStatus.value)
        assertTrue(deliverToService())
    }

    /** Pause and play reach the service's player; a stopped service is not started again to pause. */
    @Test
    fun playPauseDriveTheServicePlayer() {
        val vm = viewModel(launch())
        assertTrue(deliverToService())
        vm.pause()
        assertEquals(PlayerStatus.PAUSE, vm.playerStatus.value)
        assertEquals(RadioService.ACTION_PAUSE, shadowOf(app).peekNextStartedService().action)
        // Once delivered, the pause intent leaves the player with playWhenReady false.
        assertFalse(deliverToService())
        vm.play()
        assertEquals(PlayerStatus.PLAY, vm.playerStatus.value)
        assertEquals(r17.radio_url, shadowOf(app).peekNextStartedService().getStringExtra(RadioService.EXTRA_URL))
        assertTrue(deliverToService())

        vm.stop()
        // stop stops the service rather than sending it an intent.
        assertEquals(RadioService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        vm.pause()
        // After the stop, pause sends nothing, so the queue stays empty.
        assertNull(shadowOf(app).nextStartedService)
    }

    /** Radio 17's prev/next buttons (page "Radio") step round its 3 multiradio entries, both ways. */
    @Test
    fun prevNextWrapAroundTheMultiradio() {
        val activity = launch(page = 1)
        // Lets the launch's main-looper work run before the buttons are tapped.
        shadowOf(getMainLooper()).idle()
        val vm = viewModel(activity)
        // Clears the launch's play intent, so the next started service is the one the first tap
        // sends.
        shadowOf(app).clearStartedServices()
        fun tap(id: Int): String? {
            activity.requireViewById<View>(id).performClick()
            return vm.playData.value.title
        }
        // Prev first gives the last of radio 17's 3 entries, index 2, and plays its URL. Next then
        // wraps to index 0, next again gives index 1, and prev goes back to index 0.
        assertEquals("Andina Noticias", tap(R.id.imagePrevHome))
        assertEquals(r17.multiradio[2].multiradio_url,
            shadowOf(app).nextStartedService.getStringExtra(RadioService.EXTRA_URL))
        assertEquals("Andina Rock", tap(R.id.imageNextHome))
        assertEquals("Andina Salsa", tap(R.id.imageNextHome))
        assertEquals("Andina Rock", tap(R.id.imagePrevHome))
    }

    /** The sleep timer pauses after the chosen minutes; a new choice replaces the old one. */
    @Test
    fun sleepTimerPausesPlayback() {
        val activity = launch()
        val vm = viewModel(activity)
        fun choose(item: Int) {
            activity.openClock()
            shadowOf(getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Clicks the dialog's list row as a user would, which runs its item listener.
            dialog.listView.performItemClick(null, item, item.toLong())
            shadowOf(getMainLooper()).idle()
        }
        choose(0) // 15 minutos
        // The second choice replaces the first: if the 15-minute timer were still set, playback
        // would pause before the 29-minute check.
        choose(1) // 30 minutos
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(29))
        assertEquals(PlayerStatus.PLAY, vm.playerStatus.value)
        // At 30 minutes after the second choice the timer fires and pauses playback.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(PlayerStatus.PAUSE, vm.playerStatus.value)
    }

    /** changeVideo hands the radios and page to VideosActivity, whose back returns to that page. */
    @Test
    fun changeVideoAndBackKeepThePage() {
        val activity = launch()
        // Page 2 is chosen so the round trip is checked against a page other than the first.
        activity.requireViewById<ViewPager2>(R.id.viewpagerMain).setCurrentItem(2, false)
        // changeVideo finishes the activity, stops RadioService and starts VideosActivity with
        // radio 17.
        activity.changeVideo()
        assertTrue(activity.isFinishing)
        assertEquals(RadioService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val videos = shadowOf(activity).nextStartedActivity
        assertEquals(VideosActivity::class.java.name, videos.component!!.className)
        assertEquals(r17, videos.getParcelableExtra(VideosActivity.RADIO_REMOTE, RadioModel::class.java))

        val back = Robolectric.buildActivity(VideosActivity::class.java, videos).setup().get()
        // Back from VideosActivity finishes it and starts MainActivity with all three radios it
        // was handed.
        back.onBackPressed()
        assertTrue(back.isFinishing)
        val main = shadowOf(back).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(r17, main.getParcelableExtra(MainActivity.RADIO_RE, RadioModel::class.java))
        assertEquals(r17, main.getParcelableExtra(MainActivity.RADIO_1, RadioModel::class.java))
        assertEquals(r417, main.getParcelableExtra(MainActivity.RADIO_2, RadioModel::class.java))
        // A fresh MainActivity built from that intent opens on page 2 again.
        val again = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(2, again.requireViewById<ViewPager2>(R.id.viewpagerMain).currentItem)
    }
}
