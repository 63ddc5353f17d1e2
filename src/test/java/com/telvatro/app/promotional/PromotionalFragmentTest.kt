/*
 * Tests PromotionalFragment, hosted in a bare AppCompatActivity, against TestServer's promotions
 * and contact endpoint. Tests wait for three rows, then tap one to open its AddDetailsContact
 * dialog, fill the fields and press enter. They then read the latest toast and the contacts the
 * server holds. Comparing the contact count before and after shows exactly what one action sent.
 */
package com.telvatro.app.promotional

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.TestServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PromotionalFragmentTest {
    /**
     * The polling step passed to waitFor in this class.
     */
    private val step = Duration.ofMillis(20)
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun host() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's views exist when host returns.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PromotionalFragment()).commitNow()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun rows(): RecyclerView = view(R.id.rvPromotional)

    private fun waitForRows() =
        TestServer.waitFor("the promotions", step) { rows().isShown && rows().childCount == 3 }

    /** Taps the row, returns the contact dialog it opened. */
    private fun openDialog(row: Int): AddDetailsContact {
        rows().getChildAt(row).performClick()
        // Idling lets the dialog opened by the click show before it is fetched.
        shadowOf(getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AddDetailsContact
    }

    private fun AddDetailsContact.fill(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun AddDetailsContact.enter(): String? {
        findViewById<View>(R.id.btnEnter)!!.performClick()
        // Returns the latest toast, which holds the validation message when a field is rejected.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun tappedPromotionSendsContactAndToastsServerMessage() {
        host()
        waitForRows()
        assertEquals(3, rows().adapter!!.itemCount)
        // Counts the contacts already held, so that drop(before) below leaves only what this test
        // sent, and single() fails unless exactly one arrived.
        val before = TestServer.server.contacts().size

        val dialog = openDialog(1)
        assertTrue(dialog.isShowing)
        dialog.fill(R.id.edtName, "Ana")
        dialog.fill(R.id.edtEmailAddress, "ana@correo.com")
        dialog.fill(R.id.edtContactNo, "70012345")
        dialog.fill(R.id.edtMessage, "Quiero participar")
        dialog.enter()
        assertFalse(dialog.isShowing)
        // The click shows the progress dialog (Tools), and the answer closes it. (A fast answer can
        // close it before the click returns, so whether it still shows here is not checked.)
        val progress = ShadowDialog.getLatestDialog()
        // The latest dialog is now a different one, the progress dialog.
        assertTrue(progress !== dialog)

        TestServer.waitFor("the contact POST", step) { !progress.isShowing }
        val promo = "Descuento del 20% en la tienda de la radio"
        val contact = TestServer.server.contacts().drop(before).single()
        assertEquals(
            mapOf("name" to "Ana", "email" to "ana@correo.com", "contact" to "70012345",
                "message" to "Quiero participar", "promo" to promo), contact
        )
        assertEquals("Gracias Ana, recibimos su contacto sobre $promo", ShadowToast.getTextOfLatestToast())
        // The HTTP log shows the request, not the form's fields.
        val http = ShadowLog.getLogsForTag("HTTP").map { it.msg }
        // The request path appears in the log, but the phone number does not.
        assertTrue(http.any { "promotional-contact" in it } && http.none { "70012345" in it })
    }

    @Test
    fun contactFormChecksEachFieldInOrder() {
        host()
        waitForRows()
        val before = TestServer.server.contacts().size
        val dialog = openDialog(0)

        // A name made only of spaces counts as no name.
        dialog.fill(R.id.edtName, "   ")
        assertEquals("Por favor ingrese el nombre", dialog.enter())
        dialog.fill(R.id.edtName, "Luis")
        assertEquals("Ingrese la dirección de correo electrónico", dialog.enter())
        dialog.fill(R.id.edtEmailAddress, "luis@correo")
        assertEquals("Ingrese un correo electrónico válida", dialog.enter())
        dialog.fill(R.id.edtEmailAddress, "luis@correo.com")
        assertEquals("Por favor ingrese el número de contacto", dialog.enter())
        dialog.fill(R.id.edtContactNo, "70012345")
        assertEquals("Por favor ingrese el mensaje", dialog.enter())

        assertTrue(dialog.isShowing)
        // No attempt passed every check, so nothing was posted.
        assertEquals(before, TestServer.server.contacts().size)
    }

    @Test
    fun errorViewThenRetryShowsList() {
        // Inside offline the first load fails. The retry below runs after the block, once requests
        // reach the server again.
        TestServer.offline {
            host()
            TestServer.waitFor("the error view", step) { view<View>(R.id.llError).isShown }
            assertFalse(rows().isShown)
            assertFalse(view<View>(R.id.progressBar).isShown)
        }

        view<View>(R.id.tvRetry).performClick()
        // Checked right after the click and before the reload answers: the retry hides the error
        // view and shows the progress bar first.
        assertTrue(view<View>(R.id.progressBar).isShown)
        assertFalse(view<View>(R.id.llError).isShown)
        waitForRows()
        assertFalse(view<View>(R.id.llError).isShown)
        assertFalse(view<View>(R.id.progressBar).isShown)
    }
}
