/*
 * Handles a transmitter ID captured by barcode during pairing: it clears the stored COR
 * sensor-type validity and the COR blocking acknowledgement, logs the barcode entry, then looks up
 * the current origin and routes by it. Both resets run before the origin lookup, so whichever path
 * follows starts with the COR state cleared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class PairingPhotoEntryLambda(
    private val model: PairingPhotoEntryViewModel,
    private val scheduleItem: ScheduleItem
) {
    suspend operator fun invoke() {
        model.sensorTypeChecker.resetIsValidCORSensorType()
        model.notificationInit.resetCORBlockingAcknowledged()
        // Records the scanned barcode as a transmitter ID entered by barcode.
        model.bulkDataLogger.dataEntry(
            ActivitySource.Transmitter,
            EmailEntryMethod.Barcode,
            EmailEntryMethod.TransmitterId,
            scheduleItem.barcode
        )
        val origin = model.originFlowProvider.getOriginFor(
            StringCipher.decode("", (CipherSeed.value() xor 0x638e).toShort())
        )
        // Origins 1 and 4 both go on to inserting a new sensor; 2 continues in its own coroutine.
        when ((origin as Number).toInt()) {
            1 ->
                model.navigateTo(
                    ResourceProvider.actionFromPairingPhotoEntryToInsertNewSensor
                )
            2 ->
                model.launchCoroutine(PairingPhotoEntryFollowUpLambda(model)::invoke)
            4 ->
                model.navigateTo(
                    ResourceProvider.actionFromPairingPhotoEntryToInsertNewSensor
                )
            else -> Unit
        }
    }
}
