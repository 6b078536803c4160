/*
 * Runs the wearable pairing step of onboarding, binding a data-bound layout to an injected view
 * model. The title is filled with a locale-based BLE range and the toolbar's help item opens the
 * view model's help dialog. LiveData observers react to pairing outcomes: each true outcome marks
 * onboarding complete, some first setting the origin or the pairing flag. Bluetooth permission is
 * checked when the view is created and on every resume, and navigation events are forwarded to
 * navigateTo.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback

import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

import app.ui.MenuItemTitleStyler
import app.ui.MeasurementFormatter
import app.ui.OnboardingPairingBinding2
import app.ui.R
import app.ui.observeNavigation
import app.ui.viewBinding

import kotlinx.coroutines.runBlocking

import org.koin.android.ext.android.inject

class OnboardingPairingWearableFragment : MenuItemTitleStyler() {
    private val gcsFeatureFlagRelay by inject<GCSFeatureFlagRelay>()
    val viewModel: OnboardingPairingWearableViewModel by inject()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding: OnboardingPairingBinding2 by viewBinding()
    private val appEnvironmentConfig by inject<IAppEnvironmentConfig>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingPairingBinding2.inflate(inflater, container, false).apply {
            // Using the view lifecycle lets bound expressions follow LiveData and stop when the
            // view is destroyed, not the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OnboardingPairingWearableFragment.viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkBluetoothPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the help entry is the first menu item; its title is restyled by the base class's
        // addSpanToMenuItem.
        val helpItem = binding.toolbar.menu.getItem(0)
        helpItem.title = addSpanToMenuItem(helpItem.title.toString())
        // The range flag's current value is read once here, so later changes to it leave the title
        // as is.
        binding.title.text = String.format(
            view.context.getString(R.string.wearable_onboarding_pairing_message),
            MeasurementFormatter.getLocaleBasedMeasurementString(
                view.context,
                appEnvironmentConfig,
                gcsFeatureFlagRelay.bleRangeFeet.value
            )
        )
        // Returning true consumes the help click; any other item returns false and stays unhandled
        // here.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.help -> {
                    viewModel.showHelpDialog()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // onResume calls this again right after, so a first display checks permission twice.
        viewModel.checkBluetoothPermission()

        viewModel.sensorFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                // Failure and pairing-complete set the origin first, whereas not-found, radio-off
                // and unsuccessful only mark completion.
                viewModel.setOriginToMainActivity()
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.isPairingTakingTooLong.observe(viewLifecycleOwner) { takingTooLong ->
            if (takingTooLong) {
                // Runs on every true emission, so the dialog can reappear.
                viewModel.showHelpDialog()
            }
        }
        viewModel.shouldNavigateToPairingComplete.observe(
            viewLifecycleOwner
        ) { shouldNavigate ->
            if (shouldNavigate) {
                viewModel.setOriginToMainActivity()
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.isTransmitterAlreadyPaired.observe(
            viewLifecycleOwner
        ) { alreadyPaired ->
            if (alreadyPaired) {
                // Already-paired sets the pairing flag instead of the origin.
                viewModel.setOnboardingPairingFlag()
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.isTransmitterNotFound.observe(viewLifecycleOwner) { notFound ->
            if (notFound) {
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.isBluetoothRadioOff.observe(viewLifecycleOwner) { radioOff ->
            if (radioOff) {
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.shouldNavigateToPairingUnsuccessful.observe(
            viewLifecycleOwner
        ) { shouldNavigate ->
            if (shouldNavigate) {
                viewModel.setOnboardingToComplete()
            }
        }
        viewModel.observeNavigation(viewLifecycleOwner) { destination ->
            navigateTo(view, destination)
        }
        // Back press cancels the pairing, then hands the press on to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Blocks the main thread until cancellation finishes, so the flag and re-dispatch
            // happen only afterwards.
            runBlocking { viewModel.cancelPairing() }
            viewModel.setOnboardingPairingFlag()
            // Removing first stops the re-dispatched press from reaching this callback again and
            // looping.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
