/*
 * Shows a ViewPager2 of slides with a page indicator, fed by SlideViewModel. onCreateView builds
 * the adapter and binding, forwards page events to the indicator and starts two flow collectors.
 * It requests slides only when the stored selection id is positive. Each slides emission replaces
 * the adapter list, sets up the indicator for the new page count and resets indexSlide to -1.
 * indexSlide sets the layout weight of linearBlack as a fraction of six steps, and the view is
 * hidden whenever the index is negative.
 */
package com.telvatro.app.slides

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.R
import com.telvatro.app.databinding.FragmentSlideBinding
import com.telvatro.app.utilities.PreferencesTelvaTro

class SlideFragment : Fragment() {
    private val viewModel: SlideViewModel by viewModels()
    var adapter: SlideAdapter? = null
    var binding: FragmentSlideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSlideBinding.inflate(inflater, container, false)
        adapter = SlideAdapter() {
            // Slides with a null or empty URL ignore taps; the others open through ACTION_VIEW,
            // unless no installed app opens them.
            if (!it.slide_url.isNullOrEmpty())
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.slide_url)))
                } catch (e: ActivityNotFoundException) {
                }
        }
        with(binding!!) {
            viewpagerSlide.adapter = adapter
            // The indicator has no link to the pager, so selection and scroll offsets are
            // forwarded here to keep it in step with swiping.
            viewpagerSlide.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicatorSlide.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicatorSlide.onPageScrolled(position, positionOffset, positionOffsetPixels)

                }

            })
        }
        flowScopes()
        // A zero or negative id skips the request, so the pager stays empty until a slides
        // emission arrives.
        val idUser=PreferencesTelvaTro.getIdSelect(requireContext())
        if(idUser>0)
            viewModel.getSlides(idUser)
        return binding?.root
    }

    private fun flowScopes() {
        // Collection only runs while the fragment is at least STARTED, and ends with its view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.slides.collect {
                // The whole list is swapped and fully redrawn, which is why notifyDataSetChanged
                // is used instead of item-level notifications.
                adapter?.arraySlides = it
                adapter?.notifyDataSetChanged()
                binding?.indicatorSlide?.apply {
                    setSliderColor(
                        Color.GRAY,
                        Color.parseColor("#ffffff")
                    )
                    setSliderWidth(resources.getDimension(R.dimen.indicator))
                    setSliderHeight(resources.getDimension(R.dimen.indicator))
                    setSlideMode(3)
                    setIndicatorStyle(0)
                    // The count is read after arraySlides was replaced above, so the indicator
                    // matches the new list; a missing adapter or binding gives 0 pages.
                    setPageSize(binding?.viewpagerSlide?.adapter?.itemCount ?: 0)
                    notifyDataChanged()
                }
                // A new slide set starts with the progress bar hidden.
                viewModel.changeIndex(-1)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.indexSlide.collect {
                if (it >= 0) {
                    binding?.linearBlack?.visibility = View.VISIBLE
                    // Example: index 3 gives weight 3/6 = 0.5f, and index 6 gives 1.0f.
                    val percent = it.toFloat() / 6f
                    binding?.linearBlack?.updateLayoutParams<LinearLayout.LayoutParams> {
                        weight = percent
                    }

                    // At 6 or more the weight is still applied once, then the index goes back to
                    // -1, and that emission hides the bar through the else branch.
                    if (it >= 6) {
                        viewModel.changeIndex(-1)
                        binding?.linearBlack?.visibility = View.GONE
                    }
                } else
                    binding?.linearBlack?.visibility = View.GONE
            }
        }
    }

}
