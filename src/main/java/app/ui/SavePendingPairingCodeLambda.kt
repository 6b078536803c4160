/*
 * A suspending function value that saves the pending pairing code through the controller's
 * repository. A null code saves nothing.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SavePendingPairingCodeLambda(private val code: String?, private val controller: PairingController):
    suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        code?.let { value ->
            controller.pendingCodeRepository.savePendingPairingCode(value)
        }
    }
}
