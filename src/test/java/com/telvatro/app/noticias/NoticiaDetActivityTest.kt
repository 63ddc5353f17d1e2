/*
 * Starts NoticiaDetActivity from the intent that its start helper fires from a plain caller,
 * passing a hand-built Article. The test then reads the bound views to check that each field
 * reaches the screen. Share is tapped before back, because back finishes the activity.
 */
package com.telvatro.app.noticias

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.prof.rssparser.Article
import com.telvatro.app.TestServer
import com.telvatro.app.databinding.ActivityNoticiaDetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticiaDetActivityTest {
    @Before
    fun setUp() {
        TestServer.start()
    }

    /** The tapped article is shown whole; share sends its title and link; back closes it. */
    @Test
    fun showsTheArticleSharesItAndGoesBack() {
        // The arguments are positional, in Article's constructor order. The assertions below show
        // which slots hold the title, author, date, content and categories.
        val article = Article(null, "Titular", "Redacción", "http://127.0.0.1/noticia", "Mon, 14 Dec 2026",
            "Resumen", "<p>Texto completo</p>", null, null, null, null, null, listOf("Deportes", "Local"), null, null)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NoticiaDetActivity.start(caller, article)
        val activity = Robolectric.buildActivity(NoticiaDetActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val binding = ActivityNoticiaDetBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        assertEquals("Titular", binding.textTitleNotDet.text.toString())
        assertEquals("Redacción", binding.textAutorNotDet.text.toString())
        assertEquals("Mon, 14 Dec 2026", binding.textDateNotDet.text.toString())
        // The category list is shown joined with a comma and a space.
        assertEquals("Deportes, Local", binding.textCatNotDet.text.toString())
        // The content reaches the WebView through loadDataWithBaseURL as given, markup included.
        assertEquals("<p>Texto completo</p>", shadowOf(binding.webViewNot).lastLoadDataWithBaseURL.data)

        binding.imageShareNot.performClick()
        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Titular", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("http://127.0.0.1/noticia", share.getStringExtra(Intent.EXTRA_TEXT))

        binding.imageBackNot.performClick()
        assertTrue(activity.isFinishing)
    }
}
