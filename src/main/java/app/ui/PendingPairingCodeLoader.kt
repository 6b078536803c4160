/*
 * Suspends to fetch the pending pairing code from the controller's repository and stores it in a
 * shared reference that the caller reads once load returns.
 */
package app.ui

import kotlin.jvm.internal.Ref

class PendingPairingCodeLoader(
    private val target: Ref.ObjectRef<String>,
    private val pairingController: PairingController,
) {
    suspend fun load() {
        target.element = pairingController.pendingCodeRepository.getPendingPairingCode()
    }
}
