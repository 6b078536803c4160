/*
 * Room converters that store MedicationDeliveryType as its type string and read it back by
 * matching that string.
 */
package com.fendaria.coresdk.cgmkit.persistence

import androidx.room.TypeConverter
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType

class MedicationDataRoomConverters {
    @TypeConverter
    fun fromMedicationDeliveryType(medicationDeliveryType: MedicationDeliveryType?): String? {
        return medicationDeliveryType?.type
    }

    @TypeConverter
    fun toMedicationDeliveryType(value: String?): MedicationDeliveryType? {
        // Null input and a string that matches no entry both give null rather than throwing.
        return value?.let { type ->
            MedicationDeliveryType.entries.firstOrNull { it.type == type }
        }
    }
}
