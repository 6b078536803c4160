/*
 * Room result pairing an embedded sharer with the settings and reading rows that share its
 * sharer_id.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The reading is nullable, so a sharer with no matching reading row still loads, with null there.
 */
data class SharerAndFollowerSettingAndReading(
    @Embedded val sharer: SharerEntity,
    @Relation(
        entityColumn = "sharer_id",
        parentColumn = "sharer_id"
    )
    val settings: FollowerSettingsEntity,
    @Relation(
        entityColumn = "sharer_id",
        parentColumn = "sharer_id"
    )
    val reading: CloudCgmReadingEntity?
)
