package com.fendaria.dexcomone.ui.uiutils

import android.content.Intent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Looks up installed apps.
 */
class PackageManagerUtils(val resourceProvider: ResourceProvider) {

    /**
     * The intent that launches the app with the given package name, or null when it is not installed.
     */
    fun getIntentToLaunchApp(packageName: String): Intent? =
        resourceProvider.context.packageManager.getLaunchIntentForPackage(packageName)
}
