/*
 * Declares the pen connection contract. Reading and applying settings are synchronous, while
 * sending commands and saving settings suspend.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

interface PenSettingsCallback: ConnectionsScreenState {

    fun penSettings(): PenSettings

    suspend fun sendCommand(newValue: String)

    suspend fun savePenSettings(settings: PenSettings)

    fun applyPenSettings(settings: PenSettings)

    fun disconnect()
}
