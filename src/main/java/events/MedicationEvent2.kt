package events

import kotlinx.serialization.Serializable

@Serializable
data class MedicationEvent2(val id: String) : BaseRecord2("")
