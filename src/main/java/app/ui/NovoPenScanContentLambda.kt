/*
 * Composable content for the ready-to-scan dialog. It marks the interruption detector as being in
 * dose transfer and reads the scan state from the fragment's scan view model. It then passes that
 * state, together with fragment-bound callbacks, to DisplayCard. A BackHandler sends the system
 * back press to the fragment.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

internal class NovoPenScanContentLambda(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment) {
    @Composable
    operator fun invoke() {
        // This write sits in the composable body rather than in an effect, so it runs again on
        // every recomposition.
        fragment.scanViewModel.interruptionDetector.featureFlowStateFlow.value = InterruptionState.DOSE_TRANSFER

        val scanViewState = fragment.scanViewModel.novoPenScanProcessAnimationState
        val progress = fragment.scanViewModel.progress
        val isError = fragment.scanViewModel.errorState
        val errorCount = fragment.scanViewModel.doseErrorCount

        DisplayCard(
            scanAnimationState = scanViewState,
            connectAnimationStateLambda = AnimationStateLambda(fragment),
            AnimationResourceProvider(fragment),
            ReadyToScanDescriptionGetter(fragment),
            ScanAnimationResource(fragment),
            progress = progress,
            isError = isError,
            ReadyToScanLambda(fragment),
            StartProgressAction(fragment),
            G7PenScanTertiaryAction(fragment),
            scanErrorCount = errorCount,
            dialogIsReady = FragmentReadyCheck(fragment),
            onCancelClicked = CancelBackAction(fragment)
        )

        BackHandler(onBack = BackButtonAction(fragment))
    }
}
