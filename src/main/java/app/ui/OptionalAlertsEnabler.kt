/*
 * Finishes optional-alert onboarding: it decodes a key and a value from seeded text and stores
 * them as a KeyValue row. It then enables every user alert, sets the onboarding alert flags, hides
 * the high and low warnings and moves to the alerts screen.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.CoroutineScope

internal class OptionalAlertsEnabler(private val model: OptionalAlertsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = TextDecoder.decode(
            "",
            (KeyTextSeed.get() xor 0x3de).toShort(),
            (KeyTextSeed.get() xor 0x3753).toShort(),
        )
        // Decodes the stored value code point by code point
        val valueSeed = (ValueTextSeed.get() xor 0x3b89).toShort()
        // One entry is written per code point, so the source length bounds the array.
        val valueChars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = GlyphShifter.of(codePoint)
            // The code point is decoded by its shifter, offset by its index XORed with the seed,
            // then re-encoded by the same shifter.
            valueChars[length] = shifter.encode((length xor valueSeed.toInt()) + shifter.decode(codePoint))
            length++
        }
        val value = String(valueChars, 0, length)
        model.keyValueDAOWrapper.insert(
            KeyValue(
                key,
                value,
            )
        )
        with(model.userAlertsRepository) { setAllAlertsEnabledState(true) }
        model.onBoardStateChecker.setAlertsEnabledState(true)
        model.onBoardStateChecker.setHasSelectedAlertState(true)
        model.onBoardAlertsWarningChecker.setShowHighWarning(false)
        model.onBoardAlertsWarningChecker.setShowLowWarning(false)
        // Navigation runs last, so every flag above is already set when the alerts screen opens.
        model.navigateTo(ResourceProvider.actionFromOnboardingOptionalAlertsScreenToAlertsScreen)
    }
}
