/*
 * Checks MultiRadioActivity launched through its own start helper with radios 17 and 417. With the
 * stub server up, it lists radio 17's three multiradio entries, and a tap opens
 * SelectRadioActivity with both radios. With the server down, it shows an error toast and sets no
 * adapter.
 */
package com.telvatro.app.activities

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.select_radio.SelectRadioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MultiRadioActivityTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Starts the screen with the intent MultiRadioActivity.start puts together. */
    private fun launch(): MultiRadioActivity {
        // A bare Activity is the caller; the intent that start builds is read back from its shadow
        // and used to build MultiRadioActivity.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiRadioActivity.start(caller, Pair(RadioModel(17, "Radio Andina 17"), RadioModel(417, "Radio Costa Sur")))
        return Robolectric.buildActivity(MultiRadioActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
    }

    /**
     * Every call measures and lays the list out at 720 by 1280 px, so it creates view holders for
     * the bound rows.
     */
    private fun rows(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)!!.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 720, 1280)
    }

    @Test
    fun listsMultiradiosAndTapOpensSelectRadio() {
        val activity = launch()
        // The test waits for the rows rather than checking right after setup, and rows lays the
        // list out again on each pass.
        TestServer.waitFor("the multiradio rows") { (rows(activity).adapter?.itemCount ?: 0) > 0 }
        val list = rows(activity)
        assertEquals(3, list.adapter!!.itemCount)
        val names = (0 until 3).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_text)!!.text.toString()
        }
        assertEquals(listOf("Andina Rock", "Andina Salsa", "Andina Noticias"), names)

        // Tapping the second row opens SelectRadioActivity, passes on the same two radios under r1
        // and r2, and finishes this screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.content_multi)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectRadioActivity::class.java.name, next.component!!.className)
        assertEquals(17, next.getParcelableExtra("r1", RadioModel::class.java)!!.id)
        assertEquals(417, next.getParcelableExtra("r2", RadioModel::class.java)!!.id)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverDownShowsToast() {
        // Inside offline every request is refused, so the load fails.
        TestServer.offline {
            val activity = launch()
            TestServer.waitFor("the error toast") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("No se pudo cargar las radios", ShadowToast.getTextOfLatestToast())
            // A failed load leaves the list without an adapter.
            assertNull(rows(activity).adapter)
        }
    }
}
