/*
 * Tracks whether location services are on and reports the state to a LocationServiceDelegate. At
 * construction, and whenever the instance dispatcher's id check passes after a broadcast, the
 * companion's isLocationServicesEnabled resolves a LocationManager by invoking a reflectively
 * found method on the Context. It then asks whether either of two providers is enabled, counting a
 * provider that throws as disabled. The delegate is told locationServiceTurnedOn or
 * locationServiceTurnedOff to match. Both dispatchers run their body only when the id passes a
 * modulus check against a seeded divisor, and otherwise return null.
 */
package com.fendaria.coresdk.cgmkit.osservices.blemonitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.ClassKeySeed
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.ConstantDecoder
import com.fendaria.sdkutils.reflect.ConstantKeySeed
import com.fendaria.sdkutils.reflect.DispatchSeed
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.MessageKeySeed
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.NameKeySeed
import com.fendaria.sdkutils.reflect.ProviderDecoder
import com.fendaria.sdkutils.reflect.ProviderKeySeed
import com.fendaria.sdkutils.reflect.ServiceKeySeed
import com.fendaria.sdkutils.reflect.StringKeys
import com.fendaria.sdkutils.reflect.TagDecoder

import java.lang.reflect.InvocationTargetException

/**
 * Handles receipt of location service state change broadcasts.
 *
 */
class LocationServiceChangeReceiver(context: Context, locationServiceChangeListener: LocationServiceDelegate, developerLogger: IDeveloperLogger) : BroadcastReceiver() {

