/*
 * Reads PenDataService's purge threshold, in milliseconds, on each access.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.pendataservice.PenDataService

class PurgeSettings {
    val PURGE_OLDER_THAN_IN_MILLIS: Long
        get() = PenDataService.PURGE_OLDER_THAN_IN_MILLIS
}
