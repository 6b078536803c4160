package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums

/**
 * How a medication is taken. Stored by name ([type]).
 */
enum class MedicationDeliveryType {
    ORAL,
    INJECTION,
    INHALATION,
    CREAM,
    PATCH;

    val type: String
        get() = name
}
