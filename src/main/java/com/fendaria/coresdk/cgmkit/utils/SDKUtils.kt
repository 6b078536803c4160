/*
 * Exposes the library's build details, the host app's name and version, and a device id through
 * static getters, and runs a reflective reporting step in checkTransmitterState. The build strings
 * are decoded lazily from keyed code-point strings. The app name and version come from the
 * RuntimeInformation passed to a constructed instance. checkTransmitterState resolves classes and
 * methods by decoded names and chains their results into integers. It then builds a
 * separator-delimited report, encodes it into ReportQueue.pending and starts a ReportThread, and
 * each step depends on results computed before it.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.sdkutils.reflect.CharMapper
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.MaskKey
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetKey
import com.fendaria.sdkutils.reflect.PadKey
import com.fendaria.sdkutils.reflect.ReportQueue
import com.fendaria.sdkutils.reflect.ReportThread
import com.fendaria.sdkutils.reflect.SaltKey
import com.fendaria.sdkutils.reflect.SeedKey
import com.fendaria.sdkutils.reflect.ShiftKey
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.WordDecoder
import com.fendaria.sdkutils.reflect.XorKey
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom

/**
 * Library utility class
 */
class SDKUtils constructor(runtimeInformation: RuntimeInformation) {
    /**
     * All state lives here as process-wide statics, so every SDKUtils instance shares one app
     * name, version and device id.
     */
    companion object {

        /**
         * Assigned only by makeSDKUtils; once it is non-null it is returned as is.
         */
        private var instance: SDKUtils? = null
        /**
         * Filled by the init block and empty until an SDKUtils has been constructed.
         */
        private var APP_NAME = ""

        private var APP_VERSION = ""

        /**
         * Public and mutable, so any caller may assign it; getDeviceId returns the last stored
         * value, or an empty string if none was stored.
         */
        var DEVICE_ID: String = ""

        /**
         * lazy runs the decoder once on first access and caches the result, and its default mode
         * synchronizes that first computation across threads.
         */
        private val BUILD_NUMBER: String by lazy {
            StringDecoder.decode("", (SaltKey.value() xor 0xec3).toShort())
        }

        private val BUILD_TYPE: String by lazy {
            KeyTable.decode("", (SaltKey.value() xor 0x4e17).toShort())
        }

        /**
         * Each code point is mapped to a value, lowered by twice the key plus its position, and
         * mapped back, so position 0 subtracts 2*key and position 1 subtracts 2*key+1.
         */
        private val GIT_HASH: String by lazy {
            val key = (DispatchKey.value() xor 0x710).toShort()
            // Has room for eight code points, and the loop writes one slot per input code point.
            val chars = IntArray(8)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                chars[length] = mapper.toCodePoint(mapper.toValue(codePoint) - (key + key + length))
                length++
            }
            // Only the first length slots are used, so unwritten trailing slots never become part
            // of the string.
            String(chars, 0, length)
        }

