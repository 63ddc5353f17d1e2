/*
 * Shows videos as image-and-title rows, loading video_foto with Coil, and hands the tapped
 * VideoModel to click. Until setArrayVideo runs, the list is empty and no rows show.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.videos.VideoModel
import com.telvatro.app.databinding.ItemVideoInitBinding

class VideoInitAdapter(val click: (VideoModel) -> Unit) : RecyclerView.Adapter<VideoInitAdapter.ViewHolder>() {
    private var array: List<VideoModel> = ArrayList()

    /**
     * Keeps the caller's list as is. The rows redraw only after a notify call on this adapter.
     */
    fun setArrayVideo(list: List<VideoModel>) {
        array = list
    }

    inner class ViewHolder(val binding: ItemVideoInitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoInitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = array[position]
        holder.binding.imageItemVideoInit.load(item.video_foto)
        holder.binding.textItemVideoInit.text = item.video_titulo
        holder.binding.root.setOnClickListener { click(item) }
    }

    override fun getItemCount() = array.size
}
