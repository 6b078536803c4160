package app.ui

import kotlinx.coroutines.rx2.asFlow

class BleConnectFlowCollector(private val penManager: PenManager2)
{
    suspend fun collect()
    {
        val deviceIdPrefix = penManager.config.prefix
        // Message with the device id prefix; the result is not used
        StringBuilder().append("").append(deviceIdPrefix).toString()

        penManager.bleManager.connect(penManager.bleManager.bleDevice)
            .map(ErrorLoggingAction(penManager))
            .asFlow()
            .collect(
                BondStateCollector(penManager)
            )
    }
}
