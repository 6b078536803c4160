/*
 * Wraps an insulin edit fragment as a no-argument function; each invocation calls its
 * logDialogOkClicked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

internal class InsulinDialogOkAction(private val fragment: InsulinEventEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.logDialogOkClicked()
    }
}
