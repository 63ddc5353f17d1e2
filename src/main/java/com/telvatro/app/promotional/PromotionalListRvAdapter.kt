/*
 * Binds each PromotionalModel in arrPromotional to an item_promotional row, loading its filepath
 * image with Coil and passing row taps to clickItem. The list is read directly on every count and
 * bind, so its owner must call a notify method after changing it; the fragment uses
 * notifyDataSetChanged.
 */
package com.telvatro.app.promotional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemPromotionalBinding

class PromotionalListRvAdapter(
    var arrPromotional: ArrayList<PromotionalModel> = ArrayList(),
    var clickItem: (data: PromotionalModel) -> Unit,
) : RecyclerView.Adapter<PromotionalListRvAdapter.PromotionalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionalViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_promotional, parent, false)
        return PromotionalViewHolder(v)
    }

    override fun getItemCount(): Int = arrPromotional.size

    override fun onBindViewHolder(holder: PromotionalViewHolder, position: Int) {
        val dataModel = arrPromotional[position]
        holder.bind(dataModel)
    }

    inner class PromotionalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemPromotionalBinding = ItemPromotionalBinding.bind(itemView)

        fun bind(promo: PromotionalModel) {
            binding.ivPromoImage.apply {
                load(promo.filepath)
            }
            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener { clickItem.invoke(promo) }
        }
    }
}
