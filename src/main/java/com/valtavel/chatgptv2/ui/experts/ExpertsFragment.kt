/*
 * Shows a vertical list of expert prompts and opens a chat when one is tapped. A tap passes the
 * item to the view model's createChat with ChatAI.GPT. The fragment watches uiState and navigates
 * to the chat detail screen once an OpenChat state carries the new chat id.
 */
package com.valtavel.chatgptv2.ui.experts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.base.BaseFragment
import com.valtavel.chatgptv2.databinding.FragmentExpertListBinding
import com.valtavel.chatgptv2.ui.adapter.experts.ExpertAdapter
import com.valtavel.chatgptv2.ui.experts.ds.Experts
import com.valtavel.chatgptv2.ui.experts.state.ExpertState
import com.valtavel.domain.chatgpt.model.ChatAI
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpertsFragment :
    Hilt_ExpertsFragment<FragmentExpertListBinding, ExpertsViewModel>() {

    override val viewModel: ExpertsViewModel by viewModels()

    /**
     * Built lazily on first use in initAdapter, so the click lambda is created only after the view
     * exists.
     */
    private val adapter: ExpertAdapter by lazy {
        ExpertAdapter {
            viewModel.createChat(it, ChatAI.GPT)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentExpertListBinding {
        return FragmentExpertListBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initToolbar()
        // Collection is tied to the view's lifecycle and pauses while the view is below the
        // started state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Loading and any other states are ignored; only OpenChat triggers navigation,
                // passing its chatId as the destination argument.
                if (it is ExpertState.OpenChat) findNavController().navigate(ExpertsFragmentDirections.actionExpertsFragmentToChatDetailFragment(it.chatId))
            }
        }
    }

    private fun initToolbar() {
        binding.appCompatTextView3.initRoundToolbar()
        binding.appCompatTextView3.setText("Experts")
    }

    private fun initAdapter() {
        val manager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvExperts.layoutManager = manager
        binding.rvExperts.adapter = adapter
        // The list comes from Experts.getExperts with the current context, so it is filled again
        // each time the view is created.
        adapter.setData(Experts.getExperts(requireContext()))
    }

}
