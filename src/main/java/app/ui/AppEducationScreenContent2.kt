/*
 * Shows AppEducationScreen for an AppEducationFragment, feeding it the view model's screenState
 * and sending the next, back and close clicks to the view model's matching handlers.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationFragment

class AppEducationScreenContent2(val fragment: AppEducationFragment) {
    @Composable
    fun Content() {
        // Reading the collected value recomposes this content on each new screenState while the
        // lifecycle is at least STARTED.
        AppEducationScreen(
            screenState = fragment.viewModel.screenState.collectAsStateWithLifecycle().value,
            onNextClicked = fragment.viewModel::onNextClicked,
            onBackClicked = fragment.viewModel::onBackClicked,
            onCloseClicked = fragment.viewModel::onCloseClicked
        )
    }
}
