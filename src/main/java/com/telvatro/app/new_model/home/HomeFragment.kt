/*
 * Builds a radio app's home screen: a programme pager with a page indicator, a two-column news
 * grid, a now-playing strip and player controls, all driven by a ViewModel shared with the hosting
 * activity. onCreateView reads an optional RadioModel from the arguments, creates the binding,
 * adapters and click handlers, then calls flowScopes to collect the ViewModel's flows for news,
 * programmes, pager position, player status and now-playing data, and only then asks the ViewModel
 * to fetch the RSS news. Radio switching and the sleep timer are handed to MainActivity, so those
 * buttons throw ClassCastException if the host is any other activity.
 */
package com.telvatro.app.new_model.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentHomeBinding
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.noticias.NoticiaDetActivity
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.SharedPref
import com.prof.rssparser.Parser
import coil.Coil
import coil.request.ImageRequest
import java.io.Serializable

class HomeFragment : Fragment() {

	/**
	 * Set in onCreateView; the flow collectors and the volume popup read it null-safely.
	 */
	private var binding: FragmentHomeBinding? = null
	private val viewModel: NewModelViewModel by activityViewModels()
	private var adapterProg: HomeProgAdapter? = null
	private var adapterNot: HomeNotAdapter? = null
	private var radioModel: RadioModel? = null
	/**
	 * Default feed, replaced in onCreateView when the passed radio has a non-null radio_url_rss.
	 */
	private var urlRss = "https://radio.example/feed/"

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentHomeBinding.inflate(inflater, container, false)

		// Arguments exist only when built through newInstance; without them radioModel stays null,
		// the visibility block below is skipped and the layout's defaults remain.
		arguments?.let {
			radioModel = it.getParcelable<RadioModel>(RADIO)
			radioModel?.radio_url_rss?.let {
				urlRss = it
			}
		}

		adapterProg = HomeProgAdapter()
		// A tapped news item opens the detail screen; the cast to Serializable fails at runtime if
		// the item type does not implement it.
		adapterNot = HomeNotAdapter {
			startActivity(Intent(requireContext(), NoticiaDetActivity::class.java)
				.putExtra(NoticiaDetActivity.NOT, it as Serializable))
		}

