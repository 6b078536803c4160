/*
 * Checks location permissions and the device location settings through the Play services settings
 * client, and asks for the settings to be turned on when they are off.
 * isDeviceLocationEnabledAsync and requestToEnableGps both reuse checkLocationSettings. The first
 * awaits it to return a Boolean. The second awaits it in a background coroutine and hands a
 * resolvable failure to the injected launcher. isPermissionGranted reports a grant to the event
 * sender.
 */
package com.fendaria.dexcomone.ui.uiutils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.CharCodec
import app.ui.CoroutineDispatchers
import app.ui.LocationAccessProvider
import app.ui.ResolutionLauncher
import app.ui.SeedHolder
import app.ui.StringCursor
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The context and coreSdkEventSender used below come from LocationAccessProvider, which receives
 * them with the resource provider.
 */
@Suppress("MemberVisibilityCanBePrivate")
class GpsUtils(
    context: Context,
    val intentSenderForResult: ResolutionLauncher,
    coreSdkEventSender: ICgmCoreEventSender,
    resourceProvider: ResourceProvider,
    private val authManager: IAuthManager,
    private val keyValue: KeyValueDAOWrapper,
) : LocationAccessProvider(context, coreSdkEventSender, resourceProvider) {

    // Decodes the name of the permission that is checked in addition to the fine location grant
    private fun fineLocationPermission(): String {
        // The key is the seed xored with 0x1569, cut to 16 bits and sign-extended back to an Int.
        val key = (SeedHolder.seed() xor 0x1569).toShort().toInt()
        val cursor = StringCursor("")
        val chars = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by its index xored with the key, so the same character
            // decodes differently at different positions.
            chars[index] = codec.encode(codec.decode(codePoint) - (index xor key))
            index++
        }
        // Only the first index slots are filled, so the string is built from that prefix.
        return String(chars, 0, index)
    }

    /**
     * Checks the fine location grant alone, without the second permission or the event that
     * isPermissionGranted adds.
     */
    fun isLocationPermissionGranted() = isFineLocationGranted()

    /**
     * True only when both the fine location grant and the decoded permission are granted; the
     * event is sent on every call that returns true.
     */
    override fun isPermissionGranted(): Boolean =
        (isFineLocationGranted() && ContextCompat.checkSelfPermission(
            context,
            fineLocationPermission()
        ) == PackageManager.PERMISSION_GRANTED)
            .also {
                if (it) coreSdkEventSender.permissionGranted()
            }

    /**
     * Awaiting the settings task suspends the caller, and any exception, resolvable or not, is
     * reported as disabled.
     */
    override suspend fun isDeviceLocationEnabledAsync(): Boolean {
        return try {
            checkLocationSettings().await()
            true // Location is enabled
        } catch (apiException: ApiException) {
            apiException.statusCode
            false
        } catch (e: Exception) {
            false // Other type of exceptions
        }
    }

    override fun checkLocationSettings(): Task<LocationSettingsResponse> {

        val locationSettings = LocationServices.getSettingsClient(context)
        // Asks for high accuracy updates every 10 s, and no more often than every 2 s.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(10)
            fastestInterval = TimeUnit.SECONDS.toMillis(2)
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // Marks the request so that a resolution dialog is always offered.
        builder.setAlwaysShow(true)
        val locationSettingsRequest = builder.build()

        // The settings client answers the request with the response task itself
        return locationSettings.checkLocationSettings(locationSettingsRequest)
    }

    override fun requestToEnableGps(fragment: Fragment, requestCode: Int) {

        // Each call starts a new scope on the IO dispatcher, so the method returns before the
        // check finishes.
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch {
            try {
                // A successful check needs no action. Only a ResolvableApiException is caught, so
                // other failures escape the coroutine.
                checkLocationSettings().await()
            } catch (resolvable: ResolvableApiException) {
                // Passes the fragment and request code on with the exception and leaves the
                // resolution to the launcher.
                intentSenderForResult.startResolution(fragment, requestCode, resolvable)
            }
        }
    }
}
