/*
 * Suspends to fetch a pairing code from the sender and writes it into the Compose state that the
 * UI reads.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.dexcomone.utils.ICgmCoreEventSender

class PairingCodeLambda(
    private val sender: ICgmCoreEventSender,
    private val state: MutableState<String>
) {
    suspend operator fun invoke() {
        state.value = sender.getPairingCode()
    }
}
