package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Copies the records of one table from a source database.
 */
interface IRecordMigrator {

    val tableName: String

    suspend fun migrateRecords(sourceDatabase: SupportSQLiteDatabase): RecordMigrationStatus
}
