/*
 * Suspends until the hub's cancelPairing finishes, then returns its result.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

suspend fun CancelPairingContinuation(hub: G7CgmCoreLiveDataHub): Any? = hub.cancelPairing()
