/*
 * Builds a composable lambda that renders EventUi with the given state and flag.
 */
package app.ui

import androidx.compose.runtime.Composable

fun ScreenContentLambda19(
    viewModelUiState: OnboardingUiState,
    featureFlagEnabled: Boolean,
): @Composable () -> Unit = {
    EventUi(viewModelUiState, featureFlagEnabled)
}
