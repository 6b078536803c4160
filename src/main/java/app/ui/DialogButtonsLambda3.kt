/*
 * Renders the dialog's cancel and save buttons as composable content, using the captured callbacks
 * and the current settings state.
 */
package app.ui

import androidx.compose.runtime.Composer

class DialogButtonsLambda3(
    val onCancel: () -> Unit,
    val onSave: () -> Unit,
    val settings: NetworkSettings,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A changed mask of 0 leaves the callee to compare its arguments itself.
            DialogButtons(
                onCancel,
                onSave,
                settings.state,
                composer,
                0,
            )
        }
    }
}