        /**
         * Uses the same scheme as GIT_HASH but adds key, offset and the position, so with key 3
         * and offset 4 it adds 7 at position 0 and 8 at position 1.
         */
        private val VERSION_NAME: String by lazy {
            val key = (SaltKey.value() xor 0x644e).toShort()
            val offset = (SaltKey.value() xor 0x541e).toShort()
            val chars = IntArray(6)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                chars[length] = mapper.toCodePoint(mapper.toValue(codePoint) + key + length + offset)
                length++
            }
            String(chars, 0, length)
        }

        /**
         * Get the build type of the library
         * @return Returns the build type
         */
        @JvmStatic
        fun getBuildType(): String {
            return BUILD_TYPE
        }

        /**
         * Get the build number of the library
         * @return Returns the build number
         */
        @JvmStatic
        fun getBuildNumber(): String {
            return BUILD_NUMBER
        }

        /**
         * Get the git hash the library was built from
         * @return Returns the git hash
         */
        @JvmStatic
        fun getGitHash(): String {
            return GIT_HASH
        }

        /**
         * Returns the app name stored by the most recent constructor call, or an empty string
         * before any instance exists.
         */
        @JvmStatic
        fun getAppName(): String {
            return APP_NAME
        }

        @JvmStatic
        fun getAppVersion(): String {
            return APP_VERSION
        }

        @JvmStatic
        fun getDeviceId(): String {
            return DEVICE_ID
        }

        /**
         * Builds a report from values read through reflection, queues it and starts the report thread
         */
        @JvmStatic
        fun checkTransmitterState() {
            // Runs first because the report built below is added to ReportQueue.pending.
            ReportQueue.prepare()

            // inv() flips every bit of the xor result before it is truncated to Short, and the
            // loop then adds twice this key plus the position to each value.
            val firstClassKey = (SeedKey.value() xor 0x3d6d).inv().toShort()
            val firstClassChars = IntArray(25)
            val firstClassReader = CodePointReader("")
            var firstClassLength = 0
            while (firstClassReader.hasNext()) {
                val codePoint = firstClassReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                firstClassChars[firstClassLength] =
                    mapper.toCodePoint(firstClassKey + firstClassKey + firstClassLength + mapper.toValue(codePoint))
                firstClassLength++
            }
            // Class.forName loads and initializes the named class, and an unknown name throws
            // ClassNotFoundException out of this method.
            val firstClass = Class.forName(String(firstClassChars, 0, firstClassLength))

            val firstMethodKey = (SeedKey.value() xor 0x2586).inv().toShort()
            val firstMethodChars = IntArray(1)
            val firstMethodReader = CodePointReader("")
            var firstMethodLength = 0
            while (firstMethodReader.hasNext()) {
                val codePoint = firstMethodReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // The table entry cycles through KeyTable.table, and the modulo wraps the index
                // once the position reaches the table size.
                val tableKey = KeyTable.table[firstMethodLength % KeyTable.table.size]
                val mask = tableKey.toInt() xor (firstMethodKey + firstMethodKey + firstMethodLength)
                firstMethodChars[firstMethodLength] = mapper.toCodePoint(mask + value)
                firstMethodLength++
            }
            val firstMethod = firstClass.getDeclaredMethod(String(firstMethodChars, 0, firstMethodLength))
            // The target is static, so invoke gets a null receiver, and isAccessible allows a
            // non-public method to be called.
            val firstResult = try {
                firstMethod.isAccessible = true
                firstMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null result is accepted and later appears as the text null in the report, because
            // String concatenation renders null that way.
            val firstValue = firstResult as String?

            val secondClassOffset = (OffsetKey.value() xor 0x5ceb).toShort()
            val secondClassStep = (OffsetKey.value() xor 0x5939).toShort()
            val secondClassChars = IntArray(25)
            val secondClassReader = CodePointReader("")
            var secondClassLength = 0
            while (secondClassReader.hasNext()) {
                val codePoint = secondClassReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val tableKey = KeyTable.table[secondClassLength % KeyTable.table.size]
                // Here the mask grows with position: position times step plus offset is xored with
                // the table entry, and the result is subtracted from the value.
                val mask = tableKey.toInt() xor (secondClassLength * secondClassStep + secondClassOffset)
                secondClassChars[secondClassLength] = mapper.toCodePoint(value - mask)
                secondClassLength++
            }
            val secondClass = Class.forName(String(secondClassChars, 0, secondClassLength))
            val secondMethod = secondClass.getDeclaredMethod(
                NameDecoder.decode("", (SaltKey.value() xor 0x4a46).toShort())
            )
            val secondResult = try {
                secondMethod.isAccessible = true
                secondMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val secondValue = secondResult as String?

            val nonce = SecureRandom().nextInt(Int.MAX_VALUE)
            // The thread is only created here because its id feeds the arithmetic below, and it is
            // started later inside the lock.
            val thread: Thread = ReportThread(nonce, firstValue, secondValue)
            val threadId = thread.id
            // Shifting left by 7 clears the low seven bits, so the final xor leaves them equal to
            // those of 0x41.
            val nonceMask = ((nonce xor 0x1e6af4a) shl 7) xor 0x41
            // Keeps only the low byte of the thread id, so id 300 gives 300 and 255 = 44.
            val idByte = (0xffL and threadId).toInt()

            val hexBase = (PadKey.value() xor 0x3ba4).toShort()
            val hexOffset = (PadKey.value() xor 0x6497).toShort()
            val hexChars = IntArray(5)
            val hexReader = CodePointReader("")
            var hexLength = 0
            while (hexReader.hasNext()) {
                val codePoint = hexReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                hexChars[hexLength] = mapper.toCodePoint(value - (hexBase + hexLength) - hexOffset)
                hexLength++
            }
            // The decoded text is parsed as hexadecimal, and text that is not hex throws
            // NumberFormatException.
            val parsedHex = String(hexChars, 0, hexLength).toInt(16)
            val mixed = parsedHex xor idByte
            // Also parsed as hex, and 0x28a is subtracted from it below to get the shift exponent.
            val shift = KeyTable.unmask("", (MaskKey.value() xor 0xffffc7ba.toInt()).toShort()).toInt(16)
            // With mixed = m and exponent k = shift - 0x28a, shifted is m*(2^k+1) and scaled is
            // 5m. For m = 2 and k = 1 these are 6 and 10, so argument = 2 + 60 = 62, and Int
            // arithmetic wraps on overflow.
            val shifted = (mixed shl (shift - 0x28a)) + mixed
            val scaled = (mixed shl 2) + mixed
            val argument = mixed + shifted * scaled

            val thirdClassMask = (XorKey.value() xor 0x3254).toShort()
            val thirdClassStep = (XorKey.value() xor 0x1bc6).toShort()
            val thirdClassChars = IntArray(25)
            val thirdClassReader = CodePointReader("")
            var thirdClassLength = 0
            while (thirdClassReader.hasNext()) {
                val codePoint = thirdClassReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                thirdClassChars[thirdClassLength] =
                    mapper.toCodePoint(value - ((thirdClassLength * thirdClassStep) xor thirdClassMask.toInt()))
                thirdClassLength++
            }
            val thirdClass = Class.forName(String(thirdClassChars, 0, thirdClassLength))

            val thirdMethodKey = (DispatchKey.value() xor 0x1352).toShort()
            val thirdMethodChars = IntArray(1)
            val thirdMethodReader = CodePointReader("")
            var thirdMethodLength = 0
            while (thirdMethodReader.hasNext()) {
                val codePoint = thirdMethodReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                thirdMethodChars[thirdMethodLength] =
                    mapper.toCodePoint(mapper.toValue(codePoint) - (thirdMethodLength xor thirdMethodKey.toInt()))
                thirdMethodLength++
            }
            // Looks up a declared method taking one primitive int, matching the Int argument
            // passed to invoke.
            val thirdMethod = thirdClass.getDeclaredMethod(
                String(thirdMethodChars, 0, thirdMethodLength),
                Int::class.javaPrimitiveType
            )
            val thirdResult = try {
                thirdMethod.isAccessible = true
                thirdMethod.invoke(null, argument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Removes nonceMask from the returned value, and the cast throws if the method returns
            // something other than an Int.
            val thirdValue = (thirdResult as Int) xor nonceMask
            val shiftBase = LiteralDecoder.decode("", (OffsetKey.value() xor 0x3bbe).toShort()).toInt(16)
            // Because x + 15 equals (x or 15) + (x and 15), this yields the low four bits of the
            // thread id, so id 300 gives 12 and the count stays within 0 to 15.
            val shiftCount = (threadId + 15L - (0xfL or threadId)).toInt().toByte().toInt()
            // Adds 0x14 to the hex-parsed base, shifts it by that count and xors it into the
            // unmasked value to form the fourth call's argument.
            val fourthArgument = thirdValue xor ((shiftBase + 0x14) shl shiftCount)

            val fourthClassBase = (DispatchKey.value() xor 0x20c).toShort()
            val fourthClassOffset = (DispatchKey.value() xor 0x2405).toShort()
            val fourthClassChars = IntArray(25)
            val fourthClassReader = CodePointReader("")
            var fourthClassLength = 0
            while (fourthClassReader.hasNext()) {
                val codePoint = fourthClassReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                fourthClassChars[fourthClassLength] =
                    mapper.toCodePoint(fourthClassBase + fourthClassLength + value - fourthClassOffset)
                fourthClassLength++
            }
            val fourthClass = Class.forName(String(fourthClassChars, 0, fourthClassLength))
            val fourthMethod = fourthClass.getDeclaredMethod(
                KeyTable.decode("", (DispatchKey.value() xor 0x60a1).toShort()),
                Int::class.javaPrimitiveType
            )
            val fourthResult = try {
                fourthMethod.isAccessible = true
                fourthMethod.invoke(null, fourthArgument)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val reportedValue = fourthResult as Int

            // The lock on the pending collection is held while the encoded entry is added and the
            // thread is started, so the entry is in place before the thread runs.
            synchronized(ReportQueue.pending) {
                val threadNumber = thread.id
                val separator = KeyTable.unscramble("", (MaskKey.value() xor 0x6670).inv().toShort())
                // The report is ordered as reportedValue, the int derived from the thread number,
                // firstValue, secondValue and then the clock reading, with the separator after
                // each of the first four.
                val builder = StringBuilder().append(reportedValue.toString() + separator)
                val idClass = Class.forName(
                    SymbolDecoder.decode(
                        "",
                        (DispatchKey.value() xor 0x59b4).toShort(),
                        (DispatchKey.value() xor 0x2955).toShort()
                    )
                )
                val idMethod = idClass.getDeclaredMethod(
                    StringDecoder.decode("", (ShiftKey.value() xor 0x741d).toShort()),
                    Int::class.javaPrimitiveType
                )
                val idResult = try {
                    idMethod.isAccessible = true
                    idMethod.invoke(null, threadNumber.toInt())
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val report = builder.append(idResult as Int).append(separator).toString() + firstValue + separator
                val fullReport = report + secondValue + separator
                val reportBuilder = StringBuilder().append(fullReport)
                var clock = 0L
                // getMethod finds only public methods, including inherited ones, unlike the
                // getDeclaredMethod lookups elsewhere here.
                try {
                    val clockClass = Class.forName(
                        TokenDecoder.decode(
                            "",
                            (PadKey.value() xor 0x543e).toShort(),
                            (PadKey.value() xor 0xa6a).toShort()
                        )
                    )
                    clock = clockClass.getMethod(
                        WordDecoder.decode("", (PadKey.value() xor 0x6e6b).toShort())
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    // the clock value stays 0 when it cannot be read
                }
                // Only the encoded bytes are queued, and the plain report string is not kept.
                val bytes = ReportQueue.encode(reportBuilder.append(clock).toString())
                ReportQueue.pending.add(bytes)
                // Starts only after its entry has been added, and still under the lock.
                thread.start()
            }

            // After the lock is released, one more class and no-argument static method are
            // resolved and called, and its result is not used.
            val lastClassMask = (PadKey.value() xor 0x4b3b).toShort()
            val lastClassStep = (PadKey.value() xor 0x6ad5).toShort()
            val lastClassChars = IntArray(25)
            val lastClassReader = CodePointReader("")
            var lastClassLength = 0
            while (lastClassReader.hasNext()) {
                val codePoint = lastClassReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                lastClassChars[lastClassLength] =
                    mapper.toCodePoint(value + ((lastClassLength * lastClassStep) xor lastClassMask.toInt()))
                lastClassLength++
            }
            val lastClass = Class.forName(String(lastClassChars, 0, lastClassLength))

            val lastMethodBase = (DispatchKey.value() xor 0x197b).toShort()
            val lastMethodStep = (DispatchKey.value() xor 0x5838).toShort()
            val lastMethodChars = IntArray(1)
            val lastMethodReader = CodePointReader("")
            var lastMethodLength = 0
            while (lastMethodReader.hasNext()) {
                val codePoint = lastMethodReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val tableKey = KeyTable.table[lastMethodLength % KeyTable.table.size]
                // The mask combines the table entry with twice the base plus position times step,
                // and it is added to each value.
                val mask = tableKey.toInt() xor (lastMethodBase + lastMethodBase + lastMethodLength * lastMethodStep)
                lastMethodChars[lastMethodLength] = mapper.toCodePoint(mask + value)
                lastMethodLength++
            }
            val lastMethod = lastClass.getDeclaredMethod(String(lastMethodChars, 0, lastMethodLength))
            try {
                lastMethod.isAccessible = true
                lastMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        @JvmStatic
        fun getVersionName(): String {
            return VERSION_NAME
        }

        /**
         * Creates the shared instance on the first call and returns that same instance afterwards,
         * so later RuntimeInformation arguments do not reach the init block.
         */
        @Throws @JvmStatic
        fun makeSDKUtils(runtimeInformation: RuntimeInformation): SDKUtils {
            if (instance == null) {
                instance = SDKUtils(runtimeInformation)
            }
            val sdkUtils: SDKUtils? = instance

            return sdkUtils
                ?: throw IllegalArgumentException(
                    TextDecoder.decode(
                        "",
                        (XorKey.value() xor 0x42ac).toShort(),
                        (XorKey.value() xor 0x513c).toShort()
                    )
                )
        }
    }

    /**
     * Writes into the companion's statics, so constructing any SDKUtils replaces the app name and
     * version that every getter returns.
     */
    init {
        APP_NAME = runtimeInformation.appName
        APP_VERSION = runtimeInformation.appVersion
    }
}
