package app.ui

import kotlinx.coroutines.CoroutineScope

@Preserved
class SavePairingCodeAction(private val controller: PairingController, private val status: String) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Saves the given code as the pending pairing code.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.pendingCodeRepository.savePendingPairingCode(pairingCode = status)
    }
}
