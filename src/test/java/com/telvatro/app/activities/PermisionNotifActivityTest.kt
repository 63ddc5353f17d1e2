/*
 * Checks PermisionNotifActivity, which start opens with radios 17 and 417 under r1 and r2.
 * Declining opens MultiRadioActivity. Accepting asks the system for POST_NOTIFICATIONS and
 * continues once it is granted. A denial keeps the screen and offers the app's notification
 * settings. An intent without radios shows a toast and finishes. The permission answers are played
 * by hand through the activity's shadow.
 */
package com.telvatro.app.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.TestServer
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermisionNotifActivityTest {
    /**
     * A getter, so each use reads the Application that Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** Starts the screen with the intent PermisionNotifActivity.start puts together. */
    private fun launch(): PermisionNotifActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermisionNotifActivity.start(caller, Pair(RadioModel(17, "Radio Andina 17"), RadioModel(417, "Radio Costa Sur")))
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(PermisionNotifActivity::class.java, intent).setup().get()
    }

    private fun click(activity: PermisionNotifActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling lets any work the click posted to the main looper run before the checks.
        shadowOf(getMainLooper()).idle()
    }

    private fun assertOpensMultiRadio(activity: PermisionNotifActivity) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MultiRadioActivity::class.java.name, next.component!!.className)
        assertEquals(17, next.getParcelableExtra("r1", RadioModel::class.java)!!.id)
        assertEquals(417, next.getParcelableExtra("r2", RadioModel::class.java)!!.id)
        assertTrue(activity.isFinishing)
    }

    /** Answers the pending permission request the way the system would. */
    private fun answer(activity: PermisionNotifActivity, result: Int) {
        // The request shows up as a started ACTION_REQUEST_PERMISSIONS activity; taking it off the
        // queue also keeps it out of later nextStartedActivity checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is recorded before the callback, so the application's permission state matches
        // the result passed in.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Collects every TextView under a view, depth first; buttons count too, since they are
     * TextViews.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun noActivarOpensMultiRadio() {
        val activity = launch()
        click(activity, R.id.btnNoActivar)
        assertOpensMultiRadio(activity)
    }

    @Test
    fun activarAsksForThePermission() {
        // granted and denied are two separate launches of the screen within one test.
        val granted = launch()
        click(granted, R.id.btnActivar)
        answer(granted, PackageManager.PERMISSION_GRANTED)
        assertOpensMultiRadio(granted)

        // Permissions granted earlier in the test stay on the application, so the denial must be
        // set explicitly before the second launch.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val denied = launch()
        click(denied, R.id.btnActivar)
        answer(denied, PackageManager.PERMISSION_DENIED)
        // A denial starts nothing and leaves the screen open.
        assertNull(shadowOf(denied).nextStartedActivity)
        assertFalse(denied.isFinishing)
        val shown = texts(denied.window.decorView).map { it.text.toString() }
        assertTrue(shown.contains("Active las notificaciones de Telvatro desde los ajustes"))
        // The settings shortcut is found by its text, wherever it sits in the window.
        texts(denied.window.decorView).first { it.text.toString() == "Ajustes" }.performClick()
        val settings = shadowOf(denied).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun missingRadiosShowToastAndFinish() {
        // Built straight from a bare intent, so r1 and r2 are missing.
        val activity = Robolectric.buildActivity(PermisionNotifActivity::class.java,
            Intent(app, PermisionNotifActivity::class.java)).setup().get()
        assertEquals("No se pudo cargar las radios", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
