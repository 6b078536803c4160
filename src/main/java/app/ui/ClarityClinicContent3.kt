/*
 * Acts as a composable lambda that renders ClinicDialogContent with the owning fragment's view
 * model.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicDialogFragment

/** Dialog content for [ClarityClinicDialogFragment], built from its view model. */
class ClarityClinicContent(private val fragment: ClarityClinicDialogFragment) : @Composable () -> Unit {

    @Composable

    override fun invoke() {

        // A new ClinicDialogCallback is created each time this body is composed.
        ClinicDialogContent(
            clarityClinicViewModel = fragment.ccViewModel,
            onGoToProvisioning = ClinicDialogCallback(),
        )
    }
}
