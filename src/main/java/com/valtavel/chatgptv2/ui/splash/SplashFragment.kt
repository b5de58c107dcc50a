/*
 * Runs the splash step. When a network is present, it asks the purchases SDK for customer info and
 * subscribes the device to a push topic based on whether any subscription is active. It then
 * fetches the push token and hands the device id, token and subscription type to the view model to
 * log in. Separately, the fragment collects the view model's state while at least started, and
 * SplashNavigationCollector moves on to intro or main. Without a network it only shows a toast, so
 * no login is started from here.
 */
package com.valtavel.chatgptv2.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.messaging.FirebaseMessaging
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.base.BaseFragment
import com.valtavel.chatgptv2.databinding.FragmentSplashBinding
import com.valtavel.domain.user.model.UserSubscriptionType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSplashBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (isNetworkAvailable(requireContext()))
            Purchases.sharedInstance.getCustomerInfoWith { customerInfo ->

                val subscriptionType: UserSubscriptionType

                // An empty active subscription set means free, and one or more active
                // subscriptions mean premium; the same type is then passed on to login.
                if (customerInfo.activeSubscriptions.isEmpty()) {
                    FirebaseMessaging.getInstance().subscribeToTopic("FREE_USER")
                    subscriptionType = UserSubscriptionType.FREE
                } else {
                    FirebaseMessaging.getInstance().subscribeToTopic("PREMIUM_USER")
                    subscriptionType =  UserSubscriptionType.PREMIUM
                }
                // Login runs only inside the customer info callback, so the subscription type is
                // always known before the token is requested.
                initPnsToken(subscriptionType)
            }
        else {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_check_your_network),
                Toast.LENGTH_SHORT
            ).show()
        }
        // repeatOnLifecycle stops collecting when the view drops below STARTED and resumes on
        // return, so navigation is not attempted while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            this@SplashFragment.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.uiState.collect(SplashNavigationCollector(this@SplashFragment))
            }
        }

    }

    private fun initPnsToken(userSubscriptionType: UserSubscriptionType) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A null Android ID becomes an empty string, so login always receives a non-null udid.
            val udid = getUdid(requireContext()).orEmpty()
            // A failed token fetch still logs in, with an empty token, so a push failure does not
            // hold the user on the splash screen.
            if (!it.isSuccessful) {
                viewModel.loginUser(udid, "", userSubscriptionType)
                return@addOnCompleteListener
            }
            val token = it.result
            viewModel.apply {
                loginUser(udid, token, userSubscriptionType)
            }
        }
    }


    fun getUdid(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
    /**
     * Returns true for a cellular, Wi-Fi or Ethernet transport on Q and later, or for a connected
     * active network on older versions; a null context, no active network or any other transport
     * gives false.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                }
            }
        } else {
            connectivityManager.activeNetworkInfo?.run {
                if (isConnected) {
                    return true
                }
            }
        }
        return false
    }
}
