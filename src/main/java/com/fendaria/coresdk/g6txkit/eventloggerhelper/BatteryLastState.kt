/*
 * Holds a single nullable flag in a companion object, shared by every user of the class.
 */
package com.fendaria.coresdk.g6txkit.eventloggerhelper

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal class BatteryLastState {
    companion object {
        var isLowLogged: Boolean? = null
    }
}
