/*
 * Exposes the current UiStateBase display state as observable LiveData, updated through either a
 * suspending setter or a non-suspending post.
 */
package com.fendaria.dexcomone.persistence.interfaces

import androidx.lifecycle.LiveData
import app.ui.GeneratedMarker
import app.ui.UiStateBase

@GeneratedMarker
interface IDisplayStateRepository {
    fun displayStateLiveData(): LiveData<UiStateBase>

    suspend fun setDisplayState(displayState: UiStateBase)

    fun postDisplayState(displayState: UiStateBase)
}
