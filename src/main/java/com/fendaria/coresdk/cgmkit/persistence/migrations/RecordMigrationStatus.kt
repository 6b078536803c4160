package com.fendaria.coresdk.cgmkit.persistence.migrations

/**
 * Whether a record migration ran.
 */
enum class RecordMigrationStatus {
    Executed,
    NotExecuted
}
