/*
 * Thin composable wrapper that hands its config, current step index, callbacks and provider
 * straight to G7PenOnboardingScreen. It adds no state or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig

@Composable
internal fun G7PenOnboardingComposable(
    config: G7PenOnBoardingConfig,
    currentIndex: Int,
    onStartClick: (errorText: Int?) -> Unit,
    onEnd: (performProcessReset: Boolean) -> Unit,
    onActivateCodeNextClick: () -> Unit,
    onActivateCodeChanged: (code: String, isValid: Boolean) -> Unit,
    onRequestActivationCodeClick: () -> Unit,
    onSystemBackRequested: (() -> Unit)?,
    onRetryClicked: (() -> Unit)?,
    subHeaderTitle: String,
    provider: INovoPenMedicationProvider
) {
    // Arguments go by position, so this order must match the screen's parameters. Reordering could
    // silently swap same-typed callbacks such as onSystemBackRequested and onRetryClicked.
    G7PenOnboardingScreen(
        config,
        currentIndex,
        onStartClick,
        onEnd,
        onActivateCodeNextClick,
        onActivateCodeChanged,
        onRequestActivationCodeClick,
        onSystemBackRequested,
        onRetryClicked,
        subHeaderTitle,
        provider
    )
}
