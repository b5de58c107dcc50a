package com.valtavel.chatgptv2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valtavel.chatgptv2.R
import com.valtavel.domain.chatgpt.model.ChatAI

/**
 * The AI picker. Shown with the child fragment manager of a DataPassListener fragment, to which it
 * reports the chosen AI before it closes.
 */
class SelectAIDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_select_ai, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnGPT).setOnClickListener { pass(ChatAI.GPT) }
        view.findViewById<View>(R.id.btnBard).setOnClickListener { pass(ChatAI.BARD) }
    }

    private fun pass(chatAI: ChatAI) {
        dismiss()
        (parentFragment as? DataPassListener)?.onDataPassed(chatAI)
    }
}
