/*
 * Room entity for the acm_key_value_record table, holding string pairs; key is the primary key, so
 * each key maps to one value.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "acm_key_value_record"
)
data class AcmKeyValueRecordEntity(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "value")
    val value: String
)
