/*
 * Room migration from schema version 3 to 4 that runs only if the injected migrator's table
 * exists. In that case it copies the records through the migrator, then runs one statement built
 * from a fixed prefix and the table name. Any exception is swallowed, so the version step always
 * completes, even if part of the work was not done.
 */
package com.fendaria.coresdk.g7txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.persistence.migrations.ICertificateMetadataRecordMigrator
import com.fendaria.coresdk.g7txkit.persistence.isTableExists
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u866_6
import kotlinx.coroutines.runBlocking

@VisibleForTesting
internal object Migration004 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val migrator = InjectedValues.get(ICertificateMetadataRecordMigrator::class)
        if (db.isTableExists(migrator.tableName)) {
            try {
                // migrate is synchronous, so runBlocking holds the migration thread until
                // migrateRecords finishes.
                runBlocking {
                    migrator.migrateRecords(db)
                }
                // Runs only after the record migration has returned without throwing; the
                // statement is the decoded prefix with the table name appended.
                db.execSQL(
                    _u1adcu1acd.`_᫉`(
                        "",
                        (_u866_6.`ࡡ`() xor 0x28fa).toShort(),
                        (_u866_6.`ࡡ`() xor 0x7e42).toShort()
                    ) + migrator.tableName
                )
            } catch (ex: Exception) {
                // Errors are ignored.
            }
        }
    }
}
