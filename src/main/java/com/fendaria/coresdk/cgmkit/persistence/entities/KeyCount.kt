/*
 * Room table that stores one integer value for each string key, with one row per key.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is the primary key, so each key can hold at most one row in this table.
 */
@Entity(tableName = "key_counts")
data class KeyCount (
    @PrimaryKey @ColumnInfo(name = "column_key") val key: String,
    @ColumnInfo(name = "column_value") val value: Int
)
