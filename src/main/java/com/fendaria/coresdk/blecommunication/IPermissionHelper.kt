/*
 * Boolean permission queries, each evaluated against a caller-supplied application Context.
 */
package com.fendaria.coresdk.blecommunication

import android.content.Context

interface IPermissionHelper {
    fun hasBlePermissions(appContext: Context): Boolean
    fun hasBackgroundLocationPermission(appContext: Context): Boolean

    /**
     * Checks a single permission named by its string.
     */
    fun hasPermission(appContext: Context, permission: String): Boolean
}
