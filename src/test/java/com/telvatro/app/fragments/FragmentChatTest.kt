/*
 * Hosts FragmentChat in a bare AppCompatActivity to test sign-in, sending, paging of older
 * messages and the viewer counter. These run against a Firestore instance shared by every test in
 * the JVM. Helpers seed chats, read back every stored message, and read or write the Contador
 * document through transactions. frames lets pending callbacks run between steps. tearDown pauses
 * and destroys the activity so the fragment's listeners do not react to the next test's writes.
 */
package com.telvatro.app.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.telvatro.app.R
import com.telvatro.app.TestServer
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.models.Chat
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboIntentSender

@RunWith(RobolectricTestRunner::class)
class FragmentChatTest {
    /**
     * This is the polling interval passed to waitFor when waiting on the list and the store.
     */
    private val step = Duration.ofMillis(20)
    private val store = FirebaseFirestore.getInstance()
    /**
     * This single document holds the vistas field, the viewer count the fragment raises on resume
     * and lowers on pause.
     */
    private val contador: DocumentReference = store.collection("Contador").document("contador")
    /**
     * Only host() sets this, so tearDown checks isInitialized first.
     */
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        TestServer.start()
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun tearDown() {
        // Detaches the fragment's listeners from the shared store (onPause) before the next test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun host() {
        // setup() drives the activity to resumed. commitNow adds the fragment synchronously, so
        // its views can be found as soon as host returns.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FragmentChat()).commitNow()
    }

    private fun <T : View> view(id: Int): T = controller.get().findViewById<T>(id)!!
    private fun list(): RecyclerView = view(R.id.recyclerChat)
    private fun adapter() = list().adapter as ChatAdapter
    private fun texts() = adapter().chats.map { it.mensaje }
    /**
     * Each waitFor call here has a condition that already holds, so it is used only to give queued
     * callbacks a chance to run. n calls give n such chances.
     */
    private fun frames(n: Int = 10) = repeat(n) { TestServer.waitFor(step = step) { true } }
    /**
     * The index of the last fully visible row. When it equals the last adapter index, the list is
     * scrolled to its end.
     */
    private fun lastVisible() = (list().layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

    /**
     * Message i gets timestamp since + i and the text "Mensaje <since + i>", and the names repeat
     * in a cycle. For example, seed(45, 1_000, three names) gives timestamps 1000 to 1044, with
     * rows 0, 3, 6 and so on sharing the first name.
     */
    private fun seed(count: Int, since: Long, names: List<String>) = repeat(count) {
        store.collection("Chat").add(Chat().apply {
            nombre = names[it % names.size]; mensaje = "Mensaje ${since + it}"; timestamp = since + it
        })
    }

    /** Every message in the store, oldest first (the store is shared by all tests in this JVM). */
    private fun stored(): List<String?> {
        var all: List<String?> = emptyList()
        // The first snapshot reports every document as an added change, in query order. Mapping
        // its changes therefore gives every stored message, oldest first. The listener is removed
        // after one frame.
        val reg = store.collection("Chat").orderBy("timestamp", Query.Direction.ASCENDING)
            .addSnapshotListener { v, _ -> all = v!!.documentChanges.map { it.document.toObject(Chat::class.java).mensaje } }
        frames(1)
        reg.remove()
        return all
    }

    /**
     * Setting fields replaces the whole document. An empty map leaves it with no vistas field.
     */
    private fun setVistas(fields: Map<String, Any>) =
        store.runTransaction(Transaction.Function<Any> { it[contador] = fields; null })

    private fun vistas(): Long? {
        var v: Long? = null
        // v is captured from the transaction's read. It stays null when the document has no vistas
        // field.
        store.runTransaction(Transaction.Function<Any> { v = it[contador].getLong("vistas"); null })
        return v
    }

    @Test
    fun signInThenSentMessageIsShownLastAndScrolledTo() {
        // Twenty earlier messages exist before hosting, so the first page is full before anything
        // is sent.
        seed(20, 2_000, listOf("Eco"))
        host()
        val login = view<View>(R.id.buttonLogin)
        val edit = view<EditText>(R.id.editChat)
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals(View.GONE, edit.visibility)

        login.performClick()
        frames(1)
        // The login tap starts an intent-sender request. The saved intent inside its pending
        // intent shows which sign-in screen it opens.
        val request = shadowOf(controller.get()).lastIntentSenderRequest
        val picker = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(SignInClient.ACTION_SIGN_IN, picker.action)
        @Suppress("DEPRECATION") // receiveResult only answers started activities, not intent senders.
        shadowOf(controller.get()).callOnActivityResult(
            request.requestCode, Activity.RESULT_OK, Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "Marta")
        )
        frames(1)
        // After a successful sign-in result, the login button hides and the message field and send
        // button appear.
        assertEquals(View.GONE, login.visibility)
        assertEquals(View.VISIBLE, edit.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.fabChat).visibility)

