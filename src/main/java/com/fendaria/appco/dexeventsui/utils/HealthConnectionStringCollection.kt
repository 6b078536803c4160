/*
 * Bundles the text for a health connection display, mixing ready strings with Android string
 * resource IDs; as a data class it compares by value and supports copy.
 */
package com.fendaria.appco.dexeventsui.utils

import androidx.annotation.StringRes

data class HealthConnectionStringCollection(
    val healthConnect: String,
    val notConnectedDescription: String,
    @StringRes val syncInProgress: Int,
    @StringRes val updatedTodayMinutes: Int,
    @StringRes val updatedTodayHoursMinutes: Int,
    @StringRes val updatedYesterday: Int,
    @StringRes val updatedDate: Int,
    val activeMinutes: String,
    val activeEnergy: String,
    @StringRes val cal: Int,
    @StringRes val averageHeartRate: Int,
    val healthConnectDisclaimer: String,
)
