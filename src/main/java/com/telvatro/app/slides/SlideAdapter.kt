/*
 * A RecyclerView adapter that shows each SlideModel as an image loaded with Coil and reports taps
 * through the clickSlide callback. arraySlides is a public var that callers replace as a whole and
 * must then notify, since the adapter does not observe the list. Nothing is cached per item; each
 * bind builds a fresh image request.
 */
package com.telvatro.app.slides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.telvatro.app.Config
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemSlideBinding

class SlideAdapter(var arraySlides: ArrayList<SlideModel> = arrayListOf(),val clickSlide: (SlideModel) -> Unit) : RecyclerView.Adapter<SlideAdapter.SlideViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_slide, parent, false)
        return SlideViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        // position indexes straight into arraySlides, so the list must not shrink without a
        // notify, or this throws out of range.
        holder.bind(arraySlides[position])
    }

    override fun getItemCount() = arraySlides.size


    inner class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemSlideBinding.bind(itemView)
        fun bind(data: SlideModel) {
            // slide_foto is appended as a path under the base URL, with no encoding or null
            // check.
            val url = Config.SLIDE_IMAGE_URL + data.slide_foto
            val imageView = binding.imageItemSlide
            val request = ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
            Coil.imageLoader(imageView.context).enqueue(request)
            // The listener is set again on every bind, so a recycled view reports the slide it
            // currently shows, not the one it was created for.
            binding.root.setOnClickListener {
                clickSlide(data)
            }
        }

    }
}
