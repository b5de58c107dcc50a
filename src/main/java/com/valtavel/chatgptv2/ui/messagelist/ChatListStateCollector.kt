/*
 * Turns each chat list screen state into view changes or actions on the fragment. Load and empty
 * states set the list and the empty text to opposite visibilities. Other states trigger navigation
 * or pass the loaded user to the ad helper.
 */
package com.valtavel.chatgptv2.ui.messagelist

import android.view.View
import com.valtavel.chatgptv2.ui.messagelist.state.ChatListScreenState
import kotlinx.coroutines.flow.FlowCollector

// Renders each chat list screen state on the given fragment.
internal class ChatListStateCollector(private val fragment: ChatListFragment) :
    FlowCollector<ChatListScreenState> {

    override suspend fun emit(value: ChatListScreenState) {
        when (value) {
            is ChatListScreenState.LoadScreenState -> {
                fragment.binding.tvEmpty.visibility = View.GONE
                fragment.binding.rvChats.visibility = View.VISIBLE
                // adapter is nulled in onDestroy, so a late state leaves the list untouched.
                fragment.adapter?.setData(value.chats)
            }

            is ChatListScreenState.CreateChatState -> {
                fragment.createNewChat()
            }

            is ChatListScreenState.LoadUser -> {
                // This may be the first use of admob, which creates it here.
                fragment.admob.init(value.user)
            }

            // Loading changes nothing, so the views keep whatever the last state showed.
            ChatListScreenState.LoadingState -> {}
            is ChatListScreenState.NavigateChatDetail -> {
                fragment.navigateChatDetail(value.chatId)
                // The view model is told only after navigation has been requested.
                fragment.viewModel.navigated()
            }

            ChatListScreenState.EmptyState -> {
                fragment.binding.tvEmpty.visibility = View.VISIBLE
                fragment.binding.rvChats.visibility = View.GONE
            }
        }
    }
}
