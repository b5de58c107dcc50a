/*
 * Backs the document-generation screen. On creation it loads the language, tone and use-case lists
 * into state flows. When asked to generate, it first checks that the user may use the feature and
 * then calls GenerateDocumentUseCase. The fragment writes the three choices into the mutable
 * properties and must set all of them before calling generate. Progress and results travel only
 * through uiState, which starts at Idle.
 */
package com.valtavel.chatgptv2.ui.generate

import androidx.lifecycle.viewModelScope
import com.valtavel.chatgptv2.base.BaseViewModel
import com.valtavel.chatgptv2.ui.generate.state.GenerateScreenState
import com.valtavel.domain.chatgpt.State
import com.valtavel.domain.rytr.model.Language
import com.valtavel.domain.rytr.model.Tone
import com.valtavel.domain.rytr.model.UseCase
import com.valtavel.domain.rytr.usecase.GenerateDocumentUseCase
import com.valtavel.domain.rytr.usecase.GetLanguagesUseCase
import com.valtavel.domain.rytr.usecase.GetTonesUseCase
import com.valtavel.domain.rytr.usecase.GetUseCaseUseCase
import com.valtavel.domain.user.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GenerateViewModel @Inject constructor(
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val getUseCaseUseCase: GetUseCaseUseCase,
    private val getTonesUseCase: GetTonesUseCase,
    private val generateDocumentUseCase: GenerateDocumentUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    /**
     * The lists start empty, so a dropdown shows nothing until its load succeeds.
     */
    private val _languages = MutableStateFlow<List<Language>>(emptyList())
    val languages: StateFlow<List<Language>> = _languages.asStateFlow()

    private val _tones = MutableStateFlow<List<Tone>>(emptyList())
    val tones: StateFlow<List<Tone>> = _tones.asStateFlow()

    private val _useCases = MutableStateFlow<List<UseCase>>(emptyList())
    val useCases: StateFlow<List<UseCase>> = _useCases.asStateFlow()

    private val _uiState = MutableStateFlow<GenerateScreenState>(GenerateScreenState.Idle)
    val uiState: StateFlow<GenerateScreenState> = _uiState.asStateFlow()

    /**
     * The user's choices; null until picked. generate expects all three set.
     */
    var language: Language? = null
    var tone: Tone? = null
    var useCase: UseCase? = null

    /**
     * The three loads run as separate coroutines, so their lists can arrive in any order.
     */
    init {
        load(getLanguagesUseCase.getLanguages(), _languages)
        load(getTonesUseCase.getTones(), _tones)
        load(getUseCaseUseCase.getUseCases(), _useCases)
    }

    /**
     * A failed list keeps what it showed before; the error is only reported.
     */
    private fun <T> load(source: Flow<State<List<T>>>, target: MutableStateFlow<List<T>>) =
        viewModelScope.launch {
            // Each emission is handled as it arrives, so a source that emits more than once
            // updates the list each time.
            source.collect { state ->
                when (state) {
                    is State.Success -> target.value = state.body
                    is State.ErrorState -> showError(state.message)
                }
            }
        }

    /**
     * inputs maps each input key of the chosen use case to the user's text. A user who may not use
     * the feature (a FREE user without coins) gets OpenPro instead of a document.
     */
    fun generate(inputs: Map<String, String>) = viewModelScope.launch {
        // Loading is set before any check so the fragment shows its dialog at once.
        _uiState.value = GenerateScreenState.Loading
        // Any result other than Success, an ErrorState included, ends in OpenPro. Each emission of
        // this flow starts its own generation.
        userUseCase.canUserUseFeature(null).collect { result ->
            if (result is State.Success) {
                // The !! reads depend on the fragment having confirmed that all three choices are
                // set.
                generateDocumentUseCase.generateDocument(
                    languageId = language!!.id,
                    toneId = tone!!.id,
                    useCaseId = useCase!!.id,
                    inputs = inputs
                ).collect { state ->
                    _uiState.value = when (state) {
                        is State.Success -> GenerateScreenState.Generated
                        is State.ErrorState -> GenerateScreenState.Error(state.message)
                    }
                }
            } else {
                // This replaces Loading, and the fragment hides its dialog before showing the pro
                // offer.
                _uiState.value = GenerateScreenState.OpenPro
            }
        }
    }
}
