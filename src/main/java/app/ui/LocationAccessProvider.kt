/*
 * Base class for location access: subclasses implement the permission, settings, GPS-enable and
 * device-location checks, while the shared code builds a high-accuracy location settings request
 * and checks two runtime permissions against the stored context with ContextCompat.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit

abstract class LocationAccessProvider(
    val context: Context,
    val coreSdkEventSender: ICgmCoreEventSender,
    val resourceProvider: ResourceProvider,
) {
    abstract fun isPermissionGranted(): Boolean

    @SuppressLint("VisibleForTests")
    fun getLocationSettingsRequest(): LocationSettingsRequest {
        // Requests high accuracy with updates every 10 seconds (10000 ms), and accepts them as
        // often as every 2 seconds (2000 ms).
        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = TimeUnit.SECONDS.toMillis(10)
                fastestInterval = TimeUnit.SECONDS.toMillis(2)
            }
        )
        // setAlwaysShow(true) asks Play services to always show the location settings dialog when
        // settings need changing.
        return builder.setAlwaysShow(true).build()
    }

    abstract fun checkLocationSettings(): Task<LocationSettingsResponse>

    fun isFineLocationGranted(): Boolean {
        // Decodes the permission name at runtime
        val seed = StringSeed.seed()
        // The expression (a or k) and (a.inv() or k.inv()) equals a xor k, so base is seed xor
        // 0x7791, cut to 16 bits and sign-extended by toShort().toInt().
        val base = ((seed or 0x7791) and (seed.inv() or 30609.inv())).toShort().toInt()
        val stepSeed = StringSeed.seed()
        val step = ((stepSeed or 0x692b) and (stepSeed.inv() or 26923.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            // Each character's decoded value gets ((index * step) xor base) added; at index 0 that
            // is just base. The same codec then re-encodes it.
            codePoints[length] = codec.encode(((length * step) xor base) + codec.decode(code))
            length++
        }
        // Returns true only when the permission built from the first length code points is
        // granted.
        return ContextCompat.checkSelfPermission(
            context,
            String(codePoints, 0, length)
        ) == PackageManager.PERMISSION_GRANTED
    }

    abstract fun requestToEnableGps(fragment: Fragment, requestCode: Int)

    abstract suspend fun isDeviceLocationEnabledAsync(): Boolean

    fun isBackGroundAccessGranted(): Boolean {
        // Decodes the permission name at runtime
        val salt = (StringSalt.salt() xor 0x785c).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedStringReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forChar(code)
            // Each decoded value loses salt plus its index, so index 2 subtracts salt + 2.
            codePoints[length] = codec.encode(codec.decode(code) - (salt + length))
            length++
        }
        return ContextCompat.checkSelfPermission(
            context, String(codePoints, 0, length)
        ) == PackageManager.PERMISSION_GRANTED
    }
}
