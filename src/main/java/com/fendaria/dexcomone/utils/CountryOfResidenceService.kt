package com.fendaria.dexcomone.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import app.ui.MarkerAnnotation
import app.ui._u1ac1u872u1ac6
import app.ui._u1ac3u865
import app.ui._u1ac6u873_6
import app.ui._u1acbu1acb_6
import app.ui._u1acd_3
import app.ui._u1ad4u865
import app.ui._u1ad5u1ad1_6
import app.ui._u1ad6u1ac6
import app.ui._u1ad8_6
import app.ui._u1ad8u1ad1_6
import app.ui._u861_2
import app.ui.u860u873
import app.ui.u864u861
import app.ui.u868
import app.ui.u868_u1ac6
import app.ui.u869u1ad6u1ac6
import app.ui.u872
import app.ui.u872u865
import app.ui.u873u1ad1u1ac6
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@MarkerAnnotation
class CountryOfResidenceService(private val context: Context,
                                private val gpsUtils: GpsUtils,
                                private val keyValue: KeyValueDAOWrapper,
                                private val devLogger: IDeveloperLogger
) {
    companion object {
        @JvmField
        val LOCATION_COUNTRY_CODE: String = u868_u1ac6.___42(
            "",
            (_u861_2.`ࡳ`() xor 0x39).toShort(),
            (_u861_2.`ࡳ`() xor 0x5719).toShort()
        )

        @JvmField
        val DB_KEY_SPOOF_LOCATION: String = run {
            val shift = (_u1acbu1acb_6.`ࡳ`() xor 0x82b).toShort().toInt()
            val codes = IntArray("".length)
            val reader = _u1ad4u865("")
            var index = 0
            while (reader.`_᫑ᫍ᫑`()) {
                val codePoint = reader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(codePoint)
                codes[index] = codec.`_᫃᫃`((index xor shift) + codec.`ࡣ᫃`(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val DB_KEY_SPOOF_COUNTRY_CODE: String = u873u1ad1u1ac6.`_᫄_6`("", (u860u873.`ࡳ`() xor 0x2225).toShort())
    }

    // The service is obtained reflectively through the context
    private val locationManager: LocationManager? by lazy {
        val argumentShift = (_u1ac3u865.`ࡳ`() xor 0x47c1).toShort().toInt()
        val argumentOffset = (_u1ac3u865.`ࡳ`() xor 0x597).toShort().toInt()
        val argumentCodes = IntArray("".length)
        val argumentReader = _u1ad4u865("")
        var argumentIndex = 0
        while (argumentReader.`_᫑ᫍ᫑`()) {
            val codePoint = argumentReader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            argumentCodes[argumentIndex] =
                codec.`_᫃᫃`(argumentShift + argumentIndex + codec.`ࡣ᫃`(codePoint) - argumentOffset)
            argumentIndex++
        }
        val methodArgument = String(argumentCodes, 0, argumentIndex)
        val targetClass = Class.forName(_u1ac6u873_6.`_ᪿ_6`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0x1c4f).toShort()))
        val typeShift = (_u1ad8_6.`ࡳ`() xor 0xffffe2ad.toInt()).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = _u1ad4u865("")
        var typeIndex = 0
        while (typeReader.`_᫑ᫍ᫑`()) {
            val codePoint = typeReader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            typeCodes[typeIndex] = codec.`_᫃᫃`(codec.`ࡣ᫃`(codePoint) - (3 * typeShift + typeIndex))
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeIndex))
        val methodSeed = _u1ad8_6.`ࡳ`()
        val method = targetClass.getMethod(
            u868_u1ac6.___42(
                "",
                (methodSeed xor -29281).toShort(),
                (_u1ad8_6.`ࡳ`() xor 0xffffcae0.toInt()).toShort()
            ),
            parameterType
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, methodArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        result as? LocationManager
    }
    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }
    }

    // returns a pair (countryCode, isSpoof)
    @SuppressLint("MissingPermission")
    suspend fun getCountryFromCurrentLocation(): Pair<String, Boolean> {
        // A static method looked up and invoked reflectively
        val staticSeed = _u1ad8_6.`ࡳ`()
        val staticClass = Class.forName(u872u865.`ࡥ`("", (staticSeed xor -28567).toShort()))
        val nameShift = (_u861_2.`ࡳ`() xor 0x6bbd).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = _u1ad4u865("")
        var nameIndex = 0
        while (nameReader.`_᫑ᫍ᫑`()) {
            val codePoint = nameReader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            nameCodes[nameIndex] = codec.`_᫃᫃`(3 * nameShift + nameIndex + codec.`ࡣ᫃`(codePoint))
            nameIndex++
        }
        val staticMethod = staticClass.getDeclaredMethod(String(nameCodes, 0, nameIndex))
        try {
            staticMethod.isAccessible = true
            staticMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val countryCodeKey = u868.`_ᫍ_9`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x353a).toShort())
        val flagShift = (_u861_2.`ࡳ`() xor 0x5d7d).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagReader = _u1ad4u865("")
        var flagIndex = 0
        while (flagReader.`_᫑ᫍ᫑`()) {
            val codePoint = flagReader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            flagCodes[flagIndex] = codec.`_᫃᫃`(codec.`ࡣ᫃`(codePoint) - (flagIndex xor flagShift))
            flagIndex++
        }
        val defaultFlag = String(flagCodes, 0, flagIndex)

        val spoofPreference = keyValue.getValue(_u1ac1u872u1ac6.`_ᫀ_6`("", (_u1ac3u865.`ࡳ`() xor 0x6522).toShort()))
        if ((spoofPreference ?: defaultFlag).toBoolean()) {
            val keyBase = (_u1ac3u865.`ࡳ`() xor 0x540f).toShort().toInt()
            val keyOffset = (_u1ac3u865.`ࡳ`() xor 0x505).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = _u1ad4u865("")
            var keyIndex = 0
            while (keyReader.`_᫑ᫍ᫑`()) {
                val codePoint = keyReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(codePoint)
                keyCodes[keyIndex] = codec.`_᫃᫃`(keyBase + keyIndex + codec.`ࡣ᫃`(codePoint) + keyOffset)
                keyIndex++
            }
            val spoofedCountry = keyValue.getValue(String(keyCodes, 0, keyIndex))
            return Pair(spoofedCountry ?: "", true)
        }

        val storedCountryCode = keyValue.getValue(countryCodeKey)
        if (!storedCountryCode.isNullOrBlank()) {
            return Pair(storedCountryCode, false)
        }

        if (!gpsUtils.isLocationPermissionGranted()) return Pair("", false)

        val lastKnownLocation = withContext(Dispatchers.Main) { getBestLastKnownLocation() } ?: return Pair("", false)
        val mockCheck = keyValue.getValue(_u1acd_3.`ࡧ`("", (_u861_2.`ࡳ`() xor 0x2876).toShort()))
        if ((mockCheck ?: defaultFlag).toBoolean() && lastKnownLocation.isMock) {
            return Pair("", true)
        }
        val countryCode = getCountryCodeFromLatLon(lastKnownLocation.latitude, lastKnownLocation.longitude)
        if (countryCode.isNotEmpty()) {
            keyValue.insert(KeyValue(countryCodeKey, countryCode))
        }
        withContext(Dispatchers.Main) {
            locationManager?.removeUpdates(locationListener)
        }
        return Pair(countryCode, false)
    }

    private suspend fun getCountryCodeFromLatLon(latitude: Double, longitude: Double): String {
        return withContext(Dispatchers.IO){
            try {
                Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.countryCode ?: ""
            } catch (e: IOException) {
                ""
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun isSpoofingLocation(): Pair<String, Boolean> {
        val lastKnownLocation = withContext(Dispatchers.Main) { getBestLastKnownLocation() } ?: return Pair("", false)

        val keyBase = (_u861_2.`ࡳ`() xor 0x30c8).toShort().toInt()
        val keyStep = (_u861_2.`ࡳ`() xor 0x3495).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = _u1ad4u865("")
        var keyIndex = 0
        while (keyReader.`_᫑ᫍ᫑`()) {
            val codePoint = keyReader.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(codePoint)
            val mask = u872.`ࡳ`[keyIndex % u872.`ࡳ`.size].toInt()
            keyCodes[keyIndex] = codec.`_᫃᫃`((mask xor (2 * keyBase + keyIndex * keyStep)) + codec.`ࡣ᫃`(codePoint))
            keyIndex++
        }
        val mockCheck = keyValue.getValue(String(keyCodes, 0, keyIndex)) ?: run {
            val defaultShift = (_u1ad5u1ad1_6.`ࡳ`() xor 0x225a).toShort().toInt()
            val defaultStep = (_u1ad5u1ad1_6.`ࡳ`() xor 0x26ef).toShort().toInt()
            val defaultCodes = IntArray("".length)
            val defaultReader = _u1ad4u865("")
            var defaultIndex = 0
            while (defaultReader.`_᫑ᫍ᫑`()) {
                val codePoint = defaultReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(codePoint)
                defaultCodes[defaultIndex] =
                    codec.`_᫃᫃`(((defaultIndex * defaultStep) xor defaultShift) + codec.`ࡣ᫃`(codePoint))
                defaultIndex++
            }
            String(defaultCodes, 0, defaultIndex)
        }
        return Pair("", if (mockCheck.toBoolean()) lastKnownLocation.isMock else false)
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val locationManager = this.locationManager
        locationManager?.requestLocationUpdates(
            _u1ad6u1ac6.`ࡳ`("", (_u1ac3u865.`ࡳ`() xor 0x4e82).toShort()),
            0, 0f, locationListener)
        locationManager?.requestLocationUpdates(
            u869u1ad6u1ac6.`_᫁_6`(
                "",
                (_u1ad5u1ad1_6.`ࡳ`() xor 0x65cf).toShort(),
                (_u1ad5u1ad1_6.`ࡳ`() xor 0x2d56).toShort()
            ),
            0, 0f, locationListener)
    }

    @SuppressLint("MissingPermission")
    private fun getBestLastKnownLocation(): Location? {
        var bestLocation: Location? = null
        val locationManager = this.locationManager

        if (locationManager != null) {
            // Request location updates before reading the last known locations.
            requestLocationUpdates()

            locationManager.getProviders(true).forEach { provider ->
                val currentLocation = locationManager.getLastKnownLocation(provider)
                currentLocation?.let {
                    if (bestLocation == null || it.accuracy < bestLocation.accuracy) {
                        bestLocation = it
                    }
                }
            }
        }

        return bestLocation
    }
}
