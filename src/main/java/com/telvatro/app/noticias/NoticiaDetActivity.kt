/*
 * Shows an RSS article in full, with title, author, date, categories, image and HTML body, plus
 * share and back buttons. start() puts the article in the intent. onCreate reads it back and
 * closes at once when it is missing.
 */
package com.telvatro.app.noticias

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.prof.rssparser.Article
import com.telvatro.app.databinding.ActivityNoticiaDetBinding
import com.telvatro.app.utilities.Log

/**
 * Shows one news article whole, passed as a Serializable extra under NOT.
 */
class NoticiaDetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoticiaDetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticiaDetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? gives null both for a missing extra and for one of another type, and both cases end
        // in finish().
        val article = intent.getSerializableExtra(NOT) as? Article
        if (article == null) {
            Log.e("NoticiaDetActivity", "Sin noticia")
            finish()
            return
        }

        binding.textTitleNotDet.text = article.title
        binding.textAutorNotDet.text = article.author
        binding.textDateNotDet.text = article.pubDate
        // Categories ["A", "B"] show as "A, B", and an empty list shows empty text.
        binding.textCatNotDet.text = article.categories.joinToString(", ")
        Glide.with(this).load(article.image).into(binding.imageNotDet)
        // No base URL is given. The body is content when present, else description, else an empty
        // page.
        binding.webViewNot.loadDataWithBaseURL(
            null, article.content ?: article.description ?: "", "text/html", "UTF-8", null
        )

        binding.imageShareNot.setOnClickListener {
            // Shares the article's link as plain text, with its title as the subject, through a
            // chooser titled "Compartir".
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, article.title)
                .putExtra(Intent.EXTRA_TEXT, article.link)
            startActivity(Intent.createChooser(share, "Compartir"))
        }
        binding.imageBackNot.setOnClickListener { finish() }
    }

    companion object {
        const val NOT = "NOT"

        @JvmStatic
        fun start(context: Context, article: Article) {
            val starter = Intent(context, NoticiaDetActivity::class.java)
                .putExtra(NOT, article)
            context.startActivity(starter)
        }
    }
}
