/*
 * Reports whether the device's location providers are on or off through two optional callbacks and
 * an optional logger. The LocationManager is fetched lazily, the first time isGpsEnabled or
 * terminate reads it, by a reflective call on appContext. locationListener logs through info or
 * log and calls the callback fields. Log texts, the class and method names and the provider name
 * are all built at run time from code points, not written as literals. initialize only checks BLE
 * permissions and throws IllegalStateException when they are missing.
 */
package com.fendaria.coresdk.transmitterG7.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.fendaria.coresdk.blecommunication.IPermissionHelper
import com.fendaria.coresdk.blecommunication.PermissionHelper
import com.fendaria.coresdk.blecommunication.util.log.LoggingApi
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import java.lang.reflect.InvocationTargetException

/**
 * log defaults to null, and then info and onStatusChanged write nothing.
 */
internal class LocationServicesHelper(
    internal val appContext: Context,
    internal val permissionsHelper: IPermissionHelper = PermissionHelper(),
    internal val log: LoggingApi? = null
) {

    // Obtains the location service from the application context through reflection
    internal val locationManager: LocationManager by lazy {
        val serviceKey = _u1acfu1ada.`ࡡ`()
        val serviceName = _u1ac5u1acd.`_᫏`("", (serviceKey xor 0x274e).toShort())
        val classKey = u872u1ada.`ࡡ`()
        // Loads the class whose method will be called on appContext, naming it from two key
        // values.
        val contextClass = Class.forName(
            _u1ac1u1acd.`_᫃`("", (classKey xor 0x722b).toShort(), (u872u1ada.`ࡡ`() xor 0x1d83).toShort())
        )
        val typeKey = (_u866_6.`ࡡ`() xor 0xae6).toShort()
        // The type name must fit 16 code points, because each loop step writes the next index and
        // typeLength ends as the count passed to String.
        val typeCodePoints = IntArray(16)
        val typeCursor = u868u861("")
        var typeLength = 0
        while (typeCursor.`ࡳ`()) {
            val next = typeCursor.`_ᫎ`()
            val decoder = _u1ac9__2.___58(next)
            // Each code point is the source value plus three times typeKey plus its position, so
            // with typeKey 2, position 0 adds 6 and position 1 adds 7.
            typeCodePoints[typeLength] =
                decoder.`_ᫀ_6`(typeKey + typeKey + typeKey + typeLength + decoder.`ࡨ`(next))
            typeLength++
        }
        val parameterType = Class.forName(String(typeCodePoints, 0, typeLength))
        val nameKey = (_u1acfu1ada.`ࡡ`() xor 0x38bd).toShort()
        val nameOffsetKey = _u1acfu1ada.`ࡡ`()
        val nameOffset = (nameOffsetKey xor 0x15c1).toShort()
        val nameCodePoints = IntArray(16)
        val nameCursor = u868u861("")
        var nameLength = 0
        while (nameCursor.`ࡳ`()) {
            val next = nameCursor.`_ᫎ`()
            val decoder = _u1ac9__2.___58(next)
            // Each code point is the source value minus nameKey, its position and nameOffset.
            nameCodePoints[nameLength] =
                decoder.`_ᫀ_6`(decoder.`ࡨ`(next) - (nameKey + nameLength) - nameOffset)
            nameLength++
        }
        // getMethod finds only public methods matching the built name and the single parameter
        // type.
        val method = contextClass.getMethod(String(nameCodePoints, 0, nameLength), parameterType)
        val service = try {
            method.isAccessible = true
            method.invoke(appContext, serviceName)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflective
            // wrapper.
            throw e.cause!!
        }
        // A result of any other type throws ClassCastException here, so the lazy value stays
        // unset.
        service as LocationManager
    }

    internal val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // No action on location updates
        }

        @Deprecated("This method is deprecated and will be removed in future releases")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // Copied to a local so the null check covers the whole block, and nothing is built
            // when log is null.
            val api = log
            if (api != null) {
                val prefixKey = _u1acfu1ada.`ࡡ`()
                val prefix = _u1adcu1acd.`_᫉`(
                    "",
                    (prefixKey xor 0x361d).toShort(),
                    (_u1acfu1ada.`ࡡ`() xor 0x5901).toShort()
                )
                val separator = ___15.`ࡦ`("", (_u1ac1u866.`ࡡ`() xor 0x494b).toShort())
                val extrasKey = (_u1acfu1ada.`ࡡ`() xor 0x45d0).toShort()
                // Holds at most 9 code points, each the source value minus twice extrasKey and its
                // position.
                val codePoints = IntArray(9)
                val cursor = u868u861("")
                var length = 0
                while (cursor.`ࡳ`()) {
                    val next = cursor.`_ᫎ`()
                    val decoder = _u1ac9__2.___58(next)
                    codePoints[length] = decoder.`_ᫀ_6`(decoder.`ࡨ`(next) - (extrasKey + extrasKey + length))
                    length++
                }
                // Joins prefix, provider, separator, status, the built text and extras, in that
                // order, into one info line.
                api.i(prefix + provider + separator + status + String(codePoints, 0, length) + extras)
            }
        }


        override fun onProviderEnabled(provider: String) {
            info(u860u1acd.`_᫚`("", (_u1ac1u866.`ࡡ`() xor 0x1ae5).toShort()) + provider)
            // The safe call skips the callback when none is set.
            locationServicesTurnedOn?.invoke()
        }

        override fun onProviderDisabled(provider: String) {
            val key = _u1ac1u866.`ࡡ`()
            info(
                u860u1acd.`_ᪿ_6`("", (key xor 0x3d3d).toShort(), (_u1ac1u866.`ࡡ`() xor 0x34af).toShort()) +
                    provider
            )
            locationServicesTurnedOff?.invoke()
        }

    }

    /**
     * Called from onProviderDisabled after the log line, and null means no action.
     */
    var locationServicesTurnedOff: (() -> Unit)? = null

    var locationServicesTurnedOn: (() -> Unit)? = null


    @SuppressLint("MissingPermission")
    fun initialize() {
        // Throws when permissions are missing and returns silently when they are present.
        if (!permissionsHelper.hasBlePermissions(appContext)) {
            val key = (_u1ac1u866.`ࡡ`() xor 0x6d19).toShort()
            val offset = (_u1ac1u866.`ࡡ`() xor 0x4271).toShort()
            val codePoints = IntArray(13)
            val cursor = u868u861("")
            var length = 0
            while (cursor.`ࡳ`()) {
                val next = cursor.`_ᫎ`()
                val decoder = _u1ac9__2.___58(next)
                codePoints[length] = decoder.`_ᫀ_6`(decoder.`ࡨ`(next) - (key + length) + offset)
                length++
            }
            throw IllegalStateException(String(codePoints, 0, length))
        }
    }

    fun isGpsEnabled(): Boolean {
        val manager = locationManager
        val key = (_u1acfu1ada.`ࡡ`() xor 0x4507).toShort()
        val codePoints = IntArray(3)
        val cursor = u868u861("")
        var length = 0
        while (cursor.`ࡳ`()) {
            val next = cursor.`_ᫎ`()
            val decoder = _u1ac9__2.___58(next)
            // Each code point is shifted by key xor its position, so with key 5 the shifts for
            // positions 0, 1 and 2 are 5, 4 and 7.
            codePoints[length] = decoder.`_ᫀ_6`(decoder.`ࡨ`(next) + (key.toInt() xor length))
            length++
        }
        // Returns true when the provider with the built name is enabled.
        return manager.isProviderEnabled(String(codePoints, 0, length))
    }

    fun terminate() {
        // Reading locationManager here runs the lazy reflective lookup if nothing has read it yet.
        locationManager.removeUpdates(locationListener)
    }

    private fun info(message: String) {
        log?.i(message)
    }

}
