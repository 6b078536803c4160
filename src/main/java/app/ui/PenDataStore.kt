/*
 * Keeps lists of pen doses, pen settings and pen events as Gson-serialized JSON strings in one
 * SharedPreferences instance, and offers raw key-value access to it. Every key and default value
 * is built at run time from seed values and a per-code-point transform rather than written as
 * plain text. Single-key writes and removals pass through one dispatcher that picks the edit from
 * the remainder of an operation code. Each reader falls back to a default JSON string, and turns
 * any parse or storage failure into an empty list, so callers never see an exception from a load.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.google.gson.Gson
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Both constructor parameters can be injected; the defaults open the store through reflection and
 * use a plain Gson instance.
 */
class PenDataStore(
    context: Context,
    @JvmField val preferences: SharedPreferences = openDefaultPreferences(context),
    @JvmField val gson: Gson = Gson()
) {

    // Routes the edit operations; the operation code is reduced by a runtime seed.
    private fun dispatch(operation: Int, vararg args: Any?): Any? {
        // The divisor depends on SaltSeed at run time, so which branch an operation code reaches
        // is fixed only when that seed is known; a divisor of zero would throw ArithmeticException
        // here.
        when (operation % (0xbe4e639f.toInt() xor SaltSeed.value())) {
            // A remainder of 1 removes the key given as the first argument.
            1 -> {
                val dataKey: String = args[0] as String
                preferences.edit().remove(dataKey).apply()
            }

            // A remainder of 6 writes the second argument as a string under the first.
            6 -> {
                val doseKey: String = args[0] as String
                val doseJson: String = args[1] as String
                preferences.edit().putString(doseKey, doseJson).apply()
            }

            else -> return null
        }
        // Every path returns null, so callers learn nothing from the result.
        return null
    }

    /**
     * Exposes the dispatcher unchanged, so the caller must supply an operation code whose
     * remainder selects the intended edit.
     */
    fun invokeOperation(operation: Int, vararg args: Any?): Any? =
        dispatch(operation, *args)

    fun putString(key: String, value: String) {
        // The constant code and the seed decide whether this write is performed; the value is
        // stored with apply, which writes to disk asynchronously.
        dispatch(759258, key, value)
    }

    fun getAllKeyValues(): List<KeyValue> {
        return try {
            val result = ArrayList<KeyValue>()
            val all: Map<String, *> = preferences.all
            for (entry in all.entries) {
                // The three excluded keys are rebuilt on every entry; toShort().toInt() keeps the
                // low 16 bits with sign extension, e.g. 0x18000 becomes -32768.
                val firstSeed = (OffsetSeed.value() xor 0x60a8).toShort().toInt()
                val firstExcluded = decodeString("") { index, offset ->
                    firstSeed + firstSeed + firstSeed + index + offset
                }
                if (entry.key == firstExcluded) {
                    continue
                }
                val secondExcluded =
                    StringUnfolder.decode("", (MixSeed.value() xor 0xffffe42f.toInt()).toShort())
                if (entry.key == secondExcluded) {
                    continue
                }
                val thirdSeed = (OffsetSeed.value() xor 0x3c03).toShort().toInt()
                val thirdExcluded = decodeString("") { index, offset ->
                    offset - (thirdSeed xor index)
                }
                if (entry.key == thirdExcluded) {
                    continue
                }
                val key: String = entry.key
                // Any value that is not a String throws ClassCastException, which the catch below
                // turns into an empty list for the whole map.
                result.add(KeyValue(key, entry.value as String))
            }
            result
        } catch (x: Exception) {
            emptyList()
        }
    }

    fun loadDoses(): List<PenDose> {
        // The default is built before the try, so a failure while building it is not caught here.
        val defaultJson = StringUnmasker.decode(
            "",
            (OffsetSeed.value() xor 0x6439).toShort(),
            (OffsetSeed.value() xor 0x599e).toShort()
        )
        return try {
            val key = StringUnrotator.decode("", (KeySeed.value() xor 0x137b).toShort())
            // getString returns the default when the key is absent; the elvis guards the nullable
            // return type.
            val json = preferences.getString(key, defaultJson) ?: defaultJson
            val type: Type = PenDoseListType().type
            // Gson returns null for empty or JSON-null input, which is mapped to an empty list.
            gson.fromJson<List<PenDose>>(json, type) ?: emptyList()
        } catch (x: Exception) {
            emptyList()
        }
    }

    fun saveDoses(doses: List<PenDose>) {
        // Serializes the whole list, replacing any stored value in one write.
        val json: String = gson.toJson(doses)
        val editor = preferences.edit()
        val seed = (ShiftSeed.value() xor 0x4eca).toShort().toInt()
        val key = decodeString("") { index, offset ->
            offset - (seed + seed + seed + index)
        }
        editor.putString(key, json).apply()
    }

    fun removeKey(removekey: String) {
        // Removal goes through the dispatcher, so it happens only if the code's remainder selects
        // the remove branch.
        dispatch(391873, removekey)
    }

    fun loadSettings(): List<PenSettings> {
        val base = (BaseSeed.value() xor 0x608).toShort().toInt()
        val step = (BaseSeed.value() xor 0x460f).toShort().toInt()
        // The transform mixes index times step with base, so each position gets a different offset
        // shift.
        val defaultJson = decodeString("") { index, offset ->
            ((index * step) xor base) + offset
        }
        return try {
            val key = StringUnshifter.decode("", (OffsetSeed.value() xor 0x144d).toShort())
            val json = preferences.getString(key, defaultJson) ?: defaultJson
            val type: Type = PenSettingsListType().type
            gson.fromJson<List<PenSettings>>(json, type) ?: emptyList()
        } catch (x: Exception) {
            emptyList()
        }
    }

    fun saveSettings(settings: List<PenSettings>) {
        val json: String = gson.toJson(settings)
        val editor = preferences.edit()
        val first = (ShiftSeed.value() xor 0x7701).toShort().toInt()
        val second = (ShiftSeed.value() xor 0x4c6e).toShort().toInt()
        val key = decodeString("") { index, offset ->
            offset - (first + index) - second
        }
        editor.putString(key, json).apply()
    }

    fun loadEvents(): List<PenEvent> {
        val defaultJson = StringUnmixer.decode("", (StepSeed.value() xor 0x4ace).toShort())
        val base = (BaseSeed.value() xor 0x3223).toShort().toInt()
        val step = (BaseSeed.value() xor 0x3c61).toShort().toInt()
        // The key is computed outside the try, so an error while deriving it propagates to the
        // caller.
        val key = decodeString("") { index, offset ->
            (MaskTable.values[index % MaskTable.values.size].toInt() xor (base + base + index * step)) + offset
        }
        return try {
            val json = preferences.getString(key, defaultJson) ?: defaultJson
            val type: Type = PenEventListType().type
            gson.fromJson<List<PenEvent>>(json, type) ?: emptyList()
        } catch (x: Exception) {
            emptyList()
        }
    }

    fun saveEvents(events: List<PenEvent>) {
        val json: String = gson.toJson(events)
        val editor = preferences.edit()
        val seed = (SaltSeed.value() xor 0x393a).toShort().toInt()
        // Like the other save methods, this derives its key with its own seed and formula.
        val key = decodeString("") { index, offset ->
            seed + seed + seed + index + offset
        }
        editor.putString(key, json).apply()
    }

    /**
     * These four keys are computed once, when the companion object is initialized.
     */
    companion object {
        @JvmField
        val keyOne: String = run {
            val seed = (KeySeed.value() xor 0x41bf).toShort().toInt()
            decodeString("") { index, offset -> seed + seed + index + offset }
        }

        @JvmField
        val keyTwo: String = StringUnmasker.decode(
            "",
            (ShiftSeed.value() xor 0x28fe).toShort(),
            (ShiftSeed.value() xor 0x6218).toShort()
        )

        @JvmField
        val keyThree: String = run {
            val seed = (OffsetSeed.value() xor 0x36cd).toShort().toInt()
            decodeString("") { index, offset ->
                ((seed + seed + index) xor MaskTable.values[index % MaskTable.values.size].toInt()) + offset
            }
        }

        @JvmField
        val keyFour: String = run {
            val seed = (KeySeed.value() xor 0x2047).toShort().toInt()
            decodeString("") { index, offset ->
                offset - (MaskTable.values[index % MaskTable.values.size].toInt() xor (seed + index))
            }
        }

        /**
         * Decodes an obfuscated literal one code point at a time; [transform] receives the
         * position and the decoded offset of each code point and returns the output offset.
         */
        private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            // Sized by UTF-16 length, which is never less than the code point count, so index
            // cannot overflow the array; a surrogate pair gives length 2 but one code point.
            val codePoints = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point's codec converts it to an offset, the transform shifts that
                // offset, and the same codec turns the result back into a code point.
                codePoints[index] = codec.fromOffset(transform(index, codec.toOffset(codePoint)))
                index++
            }
            // Only the filled prefix is used, dropping slots left unused by surrogate pairs.
            return String(codePoints, 0, index)
        }

        // Opens the default preferences through reflection with mode 0.
        private fun openDefaultPreferences(context: Context): SharedPreferences {
            val name = StringUnscrambler.decode(
                "",
                (ShiftSeed.value() xor 0x2e3).toShort(),
                (ShiftSeed.value() xor 0x1cd7).toShort()
            )
            // The owner class, parameter type and method name are all resolved by name at run
            // time, so a wrong decoded name fails with ClassNotFoundException or
            // NoSuchMethodException.
            val ownerClass = Class.forName(
                StringUnwrapper.decode(
                    "",
                    (SaltSeed.value() xor 0x5a58).toShort(),
                    (SaltSeed.value() xor 0x20f).toShort()
                )
            )
            val firstParameterSeed = (StepSeed.value() xor 0x2ca9).toShort()
            val parameterTypes = arrayOf<Class<*>?>(
                Class.forName(
                    StringUnpacker.decode(
                        "",
                        firstParameterSeed,
                        (StepSeed.value() xor 0x13ae).toShort()
                    )
                ),
                Int::class.javaPrimitiveType
            )
            val seed = (KeySeed.value() xor 0x11f8).toShort().toInt()
            val methodName = decodeString("") { index, offset ->
                offset - (seed + seed + index)
            }
            val method: Method = ownerClass.getMethod(methodName, *parameterTypes)
            val result = try {
                method.isAccessible = true
                // The method is invoked on the context with the decoded name and mode 0.
                method.invoke(context, name, 0)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the caller sees the original exception.
                throw e.cause!!
            }
            // The cast throws ClassCastException if the invoked method returns another type.
            return result as SharedPreferences
        }
    }
}
