/*
 * Reacts to content requests emitted while the ready-to-scan pen dialog is shown. When a request's
 * source equals ReviewInvitationObject.TARGET, it closes the dialog by navigating up and resets
 * the scan view model's auto-navigation state to NoneState.DEFAULT. Any other source is only
 * logged at debug level, with a message built from a decoded prefix followed by the source.
 */
package app.ui

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class ReadyToScanStateCollector(
    private val fragment: G7PensReadyToScanNovoPenHostDialogFragment
) : FlowCollector<ContentRequest> {

    override suspend fun emit(value: ContentRequest) {
        when (value.source) {
            ReviewInvitationObject.TARGET -> {
                val scanViewModel = fragment.scanViewModel
                fragment.findNavController().navigateUp()
                // The reset runs after navigateUp, so the relay is cleared only once the dialog
                // has been asked to close.
                scanViewModel.autoNavigationRelay.updateNavigationState(NoneState.DEFAULT)
            }

            else -> {
                val source = value.source
                val builder = StringBuilder()
                val keyA = (SecondaryKeySeed.value() xor 0x2758).toShort()
                val keyB = (SecondaryKeySeed.value() xor 0x6965).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // Unmask each encoded code point with the key table and a position-dependent offset
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decodedValue = codec.decode(codePoint)
                    // The key index wraps by count modulo the table size, so longer input reuses
                    // keys from the start; with a table of 4, position 5 uses index 1.
                    val key = KeyTable.VALUES[count % KeyTable.VALUES.size]
                    val mask = key.toInt() xor (keyA + keyA + count * keyB)
                    decoded[count] = codec.encode(mask + decodedValue)
                    count++
                }
                val message = builder.append(String(decoded, 0, count)).append(source).toString()
                Log.d(CountryOfResidenceScreen.decodeString("",
                    (TertiaryKeySeed.value() xor 0x72be).toShort(),
                    (TertiaryKeySeed.value() xor 0x2630).toShort()),
                    message)
            }
        }
    }
}
