/*
 * Wraps one AppException payload in an internal data class, so equality, hashCode and copy come
 * from that payload.
 */
package app.ui

internal data class PairingRequest(val payload: AppException) : ConstructorBase()
