/*
 * Declares a contract for refreshing, storing and querying pen settings, including lookups by
 * manufacturer or serial number and a flow of all pens keyed by string.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import kotlinx.coroutines.flow.Flow

interface ResponseCacheRepository {
    suspend fun refresh()

    suspend fun handlePen(penSettings: PenSettingsCallback)

    suspend fun applyPen(penSettings: PenSettingsCallback, integrated: Boolean): AppException

    suspend fun handleManufacturer(manufacturer: PenManufacturer)

    fun getPens(): List<PenSettingsCallback>

    fun getPensFor(manufacturer: PenManufacturer): List<PenSettingsCallback>

    fun observePens(): Flow<Map<String, PenSettingsCallback>>

    fun findPen(serialNumber: String): PenSettingsCallback?
}
