/*
 * Shows one chat conversation and drives it from the view model's uiState. Each emitted state
 * refreshes the message list, opens the subscription dialog, the review flow or speech input, or
 * changes parts of the screen. User input travels the other way as actions from the text watcher
 * and the send button. The view model answers those actions with states, and the collector applies
 * them. The send button has two modes: enableSendMessage and enableMicrophone swap its icon and
 * click listener, so the last of those states decides what a tap does.
 */
package com.valtavel.chatgptv2.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.FragmentChatDetailBinding
import com.valtavel.chatgptv2.ui.adapter.message.MessageListAdapter
import com.valtavel.chatgptv2.ui.chat.action.ChatDetailFragmentAction
import com.valtavel.chatgptv2.ui.chat.state.ChatDetailScreenState
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.chatgptv2.utils.openReview
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.user.model.User
import com.valtavel.domain.user.model.UserSubscriptionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatDetailFragment :
    Hilt_ChatDetailFragment<FragmentChatDetailBinding, ChatDetailViewModel>() {
    override val viewModel: ChatDetailViewModel by viewModels()
    private val adapter by lazy { MessageListAdapter() }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChatDetailBinding {
        return FragmentChatDetailBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before collection starts, so the first message list has a place
        // to go. enableMicrophone then sets the shared button's starting mode before any text is
        // typed.
        initAdapter()
        subscribeMessages()
        sendMessageAreaManagement()
        enableMicrophone()
    }


    private fun subscribeMessages() {
        // Collection runs only while the view's lifecycle is at least started and ends with the
        // view, so no state is applied to a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { detailScreenState ->
                when (detailScreenState) {
                    is ChatDetailScreenState.LoadMessagesStateDetail -> {
                        setAdapterData(detailScreenState.messages)
                    }
                    // Loading leaves the screen unchanged, and the current list stays as it is.
                    ChatDetailScreenState.LoadingStateDetail -> {
                    }
                    is ChatDetailScreenState.WaitingMessageStateDetail -> {
                        setAdapterData(detailScreenState.messages)
                    }
                    is ChatDetailScreenState.ShowAdStateDetail -> {
                        setAdapterData(detailScreenState.messages)
                    }
                    ChatDetailScreenState.OpenSubscription -> {
                        openProDialog()
                    }
                    ChatDetailScreenState.ShowReview -> {
                        requireActivity().openReview()
                    }
                    is ChatDetailScreenState.OpenSpeechToTextStateDetail -> {
                        openSpeechToText()
                    }
                    ChatDetailScreenState.GonePremiumArea -> {
                        binding.tvPro.visibility = View.INVISIBLE
                        binding.tvProTwo.visibility = View.INVISIBLE
                    }
                    is ChatDetailScreenState.LoadUser -> {
                        binding.toolbar.initRoundToolbar()
                        binding.toolbar.setUserStatus(
                            detailScreenState.user,
                            requireActivity()
                        )
                        initUserState(detailScreenState.user)
                        // For example, a user whose coin is 5 sees the free-message label followed
                        // by a space and 5.
                        binding.tvPro.text =
                            getString(R.string.free_message_count) + " ${detailScreenState.user.coin}"
                        binding.tvProTwo.paintFlags =
                            binding.tvProTwo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        binding.tvProTwo.setOnClickListener { openProDialog() }
                    }
                    ChatDetailScreenState.EnableMicrophone -> {
                        enableMicrophone()
                    }
                    ChatDetailScreenState.EnableSendMessage -> {
                        enableSendMessage()
                    }
                }
            }
        }
    }

    fun initUserState(user: User) {
        // Only premium users have the labels hidden here. Other users keep whatever visibility the
        // layout or an earlier GonePremiumArea state left.
        if (user.subscriptionType == UserSubscriptionType.PREMIUM) {
            binding.tvPro.visibility = View.INVISIBLE
            binding.tvProTwo.visibility = View.INVISIBLE
        }
    }


    private fun sendMessageAreaManagement() {
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text asks for microphone mode and any other text asks for send mode. The view
            // model's reply state does the actual swap.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true)
                    viewModel.action(ChatDetailFragmentAction.EnableMicrophoneActionDetail)
                else
                    viewModel.action(ChatDetailFragmentAction.EnableSendMessageActionDetail)
            }
        })
    }

    private fun initAdapter() {
        LinearLayoutManager(requireActivity()).apply {
            // stackFromEnd anchors the items to the bottom, so a short chat sits next to the input
            // field.
            stackFromEnd = true
            binding.rv.adapter = adapter
            binding.rv.layoutManager = this
        }
    }

    internal fun setAdapterData(list: List<Message>) {
        adapter.setData(list)
        // Jumps to the last item so the newest message is visible after every update.
        binding.rv.scrollToPosition(adapter.itemCount - 1)
    }

    fun openProDialog() {
        ProFragmentDialog.newInstance()
            .show(childFragmentManager, ProFragmentDialog::class.java.simpleName)
    }

    internal fun enableSendMessage() {
        binding.ivSend.setImageResource(R.drawable.ic_send)
        binding.ivSend.setOnClickListener {
            // Clearing the field right after sending fires afterTextChanged with empty text, which
            // leads back to microphone mode.
            viewModel.action(ChatDetailFragmentAction.SendMessageActionDetail(binding.edtMessage.text.toString()))
            binding.edtMessage.text?.clear()
        }
    }

    internal fun enableMicrophone() {
        binding.ivSend.setImageResource(R.drawable.ic_mic)
        binding.ivSend.setOnClickListener {
            viewModel.action(ChatDetailFragmentAction.OpenSpeechToTextActionDetail)
        }
    }


    // Puts the first speech recognition result into the message field
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered in a property initializer so that it exists before the
            // fragment starts, as the activity result API requires. Any result code other than
            // RESULT_OK, such as a cancelled recognizer, leaves the field untouched.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val result =
                        it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                            .toString()
                    // Setting the text runs the text watcher, so a recognized phrase switches the
                    // button to send mode.
                    binding.edtMessage.setText(result)
                    try {
                        // Places the cursor at the end of the inserted text.
                        binding.edtMessage.setSelection(result.length)
                    } catch (e: Exception) {
                    }
                }
            }
        }


    internal fun openSpeechToText() {
        // Asks the system recognizer for free-form speech and shows a spoken prompt. The
        // recognized text comes back through getResult.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(R.string.i_am_listen_please_speak)
        )

        getResult.launch(intent)
    }

}
