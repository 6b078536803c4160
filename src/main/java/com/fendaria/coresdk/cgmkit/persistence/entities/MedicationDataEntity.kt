package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.fendaria.coresdk.cgmkit.persistence.MedicationDataRoomConverters
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

@Entity(tableName = "fda_drugs", indices = [Index(value = ["brand_name", "generic_name"], name = "name_index")])
@TypeConverters(MedicationDataRoomConverters::class)
data class MedicationDataEntity(
    @ColumnInfo(name = "brand_name")
    val brandName: String, // Brand name of the medication.

    @ColumnInfo(name = "is_curated")
    val isCurated: Boolean,

    @ColumnInfo(name = "delivery_type")
    val deliveryType: MedicationDeliveryType?, // May be null.

    @ColumnInfo(name = "generic_name")
    val genericName: String?, // Generic or common drug name of the medication. May be null for some entries.

    @ColumnInfo(name = "dose")
    val dose: String?, // Dosage of the medication. May be null.

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Int = 0 // Unique ID for the drug entry.
)
