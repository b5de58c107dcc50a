package com.valtavel.chatgptv2.ui.documentlist

import android.view.View
import com.valtavel.chatgptv2.ui.documentlist.state.DocumentListScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each screen state to the fragment it was created for.
 */
class DocumentStateCollector(
    private val fragment: DocumentListFragment,
) : FlowCollector<DocumentListScreenState> {

    override suspend fun emit(value: DocumentListScreenState) {
        when (value) {
            is DocumentListScreenState.LoadFiles -> {
                // The list and the empty text swap, as EmptyState does the reverse. The adapter is
                // null after onDestroy, in which case the files are dropped.
                fragment.binding.tvFileEmpty.visibility = View.GONE
                fragment.binding.rvFiles.visibility = View.VISIBLE
                fragment.fileAdapter?.setData(value.files)
            }

            is DocumentListScreenState.LoadUser -> fragment.admob.init(value.user)
            DocumentListScreenState.EmptyState -> {
                fragment.binding.tvFileEmpty.visibility = View.VISIBLE
                fragment.binding.rvFiles.visibility = View.GONE
            }

            // Loading leaves the view as it is.
            DocumentListScreenState.LoadingState -> Unit
        }
    }
}
