/*
 * Shows multiradio items as album art, with arrayBitmap holding a cached bitmap at the same index
 * as each item in arrayMultiradio. A null slot makes bind pass the item's image URL to the image
 * callback. The caller can then store the loaded bitmap through updateBitmapAtPosition, whose
 * notifyItemChanged rebinds that row from the cache. clearBitmaps nulls every slot so each row
 * goes back through the callback.
 */
package com.telvatro.app.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ItemMultiradioBinding

import java.util.ArrayList

class MultiradioAdapter(
    var arrayMultiradio: ArrayList<RadioModel.Multiradio> = arrayListOf<RadioModel.Multiradio>(),
    var arrayBitmap: ArrayList<Bitmap?> = arrayListOf(),
    val image: (String, ImageView) -> Unit
): RecyclerView.Adapter<MultiradioAdapter.MultiradioViewHolder>(){

    /**
     * Adds one null slot per item, so 3 radios give 3 slots. onBindViewHolder reads
     * arrayBitmap[position], so there must be at least as many slots as items.
     */
    init {
        for (multiradio in arrayMultiradio){
            arrayBitmap.add(null)
        }
    }

    inner class MultiradioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemMultiradioBinding.bind(itemView)


        fun bind(multiradio: RadioModel.Multiradio, bitmap: Bitmap?) {
            // No cached bitmap yet, so the view is cleared and the image callback loads
            // multiradio_imagen; with no URL the view stays empty.
            if (bitmap == null) {
                binding.albumArt.setImageDrawable(null)
                multiradio.multiradio_imagen?.let { image(it, binding.albumArt) }
            } else {
                binding.albumArt.setImageBitmap(bitmap)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiradioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiradio, parent, false)
        return MultiradioViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultiradioViewHolder, position: Int) {
        holder.bind(arrayMultiradio[position], arrayBitmap[position])
    }

    override fun getItemCount(): Int {
        return arrayMultiradio.size
    }

    /**
     * pos must already exist in arrayBitmap, because set replaces an entry and never grows the
     * list.
     */
    fun updateBitmapAtPosition(pos: Int, image: Bitmap) {
        arrayBitmap[pos] = image
        notifyItemChanged(pos)
    }

    fun clearBitmaps() {
        for (i in 0 until arrayBitmap.size) {
            arrayBitmap[i] = null
        }
        notifyDataSetChanged()
    }

}
