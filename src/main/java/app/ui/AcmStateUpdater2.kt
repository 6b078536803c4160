/*
 * Builds the next dialog state by copying the view model's current state, not the previous one,
 * and filling in phone id and freestyle flag.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class AcmStateUpdater2(
    private val vm: ACMViewModel,
    private val hasValidDevices: Boolean,
) : (DialogState) -> DialogState {

    override fun invoke(prevState: DialogState): DialogState {
        val newState = vm.state
        val deviceId = vm.acmResult.uuid

        return newState.copy(
            phoneId = deviceId,
            isFreestyleIneligible = hasValidDevices
        )
    }
}
