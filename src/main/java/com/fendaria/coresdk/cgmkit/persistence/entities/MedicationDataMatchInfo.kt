package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.Embedded

/**
 * A medication row found by the full-text search, with the search's match information.
 */
class MedicationDataMatchInfo(
    @Embedded
    val medicationDataEntity: MedicationDataEntity,
    val matchInfo: ByteArray
)
