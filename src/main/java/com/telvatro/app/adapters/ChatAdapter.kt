/*
 * Shows chat messages in a RecyclerView, each row holding the sender name, the message text and a
 * circular avatar. The chats list is the shared state. addMensaje and removeChats change it and
 * then send the matching notify call, so edits made straight to chats leave the view stale.
 * getFirstDoc returns the Firestore snapshot of the first row, and sender names get a random
 * colour that is remembered per name.
 */
package com.telvatro.app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.firestore.DocumentSnapshot
import com.telvatro.app.R
import com.telvatro.app.models.Chat
import com.telvatro.app.utilities.Log

import java.util.ArrayList
import java.util.HashMap

import kotlin.random.Random

class ChatAdapter (
    var chats: ArrayList<Chat>,
    var activity: FragmentActivity
):RecyclerView.Adapter<ChatAdapter.ChatViewHolder>(){

    /**
     * Inserts at pos, which must lie in 0..chats.size or ArrayList.add throws. When isFirst is
     * true and pos is 19, the chat is appended instead, so with 5 chats it lands at index 5.
     */
    fun addMensaje(chat: Chat, pos:Int, isFirst:Boolean){
        Log.e("ChatMess", chat.mensaje)
        Log.e("CHATpos", pos.toString())

        if (isFirst && (pos == 19)){
            chats.add(chats.size, chat)
            notifyItemInserted(chats.size - 1)
        } else {
            chats.add(pos, chat)
            notifyItemInserted(pos)
        }
    }

    fun removeChats(){
        chats.clear()
        notifyDataSetChanged()
    }
    /**
     * Null when the list is empty, otherwise the doc of index 0.
     */
    fun getFirstDoc(): DocumentSnapshot? = if (chats.size > 0){
        chats[0].doc
    } else null



    class ChatViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        var textNombre: TextView = itemView.findViewById(R.id.textNombreChat)
        var textMensaje: TextView = itemView.findViewById(R.id.textChat)
        var imageChat: ImageView = itemView.findViewById(R.id.imageChat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent , false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int): Unit = with(holder){
        val c = chats[position]
        textNombre.text = c.nombre
        // Colour is set only for a non-empty name, so the !! below cannot fail.
        if (!c.nombre.isNullOrEmpty()){
            textNombre.setTextColor(getColorAssigned(c.nombre!!))
        }
        textMensaje.text = c.mensaje
        // A null or empty foto loads the bundled person icon, so a reused row never keeps the
        // previous sender's photo.
        if (c.foto.isNullOrEmpty()){
            Glide.with(activity)
                .load(R.drawable.ic_person_circle)
                .circleCrop()
                .into(imageChat)
        } else {
            Glide.with(activity)
                .load(c.foto)
                .circleCrop()
                .into(imageChat)
        }


    }

    override fun getItemCount(): Int {
        return chats.size
    }


    /**
     * Not cleared by removeChats, so a name keeps its colour after the list is emptied.
     */
    private val mapColors = HashMap<String, Int>()

    // Each name keeps the random colour it was first given
    private fun getColorAssigned(name: String):Int {
        return mapColors[name] ?: run {
             val n = Random.nextInt(0, 5)
            when(n){
                0-> Color.RED
                1-> Color.BLUE
                2-> Color.GREEN
                3-> Color.MAGENTA
                4-> Color.YELLOW
                else -> Color.GRAY
            }
        }.also {
            mapColors[name] = it
        }
    }

}
