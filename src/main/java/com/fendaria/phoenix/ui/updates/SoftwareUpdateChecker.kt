/*
 * Declares version queries: current version, whether the app was updated or freshly installed, and
 * recording the version.
 */
package com.fendaria.phoenix.ui.updates

import android.content.Context

interface SoftwareUpdateChecker {

    fun currentVersion(): String

    suspend fun isAppUpdated(): Boolean

    suspend fun recordAppVersion()

    suspend fun isFirstSessionAfterFreshInstall(): Boolean

    fun isFirstInstall(context: Context): Boolean
}
