/*
 * Stores up to two BtoServiceInfo records as Gson JSON strings in a SharedPreferences file, and
 * reads them back. The preferences object is fetched once, during construction, by reflectively
 * calling a method on the supplied Context. That call passes a computed file name and the int 0.
 * Every key and name is rebuilt at runtime from a literal, either by a per-code-point loop or by
 * one of the decoder helpers. getServiceInfo reads both entries, saveTpInfo and saveTsInfo write
 * them through saveInfo, clearServiceInfo removes two keys in one edit, and dispatch maps numeric
 * ids onto these operations.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.service

import android.content.Context
import android.content.SharedPreferences

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoServiceInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.ui.CharMapper
import app.ui.CodePointCursor
import app.ui.IndexedDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.NoiseSeed
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.RotatingDecoder
import app.ui.SaltSeed
import app.ui.ShiftDecoder
import app.ui.ShiftSeed
import app.ui.ShortKeyDecoder
import app.ui.StepDecoder
import app.ui.StepSeed
import app.ui.TwistSeed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * prefs is built eagerly in the initializer, so construction throws whatever the reflective lookup
 * or invocation throws if the class, the parameter type or the method cannot be resolved.
 */
class BtoServiceInfoManager(context: Context) {

    // Strings are stored encoded and decoded at runtime
    companion object {
        /**
         * Each code point is moved by ((2*mask + index*step) xor a KeyTable key), where the key
         * cycles with index; with three keys, index 4 reuses KEYS[1]. The array is sized to the
         * literal's UTF-16 length, which is never less than its code-point count, and
         * String(codes, 0, index) keeps only the filled prefix.
         */
        @JvmField
        val PREFS_NAME: String = run {
            val mask = (KeySeed.value() xor 0x24db).toShort()
            val step = (KeySeed.value() xor 0x8cf).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                codes[index] = mapper.encode(((mask + mask + index * step) xor key.toInt()) + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Same loop without a key table: the offset at position index is (index*step) xor mask, so
         * position 0 is moved by exactly mask.
         */
        @JvmField
        val KEY_BTO_TS_SERVICE_INFO: String = run {
            val mask = (MaskSeed.value() xor 0xffff873f.toInt()).toShort()
            val step = (MaskSeed.value() xor 0xffffaf7f.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                codes[index] = mapper.encode(((index * step) xor mask.toInt()) + mapper.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Key for the Tp record; the seed-derived short is bit-inverted before it is passed to
         * ShortKeyDecoder.
         */
        @JvmField
        val KEY_BTO_TP_SERVICE_INFO: String =
            ShortKeyDecoder.decode("", (MaskSeed.value() xor 0x491e).inv().toShort())
    }

    // The preferences are looked up reflectively with encoded class, method and file names
    @JvmField
    val prefs: SharedPreferences = run {
        // For the file name, each code point is shifted by offset - (shift + position), so
        // position 3 moves by offset - shift - 3.
        val shift = (ShiftSeed.value() xor 0x133a).toShort()
        val offset = (ShiftSeed.value() xor 0x1113).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CodePointCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            nameCodes[nameIndex] = mapper.encode(mapper.decode(codePoint) - (shift + nameIndex) + offset)
            nameIndex++
        }
        val fileName = String(nameCodes, 0, nameIndex)
        // getMethod below finds only public methods of this class or its supertypes, and invoke
        // targets context, so context must be an instance of the loaded class.
        val receiverClass = Class.forName(
            PairKeyDecoder.decode(
                "",
                (StepSeed.value() xor 0x3376).toShort(),
                (StepSeed.value() xor 0x59ff).toShort()
            )
        )
        // The two slots must match the target method's signature exactly for getMethod to succeed:
        // a class loaded by name, then primitive int.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        val typeMask = (OffsetSeed.value() xor 0x564).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CodePointCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point of the type name is lowered by 2*typeMask + position.
            typeCodes[typeIndex] = mapper.encode(mapper.decode(codePoint) - (typeMask + typeMask + typeIndex))
            typeIndex++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
        parameterTypes[1] = Int::class.javaPrimitiveType
        // Arguments line up with parameterTypes: the computed file name, then 0.
        val arguments = arrayOf<Any>(fileName, 0)
        val method: Method = receiverClass.getMethod(
            RotatingDecoder.decode("", (MaskSeed.value() xor 0xffffd28b.toInt()).toShort()),
            *parameterTypes
        )
        // InvocationTargetException is unwrapped so that callers see the target's own exception;
        // cause!! throws NullPointerException if the exception carries no cause.
        val result = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throws ClassCastException if the invoked method returns something other than
        // SharedPreferences.
        result as SharedPreferences
    }

    /**
     * One Gson instance serves both saveInfo and getInfo.
     */
    @JvmField
    val gson = Gson()

    /**
     * Returns 0, 1 or 2 records in a fixed order, first key then second; an absent or unparsable
     * entry is skipped rather than failing the call.
     */
    fun getServiceInfo(): List<BtoServiceInfo> {
        val firstInfo = getInfo(StepDecoder.decode("", (KeySeed.value() xor 0x7019).toShort()))
        val mask = (TwistSeed.value() xor 0x3463).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Subtracts (mask xor position); at position 1 with mask m, that is m xor 1.
            codes[index] = mapper.encode(mapper.decode(codePoint) - (mask.toInt() xor index))
            index++
        }
        val secondInfo = getInfo(String(codes, 0, index))
        val list = ArrayList<BtoServiceInfo>()
        if (firstInfo != null) {
            list.add(firstInfo)
        }
        if (secondInfo != null) {
            list.add(secondInfo)
        }
        return list
    }

    /**
     * Builds the key by adding 2*noise + position to each code point, then overwrites any earlier
     * value stored under it.
     */
    internal fun saveTpInfo(btoServiceInfo: BtoServiceInfo) {
        val noise = (NoiseSeed.value() xor 0x5b04).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.encode(noise + noise + index + mapper.decode(codePoint))
            index++
        }
        saveInfo(String(codes, 0, index), btoServiceInfo)
    }

    /**
     * Key comes from ShiftDecoder with an inverted seed-derived short; any previous value is
     * replaced.
     */
    internal fun saveTsInfo(btoServiceInfo: BtoServiceInfo) {
        saveInfo(ShiftDecoder.decode("", (MaskSeed.value() xor 0x5741).inv().toShort()), btoServiceInfo)
    }

    /**
     * Each code point of the first key is moved by (position xor salt). Both keys are removed in
     * one editor, so the two removals are applied together.
     */
    fun clearServiceInfo() {
        val salt = (SaltSeed.value() xor 0x4845).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[index] = mapper.encode((index xor salt.toInt()) + mapper.decode(codePoint))
            index++
        }
        prefs.edit()
            .remove(String(codes, 0, index))
            .remove(IndexedDecoder.decode("", (NoiseSeed.value() xor 0x39b3).toShort()))
            .apply()
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, so a
     * following getInfo already sees the new JSON.
     */
    private fun saveInfo(key: String, btoServiceInfo: BtoServiceInfo) {
        val jsonString = gson.toJson(btoServiceInfo)
        prefs.edit().putString(key, jsonString).apply()
    }

    /**
     * Returns null when the key is absent or parsing throws, since every Exception is caught; Gson
     * can also return null for JSON such as "null".
     */
    private fun getInfo(key: String): BtoServiceInfo? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            // The anonymous TypeToken subclass captures BtoServiceInfo as the target type.
            val type: Type = object : TypeToken<BtoServiceInfo>() {}.type
            gson.fromJson<BtoServiceInfo>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    // Routes an operation id to the matching member
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Kotlin % keeps the sign of id, so a negative id gives a zero or negative remainder and
        // matches no case. Only remainder 7 returns a value; every other case returns null. The
        // casts throw if args is too short or holds the wrong types.
        when (id % (0xbe4e639f.toInt() xor StepSeed.value())) {
            1 -> clearServiceInfo()
            3 -> saveTpInfo(args[0] as BtoServiceInfo)
            4 -> saveTsInfo(args[0] as BtoServiceInfo)
            7 -> return getInfo(args[0] as String)
            8 -> saveInfo(args[0] as String, args[1] as BtoServiceInfo)
        }
        return null
    }
}
