package app.ui

import android.content.Context
import android.media.MediaMetadata
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import java.lang.reflect.InvocationTargetException

class CountryOfResidenceScreen : IEventsHistoryService {
    override fun onEvent(eventCode: Int, params: Bundle) {}

    override fun asBinder() = null

    companion object {
        @JvmField var zero = 0
        @JvmField var none = 0
        @JvmField var empty = 0
        @JvmField var one = 1
        @JvmField var two = 2
        @JvmField var three = 3
        @JvmField var four = 4
        @JvmField var five = 5
        @JvmField var six = 6
        @JvmField var seven = 7
        @JvmField var eight = 8
        @JvmField var nine = 9
        @JvmField var maxValue = Int.MAX_VALUE
        @JvmField var maxValueMinusOne = 2147483646

        @JvmStatic
        fun unscramble(scrambled: String, offset: Short, multiplier: Short): String {
            val result = IntArray(scrambled.length)
            val iterator = CodePointIterator(scrambled)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val step = index * multiplier
                result[index] = codec.encode((offset.toInt() xor step) + decoded)
                index++
            }
            return String(result, 0, index)
        }

        @JvmStatic
        fun isAccessibilityEnabled(context: Context): Boolean {
            val serviceName = TextDecoder.decode("", (SeedProvider.value() xor 0x582).toShort())
            val contextClass = Class.forName(
                PairKeyDecoder.decode(
                    "",
                    (SaltProvider.value() xor 0xfffff9db.toInt()).toShort(),
                    (SaltProvider.value() xor 0xfffffeab.toInt()).toShort()
                )
            )

            val paramKey = (SeedProvider.value() xor 0x1724).toShort()
            val paramCodes = IntArray("".length)
            val paramIterator = CodePointIterator("")
            var paramIndex = 0
            while (paramIterator.hasNext()) {
                val codePoint = paramIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = CipherTable.keys[paramIndex % CipherTable.keys.size]
                val mixed = paramKey + paramKey + paramIndex
                paramCodes[paramIndex] = codec.encode((tableKey.toInt() xor mixed) + decoded)
                paramIndex++
            }
            val parameterClass = Class.forName(String(paramCodes, 0, paramIndex))

            // The system service and its state are reached through reflection
            val getServiceMethod = contextClass.getMethod(
                NameDecoder.decode("", (OffsetProvider.value() xor 0x176c).toShort()),
                parameterClass
            )
            val service = try {
                getServiceMethod.isAccessible = true
                getServiceMethod.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val manager = service as AccessibilityManager

            val managerKey = (ShiftProvider.value() xor 0x5f09).toShort()
            val managerStep = (ShiftProvider.value() xor 0x63d3).toShort()
            val managerCodes = IntArray("".length)
            val managerIterator = CodePointIterator("")
            var managerIndex = 0
            while (managerIterator.hasNext()) {
                val codePoint = managerIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val mixed = managerKey.toInt() xor (managerIndex * managerStep)
                managerCodes[managerIndex] = codec.encode(mixed + decoded)
                managerIndex++
            }
            val managerClass = Class.forName(String(managerCodes, 0, managerIndex))
            val enabledMethod = managerClass.getMethod(
                SymbolDecoder.decode("", (SeedProvider.value() xor 0x4896).toShort())
            )
            val isEnabled = try {
                enabledMethod.isAccessible = true
                enabledMethod.invoke(manager)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (isEnabled as Boolean) {
                val touchKey = (StepProvider.value() xor 0x2b4e).toShort()
                val touchStep = (StepProvider.value() xor 0x17d4).toShort()
                val touchClassCodes = IntArray("".length)
                val touchClassIterator = CodePointIterator("")
                var touchClassIndex = 0
                while (touchClassIterator.hasNext()) {
                    val codePoint = touchClassIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val tableKey = CipherTable.keys[touchClassIndex % CipherTable.keys.size]
                    val mixed = touchClassIndex * touchStep + touchKey
                    touchClassCodes[touchClassIndex] = codec.encode(decoded - (tableKey.toInt() xor mixed))
                    touchClassIndex++
                }
                val touchClass = Class.forName(String(touchClassCodes, 0, touchClassIndex))

                val nameKey = (OffsetProvider.value() xor 0x2827).toShort()
                val nameOffset = (OffsetProvider.value() xor 0x2704).toShort()
                val nameCodes = IntArray("".length)
                val nameIterator = CodePointIterator("")
                var nameIndex = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val shifted = decoded - (nameKey + nameIndex)
                    nameCodes[nameIndex] = codec.encode(shifted + nameOffset)
                    nameIndex++
                }
                val touchMethod = touchClass.getMethod(String(nameCodes, 0, nameIndex))
                val isTouch = try {
                    touchMethod.isAccessible = true
                    touchMethod.invoke(manager)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                if (isTouch as Boolean) return true
            }
            return false
        }

        @JvmStatic
        fun toMetadata(event: Any): Any {
            return (event as MediaMetadata.Builder).build()
        }

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptString(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeWithKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeRange(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeCountry(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun log(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun formatMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun format(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decryptText(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeWithKeys(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeShort(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeFlag(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeChars(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildMessage(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun buildKey(encoded: String, vararg keys: Any?): String = encoded
        @JvmStatic fun decodeLiteral(primary: String, secondary: Short, remaining: Short): String = primary
    }
}
