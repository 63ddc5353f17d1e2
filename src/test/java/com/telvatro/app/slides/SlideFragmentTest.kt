/*
 * Tests SlideFragment for the radio id saved in preferences. It compares the pager and indicator
 * with the slides fetched directly for radio 17, then taps slides. It also follows the black
 * overlay's weight by idling the main looper one SlideViewModel.TICK_MS at a time.
 */
package com.telvatro.app.slides

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.TestServer
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlideFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** The selected radio's slides and indicator, taps, and the overlay growing each tick until 6. */
    @Test
    fun showsSlidesIndicatorTapsAndOverlay() {
        // The fragment takes its radio from preferences, so this must run before the fragment is
        // added.
        PreferencesTelvaTro.saveIdSelect(app, 17)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SlideFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding!!
        // Fetched straight from the request interface, so the expected count and link come from
        // the data the fragment receives.
        val slides = runBlocking { RetrofitSingleton.request.getSlides(17) }
        TestServer.waitFor("slides") { fragment.adapter!!.itemCount == slides.size }
        assertEquals(slides.size, b.indicatorSlide.pageSize)

        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        val pages = b.viewpagerSlide.getChildAt(0) as RecyclerView
        fun tap(pos: Int) {
            b.viewpagerSlide.setCurrentItem(pos, false)
            // Measured and laid out by hand so the holder for the page just selected exists to be
            // clicked.
            pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            pages.layout(0, 0, 720, 400)
            pages.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        tap(0)
        val image = (pages.findViewHolderForAdapterPosition(0) as SlideAdapter.SlideViewHolder).itemView.findViewById<ImageView>(R.id.imageItemSlide)
        TestServer.waitFor("the slide image from the server") { image.drawable != null }
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(slides[0].slide_url, open.dataString)
        tap(1)
        assertNull(shadowOf(app).nextStartedActivity)

        val black = b.linearBlack
        fun weight() = (black.layoutParams as LinearLayout.LayoutParams).weight
        fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SlideViewModel.TICK_MS))
        // Waits, polling every 100 ms, for the first state: overlay visible with weight 1/6.
        TestServer.waitFor("overlay at 1/6", Duration.ofMillis(100)) { black.visibility == View.VISIBLE && weight() == 1f / 6f }
        // Each tick adds 1/6, so after the tick for i = 4 the weight is 4/6, about 0.667.
        for (i in 2..5) {
            tick()
            assertEquals(View.VISIBLE, black.visibility)
            assertEquals(i / 6f, weight(), 0.0001f)
        }
        // The tick after 5/6 hides the overlay instead of reaching 6/6. The next tick shows it
        // again at weight 0, so the cycle starts over.
        tick()
        assertEquals(View.GONE, black.visibility)
        tick()
        assertEquals(View.VISIBLE, black.visibility)
        assertEquals(0f, weight(), 0.0001f)
    }
}
