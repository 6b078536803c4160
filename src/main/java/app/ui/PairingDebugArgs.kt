/*
 * A serializable data record that carries one optional label, null when omitted.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class PairingDebugArgs(val label: String? = null) : BaseRecord2("")
