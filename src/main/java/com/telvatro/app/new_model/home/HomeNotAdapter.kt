/*
 * Binds RSS articles into a grid of image-and-title rows. Each image loads with Glide, and the
 * tapped Article goes to click.
 */
package com.telvatro.app.new_model.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prof.rssparser.Article
import com.telvatro.app.databinding.ItemHomeNotBinding

/**
 * HomeFragment's news grid: image and title of each article; a tap hands the article to click.
 */
class HomeNotAdapter(val click: (Article) -> Unit) : RecyclerView.Adapter<HomeNotAdapter.ViewHolder>() {
    /**
     * Public and replaced by callers; the rows change only after a notify call on this adapter.
     */
    var arrayArticlesItem: ArrayList<Article> = ArrayList()

    inner class ViewHolder(val binding: ItemHomeNotBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHomeNotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayArticlesItem[position]
        // Glide is tied to the row's view, so a new load into a recycled row replaces the request
        // made before.
        Glide.with(holder.itemView).load(item.image).into(holder.binding.imageItemHomeNot)
        holder.binding.textItemHomeNot.text = item.title
        holder.binding.root.setOnClickListener { click(item) }
    }

    override fun getItemCount() = arrayArticlesItem.size
}
