/*
 * Builds the screen from RadioModel extras and fills a five-page pager with matching tab titles.
 * On first creation it shows the startup dialog and starts the station's stream through
 * NewModelViewModel. Every playback action here goes through that view model: multiradio stepping,
 * podcasts, the sleep timer and the stop before the video screen. ProgramaViewModel's programme
 * list is forwarded into it as it arrives, and start packs the extras that onCreate reads back.
 */
package com.telvatro.app.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.fragments.FragmentChat
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.new_model.home.HomeFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaActivity
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.programa.ProgramaViewPagerAdapter
import com.telvatro.app.promotional.PromotionalFragment
import com.telvatro.app.slides.SlideFragment
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.videos.VideosActivity

/**
 * The main screen: its pages, the startup popup and the radio playback, with next/prev radio,
 * sleep timer, podcasts and the change to the video screen.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: NewModelViewModel by viewModels()
    private val programaVM: ProgramaViewModel by viewModels()

    /**
     * radio is required, and the screen ends when it is absent. radio1 and radio2 may each be null
     * and are only passed on to InitFragment and VideosActivity.
     */
    private var radio: RadioModel? = null
    private var radio1: RadioModel? = null
    private var radio2: RadioModel? = null

    /** Index of the multiradio entry playing; nextRadio and prevRadio step from it. */
    private var indexRadio = 0

    /**
     * Main-looper handler holding the one pending sleep-timer task. Sharing the same stopRunnable
     * instance lets openClock and onDestroy remove it.
     */
    private val handlerClock = Handler(Looper.getMainLooper())
    private val stopRunnable = Runnable { viewModel.pause() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            radio = it.getParcelableExtra(RADIO_RE)
            radio1 = it.getParcelableExtra(RADIO_1)
            radio2 = it.getParcelableExtra(RADIO_2)
        }
        val r = radio
        // Without a station there is nothing to show. finish returns before binding is set, and
        // onDestroy touches only handlerClock, so it never reaches the unset lateinit.
        if (r == null) {
            Toast.makeText(this, "No se pudo cargar la radio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: page i is titled TITLES[i], so adding or moving a page needs the same
        // change in TITLES.
        val pages = arrayListOf<Fragment>(
            InitFragment.newInstance(r, radio1, radio2),
            HomeFragment.newInstance(r),
            SlideFragment(),
            FragmentChat(),
            PromotionalFragment()
        )
        binding.viewpagerMain.adapter = ProgramaViewPagerAdapter(pages, this)
        TabLayoutMediator(binding.tabMain, binding.viewpagerMain) { tab, pos ->
            tab.text = TITLES[pos]
        }.attach()
        // PAGE selects the opening page without animation; with no extra it is 0, the first page.
        binding.viewpagerMain.setCurrentItem(intent.getIntExtra(PAGE, 0), false)

        binding.buttonProgramaMain.setOnClickListener {
            ProgramaActivity.start(this)
        }

        programaVM.progs.observe(this) { progs ->
            viewModel.setProgramas(progs)
        }
        // Only positive stored ids trigger a programme fetch.
        val id = PreferencesTelvaTro.getIdSelect(this)
        if (id > 0) programaVM.getProgramas(id)

        // savedInstanceState is null only on a fresh start, so recreation after rotation neither
        // shows the dialog again nor restarts the stream.
        if (savedInstanceState == null) {
            DialogMain.newInstance(null).show(supportFragmentManager, DialogMain.TAG)
            viewModel.playUrl(r.radio_url, NewModelViewModel.PlayData(title = r.radio_nombre))
        }
    }

    /**
     * Drops any pending sleep timer so it cannot pause playback after the activity is gone.
     */
    override fun onDestroy() {
        handlerClock.removeCallbacks(stopRunnable)
        super.onDestroy()
    }

    fun stopService() {
        viewModel.stop()
    }

    fun nextRadio() {
        val list = radio?.multiradio ?: return
        if (list.isEmpty()) return
        // Wraps forward: with 3 entries and index 2, (2 + 1) % 3 gives 0.
        indexRadio = (indexRadio + 1) % list.size
        playMultiradio(list[indexRadio])
    }

    fun prevRadio() {
        val list = radio?.multiradio ?: return
        if (list.isEmpty()) return
        // Adding the size keeps the operand non-negative, since Kotlin's % would give -1 for -1 %
        // 3. From index 0 with 3 entries, (0 - 1 + 3) % 3 gives 2.
        indexRadio = (indexRadio - 1 + list.size) % list.size
        playMultiradio(list[indexRadio])
    }

    private fun playMultiradio(m: RadioModel.Multiradio) {
        Log.d(TAG, "multiradio $indexRadio ${m.multiradio_nombre}")
        // The entry's own stream, name, description and image are used in place of the parent
        // station's.
        viewModel.playUrl(
            m.multiradio_url,
            NewModelViewModel.PlayData(
                title = m.multiradio_nombre,
                art = m.multiradio_descripcion,
                urlImage = m.multiradio_imagen
            )
        )
    }

    fun playPodcast(podcast: PodcastModel) {
        viewModel.playUrl(
            podcast.podcast_audio,
            NewModelViewModel.PlayData(title = podcast.podcast_titulo, urlImage = podcast.podcast_foto)
        )
    }

    /** Sleep timer: playback pauses once the chosen minutes have passed. A new choice replaces the old. */
    fun openClock() {
        AlertDialog.Builder(this)
            .setTitle("Apagar en")
            .setItems(CLOCK_MINUTES.map { "$it minutos" }.toTypedArray()) { _, which ->
                handlerClock.removeCallbacks(stopRunnable)
                // 60_000L makes the product a Long millisecond delay: 90 minutes gives 5,400,000
                // ms.
                handlerClock.postDelayed(stopRunnable, CLOCK_MINUTES[which] * 60_000L)
            }
            .show()
    }

    /**
     * Uses the four-radio start only when both optional radios exist, and the single-radio start
     * otherwise, passing the current page index either way. It then stops playback and finishes
     * this screen.
     */
    fun changeVideo() {
        val r = radio ?: return
        val r1 = radio1
        val r2 = radio2
        val page = binding.viewpagerMain.currentItem
        if (r1 != null && r2 != null) {
            VideosActivity.start(this, r, r1, r2, page)
        } else {
            VideosActivity.start(this, r, page)
        }
        stopService()
        finish()
    }

    companion object {
        private val TAG = MainActivity::class.java.simpleName
        const val RADIO_RE = "RADIO_RE"
        const val RADIO_1 = "RADIO_1"
        const val RADIO_2 = "RADIO_2"
        const val PAGE = "PAGE"
        private val TITLES = arrayOf("Inicio", "Radio", "Slides", "Chat", "Promociones")
        private val CLOCK_MINUTES = intArrayOf(15, 30, 60, 90)

        @JvmStatic
        fun start(context: Context, radio: RadioModel, radio1: RadioModel?, radio2: RadioModel?, page: Int) {
            val starter = Intent(context, MainActivity::class.java)
                .putExtra(RADIO_RE, radio)
                .putExtra(RADIO_1, radio1)
                .putExtra(RADIO_2, radio2)
                .putExtra(PAGE, page)
            context.startActivity(starter)
        }
    }
}
