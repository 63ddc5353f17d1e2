/*
 * Binds programmes into pager pages. Each photo URL is built from Config.PROGRAMA_IMAGE_URL, and
 * each page shows the programme's start time for today's weekday.
 */
package com.telvatro.app.new_model.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.Config
import com.telvatro.app.databinding.ItemHomeProgBinding
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel

/**
 * HomeFragment's programme pager: one page per programme with its photo, title and today's time.
 */
class HomeProgAdapter : RecyclerView.Adapter<HomeProgAdapter.ViewHolder>() {
    /**
     * Replaced from outside; the pages change only after a notify call on this adapter.
     */
    var arrayProgs: ArrayList<ProgramaModel> = ArrayList()

    inner class ViewHolder(val binding: ItemHomeProgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHomeProgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val p = arrayProgs[position]
        // The photo is a file name on the server; without one the recycled view is cleared.
        val foto: String? = if (p.prog_foto.isNullOrEmpty()) null else Config.PROGRAMA_IMAGE_URL + p.prog_foto
        // For example, prog_foto "a.jpg" loads Config.PROGRAMA_IMAGE_URL followed by "a.jpg".
        Glide.with(holder.itemView).load(foto).into(holder.binding.imageItemHomeProg)
        holder.binding.textTitItemHomeProg.text = p.prog_titulo
        // ProgramaViewModel.today() is read again on every bind, and a null time for today shows
        // as empty text.
        holder.binding.textHoraItemHomeProg.text = ProgramaViewModel.horario(p, ProgramaViewModel.today())
    }

    override fun getItemCount() = arrayProgs.size
}
