/*
 * Wraps the insulin view model as a plain function, so a selection callback can pass each chosen
 * insulin action type to onSelectedInsulinType.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinTypeSelectionHandler(private val viewModel: AddEditInsulinViewModel) : (InsulinActionType) -> Unit {
    override fun invoke(type: InsulinActionType) {
        viewModel.onSelectedInsulinType(type)
    }
}
