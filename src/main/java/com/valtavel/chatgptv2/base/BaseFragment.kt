/*
 * Base class for screens: a subclass supplies its view model and a binding factory, and
 * onCreateView uses that factory to build the fragment's view.
 */
package com.valtavel.chatgptv2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding in onCreateView; binding is readable from then on.
 */
abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * Reading binding before onCreateView throws UninitializedPropertyAccessException; only this
     * class can assign it.
     */
    lateinit var binding: VB
        private set

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root
        // itself.
        binding = getViewBinding(inflater, container, false)
        return binding.root
    }
}
