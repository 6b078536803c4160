package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.dexfoundation.Injectable

/**
 * Copies the records of one table from a source database; registered in InjectedValues.
 */
interface IRecordMigrator : Injectable {

    val tableName: String

    suspend fun migrateRecords(sourceDatabase: SupportSQLiteDatabase): RecordMigrationStatus
}
