/*
 * Models the document list screen as one of four states: loading, empty, a list of files, or a
 * loaded user.
 */
package com.valtavel.chatgptv2.ui.documentlist.state

import com.valtavel.domain.files.model.File
import com.valtavel.domain.user.model.User

sealed class DocumentListScreenState {
    object LoadingState : DocumentListScreenState()
    object EmptyState : DocumentListScreenState()
    data class LoadFiles(val files: List<File>) : DocumentListScreenState()
    data class LoadUser(val user: User) : DocumentListScreenState()
}
