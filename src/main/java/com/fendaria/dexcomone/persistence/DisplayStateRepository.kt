/*
 * Reads the UI display state straight from the shared CgmCoreLiveDataHub; states handed to this
 * class are not stored anywhere.
 */
package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import app.ui.UiStateBase

@Mockable
class DisplayStateRepository(private val hub: CgmCoreLiveDataHub) : IDisplayStateRepository {
    override fun displayStateLiveData(): LiveData<UiStateBase> {
        return hub.displayStateLiveData
    }

    /**
     * Empty body: neither postDisplayState nor setDisplayState changes what displayStateLiveData
     * returns.
     */
    override fun postDisplayState(state: UiStateBase) {
    }

    override suspend fun setDisplayState(state: UiStateBase) {
    }
}
