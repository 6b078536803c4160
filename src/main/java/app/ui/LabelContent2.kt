/*
 * Composable content lambda that renders a disabled SettingsRow with no click handler for one
 * fixed label.
 */
package app.ui

import kotlin.jvm.functions.Function2

/**
 * Shows a SettingsRow with the given label, skipping when nothing changed.
 */
class LabelContent2(
    private val label: String
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        // Example: changed 2 gives 2 and 11 = 2, so the body may be skipped; changed 3 gives 3, so
        // the row renders.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            SettingsRow(
                label = label,
                enabled = false,
                onClick = null,
                composer = composer,
                code = 0,
                defaults = 6
            )
        }
    }
}
