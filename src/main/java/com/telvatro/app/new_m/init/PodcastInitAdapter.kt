/*
 * Shows podcasts as image-and-title rows, loading podcast_foto with Coil, and hands the tapped
 * PodcastModel to click. Until setArrayPodcast runs, the list is empty and no rows show.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.databinding.ItemPodcastInitBinding

class PodcastInitAdapter(val click: (PodcastModel) -> Unit) : RecyclerView.Adapter<PodcastInitAdapter.ViewHolder>() {
    private var array: List<PodcastModel> = ArrayList()

    /**
     * Keeps the caller's list as is. The rows redraw only after a notify call on this adapter.
     */
    fun setArrayPodcast(list: List<PodcastModel>) {
        array = list
    }

    inner class ViewHolder(val binding: ItemPodcastInitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPodcastInitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = array[position]
        holder.binding.imageItemPodInit.load(item.podcast_foto)
        holder.binding.textItemPodInit.text = item.podcast_titulo
        holder.binding.root.setOnClickListener { click(item) }
    }

    override fun getItemCount() = array.size
}
