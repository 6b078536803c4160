/*
 * Contract for records that have a sync name, report whether they need syncing, and record update
 * and sync times.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

interface ISyncableRecord {
    fun getSyncName(): String

    fun needsSync(): Boolean

    /**
     * Both timestamp updates take the clock as an argument, so callers choose the time source.
     */
    fun updateLastUpdateTime(timeProvider: ITimeProvider)

    fun updateLastSyncTime(timeProvider: ITimeProvider)
}
