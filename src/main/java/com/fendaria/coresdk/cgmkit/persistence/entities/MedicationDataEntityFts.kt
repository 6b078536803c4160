package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over the names in [MedicationDataEntity].
 */
@Fts4(contentEntity = MedicationDataEntity::class)
@Entity
data class MedicationDataEntityFts(
    @ColumnInfo(name = "brand_name")
    val brandName: String,

    @ColumnInfo(name = "generic_name")
    val genericName: String?
)
