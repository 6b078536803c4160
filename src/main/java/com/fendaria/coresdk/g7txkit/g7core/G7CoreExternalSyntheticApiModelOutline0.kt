/*
 * Reports whether any value, including null, is an instance of Android's
 * ForegroundServiceStartNotAllowedException. Null gives false.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.app.ForegroundServiceStartNotAllowedException

class G7CoreExternalSyntheticApiModelOutline0 {
    companion object {
        @JvmStatic
        fun isForegroundServiceStartNotAllowed(value: Any?): Boolean {
            return value is ForegroundServiceStartNotAllowedException
        }
    }
}
