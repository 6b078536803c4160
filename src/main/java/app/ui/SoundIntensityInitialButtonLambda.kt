/*
 * Maps the view model's selected alert sound to one of three intensity button ids and posts that
 * id to the view model's initial-button holder, so the dialog can open with the matching option.
 * Only the intensity suffix of the sound decides the result, not which alert it belongs to. The
 * sound is read when the lambda runs, so a later change of selection needs another invocation to
 * show.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Lambda suspensa que calcula o view id do botão inicial da seleção de intensidade de som
 * a partir do som selecionado e o publica em _initialButtonViewId.
 */
class SoundIntensityInitialButtonLambda(private val viewModel: SoundIntensityLevelDialogViewModel) : suspend () -> Unit {
    /**
     * The id comes from one read of selectedSound and goes out in one post call, and nothing is
     * returned to the caller.
     */
    override suspend fun invoke() {
        /** Executa o cálculo do view id do botão e publica o resultado. */
        viewModel._initialButtonViewId.postValue(
            with(ResourceProvider) {
                // Branches match exact enum values; for example, G7_LOW_SOFT posts
                // SOFT_INTENSITY_ID.
                when (viewModel.selectedSound) {
                    // Ten sounds, one per alert kind, share the soft level.
                    AlertSound.G7_URGENT_LOW_SOFT,
                    AlertSound.G7_URGENT_LOW_SOON_SOFT,
                    AlertSound.G7_LOW_SOFT,
                    AlertSound.G7_HIGH_SOFT,
                    AlertSound.G7_RISING_FAST_SOFT,
                    AlertSound.G7_FALLING_FAST_SOFT,
                    AlertSound.G7_SYSTEM_SOFT,
                    AlertSound.G7_SIGNAL_LOSS_SOFT,
                    AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT,
                    AlertSound.G7_TECHNICAL_ALERT_SOFT -> ViewIds.SOFT_INTENSITY_ID
                    // Same ten alert kinds, at medium level.
                    AlertSound.G7_URGENT_LOW_MEDIUM,
                    AlertSound.G7_URGENT_LOW_SOON_MEDIUM,
                    AlertSound.G7_LOW_MEDIUM,
                    AlertSound.G7_HIGH_MEDIUM,
                    AlertSound.G7_RISING_FAST_MEDIUM,
                    AlertSound.G7_FALLING_FAST_MEDIUM,
                    AlertSound.G7_SYSTEM_MEDIUM,
                    AlertSound.G7_SIGNAL_LOSS_MEDIUM,
                    AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM,
                    AlertSound.G7_TECHNICAL_ALERT_MEDIUM -> ViewIds.MEDIUM_INTENSITY_ID
                    // The else branch also yields the medium id, so any sound outside these thirty
                    // opens with the medium button selected.
                    AlertSound.G7_URGENT_LOW_INTENSE,
                    AlertSound.G7_URGENT_LOW_SOON_INTENSE,
                    AlertSound.G7_LOW_INTENSE,
                    AlertSound.G7_HIGH_INTENSE,
                    AlertSound.G7_RISING_FAST_INTENSE,
                    AlertSound.G7_FALLING_FAST_INTENSE,
                    AlertSound.G7_SYSTEM_INTENSE,
                    AlertSound.G7_SIGNAL_LOSS_INTENSE,
                    AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE,
                    AlertSound.G7_TECHNICAL_ALERT_INTENSE -> ViewIds.INTENSE_INTENSITY_ID
                    else -> ViewIds.MEDIUM_INTENSITY_ID
                }
            }
        )
    }
}
