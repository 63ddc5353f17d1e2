/*
 * Tests page 0 of MainActivity, InitFragment, with TestServer answering the requests. It covers
 * the slide pager, the video, podcast and news lists, every tap target, what happens when the view
 * is recreated, and the programme-on-air card. startMain waits until the fragment has a view. row
 * lays out a RecyclerView at a fixed size so a bound row can be read and clicked. started takes
 * the next started activity and checks its class. One test moves the default time zone, and @After
 * puts it back.
 */
package com.telvatro.app.new_m.init

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.prof.rssparser.Article
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.activities.MultiRadioActivity
import com.telvatro.app.activities.RadioService
import com.telvatro.app.new_m.mensaje.MensajeActivity
import com.telvatro.app.new_m.video.VideoFullActivity
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.noticias.NoticiaDetActivity
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.videos.VideoModel
import com.telvatro.app.videos.VideosActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class InitFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone: TimeZone = TimeZone.getDefault()
    /**
     * These are built for each test in setUp from TestServer's radios 17 and 417.
     */
    private lateinit var radio17: RadioModel
    private lateinit var radio417: RadioModel

    @Before
    fun setUp() {
        TestServer.start()
        radio17 = TestServer.radio(17)
        radio417 = TestServer.radio(417)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Starts MainActivity as SelectRadioActivity does, with radio as RADIO_RE. */
    private fun startMain(radio: RadioModel): MainActivity {
        val main = TestServer.startMain(radio)
        TestServer.waitFor("InitFragment") { initOf(main) != null }
        return main
    }

    private fun initOf(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<InitFragment>().firstOrNull()?.takeIf { it.view != null }

    /** The row at pos, laid out so it can be read and clicked. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // The list is scrolled, then measured and laid out at 720x400 so it creates and binds a
        // holder for pos. Without a layout pass, findViewHolderForAdapterPosition finds nothing.
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 400)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun titles(rv: RecyclerView, textId: Int) =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(textId).text.toString() }

    private fun started(cls: Class<*>): Intent =
        shadowOf(app).nextStartedActivity!!.also { assertEquals(cls.name, it.component!!.className) }

    /** Page 0 of MainActivity: slides advance and wrap, lists load newest first, every tap goes where it should. */
    @Test
    fun loadsListsAndHandlesTaps() {
        val main = startMain(radio17)
        val b = initOf(main)!!.binding!!
        // One tick is the slide interval, so each idleFor below should move the pager exactly one
        // page.
        val tick = Duration.ofMillis(SlideViewModel.TICK_MS)

        TestServer.waitFor("slide 1", Duration.ofMillis(100)) {
            b.viewpagerSlideInit.adapter!!.itemCount == 3 && b.viewpagerSlideInit.currentItem == 1
        }
        // With three slides the pager goes from 1 to 2, then wraps from 2 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(tick)
        assertEquals(2, b.viewpagerSlideInit.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(tick)
        assertEquals(0, b.viewpagerSlideInit.currentItem)

        // The server's own lists give the expected counts and titles, read in server order.
        val videos = runBlocking { RetrofitSingleton.request.getVideos(17) }
        val podcasts = runBlocking { RetrofitSingleton.request.getPodcast(17) }
        TestServer.waitFor("lists") {
            b.recyclerVideosInit.adapter!!.itemCount == videos.size &&
                b.recyclerRankingInit.adapter!!.itemCount == podcasts.size &&
                b.recyclerNoticiasInit.adapter!!.itemCount == 4
        }
        // Rows show the server list reversed, so row 0 is the server's last video.
        assertEquals(videos.map { it.video_titulo }.reversed(), titles(b.recyclerVideosInit, R.id.textItemVideoInit))
        assertEquals(podcasts.map { it.podcast_titulo }.reversed(), titles(b.recyclerRankingInit, R.id.textItemPodInit))

        row(b.recyclerNoticiasInit, 0).performClick()
        val noticia = started(NoticiaDetActivity::class.java)
        assertEquals("Nueva temporada de conciertos", (noticia.getSerializableExtra(NoticiaDetActivity.NOT) as Article).title)

        // Older service starts are cleared, so nextStartedService is the one this tap causes.
        shadowOf(app).clearStartedServices()
        // Row 0 is the server's last podcast. Tapping it sets the shared player title, starts
        // RadioService with its audio URL and leaves MainActivity open.
        row(b.recyclerRankingInit, 0).performClick()
        assertEquals(podcasts.last().podcast_titulo, ViewModelProvider(main)[NewModelViewModel::class.java].playData.value.title)
        assertEquals(podcasts.last().podcast_audio, shadowOf(app).nextStartedService!!.getStringExtra(RadioService.EXTRA_URL))
        assertFalse(main.isFinishing)

        // Unlike a podcast, opening a video finishes MainActivity.
        row(b.recyclerVideosInit, 0).performClick()
        val full = started(VideoFullActivity::class.java)
        assertEquals(videos.last().video_url, full.getParcelableExtra<VideoModel>(VideoFullActivity.VIDEO)!!.video_url)
        assertTrue(main.isFinishing)

        b.constraintHistorialInit.performClick()
        // The intent is kept for the back-navigation loop below.
        val mensaje = started(MensajeActivity::class.java)

        // Radio 17 shows the live TV button, and tapping it passes the radio on to VideosActivity.
        assertEquals(View.VISIBLE, b.llTvLive.visibility)
        b.llTvLive.performClick()
        assertEquals(17, started(VideosActivity::class.java).getParcelableExtra<RadioModel>(VideosActivity.RADIO_REMOTE)!!.id)

        b.llBack.performClick()
        val back = started(MultiRadioActivity::class.java)
        // The Radios button passes both radios, as extras r1 and r2.
        assertEquals(listOf(17, 417), listOf("r1", "r2").map { back.getParcelableExtra<RadioModel>(it)!!.id })

        // Back from the video or the message screen, the reopened page's Radios button still has both radios.
        for ((screen, intent) in listOf(VideoFullActivity::class.java to full, MensajeActivity::class.java to mensaje)) {
            // Back from each screen starts MainActivity. That intent builds a fresh MainActivity,
            // whose Radios button must still carry 17 and 417.
            Robolectric.buildActivity(screen, intent).setup().get().onBackPressed()
            val again = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
            TestServer.waitFor("InitFragment") { initOf(again) != null }
            initOf(again)!!.binding!!.llBack.performClick()
            val radios = started(MultiRadioActivity::class.java)
            assertEquals(listOf(17, 417), listOf("r1", "r2").map { radios.getParcelableExtra<RadioModel>(it)!!.id })
        }

        // For radio 417 the live TV button is hidden, and a click on it starts nothing.
        val other = initOf(startMain(radio417))!!.binding!!
        assertEquals(View.GONE, other.llTvLive.visibility)
        other.llTvLive.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A new view of the page collects once and the old view's player is released. */
    @Test
    fun recreatedViewCollectsOnceAndReleasesThePlayer() {
        val main = startMain(radio17)
        val init = initOf(main)!!
        // The private player is read by reflection before the view is recreated, so its release
        // can be checked afterwards.
        val player = InitFragment::class.java.getDeclaredField("simpleExoPlayer")
            .apply { isAccessible = true }.get(init) as SimpleExoPlayer
        // Detaching and then attaching destroys and recreates the fragment's view while the
        // fragment object stays the same.
        main.supportFragmentManager.beginTransaction().detach(init).commitNow()
        main.supportFragmentManager.beginTransaction().attach(init).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // A count of 1 means the new view collects indexSlide and the old view's collector is
        // gone, not doubled.
        assertEquals(1, (init.slideVM.indexSlide as MutableStateFlow).subscriptionCount.value)
        // The player counts as released once its playback thread has ended.
        TestServer.waitFor("the player's release") { !player.playbackLooper.thread.isAlive }
    }

    /** The card shows the programme on air: the last start at or before now, or the day's last before the first start. */
    @Test
    fun showsTheProgrammeOnAir() {
        // A zone where it is about noon now, so every start below falls within today.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 * (720 - (System.currentTimeMillis() / 60_000 % 1440).toInt()))))
        // The zone set above is offset by 720 minus the current UTC minute of the day. For
        // example, at 11:00 UTC the minute is 660, giving an offset of +60 minutes and a local
        // time of 12:00.
        val main = startMain(radio17)
        val b = initOf(main)!!.binding!!
        val progs = ViewModelProvider(main)[ProgramaViewModel::class.java]
        // Waits until loading has finished, so the list set below replaces the server's schedule
        // instead of being replaced by it.
        TestServer.waitFor("the schedule") { progs.loading.value == false }

        val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())
        val now = System.currentTimeMillis()
        // Formats now plus the given minutes as HH:mm in the shifted zone. Near noon, offsets of
        // up to two hours stay within today.
        fun at(minutes: Int) = fmt.format(Date(now + minutes * 60_000L))
        // Every weekday gets the same start, so the result does not depend on today's day.
        fun prog(title: String, start: String) = ProgramaModel(prog_titulo = title,
            prog_horario_lu = start, prog_horario_ma = start, prog_horario_mi = start, prog_horario_ju = start,
            prog_horario_vi = start, prog_horario_sa = start, prog_horario_do = start)
        fun shows(vararg list: ProgramaModel): String {
            // An entry with an empty start is added to every list, and no case expects it to be
            // shown.
            progs.progs.value = arrayListOf(*list, ProgramaModel(prog_titulo = "Sin horario", prog_horario_lu = ""))
            shadowOf(Looper.getMainLooper()).idle()
            return "${b.tvTitleProgInit.text} ${b.tvHorarioInit.text}"
        }

        // Both starts lie ahead (+60 and +120), so the day's last start, at +120, is shown.
        assertEquals("Tarde ${at(120)}", shows(prog("Tarde", at(120)), prog("Mediodía", at(60))))
        // Only the -60 start is at or before now, so it wins even though it is listed second.
        assertEquals("Mañana ${at(-60)}", shows(prog("Tarde", at(60)), prog("Mañana", at(-60))))
        // Both starts are past, and the later one, at -60, is the last at or before now.
        assertEquals("Tarde ${at(-60)}", shows(prog("Mañana", at(-120)), prog("Tarde", at(-60))))
    }
}
