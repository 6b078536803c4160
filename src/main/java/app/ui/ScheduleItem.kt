/*
 * Holds one schedule entry's texts, SensorType category and optional note and label.
 */
package app.ui

/**
 * Data class, so equality and copy() cover all five fields.
 */
data class ScheduleItem(
    val title: String,
    val subtitle: String,
    val note: String?,
    val category: SensorType,
    val label: String?
)
