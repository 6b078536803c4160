package com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums

import com.fendaria.coresdk.cgmkit.cloudcomms.medication.MedicationDataManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationCatalog
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.JsonSyntaxException

/**
 * The `MedicationCatalogSource` sealed class defines the possible sources for the medication catalog.
 */
sealed class MedicationCatalogSource {

    internal val TAG: String = ""

    /**
     * Represents the medication data will come from a JSON string.
     *
     * @property data The JSON string.
     */
    data class Json(val data: String) : MedicationCatalogSource()

    /**
     * Represents the medication data will come from a file URL.
     *
     * @property filePath The file URL.
     */
    data class GcsFilePath(val filePath: String) : MedicationCatalogSource()

    internal suspend fun getCatalog(developerLogger: IDeveloperLogger): Pair<MedicationCatalog?, MedicationCatalogRefreshStatus?> {
        return when (this) {
            is Json -> {
                try {
                    Pair(JsonHelper.gsonWithNoAdapters.fromJson(data, MedicationCatalog::class.java), null)
                } catch (e: JsonSyntaxException) {
                    developerLogger.e(TAG, e.stackTraceToString())

                    Pair(null, MedicationCatalogRefreshStatus.DECODING_FAILED)
                }
            }
            is GcsFilePath -> MedicationDataManager().getLatestCatalog(filePath)
        }
    }
}
