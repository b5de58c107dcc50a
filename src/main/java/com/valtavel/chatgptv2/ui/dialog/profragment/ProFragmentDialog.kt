/*
 * Shows the store's current offering as a list of packages and starts a purchase when one is
 * tapped. onViewCreated wires the adapter, the close button and the offerings fetch. It then
 * collects the view model's isPremium flow while the view is at least STARTED and dismisses when
 * the flow emits true. The purchase callback only calls setUserPremium, so closing after a
 * purchase goes through that flow rather than a direct dismiss. The binding exists only from
 * onCreateView to onDestroyView.
 */
package com.valtavel.chatgptv2.ui.dialog.profragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseWith
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.DialogProBinding
import com.valtavel.chatgptv2.ui.adapter.products.ProductListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Paywall: lists the store's packages; a completed purchase makes the user PREMIUM and closes it.
 */
@AndroidEntryPoint
class ProFragmentDialog : Hilt_ProFragmentDialog() {

    private val viewModel: ProductFragmentViewModel by viewModels()
    /**
     * Non-null only from onCreateView to onDestroyView.
     */
    private var _binding: DialogProBinding? = null
    /**
     * Throws NullPointerException if read outside that span, for example from a callback that
     * arrives after the view is destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogProBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on a product row passes that row's StoreProduct to purchase.
        val adapter = ProductListAdapter(requireContext()) { product -> purchase(product) }
        binding.rvProducts.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        // current is null when the store marks no offering as current; orEmpty then shows an empty
        // list instead of failing.
        Purchases.sharedInstance.getOfferingsWith { offerings ->
            adapter.setData(offerings.current?.availablePackages.orEmpty())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // dismiss is only called while the view is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isPremium.collect { isPremium ->
                    if (isPremium) dismiss()
                }
            }
        }
    }

    /**
     * A failed or cancelled purchase leaves the dialog open and the user as they were.
     */
    private fun purchase(product: StoreProduct) {
        // requireActivity throws IllegalStateException if the dialog has been detached by the time
        // a row is tapped.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(requireActivity(), product).build()
        ) { _, _ ->
            viewModel.setUserPremium()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views, so the fragment, which
        // can outlive its view, does not keep them alive.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so no argument bundle needs restoring when the dialog is recreated.
         */
        fun newInstance() = ProFragmentDialog()
    }
}
