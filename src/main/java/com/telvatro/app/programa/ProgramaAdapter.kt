/*
 * Binds a list of ProgramaModel items to RecyclerView rows for one day of the week. Each bind
 * loads the item's photo with Glide, marks the row at index as live, and shows the time string for
 * the day chosen by tipo next to the title and description. The list, the live position and the
 * day are held by the adapter, and rows pick up changes to them only when they are bound again.
 */
package com.telvatro.app.programa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvatro.app.Config
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemProgramaBinding
import com.telvatro.app.utilities.Log

class ProgramaAdapter(var progs: ArrayList<ProgramaModel>, val fragmentActivity: FragmentActivity, val tipo: Int) : RecyclerView.Adapter<ProgramaAdapter.ProgramaViewHolder>() {

    /**
     * Position of the row shown as live; -1 matches no position, so no row is marked until it is
     * set.
     */
    var index = -1
    private val colorTit = ContextCompat.getColor(fragmentActivity, R.color.titPrograma)

    /**
     * Binds the item layout once per holder, so its views are looked up once rather than on every
     * bind.
     */
    inner class ProgramaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProgramaBinding.bind(itemView)
    }

    /**
     * Each row inflates item_programa without attaching it, since RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramaViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProgramaViewHolder(layoutInflater.inflate(R.layout.item_programa, parent, false))
    }

    override fun onBindViewHolder(holder: ProgramaViewHolder, position: Int) {
        val p = progs[position]
        // A recycled row drops the photo it showed; null or empty leaves it empty.
        Glide.with(fragmentActivity).clear(holder.binding.imageItemTimeProg)
        p.prog_foto?.let {
            if(it.isNotEmpty()) {
                // The photo field is a file name appended to a server path.
                Glide.with(fragmentActivity).load(Config.PROGRAMA_IMAGE_URL + p.prog_foto).into(holder.binding.imageItemTimeProg)
            }
        }
        Log.e("POS", "llego $index _ $position")
        // Selected text views can scroll as a marquee if their layout sets marquee ellipsizing,
        // and selection is set again on every bind.
        holder.binding.textTitItemProg.isSelected = true
        holder.binding.textDescItemProg.isSelected = true
        // Both branches set the background and the overlay because recycled holders keep their
        // last state; with index 3, row 3 gets the live background and a visible overlay, while
        // row 4 gets the plain background and GONE.
        if (index == position) {
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline_vivo)
            holder.binding.constraintOnliveItemProg.visibility = View.VISIBLE
        } else {
            holder.binding.textItemTimeProg.setBackgroundResource(R.drawable.background_timeline)
            holder.binding.constraintOnliveItemProg.visibility = View.GONE
        }
        // tipo is the day index, 0 = Monday through 6 = Sunday, and picks that day's time field. A
        // null or empty time, or any other tipo, leaves the text empty.
        holder.binding.textHoraItemProg.text = ""
        when(tipo) {
            0 -> {
                p.prog_horario_lu?.let {
                    if (it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_lu
                    }
                }
            }
            1 -> {
                p.prog_horario_ma?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_ma
                    }
                }
            }
            2 -> {
                p.prog_horario_mi?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_mi
                    }
                }
            }
            3 -> {
                p.prog_horario_ju?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_ju
                    }
                }
            }
            4 -> {
                p.prog_horario_vi?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_vi
                    }
                }
            }
            5 -> {
                p.prog_horario_sa?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_sa
                    }
                }
            }
            6 -> {
                p.prog_horario_do?.let {
                    if(it.isNotEmpty()) {
                        holder.binding.textHoraItemProg.text = p.prog_horario_do
                    }
                }
            }
        }
        // A null title or description shows as empty text.
        holder.binding.textTitItemProg.text = p.prog_titulo
        holder.binding.textDescItemProg.text = p.prog_descripcion
    }

    /**
     * Counts the list that progs refers to at call time.
     */
    override fun getItemCount(): Int {
        return progs.size
    }

}
