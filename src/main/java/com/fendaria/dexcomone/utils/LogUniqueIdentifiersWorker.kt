/*
 * Reads three stored identifier strings and passes them to a bulk data logger from a background
 * coroutine worker. doWork derives three preference keys and one shared fallback value from
 * seed-based decoders. For each key it opens a SharedPreferences through a method looked up by
 * reflection and invoked on the context. It then replaces the fallback with any stored string and
 * logs all three values. The companion's constant is computed once, when the class is initialized.
 */
package com.fendaria.dexcomone.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.BulkDataLoggerProvider9
import app.ui.CharDecoder2
import app.ui.ClassNameSeed
import app.ui.ConstantSeed
import app.ui.DefaultValueDecoder
import app.ui.DefaultValueSeed
import app.ui.FirstKeyDecoder
import app.ui.IdentifierSeed
import app.ui.KeyTable2
import app.ui.KoinAware
import app.ui.MarkerAnnotation
import app.ui.ParameterTypeSeed
import app.ui.PreferenceKeySeed
import app.ui.SecondKeyDecoder
import app.ui.StringCursor
import app.ui.ThirdKeyDecoder
import app.ui.TypeNameDecoder
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class LogUniqueIdentifiersWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinAware {

    /**
     * Created on first access under a lock; in doWork that access comes only after every
     * preference read has finished.
     */
    val bulkDataLogger: IBulkDataLogger by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BulkDataLoggerProvider9(this, null, null)
    )

    override suspend fun doWork(): Result {
        val firstSeed = PreferenceKeySeed.seed()
        val uai1 = FirstKeyDecoder.decode(
            "",
            (firstSeed xor 0xf25).inv().toShort(),
            (PreferenceKeySeed.seed() xor 0xffffe501.toInt()).toShort()
        )
        val defaultValue = DefaultValueDecoder.decode("", (DefaultValueSeed.seed() xor 0xdf0).toShort())
        val uai2 = SecondKeyDecoder.decode(
            "",
            (PreferenceKeySeed.seed() xor 0xffffd1b3.toInt()).toShort(),
            (PreferenceKeySeed.seed() xor 0xffffd266.toInt()).toShort()
        )
        val uai3 = ThirdKeyDecoder.decode(
            "",
            (IdentifierSeed.seed() xor 0x535f).toShort(),
            (IdentifierSeed.seed() xor 0x7c1f).toShort()
        )

        // All three keys are inserted here, so getValue below cannot throw. If two keys decode
        // equal, the map holds fewer entries but each lookup still succeeds.
        val uaiMap = mutableMapOf(uai1 to defaultValue, uai2 to defaultValue, uai3 to defaultValue)
        val uaiList = listOf(uai1, uai2, uai3)

        // Each identifier lives in its own preferences file, opened reflectively on the context
        val sharedPrefs = uaiList.map { key ->
            val classNameShift = (ClassNameSeed.seed() xor 0x784a).toShort()
            val classNameOffset = (ClassNameSeed.seed() xor 0x4599).toShort()
            val classNameCodes = IntArray("".length)
            val classNameCursor = StringCursor("")
            var classNameLength = 0
            while (classNameCursor.hasNext()) {
                val code = classNameCursor.next()
                val decoder = CharDecoder2.forCode(code)
                // Each output code is shift plus position plus the decoded input code minus
                // offset; with shift 5, position 2, decoded code 100 and offset 3 the result is
                // 104.
                classNameCodes[classNameLength] =
                    decoder.encode(classNameShift + classNameLength + decoder.decode(code) - classNameOffset)
                classNameLength++
            }
            // A name that resolves to no class throws ClassNotFoundException, which escapes
            // doWork.
            val contextClass = Class.forName(String(classNameCodes, 0, classNameLength))
            // The method is matched by exact parameter types, a decoded class and a primitive int,
            // so the argument array must hold the key followed by an int.
            val parameterTypes = arrayOf(
                Class.forName(TypeNameDecoder.decode("", (ParameterTypeSeed.seed() xor 0xef9).toShort())),
                Int::class.javaPrimitiveType!!
            )
            val arguments = arrayOf<Any>(key, 0)

            val methodNameShift = (PreferenceKeySeed.seed() xor 0xffffbde0.toInt()).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameCursor = StringCursor("")
            var methodNameLength = 0
            while (methodNameCursor.hasNext()) {
                val code = methodNameCursor.next()
                val decoder = CharDecoder2.forCode(code)
                methodNameCodes[methodNameLength] =
                    decoder.encode(decoder.decode(code) - (3 * methodNameShift + methodNameLength))
                methodNameLength++
            }
            val method = contextClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)

            val preferences = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflective wrapper, so the worker fails with the underlying error.
                throw e.cause!!
            }
            (preferences as SharedPreferences) to key
        }

        // The map call is run only for its side effect; a null from getString leaves that key's
        // fallback in place.
        sharedPrefs.map { (sharedPref, key) ->
            sharedPref.getString(key, defaultValue)?.let { uaiMap[key] = it }
        }

        bulkDataLogger.logUAIs(
            uaiMap.getValue(uai1), uaiMap.getValue(uai2), uaiMap.getValue(uai3)
        )

        // Success is returned whenever every read and the log call complete, including when every
        // value is still the fallback.
        return Result.success()
    }

    companion object {
        @JvmField
        val LOG_UNIQUE_IDENTIFIERS: String = run {
            val seed = (ConstantSeed.seed() xor 0x100b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder2.forCode(code)
                val offset = decoder.decode(code)
                // The table index wraps with modulo, so position 5 with a table of 4 entries uses
                // entry 1.
                val key = KeyTable2.table[index % KeyTable2.table.size]
                // Each code is the table entry XORed with twice the seed plus the position, then
                // added to the decoded input code.
                codes[index] = decoder.encode((key.toInt() xor (seed + seed + index)) + offset)
                index++
            }
            String(codes, 0, index)
        }
    }
}