    companion object {
        /**
         * Computed once when the companion initializes; dispatchInternal decodes its own tag and
         * does not read this value.
         */
        @JvmField
        val TAG: String = run {
            val seed = ConstantKeySeed.value()
            ConstantDecoder.decode("", ((seed.inv() and 0x537e.inv()) or (0x537e and seed)).toShort())
        }

        /**
         * The Boolean cast relies on id 33860 passing the companion's check, since a null result
         * cannot be cast to Boolean.
         */
        fun isLocationServicesEnabled(context: Context, developerLogger: IDeveloperLogger): Boolean {
            return dispatchInternal(33860, context, developerLogger) as Boolean
        }

        /**
         * Arguments must be a Context followed by an IDeveloperLogger.
         */
        fun dispatch(id: Int, vararg args: Any?): Any? {
            return dispatchInternal(id, *args)
        }

        // Runs the member selected by id; any other id yields null.
        private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
            // Kotlin's remainder keeps the sign of the dividend, so a negative id can never give
            // 1; for example, -5 % 4 is -1.
            if (id % (DispatchSeed.value() xor 0xdaf37513.toInt()) != 1) {
                return null
            }
            // Fewer than two arguments throws an index exception, and arguments of the wrong types
            // throw ClassCastException.
            val context = args[0] as Context
            val logger = args[1] as IDeveloperLogger

            val tagSeed = NameKeySeed.value()
            // Because 0xffff8dc4 is the bitwise complement of 0x723b, this expression equals
            // tagSeed xor 0x723b, truncated to a Short.
            val tag = TagDecoder.decode("", ((tagSeed.inv() or 0xffff8dc4.toInt()) and (tagSeed or 0x723b)).toShort())
            val serviceName = StringKeys.decode("", (ServiceKeySeed.value() xor 0xffffa613.toInt()).toShort())
            val classSeed = NameKeySeed.value()
            // A class name that cannot be loaded makes Class.forName throw, and nothing here
            // catches it.
            val contextClass = Class.forName(StringKeys.decodeClassName("", ((classSeed.inv() and 0x4cf5) or (0x4cf5.inv() and classSeed)).toShort()))

            // Decodes the parameter type of the reflective service lookup.
            val offsetSeed = ClassKeySeed.value()
            // Each code point at index i is shifted by offset + i + shift through its codec, so
            // index 2 adds offset + 2 + shift.
            val offset = ((offsetSeed.inv() and 0x1202) or (0x1202.inv() and offsetSeed)).toShort()
            val shiftSeed = ClassKeySeed.value()
            val shift = ((shiftSeed.inv() and 0x6a86) or (0x6a86.inv() and shiftSeed)).toShort()
            // At most 16 code points fit; a longer input overflows this array.
            val typeCodes = IntArray(16)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CharCodec.of(codePoint)
                typeCodes[typeLength] = codec.fromValue(offset + typeLength + codec.toValue(codePoint) + shift)
                typeLength++
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeLength)))
            val methodArgs = arrayOf<Any?>(serviceName)
            val methodSeed = NameKeySeed.value()
            // getMethod finds only public methods and throws NoSuchMethodException if there is no
            // match.
            val method = contextClass.getMethod(MethodNameDecoder.decode("", ((methodSeed.inv() and 0xfa0) or (0xfa0.inv() and methodSeed)).toShort()), *parameterTypes)

            // Resolves the system service through reflection.
            val service: Any?
            try {
                method.isAccessible = true
                service = method.invoke(context, *methodArgs)
            } catch (e: InvocationTargetException) {
                // Rethrows the underlying cause so callers see the original exception instead of
                // the reflection wrapper.
                throw e.cause!!
            }
            // The cast fails if the service is null or is not a LocationManager.
            val locationManager = service as LocationManager

            var firstProviderEnabled: Boolean
            val firstProvider = ProviderDecoder.decode("", (ProviderKeySeed.value() xor 0x77b3).toShort())
            try {
                // A provider lookup that throws is logged and treated as disabled, so one failure
                // cannot stop the second check.
                firstProviderEnabled = locationManager.isProviderEnabled(firstProvider)
            } catch (ex: Exception) {
                ex.printStackTrace()
                val firstKey = MessageKeySeed.value()
                val secondKey = MessageKeySeed.value()
                // Concatenating Unit appends its toString text to the logged message.
                logger.d(tag, MessageDecoder.decode("",
                        ((firstKey.inv() or 0xffffc769.toInt()) and (firstKey or 0x3896)).toShort(),
                        ((secondKey.inv() and 0x280) or (0x280.inv() and secondKey)).toShort()) + Unit)
                firstProviderEnabled = false
            }

            // Decodes the second provider name with the shared key table.
            val base = (ConstantKeySeed.value() xor 0xffff9d37.toInt()).toShort()
            val stepSeed = ConstantKeySeed.value()
            val step = ((stepSeed.inv() or 0x6152) and (stepSeed or 0xffff9ead.toInt())).toShort()
            // At most 7 code points fit in this array.
            val providerCodes = IntArray(7)
            val providerReader = CodePointReader("")
            var providerLength = 0
            while (providerReader.hasNext()) {
                val codePoint = providerReader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val keys = StringKeys.keyTable
                val key = keys[providerLength % keys.size].toInt()
                // mask is 2 * base + index * step, and keys cycle by index modulo the table size,
                // so index 3 with a two-entry table uses keys[1].
                val mask = base + base + providerLength * step
                providerCodes[providerLength] = codec.fromValue((key xor mask) + value)
                providerLength++
            }
            val secondProvider = String(providerCodes, 0, providerLength)

            var secondProviderEnabled: Boolean
            try {
                secondProviderEnabled = locationManager.isProviderEnabled(secondProvider)
            } catch (ex: Exception) {
                ex.printStackTrace()
                val messageSeed = ProviderKeySeed.value()
                val messageShift = ((messageSeed.inv() or 0xffff8bab.toInt()) and (messageSeed or 0x7454)).toShort()
                val messageCodes = IntArray(42)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each value is offset by twice messageShift plus its index, and at most 42
                    // code points fit.
                    messageCodes[messageLength] = codec.fromValue(messageShift + messageShift + messageLength + value)
                    messageLength++
                }
                logger.d(tag, String(messageCodes, 0, messageLength) + Unit)
                secondProviderEnabled = false
            }

            // Reports enabled if either provider is on; if both lookups throw, the result is
            // false.
            return firstProviderEnabled || secondProviderEnabled
        }
    }

    /**
     * Kept so later broadcasts can notify the same delegate and log through the same logger.
     */
    @JvmField
    val delegate: LocationServiceDelegate = locationServiceChangeListener

    @JvmField
    val logger: IDeveloperLogger = developerLogger

    /**
     * Reports the current state once at construction, so the delegate has a state before any
     * broadcast arrives.
     */
    init {

        val isLocationEnabled = isLocationServicesEnabled(context, developerLogger)

        if (isLocationEnabled) {
            locationServiceChangeListener.locationServiceTurnedOn()
        } else {
            locationServiceChangeListener.locationServiceTurnedOff()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only the Context is read; the intent is passed along but the body never uses it.
        dispatchInternal(222505, context, intent)
    }

    /**
     * The first argument must be a Context.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    // Runs the member selected by id; any other id yields null.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        // Uses the same divisor as the companion but requires a remainder of 3 instead of 1, so no
        // single id passes both checks.
        if (id % (DispatchSeed.value() xor 0xdaf37513.toInt()) != 3) {
            return null
        }
        val context = args[0] as Context
        // Uses the logger stored at construction, not one passed in with the broadcast.
        val isLocationEnabled = isLocationServicesEnabled(context, logger)
        if (isLocationEnabled) {
            delegate.locationServiceTurnedOn()
        } else {
            delegate.locationServiceTurnedOff()
        }
        return null
    }
}
