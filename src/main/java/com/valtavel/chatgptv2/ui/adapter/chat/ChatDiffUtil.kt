package com.valtavel.chatgptv2.ui.adapter.chat

import androidx.recyclerview.widget.DiffUtil
import com.valtavel.domain.chatgpt.model.Chat

/**
 * Rows are the same chat when their ids match; their content is unchanged when the chats are equal.
 */
class ChatDiffUtil(private val oldList: List<Chat>, private val newList: List<Chat>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].chatId == newList[newItemPosition].chatId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
