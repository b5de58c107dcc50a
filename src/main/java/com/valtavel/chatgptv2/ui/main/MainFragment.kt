/*
 * Runs the main screen: a two-tab pager, a toolbar and ad banner driven by user state from the
 * view model, and an in-app update check through Play Core. onViewCreated builds the pager first,
 * then collects view-model state while the view is at least STARTED, then creates the update
 * manager and asks it for update info. Each LoadUser state refreshes the toolbar, the banner and
 * the ad helper with that user, and may open the pro dialog once. The update manager is assigned
 * in onViewCreated, so onResume and the update callbacks depend on that step having run.
 */
package com.valtavel.chatgptv2.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.valtavel.chatgptv2.databinding.FragmentMainBinding
import com.valtavel.chatgptv2.ui.adapter.main.ViewPagerAdapter
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.chatgptv2.ui.main.state.MainFragmentState
import com.valtavel.chatgptv2.utils.AdmobUtility
import com.valtavel.domain.user.model.UserSubscriptionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class MainFragment() :
    Hilt_MainFragment<FragmentMainBinding, MainViewModel>() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance outlives configuration
     * changes for as long as the fragment does.
     */
    override val viewModel: MainViewModel by viewModels()
    private var adapter: ViewPagerAdapter? = null

    /**
     * Built on first access, which needs the fragment attached to an activity; it is first touched
     * when a LoadUser state arrives or when a new chat is opened.
     */
    val admob: AdmobUtility by lazy {
        AdmobUtility(requireActivity())
    }
    /**
     * Stays true for the rest of this fragment instance once the free dialog opens, so later
     * LoadUser emissions don't open more dialogs.
     */
    var isShowBeforeDialog = false


    /**
     * The mediator reads tab titles by position, so the pager must not offer more pages than this
     * array holds.
     */
    private val tabs = arrayOf("Messages", "Document")
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Fixed to IMMEDIATE, so the check below always takes the IMMEDIATE branch and the update flow
     * runs full-screen.
     */
    private val updateType = AppUpdateType.IMMEDIATE

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentMainBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        subscribe()
        // Must be assigned before checkForAppUpdates and onResume read it; the lateinit property
        // throws if it is read earlier.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        checkForAppUpdates()
    }

    private fun subscribe() {
        // Collection runs only while the view lifecycle is at least STARTED and restarts on each
        // return to STARTED, so no state is applied to a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(subscribeBlock())
            }
        }
    }

    private fun subscribeBlock() = FlowCollector<MainFragmentState> { state ->
        when (state) {
            is MainFragmentState.LoadUser -> {
                binding.customToolbar.setUserStatus(state.user, requireActivity())
                // Example: coin 0, a FREE subscription and no earlier dialog opens it; coin 5, any
                // non-FREE subscription, or a second emission skips it.
                if (state.user.coin == 0 && state.user.subscriptionType == UserSubscriptionType.FREE && !isShowBeforeDialog) {
                    isShowBeforeDialog = true
                    openFreeDialog()
                }
                binding.adBanner.initBanner(state.user, requireActivity())
                admob.init(state.user)
            }

            MainFragmentState.UseFree -> {

            }
            MainFragmentState.Loading -> {}
        }
    }

    fun openFreeDialog() {
        // Shown on the child fragment manager and tagged with the dialog's class name.
        ProFragmentDialog.newInstance()
            .show(childFragmentManager, ProFragmentDialog::class.java.simpleName)
    }

    private fun initViewPager() {
        val viewPager: ViewPager2 = binding.viewPager
        val tabLayout: TabLayout = binding.tabLayout

        adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        viewPager.adapter = adapter
        // Stops ViewPager2 from saving and restoring its own state with the view hierarchy.
        viewPager.isSaveEnabled = false


        // attach keeps tab selection and page swipes in step, and labels each tab from tabs by its
        // position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

    }


    fun navigateCreateNewChat() {
        admob.show()
        findNavController().navigate(MainFragmentDirections.actionMainFragmentToExpertsFragment())
    }

    fun navigateChatScreen(chatId: Int) {
        findNavController().navigate(
            MainFragmentDirections.actionMainFragmentToChatDetailFragment(
                chatId
            )
        )
    }


    fun navigateGeneratorScreen() {
        findNavController().navigate(MainFragmentDirections.actionMainFragmentToGenerateFragment())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, which was built with the view lifecycle, so the fragment does not
        // hold it past the view.
        adapter = null
    }

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    private fun checkForAppUpdates() {
        // The query is asynchronous, and its result arrives only in the success listener.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            // Asks Play whether the chosen update type is permitted for this update; any other
            // type counts as not allowed.
            val isImmediateUpdateAllowed = when (updateType) {
                AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                else -> false
            }
            // Example: UPDATE_AVAILABLE with IMMEDIATE allowed starts the flow with request code
            // 123; if either check is false, nothing happens.
            if (isUpdateAvailable && isImmediateUpdateAllowed) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    requireActivity(),
                    123
                )
            }
        }
        appUpdateInfoTask.addOnFailureListener {
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume, if an immediate update was started earlier and is still in progress, its
        // flow is launched again so the user returns to it.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        requireActivity(),
                        123
                    )
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
