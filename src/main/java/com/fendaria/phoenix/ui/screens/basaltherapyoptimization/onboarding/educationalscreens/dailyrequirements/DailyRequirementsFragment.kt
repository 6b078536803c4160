/*
 * Hosts a Compose screen inside a fragment and connects its view model's navigation and relogin
 * signals to fragment navigation. The content is built in onCreateView, and the observers are
 * attached in onViewCreated against the view lifecycle, so they detach when the view is destroyed.
 * A true relogin flag leads to the relogin destination, then the flag and pending error are reset.
 * A true dismissal flag shows the setup-cancelled message, then that flag is reset.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.BtoErrorType
import app.ui.OpenForTesting
import app.ui.applyWindowInsets
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

@OpenForTesting
class DailyRequirementsFragment : AbstractNavigationFragment() {

    val viewModel: DailyRequirementsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so a view recreated from the back stack builds a
        // fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { DailyRequirementsScreen(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()

        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )
        viewModel.showReloginDialog.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.navigateTo(
                    BtoResourceProvider.actionFromBtoOnboardingDailyRequirementsScreenToRelogin
                )
                // Hide the relogin dialog and clear the pending error
                viewModel._showReloginDialog.postValue(false)
                viewModel._btoErrorFlow.update { BtoErrorType.NONE }
            }
        }

        viewModel.btoLiveDataHub.isBtoReLoginDismissed().observe(viewLifecycleOwner) { isDismissed ->
            if (isDismissed == true) {
                viewModel.showSetupCancelledMessageAndDismiss()
                // LiveData replays its latest value to new observers, so without this reset a
                // recreated view would show the message again.
                viewModel.btoLiveDataHub.isBtoReLoginDismissed().postValue(false)
            }
        }
    }
}
