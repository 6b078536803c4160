package com.fendaria.coresdk.g6txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration for persisted objects
 */
@VisibleForTesting
object Migration002 : Migration(
        1,
        2
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes between versions 1 and 2.
    }

}
