package app.ui

/**
 * How a bulk-data entry was made (its type) and what it records (its metric).
 */
enum class BulkDataEntryType {
    Manual,
    Email,
    InsulinEntry
}