        // Waiting for 20 rows, scrolled to row 19, means the sent message must arrive as row 20
        // and the list must scroll down to it.
        TestServer.waitFor("the first page", step) { adapter().itemCount == 20 && lastVisible() == 19 }
        edit.setText("Hola a todos")
        // sentAt is taken just before the tap, so the message's timestamp must fall between it and
        // the moment of the check.
        val sentAt = System.currentTimeMillis()
        view<View>(R.id.fabChat).performClick()
        // The field is cleared as soon as send is tapped, without waiting for the store.
        assertEquals("", edit.text.toString())
        TestServer.waitFor("the sent message", step) { adapter().itemCount == 21 }
        val last = adapter().chats.last()
        assertEquals("Hola a todos", last.mensaje)
        assertEquals("Marta", last.nombre)
        assertTrue(last.timestamp!! in sentAt..System.currentTimeMillis())
        TestServer.waitFor("the list to scroll to it", step) { lastVisible() == 20 }
        // Row 20 is only found once the list has scrolled to it, which the wait above ensures.
        val row = list().findViewHolderForAdapterPosition(20) as ChatAdapter.ChatViewHolder
        assertEquals("Hola a todos", row.textMensaje.text.toString())
        // Marta has no photo: her row shows the placeholder avatar.
        TestServer.waitFor("the placeholder avatar", step) { row.imageChat.drawable != null }
    }

    @Test
    fun newestPageThenOlderPageOnTopAndNamesKeepTheirColour() {
        // 45 messages and three names. The newest page holds 20, scrolling to the top adds 20
        // older ones for 40, and the oldest 5 stay unloaded.
        seed(45, 1_000, listOf("Ana", "Luis", "Eva"))
        // The store is shared, so the expected texts are the last N of everything stored, not just
        // the messages seeded here.
        val all = stored()
        host()
        TestServer.waitFor("the newest page", step) { adapter().itemCount == 20 }
        assertEquals(all.takeLast(20), texts())

        // Reaching the top asks for the next older page, which is put above the rows already
        // shown.
        list().scrollToPosition(0)
        TestServer.waitFor("the older page", step) { adapter().itemCount == 40 }
        // The extra frames let any late snapshot change show up before the order is compared.
        frames()
        assertEquals(all.takeLast(40), texts())

        // Maps each name to the set of text colours it was drawn with across all rows.
        val colours = HashMap<String, MutableSet<Int>>()
        for (i in 0 until adapter().itemCount) {
            val holder = adapter().createViewHolder(list(), 0).also { adapter().bindViewHolder(it, i) }
            colours.getOrPut(holder.textNombre.text.toString()) { HashSet() } += holder.textNombre.currentTextColor
        }
        // There are fewer distinct names than rows, so names repeat and the one-colour check below
        // is not met trivially.
        assertTrue(colours.size < adapter().itemCount)
        colours.forEach { (name, c) -> assertEquals(name, 1, c.size) }

        // Pause empties the list and drops its listeners; resume loads the newest page again.
        controller.pause()
        // Pausing empties the list at once, without waiting for the store.
        assertEquals(0, adapter().itemCount)
        controller.resume()
        TestServer.waitFor("the newest page again", step) { adapter().itemCount == 20 }
        frames()
        assertEquals(all.takeLast(20), texts())
    }

    @Test
    fun resumeAndPauseCountViewersNeverBelowZero() {
        // The count starts at 0, and hosting resumes the fragment, which writes 1.
        setVistas(mapOf("vistas" to 0L))
        host()
        assertEquals(1L, vistas())
        frames(1)
        assertEquals("1 Conetado", view<TextView>(R.id.textVistas).text.toString())
        // A change written by someone else reaches the label through the fragment's listener.
        setVistas(mapOf("vistas" to 4L))
        frames(1)
        assertEquals("4 Conectados", view<TextView>(R.id.textVistas).text.toString())

        controller.pause()
        // Pause lowers the count from 4 to 3, and resume raises it back to 4.
        assertEquals(3L, vistas())
        controller.resume()
        assertEquals(4L, vistas())

        setVistas(mapOf("vistas" to 0L))
        controller.pause()
        // With the count at 0, pause leaves it at 0 instead of writing -1.
        assertEquals(0L, vistas())
        // A document without the field is written whole with vistas = 1.
        setVistas(emptyMap())
        controller.resume()
        assertEquals(1L, vistas())
        frames(1)
        assertEquals("1 Conetado", view<TextView>(R.id.textVistas).text.toString())
    }
}
