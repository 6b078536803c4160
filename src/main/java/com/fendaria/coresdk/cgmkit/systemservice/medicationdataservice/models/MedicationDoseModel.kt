/*
 * Holds one medication dose entry as a Gson-mapped value object, with each property read from the
 * JSON key named in its SerializedName annotation.
 */
package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.google.gson.annotations.SerializedName

/**
 * The deliveryType, genericName and dose fields are nullable and accept absent or null JSON
 * values, while brandName and isCurated are declared non-null.
 */
data class MedicationDoseModel(
  @SerializedName("brandName")
  val brandName : String,
  @SerializedName("isCurated")
  val isCurated : Boolean,
  @SerializedName("deliveryType")
  val deliveryType: MedicationDeliveryType?,
  @SerializedName("genericName")
  val genericName: String?,
  @SerializedName("dose")
  val dose: String?
)
