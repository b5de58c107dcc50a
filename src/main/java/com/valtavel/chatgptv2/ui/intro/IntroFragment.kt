/*
 * Shows the intro slider, a horizontal list that snaps one page at a time, with a page indicator.
 * The user reaches the main screen from the skip control, from the adapter's second callback, or
 * after answering the notification permission request. That request is launched from the adapter's
 * first callback. The launcher is registered when the fragment is constructed, and the adapter is
 * built lazily when initAdapter first uses it.
 */
package com.valtavel.chatgptv2.ui.intro

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.FragmentIntroBinding
import com.valtavel.chatgptv2.ui.adapter.slider.SliderAdapter
import com.valtavel.chatgptv2.ui.intro.model.SliderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<FragmentIntroBinding, IntroViewModel>() {

    /**
     * Created on first access, and creating it starts the user collection in IntroViewModel's
     * init.
     */
    override val viewModel: IntroViewModel by viewModels()

    // Moves on to the main screen whatever the user answered
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToMainFragment())
        }


    /**
     * Lazy, so the adapter and its callbacks are built only when initAdapter first reads it, after
     * the view exists.
     */
    private val adapter: SliderAdapter by lazy {
        SliderAdapter({
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that this
            // callback does nothing, and no notification page is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsResultCallback.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }) {
            // The second callback skips the permission request and goes straight to the main
            // screen.
            findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToMainFragment())
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentIntroBinding = FragmentIntroBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // Skip is always available and uses the same navigation action as the other exits.
        binding.tvSkip.setOnClickListener {
            findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToMainFragment())
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = adapter
        // Makes each fling settle on exactly one page.
        PagerSnapHelper().attachToRecyclerView(binding.rv)
        val introList = arrayListOf<SliderModel>()
        introList.add(
            SliderModel.IntroModel(
                R.string.talks_with_experts,
                R.drawable.expert_traveler,
                R.string.talks_with_ai,
                false
            )
        )
        // The notification page is only shown where the runtime permission exists
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            introList.add(
                SliderModel.IntroModel(
                    R.string.generate_document,
                    R.drawable.robot_document,
                    R.string.document_ai,
                    false
                )
            )
            // A parameterless page that ends the list on API 33 and later.
            introList.add(SliderModel.NotificationModel)
        } else {
            // On older versions this page ends the list, and it is the only page whose last
            // argument is true.
            introList.add(
                SliderModel.IntroModel(
                    R.string.generate_document,
                    R.drawable.robot_document,
                    R.string.document_ai,
                    true
                )
            )
        }
        adapter.setData(introList)
        // The indicator is bound to the same list the snap helper pages through.
        binding.indicator.attachToRecyclerView(binding.rv)
    }
}
