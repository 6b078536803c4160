/*
 * Shows the onboarding screen that confirms a transmitter pairing, binding its layout to a view
 * model and blocking the back button. The message text is filled with a locale-formatted distance
 * from the feature-flag relay. The action button acknowledges the TransmitterPaired in-app alert,
 * starts clearing pairing state and navigates up. Navigation events from the view model either pop
 * the back stack or go to the given action id.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.AppEnvironmentConfigProvider
import app.ui.GcsFeatureFlagRelayProvider
import app.ui.MarkerAnnotation
import app.ui.MeasurementFormatter
import app.ui.OnboardingPairingCompleteBinding
import app.ui.OnboardingPairingViewModelFactory
import app.ui.R
import app.ui.clearPairingAfterOnboardingAction
import app.ui.viewBinding
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class OnboardingPairingCompleteFragment : AbstractNavigationFragment() {
    /**
     * Each delegate builds its object once, on first access, through the given provider, and
     * SYNCHRONIZED lets only one thread run that initializer.
     */
    private val viewModel: OnboardingPairingCompleteViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OnboardingPairingViewModelFactory(this, null, null),
    )

    private val appEnvironmentConfig: IAppEnvironmentConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AppEnvironmentConfigProvider(this, null, null),
    )

    /**
     * Assigned in onCreateView, so onViewCreated and the click listener can read it.
     */
    private var binding: OnboardingPairingCompleteBinding by viewBinding()

    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        GcsFeatureFlagRelayProvider(this, null, null),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingPairingCompleteBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Data-binding observers follow the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses are swallowed on this screen
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The range is read once here, so a later change to bleRangeFeet does not update the text.
        binding.messageText.text =
            String.format(
                view.context.getString(R.string.onboarding_pairing_success_message),
                MeasurementFormatter.getLocaleBasedMeasurementString(
                    view.context,
                    appEnvironmentConfig,
                    gcsFeatureFlagRelay.bleRangeFeet.value,
                ),
            )

        binding.actionButton.setOnClickListener {
            viewModel.logNavId(it)

            viewModel.inAppAlertRepository.acknowledgeAlert(
                AlertRecord(AlertIdentifier.TransmitterPaired),
                AlertSource.InApp,
            )
            // Clearing runs in a coroutine, so navigateUp is called without waiting for it to
            // finish.
            viewModel.launchCoroutine { clearPairingAfterOnboardingAction(viewModel) }
            viewModel.navigateUp()
        }

        viewModel.observeNavigation(viewLifecycleOwner, { actionId ->
            // Action id 1 means going back
            if (actionId == 1) {
                findNavController().popBackStack()
            } else {
                navigateTo(view, actionId)
            }
        })
    }
}
