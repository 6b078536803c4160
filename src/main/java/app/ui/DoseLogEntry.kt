/*
 * Holds one dose log record as eight text fields.
 */
package app.ui

/**
 * Every field defaults to empty, so calling with no arguments builds a blank entry.
 */
data class DoseLogEntry(
    val serialNumber: String = "",
    val patientName: String = "",
    val siteCode: String = "",
    val doseLog: String = "",
    val unitLabel: String = "",
    val operatorName: String = "",
    val timestamp: String = "",
    val notes: String = ""
)