		binding!!.let { binding ->
			radioModel?.let {
				// A non-empty multiradio list swaps the timer and volume buttons for previous and
				// next; otherwise the reverse.
				if (it.multiradio.isNotEmpty()) {
					binding.imageTimerHome.visibility = View.GONE
					binding.imageVolHome.visibility = View.GONE
					binding.imagePrevHome.visibility = View.VISIBLE
					binding.imageNextHome.visibility = View.VISIBLE

				} else {
					binding.imageTimerHome.visibility = View.VISIBLE
					binding.imageVolHome.visibility = View.VISIBLE
					binding.imagePrevHome.visibility = View.GONE
					binding.imageNextHome.visibility = View.GONE
				}
			}

			binding.imageNextHome.setOnClickListener {
				(requireActivity() as MainActivity).nextRadio()
			}

			binding.imagePrevHome.setOnClickListener {
				(requireActivity() as MainActivity).prevRadio()
			}

			binding.viewPager2ProgsHome.adapter = adapterProg
			binding.recyclerNotHome.layoutManager = GridLayoutManager(requireContext(), 2)
			binding.recyclerNotHome.adapter = adapterNot

			// Toggles from the current status; a null value or any status other than PLAY or PAUSE
			// ignores the tap.
			binding.buttonPlayPauseHome.setOnClickListener {
				when (viewModel.playerStatus.value) {
					NewModelViewModel.PlayerStatus.PLAY -> {
						viewModel.pause()
					}
					NewModelViewModel.PlayerStatus.PAUSE -> {
						viewModel.play()
					}
					else -> {}
				}
			}

			binding.imageVolHome.setOnClickListener {
				changeVolume()
			}

			binding.imageTimerHome.setOnClickListener {
				(requireActivity() as MainActivity).openClock()
			}

			// Keeps the page indicator in step with the pager
			binding.viewPager2ProgsHome.registerOnPageChangeCallback(object :
				ViewPager2.OnPageChangeCallback() {
				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
				) {
					super.onPageScrolled(position, positionOffset, positionOffsetPixels)
					binding.indicatorProgsHome.onPageScrolled(position, positionOffset, positionOffsetPixels)
				}

				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					binding.indicatorProgsHome.onPageSelected(position)
				}
			})

			// Selected TextViews are what let a marquee ellipsize, if the layout sets one, scroll
			// long titles.
			binding.textTitMinirepHome.isSelected = true
			binding.textArtMinirepHome.isSelected = true
		}

		// Collectors are launched before the fetch below, so the news result is delivered to the
		// grid.
		flowScopes()
		// 8640000 ms is 8,640,000 / 3,600,000 = 2.4 hours of feed caching.
		val parser = Parser.Builder()
			.context(requireContext())
			.charset(Charsets.UTF_8)
			.cacheExpirationMillis(8640000L)
			.build()
		viewModel.getNoticias(urlRss, parser)

		return binding?.root
	}

	private fun flowScopes() {
		// Collection pauses below STARTED, resumes on restart and ends with the view. binding
		// is read null-safely because it may be gone by then.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.noticias.collect {
				when (it) {
					is ResultData.Success -> {
						// Copies the articles into a fresh list and redraws the whole grid.
						adapterNot?.arrayArticlesItem = ArrayList(it.data.articles)
						adapterNot?.notifyDataSetChanged()
					}
					is ResultData.Error -> {
						// Errors are only logged; the grid keeps whatever it showed before.
						Log.e(TAG, "Error: ${it.error}")
					}
					else -> {}
				}
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			// Each emission replaces the programme list and reconfigures the indicator from
			// scratch.
			viewModel.progs.collect { progs ->
				adapterProg?.arrayProgs = progs
				adapterProg?.notifyDataSetChanged()

				binding?.indicatorProgsHome?.let {
					it.setSliderColor(Color.GRAY, Color.RED)
					it.setSliderWidth(it.resources.getDimension(R.dimen.indicator))
					it.setSliderHeight(it.resources.getDimension(R.dimen.indicator))
					it.setSlideMode(3)
					it.setIndicatorStyle(0)
					// Page count is read from the pager's adapter after the new list is set, or 0
					// when there is no adapter.
					it.setPageSize(binding?.viewPager2ProgsHome?.adapter?.itemCount ?: 0)
					it.notifyDataChanged()
				}
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			// Jumps without animation, so a position pushed by the ViewModel does not scroll
			// through the pages between.
			viewModel.posProg.collect { pos ->
				binding?.viewPager2ProgsHome?.setCurrentItem(pos, false)
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.playerStatus.collect {
				when (it) {
					// The button shows the next action: the pause icon while playing, the play
					// icon while paused; other statuses leave it unchanged.
					NewModelViewModel.PlayerStatus.PLAY -> binding?.buttonPlayPauseHome?.setImageResource(
						R.drawable.boton_pausa
					)
					NewModelViewModel.PlayerStatus.PAUSE -> binding?.buttonPlayPauseHome?.setImageResource(
						R.drawable.boton_play
					)
					else -> {}
				}
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.playData.collect {
				binding?.textTitMinirepHome?.text = it.title
				binding?.textArtMinirepHome?.text = it.art
				// Image sources are tried in order bitmap, drawable, URL, resource id; e.g. with a
				// null bitmap and a set drawable the drawable wins and the URL is ignored, and
				// with all four null the previous image stays.
				binding?.imageMinirepHome.let { imageView ->
					if (it.bitmap != null) {
						imageView?.setImageBitmap(it.bitmap)
					} else if (it.drawable != null) {
						imageView?.setImageDrawable(it.drawable)
					} else if (it.urlImage != null) {
						// Coil loads the URL asynchronously into the view.
						imageView?.let { imageView ->
							val imageLoader = Coil.imageLoader(imageView.context)
							val request = ImageRequest.Builder(imageView.context)
								.data(it.urlImage)
								.target(imageView)
								.build()
							imageLoader.enqueue(request)
						}
					} else if (it.drawRes != null) {
						imageView?.setImageResource(it.drawRes!!)
					}
				}
			}
		}
	}

	private fun changeVolume() {
		// Stored colours tint the seek bar's thumb and track.
		val sharedPref = SharedPref(requireContext())
		val popup = RelativePopupWindow(requireContext())
		val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val view = layoutInflater.inflate(R.layout.lyt_volume, null)

		val img_volume_max = view.findViewById<ImageView>(R.id.img_volume_max)
		val img_volume_min = view.findViewById<ImageView>(R.id.img_volume_min)

		img_volume_max.setColorFilter(Color.BLACK)
		img_volume_min.setColorFilter(Color.BLACK)

		val seekBar: VerticalSeekBar = view.findViewById(R.id.seek_bar_volume)
		seekBar.thumb.setColorFilter(sharedPref.firstColor, PorterDuff.Mode.SRC_IN)
		seekBar.progressDrawable.setColorFilter(sharedPref.secondColor, PorterDuff.Mode.SRC_IN)

		val am = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
		// Range runs from 0 to the stream's maximum, so progress equals the volume index: with a
		// maximum of 15, progress 7 sets index 7.
		seekBar.max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
		val volume_level = am.getStreamVolume(AudioManager.STREAM_MUSIC)
		seekBar.progress = volume_level

		seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			// fromUser is not checked, so programmatic changes also set the volume; the flag
			// suppresses the click sound and vibration.
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				am.setStreamVolume(
					AudioManager.STREAM_MUSIC, progress,
					AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
				)
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {}
			override fun onStopTrackingTouch(seekBar: SeekBar?) {}
		})

		// Focusable with a background drawable lets the popup take focus and be closed by Back or
		// an outside touch.
		popup.isFocusable = true
		popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
		popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
		popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		popup.contentView = view
		popup.showOnAnchor(
			binding?.imageVolHome!!,
			1,
			0
		)
	}

	companion object {
		val TAG = HomeFragment::class.java.simpleName
		/**
		 * Bundle key shared by newInstance and onCreateView for the whole RadioModel.
		 */
		private const val RADIO = "RSS"

		/**
		 * Builds the fragment with the radio stored as a Parcelable argument.
		 */
		fun newInstance(radio: RadioModel) = HomeFragment().apply {
			arguments = Bundle().apply {
				putParcelable(RADIO, radio)
			}
		}
	}
}
