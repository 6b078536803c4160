package com.fendaria.phoenix.ui.updates

import android.content.Context
import android.content.SharedPreferences
import app.ui.getVersionName

/**
 * Tells whether the app was updated since the version it recorded, and whether this is the first session of a
 * fresh install, from the package manager's install times and the version kept in the app's shared preferences.
 */
class AppVersionUpdateChecker(private val context: Context) : SoftwareUpdateChecker {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(AppVersionUpdateChecker::class.java.name, Context.MODE_PRIVATE)

    /** Whether this process is the first session after a fresh install; worked out once per process. */
    private var firstSessionAfterFreshInstall: Boolean? = null

    override fun currentVersion(): String = getVersionName(context)

    /** True when a version was recorded and the installed version differs from it. */
    override suspend fun isAppUpdated(): Boolean {
        val recorded = prefs.getString(KEY_RECORDED_VERSION, null) ?: return false
        return recorded != currentVersion()
    }

    override suspend fun recordAppVersion() {
        prefs.edit().putString(KEY_RECORDED_VERSION, currentVersion()).apply()
    }

    override suspend fun isFirstSessionAfterFreshInstall(): Boolean {
        firstSessionAfterFreshInstall?.let { return it }
        val firstSession = isFirstInstall(context) && !prefs.getBoolean(KEY_SESSION_STARTED, false)
        prefs.edit().putBoolean(KEY_SESSION_STARTED, true).apply()
        firstSessionAfterFreshInstall = firstSession
        return firstSession
    }

    /** True while the installed package was never updated (its first install is its last update). */
    override fun isFirstInstall(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.firstInstallTime == info.lastUpdateTime
    }

    private companion object {
        const val KEY_RECORDED_VERSION = "recordedAppVersion"
        const val KEY_SESSION_STARTED = "sessionStarted"
    }
}
