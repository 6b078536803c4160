package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the medication catalog.
 * @param country Country code of the medication catalog.
 * @param dbVersion Medication catalog version.
 * @param language Language of the medication catalog.
 * @param medicationCatalogItems The list containing the medications.
 * @param numResults The number of medications in the catalog.
 */
data class MedicationCatalog(
    @SerializedName("country")
    val country: String,
    @SerializedName("db_version")
    val dbVersion: String,
    @SerializedName("lang")
    val language: String,
    @SerializedName("medications")
    val medicationCatalogItems: List<MedicationCatalogItem>,
    @SerializedName("num_results")
    val numResults: Int
)
