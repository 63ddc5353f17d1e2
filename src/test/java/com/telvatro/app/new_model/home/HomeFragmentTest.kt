/*
 * Tests HomeFragment inside MainActivity against TestServer's data for radios 17 and 417. Each
 * test starts MainActivity through homeOf, which moves the pager to the Radio page and idles the
 * main looper so the fragment's views exist. Views are then found through view(). Lists and the
 * window are measured and laid out by hand with layoutAt, so that view holders and window
 * positions exist before taps and position checks. One test changes the default time zone, and
 * tearDown puts the saved one back.
 */
package com.telvatro.app.new_model.home

import android.content.Context
import android.media.AudioManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prof.rssparser.Article
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.new_model.NewModelViewModel.PlayerStatus
import com.telvatro.app.noticias.NoticiaDetActivity
import com.zhpan.indicator.IndicatorView
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Saved at construction so tearDown can restore it. TimeZone.setDefault changes the JVM-wide
     * default, which would otherwise carry into later tests.
     */
    private val zone: TimeZone = TimeZone.getDefault()
    private lateinit var r17: RadioModel
    private lateinit var r417: RadioModel

    @Before
    fun setUp() {
        TestServer.start()
        r17 = TestServer.radio(17)
        r417 = TestServer.radio(417)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    /** MainActivity as SelectRadioActivity starts it with the chosen radio, on its page 1 "Radio". */
    private fun homeOf(radio: RadioModel): MainActivity {
        val activity = TestServer.startMain(radio, id = radio.id)
        activity.requireViewById<ViewPager2>(R.id.viewpagerMain).currentItem = 1
        // Idling runs the page change and fragment work queued on the main looper, so the
        // HomeFragment's view exists when the caller looks it up.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /**
     * single() throws if the fragment manager holds no HomeFragment or more than one.
     */
    private fun MainActivity.view(id: Int): View =
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView().requireViewById(id)

    /**
     * EXACTLY specs fix the size whatever the layout params say. The RecyclerView then binds
     * holders for the rows that fit, which findViewHolderForAdapterPosition needs.
     */
    private fun View.layoutAt(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun newsGridFillsFromTheFeedAndOpensTheArticle() {
        val activity = homeOf(r17)
        val grid = activity.view(R.id.recyclerNotHome) as RecyclerView
        // Four is the feed size expected from TestServer. Position 1 below is the second article.
        TestServer.waitFor("the feed") { grid.adapter!!.itemCount == 4 }
        grid.layoutAt(720, 1280)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NoticiaDetActivity::class.java.name, next.component!!.className)
        val article = next.getSerializableExtra(NoticiaDetActivity.NOT, Article::class.java)!!
        assertEquals("Clásico regional este domingo", article.title)
    }

    /** At 23:00 local time the pager shows today's programmes and moves to the last, "Noche Bohemia", on air since 22:00. */
    @Test
    fun programmePagerFillsWithIndicatorAndShowsTheOneOnAir() {
        val msOfDay = (System.currentTimeMillis() % DAY).toInt()
        // The offset is chosen so the local time is 23:00 now. At 10:00 UTC, msOfDay is 36,000,000
        // and the offset is +13 h. At 23:30 UTC, 23 h minus 23.5 h is -0.5 h, which floorMod turns
        // into +23.5 h, again landing on 23:00 local. floorMod keeps the offset in [0, DAY).
        TimeZone.setDefault(SimpleTimeZone(Math.floorMod(23 * HOUR - msOfDay, DAY), "local-23h"))
        // This is the number of programmes expected for today: 3 on Saturday, 2 on Sunday and 5
        // otherwise. Calendar.getInstance uses the zone just set, so the weekday is the one at
        // 23:00 local.
        val today = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SATURDAY -> 3
            Calendar.SUNDAY -> 2
            else -> 5
        }
        val activity = homeOf(r17)
        val pager = activity.view(R.id.viewPager2ProgsHome) as ViewPager2
        TestServer.waitFor("the programmes") { pager.adapter!!.itemCount > 0 }
        assertEquals(today, pager.adapter!!.itemCount)
        assertEquals(today, (activity.view(R.id.indicatorProgsHome) as IndicatorView).pageSize)
        // The last page, at index count minus 1, is the one expected to be on air at 23:00.
        assertEquals(today - 1, pager.currentItem)
        assertEquals("Noche Bohemia", (pager.adapter as HomeProgAdapter).arrayProgs[pager.currentItem].prog_titulo)
    }

    @Test
    fun playPauseButtonTogglesPlaybackAndItsImage() {
        val activity = homeOf(r17)
        val vm = ViewModelProvider(activity)[NewModelViewModel::class.java]
        val button = activity.view(R.id.buttonPlayPauseHome) as ImageView
        fun image() = shadowOf(button.drawable).createdFromResId
        assertEquals(PlayerStatus.PLAY, vm.playerStatus.value)
        assertEquals(R.drawable.boton_pausa, image())
        button.performClick()
        // Idling delivers the status change to whatever swaps the image before the drawable is
        // read.
        shadowOf(getMainLooper()).idle()
        assertEquals(PlayerStatus.PAUSE, vm.playerStatus.value)
        assertEquals(R.drawable.boton_play, image())
        button.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(PlayerStatus.PLAY, vm.playerStatus.value)
        assertEquals(R.drawable.boton_pausa, image())
    }

    /** Prev/next for a radio with multiradio entries; timer and volume for one without, the timer opening the sleep timer. */
    @Test
    fun controlsFollowTheMultiradioList() {
        // Each homeOf starts a new MainActivity, so the two radios are checked in separate
        // activities. The order of the checked views follows CONTROLS: prev, next, timer, volume.
        val multi = homeOf(r17)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            CONTROLS.map { multi.view(it).visibility })
        val single = homeOf(r417)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            CONTROLS.map { single.view(it).visibility })

        single.view(R.id.imageTimerHome).performClick()
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("15 minutos", dialog.listView.adapter.getItem(0))
    }

    /** The volume popup opens above its icon, starts at the music volume and its bar sets it. */
    @Test
    fun volumePopupOpensAboveItsIconAndSetsTheMusicVolume() {
        val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set before the activity starts, so the popup's bar has a known value to read when it
        // opens.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val activity = homeOf(r417)
        val icon = activity.view(R.id.imageVolHome)
        // The whole window is laid out so the icon has a real position for getLocationInWindow.
        activity.window.decorView.layoutAt(720, 1280)
        icon.performClick()
        shadowOf(getMainLooper()).idle()

        // The popup is expected to be the last view added to the activity's window manager after
        // the click.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
        val params = popup.layoutParams as WindowManager.LayoutParams
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        // The popup's y plus its measured height equals the icon's top, so the popup's bottom edge
        // sits on the icon.
        assertEquals(at[1], params.y + popup.measuredHeight)
        val bar = popup.requireViewById<SeekBar>(R.id.seek_bar_volume)
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.max)
        assertEquals(5, bar.progress)
        assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The bar is expected to pass its new progress on to the music stream. The value 9 must
        // not exceed bar.max, or the progress would be clamped.
        bar.progress = 9
        assertEquals(9, am.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    companion object {
        /**
         * Milliseconds. DAY is 86,400,000, which fits in an Int.
         */
        private const val HOUR = 3_600_000
        private const val DAY = 24 * HOUR
        private val CONTROLS = listOf(R.id.imagePrevHome, R.id.imageNextHome, R.id.imageTimerHome, R.id.imageVolHome)
    }
}
