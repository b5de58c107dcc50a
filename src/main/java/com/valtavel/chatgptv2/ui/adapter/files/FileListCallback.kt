package com.valtavel.chatgptv2.ui.adapter.files

/**
 * Tells the document list which document a row stands for when it is tapped.
 */
interface FileListCallback {
    fun clickDocument(documentId: String)
}
