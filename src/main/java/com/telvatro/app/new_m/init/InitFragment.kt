/*
 * Builds the home screen for one selected radio. onCreateView reads the radios from the arguments,
 * wires click handlers that open other screens, gives horizontal lists to videos, podcasts and
 * news, starts the flow collectors and asks the view models to load. The program schedule comes
 * from an activity-scoped view model that is observed only between onResume and onPause. Each
 * schedule emission goes through changeProg, which picks today's time column, filters and sorts by
 * it, and asks getHorario which program covers the current time for the header. Several handlers
 * cast the host to MainActivity, stop its service and finish it after starting the next screen.
 */
package com.telvatro.app.new_m.init

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.activities.MultiRadioActivity
import com.telvatro.app.databinding.FragmentInitNewBinding
import com.telvatro.app.new_m.mensaje.MensajeActivity
import com.telvatro.app.new_m.video.VideoFullActivity
import com.telvatro.app.noticias.NoticiaDetActivity
import com.telvatro.app.noticias.NoticiaViewModel
import com.telvatro.app.podcast.PodcastViewModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.CountVisible
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideoViewModel
import com.prof.rssparser.Parser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.wasabeef.blurry.Blurry

class InitFragment : Fragment() {

    /**
     * Created in onCreateView; later code reaches it through !! or ?. calls.
     */
    internal var binding: FragmentInitNewBinding? = null

    internal var adapterSlide: SlideAdapter? = null

    /**
     * A new player is made with each view and released in onDestroyView.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null

    internal var adapterNot: NoticiaInitAdapter? = null

    private val videoVM: VideoViewModel by viewModels()
    private val noticiaVM: NoticiaViewModel by viewModels()
    internal val slideVM: SlideViewModel by viewModels()

    /**
     * Scoped to the host activity, so the schedule list is shared with whatever else in that
     * activity uses ProgramaViewModel.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()

    internal var adapterVideo: VideoInitAdapter? = null

    internal var adapterPodcast: PodcastInitAdapter? = null

    private val podcastVM: PodcastViewModel by viewModels()

    /**
     * Filled from the RADIO argument; the video, message and link handlers dereference it with !!,
     * so the fragment must be built through newInstance, whose radio parameter is non-null.
     */
    private var radioModel: RadioModel? = null

    /**
     * Default feed address, replaced in onCreateView when the radio has a non-empty radio_url_rss.
     */
    private var urlRss: String = "https://radio.example/feed/"

    private val countClass = CountVisible()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInitNewBinding.inflate(inflater, container, false)

        // These may be null; they are only passed on to other screens, except in the back handler,
        // which requires both.
        val radio1 = arguments?.getParcelable<RadioModel>(RADIO1)

        val radio2 = arguments?.getParcelable<RadioModel>(RADIO2)

        arguments?.let {
            radioModel =  it.getParcelable(RADIO)
            // The null-safe check is also true when radioModel itself is null, so the !! below
            // runs only when both the model and its URL are present.
            if (!radioModel?.radio_url_rss.isNullOrEmpty()) {
                urlRss = radioModel?.radio_url_rss!!
            }
        }

