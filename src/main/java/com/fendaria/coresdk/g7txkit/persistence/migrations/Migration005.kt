/*
 * Supplies a no-op step from version 4 to 5, so Room has a path to the current version without
 * touching the database.
 */
package com.fendaria.coresdk.g7txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@VisibleForTesting
internal object Migration005 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Nothing to migrate from version 4 to 5.
    }
}
