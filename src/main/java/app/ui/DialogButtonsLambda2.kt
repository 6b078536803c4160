/*
 * Compose lambda body that draws DialogButtons with the stored confirm and cancel callbacks, or
 * skips its group when the composer reports that nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

class DialogButtonsLambda2(val onConfirm: Function0<Unit>, val onCancel: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SensorInsertionScreenKt.DialogButtons(onConfirm, onCancel, composer, 0)
        }
    }
}
