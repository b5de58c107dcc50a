/*
 * Shows a chat's messages as rows whose layout depends on the sender. setData drops SYSTEM
 * messages and redraws. getItemViewType returns the sender's enum ordinal, and onCreateViewHolder
 * maps that ordinal back to a MessageSender to choose the outgoing, loading or incoming layout.
 * The holder only sets the message text.
 */
package com.valtavel.chatgptv2.ui.adapter.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender

/**
 * Chat bubbles: the user's messages, the answers and the pending-answer row. The chat's SYSTEM
 * prompt is not shown.
 */
class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>() {

    private var messages: List<Message> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(messages: List<Message>) {
        // Filtering here means positions and counts below refer to the filtered list. A chat of
        // SYSTEM, ME and an answer shows two rows, at positions 0 and 1.
        this.messages = messages.filter { it.messageSender != MessageSender.SYSTEM }
        notifyDataSetChanged()
    }

    /**
     * Both this ordinal and values() in onCreateViewHolder come from the same enum, so the view
     * type always maps back to the sender it came from.
     */
    override fun getItemViewType(position: Int): Int = messages[position].messageSender.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Any sender other than ME and LOADING gets the incoming layout. SYSTEM never reaches this
        // point because setData filters it out.
        val layout = when (MessageSender.values()[viewType]) {
            MessageSender.ME -> R.layout.row_outcoming_message
            MessageSender.LOADING -> R.layout.row_incoming_loading_message
            else -> R.layout.row_incoming_message
        }
        return MessageViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun getItemCount(): Int = messages.size

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: Message) {
            // findViewById returns null when the inflated layout has no tv_message, and the safe
            // call then leaves the row untouched.
            itemView.findViewById<TextView>(R.id.tv_message)?.text = message.message
        }
    }
}
