/*
 * Declares persisted app-state flags, versions and per-alert counters as suspend setter/getter
 * pairs. Every getter returns a nullable value, so callers must handle a null when nothing has
 * been stored yet.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata

import app.ui.ActivityCategory
import app.ui.ActivitySource
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata
import java.util.Date

interface IBulkDataUtils {
    suspend fun appLaunched() : Unit
    suspend fun hasAppLaunched(): Boolean?

    suspend fun setIsPowerSaveMode(isPowerSaveMode: Boolean) : Unit
    suspend fun isPowerSaveMode(): Boolean?

    suspend fun setIsInForeground(isInForeground: Boolean) : Unit
    suspend fun isInForeground(): Boolean?

    suspend fun saveAppearingTime() : Unit
    suspend fun getAppearingTime(): Date?

    suspend fun saveAppVersion(version: String) : Unit
    suspend fun appVersion(): String?

    suspend fun saveOsVersion(version: String) : Unit
    suspend fun osVersion(): String?

    suspend fun addAlertCount(alertName: String) : Unit
    /**
     * The counters are keyed by alert name, and there is a current count and a separate lifetime
     * count.
     */
    suspend fun getAlertCount(alertName: String): Int?
    suspend fun getLifetimeAlertCount(alertName: String): Int?
    suspend fun resetAlertCount(alertName: String) : Unit
    /**
     * Unlike the persisted values above, this call and the time accessors below are not suspend
     * functions.
     */
    fun addUserActivityRecord(activityCategory: ActivityCategory, activitySource: ActivitySource, metadata: BulkMetadata)
    fun currentTimeToDate(): Date
    fun currentTime(): CalculatedTime
}
