/*
 * Shows multiradio items as cards with name, description and image, and reports a tapped item to
 * clickItem. arrayBitmap caches one bitmap per index of arrayMultiradio. A null slot sends the
 * image URL to the image callback, the caller can store the result with updateBitmapAtPosition,
 * and its notifyItemChanged rebinds the row from the cache. clearBitmaps empties every slot so
 * rows reload through the callback.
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
import com.telvatro.app.databinding.ItemMultiradio2Binding

import java.util.ArrayList

class MultiradioAdapterV2(
    var arrayMultiradio: ArrayList<RadioModel.Multiradio> = arrayListOf<RadioModel.Multiradio>(),
    var arrayBitmap: ArrayList<Bitmap?> = arrayListOf(),
    val image: (String, ImageView) -> Unit,
    val clickItem: (RadioModel.Multiradio) -> Unit
) : RecyclerView.Adapter<MultiradioAdapterV2.MultiradioViewHolder>() {

    /**
     * Adds one null slot per item, so 4 radios give 4 slots. bind reads arrayBitmap at the item's
     * position, so slots must keep pace with items.
     */
    init {
        for (multiradio in arrayMultiradio){
            arrayBitmap.add(null)
        }
    }

    inner class MultiradioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemMultiradio2Binding.bind(itemView)

        fun bind(multiradio: RadioModel.Multiradio, bitmap: Bitmap?) {
            binding.itemText.text = multiradio.multiradio_nombre
            binding.itemText2.text = multiradio.multiradio_descripcion
            // Without a cached bitmap the view is cleared and the image callback loads
            // multiradio_imagen; with no URL the view stays empty.
            if (bitmap == null) {
                binding.itemImage.setImageDrawable(null)
                multiradio.multiradio_imagen?.let { image(it, binding.itemImage) }
            } else {
                binding.itemImage.setImageBitmap(bitmap)
            }

            // The listener is set again on every bind so a recycled card reports the item it now
            // shows, not an earlier one.
            binding.contentMulti.setOnClickListener {
                multiradio.let { clickItem(it) }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiradioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiradio_2, parent, false)
        return MultiradioViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultiradioViewHolder, position: Int) {
        holder.bind(arrayMultiradio[position], arrayBitmap[position])
    }

    override fun getItemCount(): Int {
        return arrayMultiradio.size
    }

    /**
     * pos must be a valid index, because the slot is replaced, not added.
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
