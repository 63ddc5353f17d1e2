/*
 * Tests SelectRadioActivity as a pass-through. Launched through its start helper with a pair of
 * radios, it saves the first one's id, starts MainActivity with the first radio as RADIO_RE and
 * both as RADIO_1 and RADIO_2, and then finishes. Launched with only an "r1" extra, it shows an
 * error toast, finishes, starts nothing and saves no id.
 */
package com.telvatro.app.select_radio

import android.app.Activity
import android.content.Intent
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.utilities.PreferencesTelvaTro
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectRadioActivityTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun savesTheSelectionAndOpensMainWithRadioOne() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectRadioActivity.start(caller, Pair(RadioModel(17, "Radio Andina 17"), RadioModel(417, "Radio Costa Sur")))
        val activity = Robolectric.buildActivity(SelectRadioActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()

        assertEquals(17, PreferencesTelvaTro.getIdSelect(app))
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(17, main.getParcelableExtra("RADIO_RE", RadioModel::class.java)!!.id)
        assertEquals(17, main.getParcelableExtra("RADIO_1", RadioModel::class.java)!!.id)
        assertEquals(417, main.getParcelableExtra("RADIO_2", RadioModel::class.java)!!.id)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingRadiosShowToastAndSaveNothing() {
        // The intent is built by hand with a single radio, a case the start helper, which always
        // takes a Pair, does not produce.
        val activity = Robolectric.buildActivity(SelectRadioActivity::class.java,
            Intent(app, SelectRadioActivity::class.java).putExtra("r1", RadioModel(17))).setup().get()
        assertEquals("No se pudo cargar las radios", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // 0 is what getIdSelect returns here when nothing was saved.
        assertEquals(0, PreferencesTelvaTro.getIdSelect(app))
    }
}
