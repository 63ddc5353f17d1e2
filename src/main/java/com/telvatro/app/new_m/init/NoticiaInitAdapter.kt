/*
 * Shows a list of RSS articles as news cards: each bind loads the article's image with Coil, sets
 * its title, and passes the tapped article to click.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.prof.rssparser.Article
import com.telvatro.app.databinding.ItemNoticiaInitBinding

class NoticiaInitAdapter(val click: (Article) -> Unit) : RecyclerView.Adapter<NoticiaInitAdapter.ViewHolder>() {
    private var array: List<Article> = ArrayList()

    /**
     * Only replaces the list reference; the RecyclerView redraws from it once it is told of the
     * change elsewhere.
     */
    fun setArrayNot(list: List<Article>) {
        array = list
    }

    inner class ViewHolder(val binding: ItemNoticiaInitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNoticiaInitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = array[position]
        holder.binding.imageItemNotInit.load(item.image)
        holder.binding.textItemNotInit.text = item.title
        /**
         * Set on every bind, so a recycled card reports the article now at its position, not one
         * it showed before.
         */
        holder.binding.root.setOnClickListener { click(item) }
    }

    override fun getItemCount() = array.size
}
