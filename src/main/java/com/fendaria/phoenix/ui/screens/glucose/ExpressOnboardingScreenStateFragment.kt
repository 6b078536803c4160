/*
 * Fragment that hosts the express onboarding screen in a ComposeView, handing two Koin-provided
 * view models and an injected alert state machine to ExpressOnboardingContent. The state view
 * model also drives navigation: onViewCreated subscribes to its navigation events and forwards
 * each one to navigateTo with this fragment's view.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

import app.ui.AbstractNavigationFragment
import app.ui.Keep

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Keep
class ExpressOnboardingScreenStateFragment : AbstractNavigationFragment() {

    val glucoseScreenStateViewModel: GlucoseScreenStateViewModel by viewModel()
    /**
     * Koin receives null as this view model's single creation parameter.
     */
    val glucoseScreenViewModel: GlucoseScreenViewModel by viewModel(parameters = { parametersOf(null) })
    val appEducationAlertStateMachine: AppEducationAlertStateMachine by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and not kept alive with the fragment across back-stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ExpressOnboardingContent(
                    glucoseScreenStateViewModel,
                    glucoseScreenViewModel,
                    appEducationAlertStateMachine
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // navigateTo never receives a view that is gone.
        glucoseScreenStateViewModel.observeNavigation(
            this.viewLifecycleOwner,
            { navigateTo(view, it) }
        )
    }

    companion object {
        const val TAG = ""
    }

}
