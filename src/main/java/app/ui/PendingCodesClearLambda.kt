/*
 * Coroutine action that clears the pairing controller's pending codes; it does not use the scope
 * it receives.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class PendingCodesClearLambda(private val controller: PairingController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.pendingCodeRepository.clearPendingCodes()
    }
}
