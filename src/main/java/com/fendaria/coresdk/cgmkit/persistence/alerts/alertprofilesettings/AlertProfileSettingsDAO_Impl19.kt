/*
 * Runs the prepared Room query inside a transaction on the DAO's database and returns the first
 * row's first column as an Int.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class AlertProfileSettingsDAO_Impl19(
    private val dao: AlertProfileSettingsDAO_Impl,
    private val statement: RoomSQLiteQuery
) : Callable<Int?> {
    override fun call(): Int? {
        dao.__db.beginTransaction()

        return try {
            val cursor: Cursor = androidx.room.util.query(dao.__db, statement, false, null)

            try {
                // Yields null for an empty cursor and for an SQL NULL value alike.
                val result = if (cursor.moveToFirst()) if (cursor.isNull(0)) null else cursor.getInt(0) else null
                dao.__db.setTransactionSuccessful()
                result

            } finally {
                cursor.close()
            }
        } finally {
            dao.__db.endTransaction()
        }
    }

    /**
     * Releases the query only on garbage collection, so call can run repeatedly until then.
     */
    protected fun finalize() {
        statement.release()
    }
}
