/*
 * Hosts a data-bound onboarding screen whose state and navigation live in an injected view model.
 * One button posts an intent from the view model's resource provider into the view model's
 * startIntent stream. The fragment observes that stream and launches the intent for a result. The
 * other two buttons log the navigation id and pass an action id to navigateTo. Navigation requests
 * from observeNavigation arrive in onNavigationRequest, and activity results are forwarded with
 * their request code to the view model, which also refreshes its views on each resume.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.BatteryOptimizationBinding2
import app.ui.FragmentViewBindingDelegates
import app.ui.GeneratedMarker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.android.ext.android.inject

@GeneratedMarker
class BatteryOptimizationFragment : AbstractNavigationFragment() {
    val viewModel: BatteryOptimizationViewModel by inject()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it, so the click wiring
     * depends on that order.
     */
    var binding: BatteryOptimizationBinding2 by FragmentViewBindingDelegates.viewBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, view: Bundle?)
            : View {
        binding = BatteryOptimizationBinding2.inflate(inflater)
        binding.apply {
            viewModel = this@BatteryOptimizationFragment.viewModel
            // Tying bound data to the view's lifecycle stops layout updates once the view is
            // destroyed, even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings screen launched below, so
        // the view model can reflect a changed setting.
        viewModel.updateViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on; the returned data intent is dropped.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            primaryButton.setOnClickListener { onIgnoreOptimizationClicked(it) }
            secondaryButton.setOnClickListener { onPermissionDialogClicked(it) }
            bottomGuideline.setOnClickListener { onNotificationsActionClicked(it) }
            val text = ""
            if (text.contains(text)) {
                setupWithNavController(toolbar)
            }
        }

        viewModel.apply {
            // Both observers use viewLifecycleOwner, so a recreated view does not stack duplicate
            // observers.
            observeNavigation(viewLifecycleOwner, { destination -> onNavigationRequest(view, destination) })
            startIntent.observe(viewLifecycleOwner, Observer(::onSettingsIntentResult))
        }
    }

    private fun onNavigationRequest(view: View, destination: Int) {
        navigateTo(view, destination)
    }

    private fun onNotificationsActionClicked(view: View) {
        navigateToNotifications(view)
    }

    private fun onPermissionDialogClicked(view: View) {
        navigateToPermissionDialog(view)
    }

    private fun onIgnoreOptimizationClicked(view: View) {
        val navController = findNavController()
        viewModel.logNavId(view, navController)
        // postValue delivers on the main thread later; the startIntent observer set up in
        // onViewCreated then launches the intent.
        viewModel._startIntent.postValue(viewModel.resourceProvider.getIntentToIgnoreBatteryOptimization())
    }

    private fun onSettingsIntentResult(settingsIntent: Intent?) {
        // A null value in the stream launches nothing.
        settingsIntent?.let {
            LaunchHook.notifyLaunch()
            // The result returns through onActivityResult carrying this request code.
            startActivityForResult(it, START_SETTINGS_INTENT_CODE)
        }
    }

    private fun navigateToPermissionDialog(view: View) {
        val navController = findNavController()
        viewModel.logNavId(view, navController)
        viewModel.apply {
            // logNavId has already received the current controller before the action id is handed
            // on.
            navigateTo(ResourceProvider.actionBatteryOptimizationToOnboardPermissionDialog)
        }
    }

    private fun navigateToNotifications(view: View) {
        val navController = findNavController()
        viewModel.logNavId(view, navController)
        viewModel.apply {
            navigateTo(ResourceProvider.actionOnboardBatteryOptimizationToEnableNotifications)
        }
    }

    companion object {
        /**
         * Request code passed to startActivityForResult and so seen again by the view model in
         * onActivityResult.
         */
        private const val START_SETTINGS_INTENT_CODE = 2
    }
}
