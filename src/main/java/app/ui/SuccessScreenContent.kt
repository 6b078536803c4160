/*
 * Serves as the composable body for the success screen. It renders SuccessContent with back,
 * logging and action callbacks, each bound to the given fragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

public class SuccessScreenContent(val fragment: SuccessScreenFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ends early through skipToGroupEnd when the changed bits masked with 0xb equal 2 and the
        // composer can skip, keeping the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MedicationDetailComposables.SuccessContent(
                SuccessScreenBackAction(fragment),
                SuccessScreenBulkLogger(fragment),
                SuccessScreenAction(fragment),
                composer,
                0,
            )
        }
    }
}
