/*
 * Shows chats in a RecyclerView, one row per Chat with an AI logo, the last message text and a
 * delete icon. setData diffs the held list against the new one with ChatDiffUtil, dispatches the
 * changes, and only then swaps the list, so later binds and item counts read the new data. Row
 * taps and delete taps hand the chat id to the optional callback, and with a null callback they do
 * nothing.
 */
package com.valtavel.chatgptv2.ui.adapter.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.domain.chatgpt.model.Chat
import com.valtavel.domain.chatgpt.model.ChatAI

class ChatListAdapter(private val chatListCallback: ChatListCallback?) :
    RecyclerView.Adapter<ChatListAdapter.DataAdapterViewHolder>() {

    /**
     * Starts empty, so the first setData diff reports every chat as an insertion.
     */
    private var chats: List<Chat> = ArrayList<Chat>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_chat, parent, false)
        return DataAdapterViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(chats: List<Chat>) {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(ChatDiffUtil(this.chats, chats))
        diffResult.dispatchUpdatesTo(this)
        // The held list is swapped only after the diff was computed against it and dispatched.
        this.chats = chats
    }

    override fun onBindViewHolder(holder: DataAdapterViewHolder, position: Int) {
        holder.bind(chats[position],chatListCallback )
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    class DataAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Chat,chatListCallback: ChatListCallback?) {
            val image: ImageView = itemView.findViewById(R.id.ivImage)
            // Both click listeners capture this bind's item, so a recycled row reports the chat it
            // now shows, not an earlier one.
            itemView.setOnClickListener { chatListCallback?.clickChat(item.chatId) }
            // Every bind sets the logo, so a recycled row drops the one of the chat it showed before.
            if (item.chatAI == ChatAI.BARD) {
                image.setImageResource(R.drawable.bard_logo)
            } else {
                image.setImageResource(R.drawable.chat_gpt_logo)
            }
            val message: TextView = itemView.findViewById(R.id.tvMessage)
            // Reads the text of the chat's lastMessage; this bind expects a last message to be
            // present.
            message.text = item.lastMessage.message

            val deleteChat = itemView.findViewById<AppCompatImageView>(R.id.ivDelete)
            deleteChat.setOnClickListener {
                chatListCallback?.deleteChat(item.chatId)
            }
        }
    }
}
