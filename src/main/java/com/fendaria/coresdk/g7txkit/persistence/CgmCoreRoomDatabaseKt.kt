@file:JvmName("CgmCoreRoomDatabaseKt")

package com.fendaria.coresdk.g7txkit.persistence

import androidx.sqlite.db.SupportSQLiteDatabase

internal fun SupportSQLiteDatabase.isTableExists(tableName: String): Boolean {
    val sql = "" + tableName + ""
    val cursor = this.query(sql, arrayOf<Any>())

    cursor.use { c ->
        return c.count > 0 // Return true if the table exists, otherwise false
    }
}
