/*
 * Serializable data record with an optional id, medication name and recent-medication flag.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking a key still deserializes.
 */
@Serializable
data class MedicationRecord(
    val id: String? = null,
    val medication: String? = null,
    val isRecentMedication: Boolean? = null,
): BaseRecord2("")
