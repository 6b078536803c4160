package app.ui

/**
 * The bulk-data category a data entry or event log belongs to.
 */
enum class BulkDataCategory {
    InsulinEvent
}
