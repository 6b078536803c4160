/*
 * Saves a Boolean selection through UomViewModel first, then passes the same value to the wrapped
 * callback, so the callback runs after the save call returns.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel

class UomSelectionCallback(
    private val viewModel: UomViewModel,
    private val callback: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    
    override fun invoke(selection: Boolean) {
        viewModel.saveUomSelection(selection)
        callback(selection)
    }
}
