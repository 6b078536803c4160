/*
 * Adapts updateInsulinType to a (String) -> Unit callback, forwarding each chosen item unchanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel

internal class InsulinTypeReference(private val receiver: AddEditInsulinViewModel) :
    (String) -> Unit {
    override fun invoke(item: String) {
        receiver.updateInsulinType(item)
    }

}
