/*
 * Stores one key-value entry, switches every user alert off, records the onboarding alert choice
 * and warning flags, then navigates to the treatment decisions screen, in that order inside the
 * suspending run. The entry's key and value are each rebuilt code point by code point from an
 * encoded string, a mask and each character's position.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.CodePointReader
import app.ui.GlyphCodec
import app.ui.StoredKeyMask
import app.ui.StoredValueMask

class OptionalAlertsDefaultsCoroutine(
    private val model: OptionalAlertsViewModel
) {
    suspend fun run() {
        model.keyValueDAOWrapper.insert(
            KeyValue(
                storedKey(),
                storedValue()
            )
        )

        model.userAlertsRepository.setAllAlertsEnabledState(false)

        // Alerts are recorded as disabled while the selection itself is still recorded as made.
        model.onBoardStateChecker.setAlertsEnabledState(false)
        model.onBoardStateChecker.setHasSelectedAlertState(true)

        model.onBoardAlertsWarningChecker.setShowHighWarning(true)
        model.onBoardAlertsWarningChecker.setShowLowWarning(true)

        model.navigateTo(ResourceProvider.actionFromOnboardingOptionalAlertsScreenToTreatmentDecisionsScreen)
    }

    // Decodes the key of the stored entry from its encoded form.
    private fun storedKey(): String {
        val offset = (StoredKeyMask.value() xor 0xffffa256.toInt()).toShort()
        val shift = (StoredKeyMask.value() xor 0xffffbc2e.toInt()).toShort()
        val encoded = ""
        // Sized by UTF-16 length, which is never less than the code point count, so count cannot
        // overrun it.
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.forCode(code)
            // For example, with offset 5, shift 3, index 2 and a codec value of 10, fromValue
            // receives 14.
            decoded[count] = codec.fromValue(offset + count + codec.toValue(code) - shift)
            count++
        }
        return String(decoded, 0, count)
    }

    // Decodes the value of the stored entry from its encoded form.
    private fun storedValue(): String {
        val mask = (StoredValueMask.value() xor 0x1020).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.forCode(code)
            // With mask 4, index 1 and a codec value of 20, fromValue receives 20 minus 9, which
            // is 11.
            decoded[count] = codec.fromValue(codec.toValue(code) - (mask + mask + count))
            count++
        }
        return String(decoded, 0, count)
    }
}
