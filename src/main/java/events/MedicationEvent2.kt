/*
 * Declares a serializable data record that carries a single string id.
 */
package events

import app.ui.BaseRecord2
import kotlinx.serialization.Serializable

/**
 * Generated equals, hashCode and copy cover only id.
 */
@Serializable
data class MedicationEvent2(val id: String) : BaseRecord2("")
