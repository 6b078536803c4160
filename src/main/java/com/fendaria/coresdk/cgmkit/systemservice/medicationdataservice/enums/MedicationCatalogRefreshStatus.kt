package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums

/**
 * The outcome of a medication catalog refresh.
 */
enum class MedicationCatalogRefreshStatus {
    CATALOG_WAS_UPDATED,
    NO_UPDATES_AVAILABLE,
    EMPTY_CATALOG,
    FAILED_TO_DOWNLOAD,
    DECODING_FAILED,
    UPDATE_FAILED
}
