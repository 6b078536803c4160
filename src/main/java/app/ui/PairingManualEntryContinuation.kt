/*
 * Handles a manually entered pairing code. It stores the code as pending, clears the sensor-type
 * and mismatch state, and logs the manual entry. It then asks the origin provider for a code and
 * navigates by it. Origins 1 and 4 lead to inserting a new sensor and 8 leads to readings. Origin
 * 2 triggers a second lookup.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PairingManualEntryContinuation(
    private val model: PairingManualEntryViewModel
) {

    suspend fun invokeSuspend() {
        model.coreSdkEventSender.savePendingPairingCode(model.code)

        val checker = model.sensorTypeChecker
        // The checker, the sensor config and the mismatch checker are all cleared before logging
        // and before any navigation below.
        checker.resetSensorType()
        model.sensorConfigInfo.resetUserSelectionSensorType()
        model.sensorMismatchChecker.resetSensorMismatch()

        model.bulkDataLogger.dataEntry(
            UserActivityType.Transmitter,
            EmailEntryMethod.Manual,
            EmailEntryMethod.TransmitterId,
            model.code
        )

        val provider = model.originFlowProvider
        // Runtime-keyed decoding of the origin lookup key
        val k = (SecondaryKeySeed.value() xor 0x683a).toShort()
        val raw = ("" as java.lang.CharSequence)
            .chars()
            .toArray()
        val chars = IntArray(raw.size)
        var idx = 0
        while (idx < raw.size) {
            val c = raw[idx].toChar()
            val decoded = c.toInt()
            // The offset is twice the seed-derived short plus the index, subtracted from each
            // character; with k=3 at index 2, 8 is subtracted.
            val keyMixed = (k + k) + idx
            chars[idx] = decoded - keyMixed
            idx++
        }
        val flow = provider.getOriginFor(String(chars, 0, idx))

        // Origin codes reported by the origin flow provider
        when (flow) {
            // Any origin not listed here, such as 3, matches no branch, so nothing navigates.
            1, 4 -> {
                model.navigateTo(ResourceProvider.actionFromPairingManualEntryToInsertNewSensor)
            }

            8 -> {
                model.navigateTo(ResourceProvider.actionFromPairingManualEntryToSensorReadings)
            }

            2 -> {
                val k2 = (KeySeed.value() xor 0x720a).toShort()
                val raw2 = ("" as java.lang.CharSequence)
                    .chars()
                    .toArray()
                val chars2 = IntArray(raw2.size)
                var idx2 = 0
                while (idx2 < raw2.size) {
                    // Same scheme with three times the short: with k2=3 at index 1, 10 is
                    // subtracted.
                    chars2[idx2] = raw2[idx2] - (k2 + k2 + k2 + idx2)
                    idx2++
                }
                // Origin 7 for the second key opens sensor details; any other value launches the
                // PairingEntryNavigation coroutine.
                if (provider.getOriginFor(String(chars2, 0, idx2)) == 7) {
                    model.navigateTo(ResourceProvider.actionFromPairingManualEntryToSensorDetails)
                } else {
                    model.launchCoroutine(PairingEntryNavigation(model, null))
                }
            }
        }
    }
}
