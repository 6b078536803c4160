/*
 * Holds fixed mg/dL alert levels as constants in a companion object.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class G6DefaultValues {

    /**
     * Because the companion is named, callers can reach these values through G6DefaultValues or
     * through AlertSettings.
     */
    companion object AlertSettings {
        val FROM_SYNC_DEFAULT_RISING_FAST_LEVEL_MGDL = Mgdl(40u)
        val FROM_SYNC_DEFAULT_FALLING_FAST_LEVEL_MGDL = Mgdl(400u)
    }
}
