/*
 * Shows a list of generated documents that is driven by the view model's state flow. onViewCreated
 * attaches the adapter first and then collects uiState while the fragment is started. Each state
 * goes to DocumentStateCollector, which reads binding, fileAdapter and admob from this fragment.
 * Tapping a document generates its PDF and shows an ad; the create button shows an ad and asks the
 * parent MainFragment to open the generator screen.
 */
package com.valtavel.chatgptv2.ui.documentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtavel.chatgptv2.base.BaseFragment
import com.valtavel.chatgptv2.databinding.FragmentDocumentListBinding
import com.valtavel.chatgptv2.ui.adapter.files.FileListCallback
import com.valtavel.chatgptv2.ui.adapter.files.FilesListAdapter
import com.valtavel.chatgptv2.ui.main.MainFragment
import com.valtavel.chatgptv2.utils.AdmobUtility
import com.valtavel.chatgptv2.utils.PdfGeneratorHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentListFragment :
    Hilt_DocumentListFragment<FragmentDocumentListBinding, DocumentListViewModel>() {

    override val viewModel: DocumentListViewModel by viewModels()

    /**
     * This must be declared before fileAdapter because property initializers run top to bottom,
     * and placed after it the adapter would get null. pdfGeneratorHelper is only read on a click,
     * so its lazy value is first built then.
     */
    private var fileListCallback: FileListCallback? = object : FileListCallback {
        override fun clickDocument(documentId: String) {
            pdfGeneratorHelper.generatePDF(documentId = documentId)
            admob.show()
        }
    }

    /**
     * Lazy so that requireActivity only runs on first use, once the fragment is attached; the
     * LoadUser branch and both click paths share this one instance.
     */
    val admob: AdmobUtility by lazy { AdmobUtility(requireActivity()) }

    /**
     * Created with the fragment instance rather than per view; onDestroy clears it.
     */
    var fileAdapter: FilesListAdapter? = FilesListAdapter(
        fileListCallback = fileListCallback
    )

    private val pdfGeneratorHelper: PdfGeneratorHelper by lazy {
        PdfGeneratorHelper(requireActivity())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDocumentListBinding =
        FragmentDocumentListBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before collection starts, so the first LoadFiles that the
        // StateFlow replays lands in an adapter the list already shows.
        initAdapter()
        subscribers()
        clickListeners()
    }

    private fun clickListeners() = with(binding) {
        btnCreateDocument.setOnClickListener {
            navigateGenerate()
        }
    }

    private fun subscribers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the fragment's own lifecycle, not the view lifecycle owner
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(DocumentStateCollector(this@DocumentListFragment))
            }
        }
    }

    private fun initAdapter() = with(binding) {
        rvFiles.layoutManager = LinearLayoutManager(requireActivity())
        rvFiles.adapter = fileAdapter
    }

    private fun navigateGenerate() {
        admob.show()
        // If the parent is not a MainFragment, the cast yields null and the tap only shows the ad.
        val fragment = parentFragment as? MainFragment
        fragment?.navigateGeneratorScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both references are released with the fragment, so a recreated view gets the same
        // adapter and its files back.
        fileListCallback = null
        fileAdapter = null
    }
}
