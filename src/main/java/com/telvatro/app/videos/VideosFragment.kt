/*
 * Shows a list of videos and a banner of slides for the user id stored in preferences.
 * onCreateView builds both adapters and attaches them to the recycler and the view pager. onStart
 * registers observers for videos and errors, starts two coroutines that collect the slides and the
 * slide index, and then requests data. onStop removes those observers and cancels the coroutines,
 * so each onStart must be paired with an onStop. Tapping a video tries a vnd.youtube URI first and
 * falls back to the watch page on the web.
 */
package com.telvatro.app.videos

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvatro.app.databinding.FragmentVideosBinding
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.PreferencesTelvaTro
import kotlinx.coroutines.Job

class VideosFragment : Fragment() {

    private var binding: FragmentVideosBinding? = null
    private val viewModel: VideoViewModel by viewModels()
    private var adapter: VideoAdapter? = null

    // --- SLIDES ---
    private val slideVM: SlideViewModel by viewModels()
    private var adapterSlide: SlideAdapter? = null
    /**
     * Holds the jobs launched in initObservers so that removeObservers can cancel them; clearing
     * the list afterwards keeps cancelled jobs from piling up over repeated start and stop cycles.
     */
    private val slideJobs = ArrayList<Job>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)

        // -------- RECYCLER PRINCIPAL (VIDEOS) --------
        adapter = VideoAdapter(
            onLoadImage = { url, imageView ->
                Glide.with(requireActivity()).load(url).into(imageView)
            },
            onItemClick = { video, _ ->
                openYoutube(video.video_url)
            }
        )

        binding?.recyclerVideos?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerVideos?.adapter = adapter
        binding?.recyclerVideos?.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // -------- BANNER DE VIDEOS --------
        adapterSlide = SlideAdapter { slide ->
            if (!slide.slide_url.isNullOrEmpty()) {
                // Only slides with a non-null, non-empty URL get here; slides without a URL do
                // nothing when tapped.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(slide.slide_url)))
                } catch (e: ActivityNotFoundException) {
                    // A URL that no installed app opens is ignored.
                }
            }
        }

        binding?.viewpagerSlideVideos?.adapter = adapterSlide

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        initObservers()

        val idUser = PreferencesTelvaTro.getIdSelect(requireContext())
        // An id of zero or below loads nothing, though the observers and collectors are still
        // registered.
        if (idUser > 0) {
            viewModel.getVideos(idUser)
            slideVM.getSlides(idUser) // cargar slides
        }
    }

    private fun initObservers() {

        // ---------------- VIDEOS ----------------
        viewModel.videos.observe(this) {
            // The observer's owner is the fragment rather than its view, so the removal in onStop
            // is what stops a second observer from being added on the next onStart.
            adapter?.setArrayVideos(it)
            adapter?.notifyDataSetChanged()
        }

        viewModel.error.observe(this) {
            Toast.makeText(requireContext(), "Error al cargar videos", Toast.LENGTH_SHORT).show()
        }

        // ---------------- SLIDES ----------------
        slideJobs += lifecycleScope.launchWhenStarted {
            slideVM.slides.collect { slides ->
                adapterSlide?.arraySlides = slides
                adapterSlide?.notifyDataSetChanged()
                // Each new slide list calls changeIndex with -1, the same value the index
                // collector passes after the last slide.
                slideVM.changeIndex(-1)
            }
        }

        slideJobs += lifecycleScope.launchWhenStarted {
            // Only an index inside the adapter's range moves the pager, so -1 or an empty list is
            // skipped. With three slides, index 2 shows the last page and passes -1 back, while
            // index 1 passes 1 back. The next index to emit is worked out by the view model.
            slideVM.indexSlide.collect { index ->

                adapterSlide?.let { adapter ->

                    if (adapter.itemCount > 0 && index in 0..(adapter.itemCount - 1)) {

                        // cambiar slide
                        binding?.viewpagerSlideVideos?.currentItem = index

                        // generar bucle infinito
                        slideVM.changeIndex(
                            if (index == adapter.itemCount - 1) -1 else index
                        )
                    }
                }
            }
        }
    }

    private fun openYoutube(videoId: String) {
        try {
            // Any exception from the app scheme, including a missing handler, falls through to the
            // web URL built from the same id.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
            startActivity(intent)
        } catch (e: Exception) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=$videoId")
            )
            startActivity(webIntent)
        }
    }

    override fun onStop() {
        super.onStop()
        // The LiveData observers are removed and the slide collectors cancelled here so that each
        // onStart registers a single set of them, and an update is not handled twice.
        removeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callbacks and collectors reach the view only through binding?., so after this line
        // they skip their view updates.
        binding = null
    }

    private fun removeObservers() {
        viewModel.videos.removeObservers(this)
        viewModel.error.removeObservers(this)
        slideJobs.forEach { it.cancel() }
        slideJobs.clear()
    }

}
