/*
 * Runs one export option's database read by calling the generator's readData with the store,
 * configured maximum chunk size, handler, option and a scaled progress share.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

internal class SecureExportGeneratorReadDatabaseLambda(
    private val generator: SecureExportGenerator,
    private val dataStore: RoomDatabase,
    private val exportConfiguration: ExportConfiguration,
    private val handler: DataContentHandler,
    private val option: ExportOption,
    private val progressFraction: Double
) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        // The fraction of the whole readDatabase for this single option.
        val adjustedFraction = progressFraction * (1.0 / exportConfiguration.exportOptions.size)
        generator.readData(dataStore, exportConfiguration.maxChunkSize, handler, option, adjustedFraction)
    }
}
