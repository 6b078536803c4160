/*
 * Checks Android permissions for BLE code: hasBlePermissions decodes two permission names at
 * runtime and is true only when hasPermission, a ContextCompat check against PERMISSION_GRANTED,
 * passes for both. The background-location and Android Q checks return constants.
 */
package com.fendaria.coresdk.blecommunication

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable

class PermissionHelper : IPermissionHelper {
    override fun hasBlePermissions(appContext: Context): Boolean {
        // With &&, the second name is decoded and checked only once the first permission is
        // granted.
        return hasPermission(appContext, CipherUtils.decodeName("", (SeedTable.getCachedInt() xor 0x8ef).toShort())) &&
                hasPermission(appContext, MethodNameDecoder.decodeAlt("", (RandomSource.getCachedInt() xor 0x36f2).toShort()))
    }

    override fun hasBackgroundLocationPermission(appContext: Context): Boolean {
        return true
    }

    override fun hasPermission(appContext: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    internal fun hasAndroidQ(): Boolean {
        return false
    }
}
