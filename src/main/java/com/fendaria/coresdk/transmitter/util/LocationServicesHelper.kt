/*
 * Wraps Android location services so callers are told when a location provider is switched on or
 * off, and can check whether GPS is enabled. The LocationManager is looked up by reflection from
 * appContext on first access. That one lazily built instance is then shared by isGpsEnabled and
 * terminate. The shared locationListener logs each provider enable or disable event and then
 * forwards it to one of the two optional callbacks. initialize only checks permissions and throws
 * when they are missing, while terminate detaches the listener from the manager.
 */
package com.fendaria.coresdk.transmitter.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.fendaria.coresdk.blecommunication.IPermissionHelper
import com.fendaria.coresdk.blecommunication.PermissionHelper
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.___15
import java.lang.reflect.InvocationTargetException

/** Wrapper class for location services. */
class LocationServicesHelper(
    internal val appContext: Context,
    internal val permissionsHelper: IPermissionHelper = PermissionHelper(),
    internal val log: LoggingApi? = null
) {
    /**
     * Optional callback run from onProviderEnabled after the log line. When it is null, the event
     * is only logged.
     */
    var locationServicesTurnedOn: (() -> Unit)? = null
    /**
     * Optional callback run from onProviderDisabled. The listener reads this property on every
     * event, so reassigning it takes effect on the next event.
     */
    var locationServicesTurnedOff: (() -> Unit)? = null

    /**
     * A single listener instance, so the object passed to removeUpdates in terminate is the same
     * one used for any registration.
     */
    internal val locationListener: LocationListener = object: LocationListener {
        override fun onLocationChanged(location: Location) {
            // Location updates are not used.
        }

        // Logs a decoded prefix followed by the provider name, then notifies the turned-off
        // callback.
        override fun onProviderDisabled(provider: String) {
            log?.i(_u1acd_3.___62("", (_u1acfu1ada.ࡡ() xor 0x7fed).toShort()) + provider)

            locationServicesTurnedOff?.invoke()
        }

        override fun onProviderEnabled(provider: String) {
            log?.i(
                _u1ac1u1acd.`_᫃`(
                    "",
                    (_u1ac1u866.ࡡ() xor 0x1479).toShort(),
                    (_u1ac1u866.ࡡ() xor 0x7e9d).toShort()
                ) + provider
            )

            locationServicesTurnedOn?.invoke()
        }

        @Deprecated(
            "This method is deprecated in API level 29 and will be removed in future releases",
            ReplaceWith(
                expression = "log?.i(\"onStatusChanged() provider=\$provider, status=\$status, extras=\$extras\")"
            )
        )
        // Builds and emits the message only when a logger was supplied. Status and extras are
        // appended as received, so a null extras is printed as the text null.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            val logger = log
            if (logger != null) {
                // Decodes the message prefix
                val key = (_u1acfu1ada.ࡡ() xor 0x3dd9).toShort()
                // Holds the decoded prefix, which fits at most 27 characters.
                val codes = IntArray(27)
                val reader = u868u861("")
                var index = 0
                while (reader.`ࡳ`()) {
                    val ch = reader.`_ᫎ`()
                    val codec = _u1ac9__2.___58(ch)
                    // Each character is shifted by three times the key plus its position. For
                    // example, at index 2 the shift is 3*key + 2.
                    codes[index] = codec.`_ᫀ_6`(codec.ࡨ(ch) + key + key + key + index)
                    index++
                }
                val prefix = String(codes, 0, index)
                logger.i(
                    prefix + provider +
                        _u1acd_3.`_᫑_6`(
                            "",
                            (u861_.ࡡ() xor 0xd563).toShort(),
                            (u861_.ࡡ() xor 0xde3).inv().toShort()
                        ) + status +
                        ___15.ࡡ("", (u872u1ada.ࡡ() xor 0x70ef).toShort()) + extras
                )
            }
        }
    }

    /** The [LocationManager] instance, obtained from [appContext] on first use. */
    internal val locationManager: LocationManager by lazy {
        // Captures appContext so the reflective call below is made on this helper's context.
        val context = appContext
        // Decodes the argument passed to the reflective call
        val key = (_u1ac1u866.ࡡ() xor 0x2e5).toShort().toInt()
        val codes = IntArray(8)
        val reader = u868u861("")
        var index = 0
        while (reader.`ࡳ`()) {
            val ch = reader.`_ᫎ`()
            val codec = _u1ac9__2.___58(ch)
            // Here the shift is the position XOR the key, rather than a sum, so it changes per
            // character without growing steadily.
            codes[index] = codec.`_ᫀ_6`(codec.ࡨ(ch) - (index xor key))
            index++
        }
        val argument = String(codes, 0, index)
        // Resolves a method from class and method names decoded at runtime, taking one parameter
        // of a decoded type. The decoded argument is passed to it and the result is cast to
        // LocationManager.
        val method = Class.forName(u860u1acd.`_᫚`("", (_u866_6.ࡡ() xor 0x1a40).toShort())).getMethod(
                ___15.ࡦ("", (_u866_6.ࡡ() xor 0x22a6).toShort()),
                Class.forName(
                    _u1adcu1acd.`_᫉`(
                        "",
                        (_u1ac1u866.ࡡ() xor 0x6b23).toShort(),
                        (_u1ac1u866.ࡡ() xor 0x2949).toShort()
                    )
                ))
        try {
            // Allows the call even when the method is not publicly accessible.
            method.setAccessible(true)
            method.invoke(context, argument) as LocationManager
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the
            // InvocationTargetException wrapper. If the cause is missing, the non-null assertion
            // throws a NullPointerException instead.
            throw e.cause!!
        }
    }

    /** Defines whether the GPS is enabled or not */
    val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(_u1acfu1acd.`_᫁_6`("", (u872u1ada.ࡡ() xor 0x3efc).toShort()))

    /** Checks that the required permissions are granted. */
    @SuppressLint("MissingPermission")
    fun initialize() {
        // The BLE permission check is the only gate here. When it passes, initialize does nothing
        // else.
        if (!permissionsHelper.hasBlePermissions(appContext)) {
            val key = (u861_.ࡡ() xor 0x95f).inv().toShort()
            val step = (u861_.ࡡ() xor 0x307c).inv().toShort()
            val codes = IntArray(13)
            val reader = u868u861("")
            var index = 0
            while (reader.`ࡳ`()) {
                val ch = reader.`_ᫎ`()
                val codec = _u1ac9__2.___58(ch)
                val table = ___15.ࡡ
                val mask = table[index % table.size].toInt()
                // The shift combines a repeating table byte, picked by position modulo the table
                // size, with the linear term index*step + key.
                codes[index] = codec.`_ᫀ_6`(codec.ࡨ(ch) - (mask xor (index * step + key)))
                index++
            }
            // The decoded text becomes the message, so callers see a missing permission as an
            // IllegalStateException.
            throw IllegalStateException(String(codes, 0, index))
        }
    }

    /** Terminate the helper*/
    fun terminate() {
        // Reading locationManager here triggers the lazy lookup if nothing has used it before.
        locationManager.removeUpdates(locationListener)
    }
}
