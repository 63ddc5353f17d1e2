/*
 * Binds a list of VideoModel items into RecyclerView rows built from ItemVideoBinding, leaving
 * image loading and click handling to the two callbacks the owner passes in. setArrayVideos
 * replaces the list by reference, and getItemCount and onBindViewHolder both read whatever list is
 * current.
 */
package com.telvatro.app.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.databinding.ItemVideoBinding

class VideoAdapter(
    val onLoadImage: (String, ImageView) -> Unit,
    val onItemClick: (VideoModel, Int) -> Unit
) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    private var arrayVideos: List<VideoModel> = ArrayList()

    fun setArrayVideos(list: List<VideoModel>) {
        arrayVideos = list
    }

    inner class ViewHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = arrayVideos[position]
        /**
         * No image load is asked for when video_foto is null.
         */
        video.video_foto?.let { onLoadImage(it, holder.binding.imageItemVideo) }
        holder.binding.textItemVideo.text = video.video_titulo
        /**
         * The click hands back the bound video and the position it had when it was bound.
         */
        holder.binding.root.setOnClickListener { onItemClick(video, position) }
    }

    override fun getItemCount() = arrayVideos.size
}
