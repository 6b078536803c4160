/*
 * Defines a serializable record of five nullable fields, each defaulting to null when absent.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class SampleRecord(
    val label: String? = null,
    val category: String? = null,
    val source: String? = null,
    val score: Double? = null,
    val note: String? = null
)
