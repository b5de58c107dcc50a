/*
 * Shows the user's chats in a RecyclerView and renders screen states from the view model through
 * ChatListStateCollector. Taps on a chat show an ad and then ask the parent MainFragment to open
 * that chat, while deletes go to the view model. The create button opens SelectAIDialog, whose
 * choice returns through onDataPassed: GPT opens the new-chat screen and any other value asks the
 * view model for a Bard chat. Navigation only happens when the parent is a MainFragment.
 */
package com.valtavel.chatgptv2.ui.messagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtavel.chatgptv2.databinding.FragmentChatListBinding
import com.valtavel.chatgptv2.ui.adapter.chat.ChatListAdapter
import com.valtavel.chatgptv2.ui.adapter.chat.ChatListCallback
import com.valtavel.chatgptv2.ui.dialog.DataPassListener
import com.valtavel.chatgptv2.ui.dialog.SelectAIDialog
import com.valtavel.chatgptv2.ui.main.MainFragment
import com.valtavel.chatgptv2.utils.AdmobUtility
import com.valtavel.domain.chatgpt.model.ChatAI
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment<FragmentChatListBinding, ChatListViewModel>(), DataPassListener {

    override val viewModel by viewModels<ChatListViewModel>()

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first built on a
     * chat tap or a LoadUser state.
     */
    internal val admob by lazy {
        AdmobUtility(requireActivity())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChatListBinding {
        return FragmentChatListBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached to the list before collection starts, so the first load state
        // fills a list that is already bound.
        initAdapter()
        subscribers()
        clickListeners()
    }

    private fun clickListeners() = with(binding) {
        btnCreateChat.setOnClickListener { SelectAIDialog().show(childFragmentManager, SelectAIDialog::class.java.simpleName) }
    }

    private fun subscribers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the fragment's lifecycle: collection starts each time it reaches STARTED,
            // stops below it, and gets a new collector on each restart.
            this@ChatListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect(ChatListStateCollector(this@ChatListFragment))
            }
        }
    }

    private fun initAdapter() {

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvChats.layoutManager = linearLayoutManager
        binding.rvChats.adapter = adapter
    }

    /**
     * Must stay above the adapter field, since property initializers run in order and the adapter
     * reads this callback with a non-null assertion.
     */
    private var chatListCallback: ChatListCallback? = object : ChatListCallback {
        override fun clickChat(chatId: Int) {
            // The ad is shown before navigation starts.
            admob.show()
            navigateChatDetail(chatId)
        }

        override fun deleteChat(chatId: Int) {
            viewModel.deleteChat(chatId)
        }

    }

    /**
     * Created once per fragment instance, not per view.
     */
    internal var adapter: ChatListAdapter? = ChatListAdapter(chatListCallback!!)

    /**
     * A safe cast, so with any other parent the tap does nothing.
     */
    internal fun navigateChatDetail(chatId: Int) {
        (parentFragment as? MainFragment)?.navigateChatScreen(chatId = chatId)
    }

    internal fun createNewChat() {
        (parentFragment as? MainFragment)?.navigateCreateNewChat()
    }

    /**
     * The adapter lives as long as the fragment, so a recreated view gets it back with its chats.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatListCallback = null
        adapter = null
    }

    override fun onDataPassed(chatAI: ChatAI) {

        // Only GPT navigates straight away, and every other choice goes through the view model.
        if (chatAI == ChatAI.GPT)
            (parentFragment as? MainFragment)?.navigateCreateNewChat()
        else
            viewModel.createBardChat()

    }
}
