/*
 * Fetches a medication catalog file through the GCS service and parses it with Gson into a
 * MedicationCatalog, passing along the last stored hash. The result pair holds either the catalog
 * with a null status, or a null catalog with a refresh status. The stored hash changes only after
 * a file parses, so a file that fails to decode is requested again on the next call.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.medication

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.GcsService
import com.fendaria.coresdk.cgmkit.cloudservices.gcs.IGcsService
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogRefreshStatus
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationCatalog
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

class MedicationDataManager {
    /**
     * Resolved once at construction and null when no IGcsService is injected or it is not a
     * GcsService; in that case every call reports FAILED_TO_DOWNLOAD.
     */
    private val gcsService: GcsService? = InjectedValues.getValueOrNull(IGcsService::class) as? GcsService
    /**
     * Looked up on first access rather than at construction.
     */
    private val settingsServiceLazy = lazy { InjectedValues.get(IInternalKeysSettingsService::class) }
    private val settingsService: IInternalKeysSettingsService by settingsServiceLazy

    suspend fun getLatestCatalog(filePath: String): Pair<MedicationCatalog?, MedicationCatalogRefreshStatus?> {
        // A missing stored hash becomes an empty string, which is passed to getFile as is.
        val savedHash = settingsService.getKeyValueWithNoFilter(InternalKey.MDM_MD5_HASH.rawKey) ?: ""
        val gcsService = gcsService ?: return Pair(
            null,
            MedicationCatalogRefreshStatus.FAILED_TO_DOWNLOAD
        )
        // A Success with a null file maps to NO_UPDATES_AVAILABLE, while a Failure or a null
        // result maps to FAILED_TO_DOWNLOAD.
        when (val result = gcsService.getFile(filePath, savedHash)) {
            is Result.Success -> {
                val file = result.value
                return if (file != null) {
                    try {
                        val medicationCatalog: MedicationCatalog =
                            JsonHelper.gsonWithNoAdapters.fromJson(
                                file.data,
                                MedicationCatalog::class.java
                            )
                        // Saving the hash only after parsing keeps an undecodable file from being
                        // recorded as the current one.
                        settingsService.setKeyValueWithNoFilter(
                            InternalKey.MDM_MD5_HASH.rawKey,
                            file.hashCode
                        )
                        Pair(medicationCatalog, null)
                    } catch (exception: Exception) {
                        // Exceptions from either parsing or saving the hash end up here as
                        // DECODING_FAILED.
                        Pair(null, MedicationCatalogRefreshStatus.DECODING_FAILED)
                    }
                } else {
                    Pair(
                        null,
                        MedicationCatalogRefreshStatus.NO_UPDATES_AVAILABLE
                    )
                }
            }

            is Result.Failure -> {
                return Pair(
                    null,
                    MedicationCatalogRefreshStatus.FAILED_TO_DOWNLOAD
                )
            }

            null -> {
                return Pair(
                    null,
                    MedicationCatalogRefreshStatus.FAILED_TO_DOWNLOAD
                )
            }
        }
    }
}
