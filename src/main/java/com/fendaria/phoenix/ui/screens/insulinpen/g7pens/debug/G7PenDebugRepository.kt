/*
 * Stores the device-mock debug toggle as text in the key-value store and reads it back as a
 * boolean.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class G7PenDebugRepository(
    val keyValueDAOWrapper: KeyValueDAOWrapper,
) {
    suspend fun isDeviceMockEnabled(): Boolean {
        // toBoolean gives true only for "true", ignoring case, so any other stored text reads as
        // false.
        return keyValueDAOWrapper.getValue(ENABLE).toBoolean()
    }

    suspend fun setEnableDeviceMock(enable: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(ENABLE, enable.toString()))
    }

    companion object {
        val ENABLE: String = ""
    }
}
