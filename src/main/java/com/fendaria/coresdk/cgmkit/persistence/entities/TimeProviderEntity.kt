package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A record_id of 0 lets Room assign a new id on insert, and any offset left null is stored as
 * NULL.
 */
@Entity(tableName = "time_provider")
data class TimeProviderEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    val record_id: Long = 0,

    @ColumnInfo(name = "phoneTxTimeOffset")
    val phoneTxTimeOffset: Long? = null,

    @ColumnInfo(name = "rtcPhoneTimeOffset")
    val rtcPhoneTimeOffset: Long? = null,

    @ColumnInfo(name = "phoneServerTimeOffset")
    val phoneServerTimeOffset: Long? = null,

    @ColumnInfo(name = "rtcServerTimeOffset")
    val rtcServerTimeOffset: Long? = null
)
