package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.google.gson.annotations.SerializedName

/**
 * Contains the details of an medication catalog item.
 *
 *
 * @property brandName The name of the brand associated with the medication.
 * @property genericName The generic name associated with the medication.
 * @property dose A description of the medication dosage.
 * @property route The intended delivery type of the medication.
 * @property isCurated The curated flag of the medication, if present.
 */
data class MedicationCatalogItem (
    @SerializedName(value = "brand_name", alternate = ["bn"])
    val brandName: String,

    @SerializedName(value = "dose")
    val dose: String?,

    @SerializedName(value = "generic_name", alternate = ["gn"])
    val genericName: String?,

    @SerializedName(value = "is_curated")
    val isCurated: Int?,

    @SerializedName(value = "route")
    val route: MedicationDeliveryType?,
)
