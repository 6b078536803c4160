/*
 * Wraps the edit fragment as a no-argument function that logs the dialog's OK click.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinEventOkAction2(@JvmField val fragment: InsulinEventEditFragment) : () -> Unit {

    override fun invoke() {
        fragment.logDialogOkClicked()
    }
}