        // Only slides with a non-empty slide_url react to a click.
        adapterSlide = SlideAdapter { slide ->
            if (!slide.slide_url.isNullOrEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(slide.slide_url)))
                } catch (e: ActivityNotFoundException) {
                    // A URL that no installed app opens is ignored.
                }
            }
        }

        adapterNot = NoticiaInitAdapter { article ->
            NoticiaDetActivity.start(requireContext(), article)
        }

        // The next screen is started before the host finishes; it receives both optional radios so
        // it can hand them back later.
        adapterVideo = VideoInitAdapter { video ->
            VideoFullActivity.start(requireContext(), video, radioModel!!, radio1, radio2)
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }

        adapterNot = NoticiaInitAdapter { article ->
            NoticiaDetActivity.start(requireContext(), article)
        }

        adapterVideo = VideoInitAdapter { video ->
            VideoFullActivity.start(requireContext(), video, radioModel!!, radio1, radio2)
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }

        // Podcasts play through the host activity without leaving this screen.
        adapterPodcast = PodcastInitAdapter { podcast ->
            (requireActivity() as MainActivity).playPodcast(podcast)
        }

        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())

        // The history area opens the message screen for the same radios and then closes this
        // activity, as the video handler does.
        binding!!.constraintHistorialInit.setOnClickListener {
            MensajeActivity.start(requireContext(), radioModel!!, radio1, radio2)
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }

        binding!!.viewpagerSlideInit.adapter = adapterSlide

        // A LayoutManager can be attached to only one RecyclerView, so each list gets its own.
        val lmVideo = LinearLayoutManager(requireContext())
        lmVideo.orientation = LinearLayoutManager.HORIZONTAL

        val lmNot = LinearLayoutManager(requireContext())
        lmNot.orientation = LinearLayoutManager.HORIZONTAL

        val lmPod = LinearLayoutManager(requireContext())
        lmPod.orientation = LinearLayoutManager.HORIZONTAL

        binding!!.recyclerVideosInit.layoutManager = lmVideo
        binding!!.recyclerVideosInit.adapter = adapterVideo

        binding!!.recyclerRankingInit.layoutManager = lmPod
        binding!!.recyclerRankingInit.adapter = adapterPodcast

        binding!!.recyclerNoticiasInit.layoutManager = lmNot
        binding!!.recyclerNoticiasInit.adapter = adapterNot





        // A TextView must be selected for a marquee ellipsize, if the layout sets one, to scroll.
        binding?.tvTitleProgInit?.isSelected = true
        binding?.tvDescProgInit?.isSelected = true

        // The live-video entry is shown only when the radio has a non-empty radio_video; otherwise
        // it is hidden and given a no-op listener.
        if (!radioModel?.radio_video.isNullOrEmpty()) {
            binding?.llTvLive?.visibility = View.VISIBLE
            binding?.llTvLive?.setOnClickListener {
                (requireActivity() as MainActivity).changeVideo()
            }
        }else {
            binding?.llTvLive?.visibility = View.GONE
            binding?.llTvLive?.setOnClickListener {}
        }

        binding!!.llBack.setOnClickListener {
            // Both RADIO1 and RADIO2 must have been supplied; the message and video screens hand
            // them back. If either is null, this throws.
            MultiRadioActivity.start(requireContext(), Pair(radio1!!, radio2!!))
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }



        // The collectors are set up before the loads below are requested.
        flowScopes()

        val idUser = PreferencesTelvaTro.getIdSelect(requireContext())

        // A selection id of zero or less requests no videos, slides or podcasts; news is still
        // requested because it depends only on urlRss.
        if (idUser > 0) {
            videoVM.getVideosFlow(idUser)
            slideVM.getSlides(idUser)
            podcastVM.getPodcast(idUser)
        }

        // The cache lifetime is one day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        val parser = Parser.Builder()
            .context(requireContext())
            .charset(Charsets.UTF_8)
            .cacheExpirationMillis(24L * 60L * 60L * 1000L)
            .build()

        noticiaVM.getNoticias(urlRss, parser)


        val drawable = ContextCompat.getDrawable(
            requireContext(),
            Tools.BACKGROUND_IMAGE_BG
        )

        // changeImage ignores a null bitmap, so a missing drawable leaves both images unchanged.
        changeImage(drawable?.toBitmap())

        return  binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses playback and releases the player when the view goes away; the next view makes
        // a new one.
        simpleExoPlayer?.playWhenReady = false
        simpleExoPlayer?.release()
    }

    /**
     * Builds a wa.me link from radio_whatsapp; with no try around startActivity, an
     * ActivityNotFoundException reaches the caller.
     */
    fun whatsapp_link() {
        val number = radioModel!!.radio_whatsapp
        val url = "https://wa.me/$number"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }



    /**
     * Like whatsapp_link, any ActivityNotFoundException from a missing handler is not caught here.
     */
    fun openURl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun flowScopes() {
        // Collection is suspended while the fragment is below STARTED, so adapters are not updated
        // in the background, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoVM.videosFlow.collect { videos ->

                ImageLoader.Builder(requireContext()).build()
                // The emitted list is reversed in place, so the adapter gets that same list object
                // in reverse order; the list must be mutable.
                videos.reverse()

                adapterVideo?.setArrayVideo(videos)
                adapterVideo?.notifyDataSetChanged()

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // IndexSlideCollector is handed this fragment, so it can reach the internal members
            // such as binding, adapterSlide and slideVM.
            slideVM.indexSlide.collect(IndexSlideCollector(this@InitFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            slideVM.slides.collect { slides ->
                ImageLoader.Builder(requireContext()).build()
                adapterSlide?.arraySlides = slides
                adapterSlide?.notifyDataSetChanged()
                // After each new slide list, changeIndex(-1) is called, and the indexSlide
                // collector above receives whatever that publishes.
                slideVM.changeIndex(-1)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            noticiaVM.noticias.collect { result ->

                when (result) {
                    is ResultData.Success -> {
                        ImageLoader.Builder(requireContext()).build()
                        // Success replaces the news list with a copy of the articles; Error,
                        // Loading and None leave the current list shown.
                        adapterNot?.setArrayNot(ArrayList(result.data.articles))
                        adapterNot?.notifyDataSetChanged()
                    }

                    is ResultData.Error -> {

                    }

                    ResultData.Loading -> {

                    }

                    ResultData.None -> {

                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            noticiaVM.noticias.collect { result ->

                when (result) {
                    is ResultData.Success -> {
                        ImageLoader.Builder(requireContext()).build()
                        adapterNot?.setArrayNot(ArrayList(result.data.articles))
                        adapterNot?.notifyDataSetChanged()
                    }

                    is ResultData.Error -> {

                    }

                    ResultData.Loading -> {

                    }

                    ResultData.None -> {

                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            podcastVM.podcast.collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        ImageLoader.Builder(requireContext()).build()
                        // The podcast data is reversed in place before being handed to the
                        // adapter, as the video list is.
                        result.data.reverse()
                        adapterPodcast?.setArrayPodcast(result.data)
                        adapterPodcast?.notifyDataSetChanged()
                    }

                    is ResultData.Error -> {

                    }

                    ResultData.Loading -> {

                    }

                    ResultData.None -> {

                    }
                }
            }
        }

    }

    /**
     * Writes the chosen program and its start time into the header; with ?. calls this does
     * nothing when binding is null.
     */
    private fun changeProg(prog: ProgramaModel, horario: String) {
        binding?.tvTitleProgInit?.text = prog.prog_titulo
        binding?.tvDescProgInit?.text = prog.prog_descripcion
        binding?.tvHorarioInit?.text = horario
    }

    /**
     * Does nothing while detached or for a null image; otherwise shows the bitmap sharp in ivInit
     * and a copy blurred with radius 80 in ivBackInit.
     */
    fun changeImage(image: Bitmap?) {
        if (activity != null) {
            if (image != null) {
                binding?.ivInit?.setImageBitmap(image)
                Blurry.with(requireContext()).radius(80)
                    .from(image)
                    .into(binding?.ivBackInit)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Observing from onResume and removing in onPause keeps the header updating only while the
        // fragment is in the foreground.
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }

    /**
     * Worked example: on a Wednesday DAY_OF_WEEK is 4, so tipo is 2 and every lookup below uses
     * prog_horario_mi.
     */
    private fun changeProg(progs: List<ProgramaModel>) {

        val today = Calendar.getInstance()

        val day = today.get(Calendar.DAY_OF_WEEK)

        // Calendar starts the week on Sunday (1); schedule index 0 is Monday
        val tipo = when(day) {
            2 -> {
                0
            }
            3 -> {
                1
            }
            4 -> {
                2
            }
            5 -> {
                3
            }
            6 -> {
                4
            }
            7 -> {
                5
            }
            1 -> {
                6
            }
            else -> {
                0
            }
        }

        // Programs with a null or blank time for today are dropped, then the rest are sorted by
        // that time as strings, which is chronological only for zero-padded "HH:mm" values:
        // "09:30" sorts before "10:00", but "9:30" would sort after it.
        val todayProgs = progs.filter {
            val horario = when(tipo) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> {
                    it.prog_horario_lu
                }
            }

            return@filter !horario.isNullOrBlank()

        }.sortedBy {
            when(tipo) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> {
                    it.prog_horario_lu
                }
            }
        }

        // The index refers to the filtered, sorted list, so it must be used against todayProgs,
        // not progs.
        val pos = getHorario(ArrayList(todayProgs), tipo)

        // pos is -1 only when todayProgs is empty, so both checks guard the same case.
        if (pos > -1 && todayProgs.isNotEmpty()) {
            val progSelect = todayProgs[pos]

            val s = when(tipo) {
                0 -> progSelect.prog_horario_lu
                1 -> progSelect.prog_horario_ma
                2 -> progSelect.prog_horario_mi
                3 -> progSelect.prog_horario_ju
                4 -> progSelect.prog_horario_vi
                5 -> progSelect.prog_horario_sa
                6 -> progSelect.prog_horario_do
                else -> {
                    progSelect.prog_horario_lu
                }
            } ?: "00:00"

            changeProg(progSelect, s)
        }
    }

    /**
     * Returns the index of the program whose start is at or before now and whose next program
     * starts after now; the last program matches when now is at or after its start. Example with
     * starts 06:00, 10:00, 14:00: at 11:15 the result is 1; at 05:00 nothing matches and the last
     * index, 2, is returned. An empty list gives -1.
     */
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo: Int): Int {
        var res = -1

        val sp = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Formatting now as "HH:mm" gives the same form as the stored times, so the plain string
        // comparisons below order them by time.
        val dateActual = sp.format(Date())

        val size = progs.size

        progs.forEachIndexed { i, it ->

            val start = when(tipo) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> {
                    it.prog_horario_lu
                }
            }

            // The last program has no successor, so only its start is compared.
            if (i == (size - 1)) {
                if (start != null && dateActual >= start) {
                    res = i
                }
            }else if (start != null) {
                val nextStart = when(tipo) {
                    0 -> progs[i+1].prog_horario_lu
                    1 -> progs[i+1].prog_horario_ma
                    2 -> progs[i+1].prog_horario_mi
                    3 -> progs[i+1].prog_horario_ju
                    4 -> progs[i+1].prog_horario_vi
                    5 -> progs[i+1].prog_horario_sa
                    6 -> progs[i+1].prog_horario_do
                    else -> {
                        it.prog_horario_lu
                    }
                }

                // A program whose successor has no time for today is never selected by this
                // branch.
                if (nextStart != null) {
                    if (start <= dateActual && dateActual < nextStart) {
                        res = i
                    }
                }
            }

        }

        // When no slot covers now, the last program of the day is used.
        if (res == -1) {
            res = progs.size - 1
        }

        return res
    }

    private fun initObservers() {
        // The fragment itself is the lifecycle owner here, so removeObservers(this) in onPause
        // removes exactly this observer.
        viewModel.progs.observe(this) { progs ->
            changeProg(progs)
        }
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
    }

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    companion object {
        private const val RADIO = "RADIO"
        private const val RADIO1 = "RADIO1"
        private const val RADIO2 = "RADIO2"
        val TAG = InitFragment::class.java.simpleName
        /**
         * Packs the required radio and the two optional ones into the argument bundle read in
         * onCreateView.
         */
        fun newInstance(
            radio: RadioModel,
            radio1: RadioModel?,
            radio2: RadioModel?
        ): InitFragment {
            return InitFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(RADIO, radio)
                bundle.putParcelable(RADIO1, radio1)
                bundle.putParcelable(RADIO2, radio2)
                arguments = bundle
            }
        }
    }
}
