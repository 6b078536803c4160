/*
 * Works out a country code for the user and whether that result should be treated as spoofed.
 * getCountryFromCurrentLocation first runs a static method found by reflection. If a stored
 * preference flag is true, it returns a stored override country paired with true; otherwise it
 * returns a cached code. With location permission, it reads the most accurate last known location
 * on the main thread, turns it into a country code on the IO dispatcher, caches a non-empty result
 * and removes location updates. getBestLastKnownLocation registers the shared listener on the
 * lazily built LocationManager, so those registrations stay active until removeUpdates runs.
 */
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
import app.ui.CharCodec
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.SeedHolder
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextUnscrambler
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Depends on a context for system services and Geocoder, GpsUtils for the permission check, and a
 * key-value store that holds flags, the override country and the cached country code.
 */
@MarkerAnnotation
class CountryOfResidenceService(internal val context: Context,
                                private val gpsUtils: GpsUtils,
                                private val keyValue: KeyValueDAOWrapper,
                                internal val devLogger: IDeveloperLogger
) {
    companion object {
        /**
         * Each key is computed once, when the companion is initialized, so its value depends on
         * SeedHolder.seed() at that moment.
         */
        @JvmField
        val LOCATION_COUNTRY_CODE: String = TextUnscrambler.decode(
            "",
            (SeedHolder.seed() xor 0x39).toShort(),
            (SeedHolder.seed() xor 0x5719).toShort()
        )

        @JvmField
        val DB_KEY_SPOOF_LOCATION: String = run {
            val shift = (SeedHolder.seed() xor 0x82b).toShort().toInt()
            // The array is sized to the input's length, and the string is built from only the
            // index entries actually filled.
            val codes = IntArray("".length)
            val reader = StringCursor("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is decoded by the codec chosen for it, offset by (index xor
                // shift) and re-encoded; for example, with shift 5 the code point at index 2 gains
                // 2 xor 5 = 7.
                codes[index] = codec.encode((index xor shift) + codec.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val DB_KEY_SPOOF_COUNTRY_CODE: String = StringDecoder.decode("", (SeedHolder.seed() xor 0x2225).toShort())
    }

    // The service is obtained reflectively through the context
    internal val locationManager: LocationManager? by lazy {
        // Runs on first access only: it builds a method name, its target class, its parameter type
        // and its argument, then calls that method on the context and keeps the result only if it
        // is a LocationManager, else null.
        val argumentShift = (SeedHolder.seed() xor 0x47c1).toShort().toInt()
        val argumentOffset = (SeedHolder.seed() xor 0x597).toShort().toInt()
        val argumentCodes = IntArray("".length)
        val argumentReader = StringCursor("")
        var argumentIndex = 0
        while (argumentReader.hasNext()) {
            val codePoint = argumentReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            argumentCodes[argumentIndex] =
                codec.encode(argumentShift + argumentIndex + codec.decode(codePoint) - argumentOffset)
            argumentIndex++
        }
        val methodArgument = String(argumentCodes, 0, argumentIndex)
        val targetClass = Class.forName(StringDecoder.decode("", (SeedHolder.seed() xor 0x1c4f).toShort()))
        val typeShift = (SeedHolder.seed() xor 0xffffe2ad.toInt()).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = StringCursor("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The offset grows with position; for example, with typeShift 2 the code point at
            // index 1 loses 3*2+1 = 7.
            typeCodes[typeIndex] = codec.encode(codec.decode(codePoint) - (3 * typeShift + typeIndex))
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeIndex))
        val methodSeed = SeedHolder.seed()
        val method = targetClass.getMethod(
            TextUnscrambler.decode(
                "",
                (methodSeed xor -29281).toShort(),
                (SeedHolder.seed() xor 0xffffcae0.toInt()).toShort()
            ),
            parameterType
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, methodArgument)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception thrown by the invoked method itself, so callers see the real
            // failure; because the lazy initializer threw, the next access tries again.
            throw e.cause!!
        }
        result as? LocationManager
    }
    /**
     * Ignores every update; the same instance is passed to removeUpdates, so reassigning this var
     * after requesting updates would leave the earlier registration active.
     */
    internal var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }
    }

    // returns a pair (countryCode, isSpoof)
    @SuppressLint("MissingPermission")
    suspend fun getCountryFromCurrentLocation(): Pair<String, Boolean> {
        // A static method looked up and invoked reflectively
        val staticSeed = SeedHolder.seed()
        // This static method is invoked with no arguments before any lookup, and any exception it
        // throws aborts the whole call.
        val staticClass = Class.forName(StringDecoder.decode("", (staticSeed xor -28567).toShort()))
        val nameShift = (SeedHolder.seed() xor 0x6bbd).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = StringCursor("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            nameCodes[nameIndex] = codec.encode(3 * nameShift + nameIndex + codec.decode(codePoint))
            nameIndex++
        }
        val staticMethod = staticClass.getDeclaredMethod(String(nameCodes, 0, nameIndex))
        try {
            staticMethod.isAccessible = true
            staticMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val countryCodeKey = StringDecoder.decode("", (SeedHolder.seed() xor 0x353a).toShort())
        val flagShift = (SeedHolder.seed() xor 0x5d7d).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagReader = StringCursor("")
        var flagIndex = 0
        while (flagReader.hasNext()) {
            val codePoint = flagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            flagCodes[flagIndex] = codec.encode(codec.decode(codePoint) - (flagIndex xor flagShift))
            flagIndex++
        }
        // Used whenever a flag is missing from the store; String.toBoolean is true only for
        // "true", ignoring case.
        val defaultFlag = String(flagCodes, 0, flagIndex)

        val spoofPreference = keyValue.getValue(StringDecoder.decode("", (SeedHolder.seed() xor 0x6522).toShort()))
        // When the spoof flag is set, the stored override country (or "" if absent) is returned
        // with true, and both the cache and the device location are skipped.
        if ((spoofPreference ?: defaultFlag).toBoolean()) {
            val keyBase = (SeedHolder.seed() xor 0x540f).toShort().toInt()
            val keyOffset = (SeedHolder.seed() xor 0x505).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = StringCursor("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                keyCodes[keyIndex] = codec.encode(keyBase + keyIndex + codec.decode(codePoint) + keyOffset)
                keyIndex++
            }
            val spoofedCountry = keyValue.getValue(String(keyCodes, 0, keyIndex))
            return Pair(spoofedCountry ?: "", true)
        }

        val storedCountryCode = keyValue.getValue(countryCodeKey)
        // A cached code takes priority over a fresh location, while a blank value counts as
        // missing.
        if (!storedCountryCode.isNullOrBlank()) {
            return Pair(storedCountryCode, false)
        }

        if (!gpsUtils.isLocationPermissionGranted()) return Pair("", false)

        // Runs on Main because getBestLastKnownLocation registers listeners without a Looper,
        // which need one on the calling thread; with no location the result is ("", false).
        val lastKnownLocation = withContext(Dispatchers.Main) { getBestLastKnownLocation() } ?: return Pair("", false)
        val mockCheck = keyValue.getValue(StringDecoder.decode("", (SeedHolder.seed() xor 0x2876).toShort()))
        // A mock location is rejected only while its flag is true; this return skips
        // removeUpdates, so listeners registered during the lookup stay active.
        if ((mockCheck ?: defaultFlag).toBoolean() && lastKnownLocation.isMock) {
            return Pair("", true)
        }
        val countryCode = getCountryCodeFromLatLon(lastKnownLocation.latitude, lastKnownLocation.longitude)
        // Only non-empty codes are cached, so a failed geocode is retried on the next call instead
        // of being cached as blank.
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
                // Asks for at most one address; a null list, no match or an IOException all yield
                // "".
                Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.countryCode ?: ""
            } catch (e: IOException) {
                ""
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun isSpoofingLocation(): Pair<String, Boolean> {
        // The first value is always ""; the second is true only when a location exists, the stored
        // mock-check flag (or its default) is true, and that location is a mock.
        val lastKnownLocation = withContext(Dispatchers.Main) { getBestLastKnownLocation() } ?: return Pair("", false)

        val keyBase = (SeedHolder.seed() xor 0x30c8).toShort().toInt()
        val keyStep = (SeedHolder.seed() xor 0x3495).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = StringCursor("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val mask = KeyTable.keys[keyIndex % KeyTable.keys.size].toInt()
            // The mask cycles through KeyTable.keys by position; for example, with keyBase 1,
            // keyStep 3 and index 2 the term is 2+6 = 8, and a mask of 12 gives 12 xor 8 = 4
            // added.
            keyCodes[keyIndex] = codec.encode((mask xor (2 * keyBase + keyIndex * keyStep)) + codec.decode(codePoint))
            keyIndex++
        }
        val mockCheck = keyValue.getValue(String(keyCodes, 0, keyIndex)) ?: run {
            val defaultShift = (SeedHolder.seed() xor 0x225a).toShort().toInt()
            val defaultStep = (SeedHolder.seed() xor 0x26ef).toShort().toInt()
            val defaultCodes = IntArray("".length)
            val defaultReader = StringCursor("")
            var defaultIndex = 0
            while (defaultReader.hasNext()) {
                val codePoint = defaultReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                defaultCodes[defaultIndex] =
                    codec.encode(((defaultIndex * defaultStep) xor defaultShift) + codec.decode(codePoint))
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
            StringDecoder.decode("", (SeedHolder.seed() xor 0x4e82).toShort()),
            0, 0f, locationListener)
        locationManager?.requestLocationUpdates(
            TextUnscrambler.decode(
                "",
                (SeedHolder.seed() xor 0x65cf).toShort(),
                (SeedHolder.seed() xor 0x2d56).toShort()
            ),
            0, 0f, locationListener)
    }

    @SuppressLint("MissingPermission")
    internal fun getBestLastKnownLocation(): Location? {
        var bestLocation: Location? = null
        val locationManager = this.locationManager

        if (locationManager != null) {
            // Request location updates before reading the last known locations.
            requestLocationUpdates()

            // Only enabled providers are queried; the smallest accuracy radius wins, and ties keep
            // the earlier one, so a 5 m fix replaces a 20 m fix.
            locationManager.getProviders(true).forEach { provider ->
                val currentLocation = locationManager.getLastKnownLocation(provider)
                currentLocation?.let {
                    val best = bestLocation
                    if (best == null || it.accuracy < best.accuracy) {
                        bestLocation = it
                    }
                }
            }
        }

        // Null when the manager is missing or no enabled provider has a last known location.
        return bestLocation
    }
}
