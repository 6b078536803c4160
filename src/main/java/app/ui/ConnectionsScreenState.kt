/*
 * Defines the screen's pen state contract: pen profile and pen state getters and setters, a pen
 * state flow, an inventory connection, and a reload.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection

import kotlinx.coroutines.flow.Flow

interface ConnectionsScreenState {
    fun getPenProfile(): PenProfile

    fun getPenStateFlow(): Flow<PenState>

    fun getInventoryConnection(): InventoryConnection

    fun setPenProfile(penProfile: PenProfile)

    fun setPenState(penState: PenState)

    fun setPenStates(penStates: Set<PenState>)

    fun getPenState(): PenState

    suspend fun refresh()
}
