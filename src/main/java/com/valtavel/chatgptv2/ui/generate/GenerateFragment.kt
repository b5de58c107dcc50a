/*
 * Lets the user pick a language, tone and use case from lists that GenerateViewModel supplies,
 * then shows one text field per use-case input and asks the view model for a document. Dropdown
 * callbacks write the picks into the view model's properties. uiState drives a modal loading
 * dialog, the pro dialog, an error toast or a return to the previous screen. Input is checked
 * here, before generate is called.
 */
package com.valtavel.chatgptv2.ui.generate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.FragmentGenerateBinding
import com.valtavel.chatgptv2.ui.components.CustomMultipleEditText
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.chatgptv2.ui.generate.state.GenerateScreenState
import com.valtavel.domain.rytr.model.UseCase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenerateFragment : Hilt_GenerateFragment<FragmentGenerateBinding, GenerateViewModel>() {

    override val viewModel: GenerateViewModel by viewModels()

    /**
     * Shown while a document is generated; released with the view.
     */
    private var loadingDialog: Dialog? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGenerateBinding =
        FragmentGenerateBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribers()
        binding.btnGenerate.setOnClickListener { generate() }
    }

    private fun subscribers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and stops at STOPPED. A
            // StateFlow gives each new collector its current value, so the latest state is
            // rendered again on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The callback receives the picked index, which points back into the same list
                    // the names came from.
                    viewModel.languages.collect { languages ->
                        binding.ddCountry.setItems(languages.map { it.name }) {
                            viewModel.language = languages[it]
                        }
                    }
                }
                launch {
                    viewModel.tones.collect { tones ->
                        binding.ddTone.setItems(tones.map { it.name }) {
                            viewModel.tone = tones[it]
                        }
                    }
                }
                launch {
                    viewModel.useCases.collect { useCases ->
                        binding.ddUseCase.setItems(useCases.map { it.name }) {
                            viewModel.useCase = useCases[it]
                            showInputs(useCases[it])
                        }
                    }
                }
                // Collected directly rather than in its own launch. Because it never completes, it
                // must come after the other launches in this block.
                viewModel.uiState.collect { state -> render(state) }
            }
        }
    }

    private fun render(state: GenerateScreenState) {
        when (state) {
            GenerateScreenState.Idle -> Unit
            GenerateScreenState.Loading -> showLoading()
            GenerateScreenState.OpenPro -> {
                hideLoading()
                // Shown on the child fragment manager and tagged with the dialog's class name.
                ProFragmentDialog.newInstance()
                    .show(childFragmentManager, ProFragmentDialog::class.java.simpleName)
            }

            GenerateScreenState.Generated -> {
                hideLoading()
                // The list screen shows the saved document.
                findNavController().popBackStack()
            }

            is GenerateScreenState.Error -> {
                hideLoading()
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * One field per input of the chosen use case, tagged with the input's key.
     */
    private fun showInputs(useCase: UseCase) = with(binding.llUseCase) {
        // The old fields are removed first, so switching use case leaves only the new inputs, and
        // any text typed into the old fields is lost.
        removeAllViews()
        useCase.inputs.forEach { input ->
            addView(CustomMultipleEditText(requireContext()).apply {
                // generate reads this tag back as the key in the map it sends to the view model.
                tag = input.key
                setTitle(input.label)
                setHint(input.placeholder)
            })
        }
    }

    /**
     * Checks the choices in screen order, then the fields; the first gap is named in a toast and
     * nothing is generated.
     */
    private fun generate() {
        // If two fields share a key, associate keeps the later field's text. A use case with no
        // inputs gives an empty map, which passes the blank check.
        val inputs = binding.llUseCase.children
            .filterIsInstance<CustomMultipleEditText>()
            .associate { it.tag as String to it.getText() }
        val message = when {
            viewModel.language == null -> R.string.please_choose_a_language
            viewModel.tone == null -> R.string.please_choose_a_tone
            viewModel.useCase == null -> R.string.please_choose_a_use_case
            inputs.values.any { it.isBlank() } -> R.string.please_fill_all_area
            else -> null
        }
        if (message == null) {
            viewModel.generate(inputs)
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLoading() {
        // One dialog is reused across Loading states and is built only when none is held.
        val dialog = loadingDialog ?: Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_loading)
            // Not cancelable, so neither the back key nor a tap outside can hide it while work
            // runs.
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        // Clearing the reference makes the next view build a fresh dialog instead of reusing one
        // from the destroyed view.
        loadingDialog = null
    }
}
