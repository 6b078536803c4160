/*
 * Groups two percentile values and an average into one serializable record.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class Vector32(
    val percentile15: Float,
    val percentile75: Float,
    val average: Float
)
