/*
 * Reads two stations from the r1/r2 extras, then loads the slides and the multiradio list through
 * two view models, both keyed by the first station's id. Slides arrive through a Flow collected
 * while started. The list arrives as a LiveData status, and tapping a row opens
 * SelectRadioActivity with the pair and closes this screen.
 */
package com.telvatro.app.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.MultiradioAdapterV2
import com.telvatro.app.databinding.ActivityMultiRadioBinding
import com.telvatro.app.promotional.MultiRadioViewModel
import com.telvatro.app.select_radio.SelectRadioActivity
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel

/**
 * Lists the first radio's multiradio entries under its slides; a tapped row goes on to
 * SelectRadioActivity with both radios.
 */
class MultiRadioActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMultiRadioBinding
    private val viewModel: MultiRadioViewModel by viewModels()
    private val slideVM: SlideViewModel by viewModels()
    /**
     * Set only when both extras are present; otherwise a row tap just finishes.
     */
    private var radios: Pair<RadioModel, RadioModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val first: RadioModel?
        val second: RadioModel?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            first = intent.getParcelableExtra(R1)
            second = intent.getParcelableExtra(R2)
        } else {
            first = intent.getParcelableExtra(R1, RadioModel::class.java)
            second = intent.getParcelableExtra(R2, RadioModel::class.java)
        }
        if (first != null && second != null) radios = Pair(first, second)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A slide with a null or empty URL does nothing on tap; otherwise the system handles the
        // ACTION_VIEW intent.
        val adapterSlide = SlideAdapter { slide ->
            if (!slide.slide_url.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(slide.slide_url)))
            }
        }
        binding.viewpagerSlideInit.adapter = adapterSlide

        viewModel.multiRadioLoadStatus.observe(this) {
            // Status 1 installs a fresh adapter over the loaded list, status 2 shows an error
            // toast, and any other value is ignored.
            when (it.status) {
                1 -> binding.recyclerView.adapter = MultiradioAdapterV2(
                    it.arrMultiRadioList,
                    image = { url, imageView -> Glide.with(this).load(url).into(imageView) },
                    clickItem = {
                        radios?.let { r -> SelectRadioActivity.start(this, r) }
                        finish()
                    })
                2 -> Toast.makeText(this, "No se pudo cargar las radios", Toast.LENGTH_SHORT).show()
            }
        }
        // launchWhenStarted suspends the collection while the activity is below STARTED and
        // resumes it afterwards, so slides update only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            slideVM.slides.collect { slides ->
                adapterSlide.arraySlides = slides
                // The whole list is replaced, so every item is rebound.
                adapterSlide.notifyDataSetChanged()
            }
        }

        // Both loads depend on the first station; with no first extra, neither runs and the screen
        // stays empty.
        first?.let {
            viewModel.getMultiRadio(it.id)
            slideVM.getSlides(it.id)
        }
    }

    companion object {
        private const val R1 = "r1"
        private const val R2 = "r2"

        @JvmStatic
        fun start(context: Context, radios: Pair<RadioModel, RadioModel>) {
            val starter = Intent(context, MultiRadioActivity::class.java)
                .putExtra(R1, radios.first)
                .putExtra(R2, radios.second)
            context.startActivity(starter)
        }
    }
}
