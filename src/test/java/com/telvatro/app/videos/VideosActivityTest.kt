/*
 * Drives VideosActivity under Robolectric against the local TestServer, covering the video list,
 * how a tapped video opens, the slide banner, and the back button in both orientations. Each test
 * enters through startVideos, which records the Intent that VideosActivity.start sends from a bare
 * caller and builds the activity from it, so the activity gets the same extras as in the app. List
 * and slide contents arrive from the server, so checks on them first wait in TestServer.waitFor.
 */
package com.telvatro.app.videos

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var radio17: RadioModel
    private lateinit var radio417: RadioModel

    @Before
    fun setUp() {
        TestServer.start()
        radio17 = TestServer.radio(17)
        radio417 = TestServer.radio(417)
    }

    /** Starts VideosActivity as MainActivity.changeVideo does, from page 2. */
    private fun startVideos(id: Int): ActivityController<VideosActivity> {
        // Saves the id whose videos the activity is expected to list; 17 has videos on the server,
        // and 999 makes the load fail.
        PreferencesTelvaTro.saveIdSelect(app, id)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideosActivity.start(caller, radio17, radio17, radio417, 2)
        // The Intent that start recorded carries the radios and page 2 as extras into the built
        // activity.
        return Robolectric.buildActivity(VideosActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // A fixed 720 by 1280 measure and layout makes the RecyclerView bind its view holders;
        // every item must fit, or findViewHolderForAdapterPosition gives null and the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Registers an activity for exactly this VIEW Intent, so under checkActivities(true) starting
     * it resolves instead of throwing.
     */
    private fun handles(uri: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "app"; name = "App" } })

    /** The list fills from video-app/17; a tap opens the YouTube app, else the watch page; a failed load says so. */
    @Test
    fun listsVideosAndOpensThem() {
        val controller = startVideos(17)
        val activity = controller.get()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerVideos)
        val videos = runBlocking { RetrofitSingleton.request.getVideos(17) }
        TestServer.waitFor("videos") { rv.adapter!!.itemCount == videos.size }
        assertEquals(videos.map { it.video_titulo }, rows(rv).map { it.findViewById<TextView>(R.id.textItemVideo).text.toString() })

        val id = videos[1].video_url
        // From here on, starting an Intent that nothing resolves throws ActivityNotFoundException
        // rather than being recorded.
        shadowOf(app).checkActivities(true)
        handles("https://www.youtube.com/watch?v=$id")
        rows(rv)[1].performClick()
        assertEquals("https://www.youtube.com/watch?v=$id", shadowOf(app).nextStartedActivity.dataString)
        // Once both URIs resolve, the tap must prefer vnd.youtube; the assertNull after it shows
        // each tap started exactly one activity.
        handles("vnd.youtube:$id")
        rows(rv)[1].performClick()
        assertEquals("vnd.youtube:$id", shadowOf(app).nextStartedActivity.dataString)
        assertNull(shadowOf(app).nextStartedActivity)

        // The banner: a slide whose URL no app opens ignores the tap; a stop and start keeps one
        // collector on the slide index.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VideosFragment>().single()
        val pager = activity.findViewById<ViewPager2>(R.id.viewpagerSlideVideos)
        TestServer.waitFor("slides") { pager.adapter!!.itemCount == 3 }
        val pages = pager.getChildAt(0) as RecyclerView
        pager.setCurrentItem(0, false)
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 720, 400)
        // No resolver is registered for the slide's URL, so the tap must start nothing.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // A collector left over from before the restart would raise subscriptionCount to 2.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val index = ViewModelProvider(fragment)[SlideViewModel::class.java].indexSlide as MutableStateFlow
        assertEquals(1, index.subscriptionCount.value)

        // Starts a second activity with id 999; only the toast text of its failed load is checked.
        startVideos(999)
        TestServer.waitFor("the error") { ShadowToast.getTextOfLatestToast() == "Error al cargar videos" }
    }

    /** Back leaves full screen (landscape) for portrait; otherwise it returns to MainActivity's page. */
    @Test
    fun backLeavesFullScreenThenReturnsToMain() {
        val activity = startVideos(17).get()
        val appbar = activity.findViewById<View>(R.id.appbarVideo)

        RuntimeEnvironment.setQualifiers("+land")
        activity.onConfigurationChanged(activity.resources.configuration)
        assertEquals(View.GONE, appbar.visibility)
        // In landscape, back only asks for portrait: the activity keeps running and starts
        // nothing.
        activity.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        RuntimeEnvironment.setQualifiers("+port")
        activity.onConfigurationChanged(activity.resources.configuration)
        assertEquals(View.VISIBLE, appbar.visibility)

        activity.onBackPressed()
        // Idles the main looper so work queued by the back press runs before the started Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The radios and page passed to VideosActivity.start in startVideos must come back
        // unchanged in MainActivity's extras.
        assertEquals(listOf(17, 17, 417), listOf(MainActivity.RADIO_RE, MainActivity.RADIO_1, MainActivity.RADIO_2)
            .map { main.getParcelableExtra<RadioModel>(it)!!.id })
        assertEquals(2, main.getIntExtra(MainActivity.PAGE, 0))
        assertTrue(activity.isFinishing)
    }
}
