/*
 * Declares a pen-state store that streams PenState values as a Flow, whose contents can be
 * replaced, added to, cleared or reset.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import kotlinx.coroutines.flow.Flow

interface PenStateRepository {
    fun getPenStates(): Flow<PenState>
    fun setPens(pens: Set<PenState>)
    fun addPen(penState: PenState)
    fun setManufacturer(penManufacturer: PenManufacturer)
    fun updatePenStates(pens: Flow<PenState>)
    fun clearPens()
    fun reset()
    /**
     * Suspends while loading; every marker and callback is nullable, so callers may pass null for
     * any of them.
     */
    suspend fun loadPens(
        uiMarker: UiMarker?,
        photoPickerCallbacks: PhotoPickerCallbacks?,
        navigationMarker: NavigationMarker?,
        resultMarker: ResultMarker?,
        customerMessageMarker: CustomerMessageMarker?,
    )
}
