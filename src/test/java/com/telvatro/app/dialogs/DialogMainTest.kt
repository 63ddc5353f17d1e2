/*
 * Drives the startup popup dialog that MainActivity shows, with TestServer answering the requests.
 * popup(id) starts MainActivity and takes DialogMain's AlertDialog from the fragment manager by
 * its tag. With id 17 the test waits for the load, then checks that a tap opens the popup's URL
 * and that close dismisses the dialog and removes the fragment. With id 999 the request fails: the
 * progress bar still goes, the dialog stays open and a tap opens nothing.
 */
package com.telvatro.app.dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogMainTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** MainActivity's startup popup: image, tap opens its URL, close; with no popup the progress bar goes. */
    @Test
    fun showsPopupOpensItsUrlAndCloses() {
        fun popup(id: Int): Pair<MainActivity, AlertDialog> {
            // The id is the one whose popup is expected; 17 is also the id passed to getPopupInit
            // below to read the expected URL.
            val main = TestServer.startMain(TestServer.radio(17), id = id)
            val fragment = main.supportFragmentManager.findFragmentByTag(DialogMain.TAG) as DialogMain
            return main to fragment.dialog as AlertDialog
        }

        val (main, dialog) = popup(17)
        val progress = dialog.findViewById<View>(R.id.progressbar_dialog_main)!!
        val image = dialog.findViewById<View>(R.id.ivPopup)!!
        // The progress bar going away is the only visible sign that loading finished, so waitFor
        // polls for it.
        TestServer.waitFor("the popup") { progress.visibility == View.GONE }
        // Glide keeps its view target under this tag on the image view, so a non-null tag shows an
        // image load was started into it.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        image.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // getPopupInit is a suspend call, so runBlocking is used. The first entry's popupinit_url
        // must match the data of the VIEW intent.
        assertEquals(runBlocking { RetrofitSingleton.request.getPopupInit(17) }[0].popupinit_url, open.dataString)
        // With no app to open the URL, the tap does nothing.
        shadowOf(app).checkActivities(true)
        image.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // Activity checking is switched off again, so later starts are recorded without needing a
        // matching activity.
        shadowOf(app).checkActivities(false)
        dialog.findViewById<View>(R.id.button_cerrar_dialog_main)!!.performClick()
        // Idling the main looper lets the dismissal and the fragment removal run before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(main.supportFragmentManager.findFragmentByTag(DialogMain.TAG))

        val (_, empty) = popup(999)
        val waiting = empty.findViewById<View>(R.id.progressbar_dialog_main)!!
        TestServer.waitFor("the failed request") { waiting.visibility == View.GONE }
        // A failed request leaves the dialog open. Because there is no URL, the tap below starts
        // nothing.
        assertTrue(empty.isShowing)
        empty.findViewById<View>(R.id.ivPopup)!!.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
