/*
 * Calls SelectManufacturerSyncScreen with the captured view model and nav controller whenever
 * Compose invokes this lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSelectManufacturerViewModel

// Re-runs the manufacturer selection screen with the captured arguments
class SelectManufacturerContent(
    val viewModel: IG7PensSelectManufacturerViewModel,
    val navController: NavController,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Before the mask goes through updateChangedFlags, bit 0 is ORed into the captured changed
        // mask, so the call uses that mask rather than the incoming changedFlags.
        SelectManufacturerSyncScreen(
            viewModel,
            navController,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
