/*
 * A suspending callable that forwards to the hub's removePairing.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class RemovePairingContinuation(private val hub: G7CgmCoreLiveDataHub) {
    suspend operator fun invoke() = hub.removePairing()
}
