/*
 * Callback that takes a transmitter setting, looks up the sensor software number and stores it in
 * the shared config.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

internal class SetTxSoftwareNumberAction(
    private val hub: G7CgmCoreLiveDataHub,
    private val uiState: UiStateBase
) : (TransmitterSetting) -> Unit {
    override fun invoke(session: TransmitterSetting) {
        val softwareValue = hub.resourceProvider.getSensorSoftwareNumber(uiState, session)
        // The value is stored on the hub's environment config, so later reads of txSoftwareNumber
        // return it.
        hub.appEnvironmentConfig.txSoftwareNumber = softwareValue
    }
}
