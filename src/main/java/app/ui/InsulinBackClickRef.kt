/*
 * Bound function reference to an insulin add/edit view model that logs a back-button click when
 * invoked.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class InsulinBackClickRef(obj: Any?) :
    FunctionReferenceImpl(0, obj, AddEditInsulinViewModel::class.java, "", "", 0), Function0<Any?> {

    override fun invoke() {
        // The bound object must be an AddEditInsulinViewModel, otherwise this cast throws
        // ClassCastException.
        val addEditInsulinViewModel = receiver as AddEditInsulinViewModel
        addEditInsulinViewModel.bulkDataLogger.logBackButtonClicked(OptionalId().screenName)
    }
}
