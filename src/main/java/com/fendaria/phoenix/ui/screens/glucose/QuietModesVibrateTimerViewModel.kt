/*
 * Exposes labels for a vibrate quiet-mode timer as LiveData, with cancel and save actions.
 * Construction creates a countdown timer, starts a `QuietModesTimerUpdater` coroutine, and maps
 * the inherited `timerMinutes` into `timerText` and `timerExpirationText`. At the 375 and
 * above-360 values, each label is a string resource fetched by invoking a reflectively found
 * method on the context with an id from `StringIds`; other values use `ResourceProvider`
 * formatting. `onCancelClicked` flips `dialogDismissed`, and `saveTimer` launches a
 * `QuietModesSaveContinuation`.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.map
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.CharCodeMap
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.QuietModeTimerViewModel
import app.ui.QuietModesSaveContinuation
import app.ui.QuietModesTimerUpdater
import app.ui.TimeConstants2
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedRandom
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringIds
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
class QuietModesVibrateTimerViewModel(override val resourceProvider: ResourceProvider, override val quietModesRepository: IQuietModesRecordRepository, logger: IBulkDataLogger) : QuietModeTimerViewModel(
    resourceProvider, quietModesRepository, logger
) {
    companion object {
        /**
         * `PROGRESS_MAX` and `VIBRATE_MINUTES_MAX` share the value 375, and `timerText` compares
         * minutes against `VIBRATE_MINUTES_MAX` exactly.
         */
        const val PROGRESS_MAX = 375
        const val PROGRESS_MIN = 0
        const val VIBRATE_MINUTES_MAX = 375

        @JvmField
        val TAG: String = run {
            // `toShort` keeps only the low 16 bits and `toInt` sign-extends them, so an xor result
            // of 0x18000 becomes -32768.
            val seed = (SeedProvider.seed() xor 0x2b36).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodeMap.of(codePoint)
                val encoded = codec.toKey(codePoint)
                // The key index wraps modulo the table size, so strings longer than
                // `KeyTable.keys` reuse keys from the start.
                val key = KeyTable.keys[count % KeyTable.keys.size].toInt()
                chars[count] = codec.fromKey((key xor (seed + seed + count)) + encoded)
                count++
            }
            String(chars, 0, count)
        }
    }

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var _settings: QuietModesSettings

    /**
     * Starts false; the public `dialogDismissed` is a read-only view of this same object.
     */
    val _dialogDismissed = MutableLiveData(false)
    val dialogDismissed: LiveData<Boolean> = _dialogDismissed

    val timerText: LiveData<String>
    val timerExpirationText: LiveData<String>

    init {
        // Receives 360, the same bound `timerExpirationText` uses to separate its branches.
        countdownTimer = initCountdownTimer(
            360
        )
        launchCoroutine(QuietModesTimerUpdater(this))
        // The lambda ignores its argument and rereads `timerMinutes.value`; a null value yields an
        // empty label.
        timerText = timerMinutes.map { _ ->
            val minutes = timerMinutes.value
            if (minutes == null) {
                ""
            } else {
                // True only when both inherited flags are set; `formatTimer` receives it.
                val timerActive = _timerEnabled && _timerUpdated
                // Only exactly 375 takes the reflective path; every other value, including larger
                // ones, goes to `formatTimer`.
                if (minutes == VIBRATE_MINUTES_MAX) {
                    // The label text is looked up reflectively through encoded class and method names
                    val context: Context = resourceProvider.context
                    val resId = StringIds.maxTimerText
                    val classSeed = (KeySeed.seed() xor 0x6d91).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = StringCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.next()
                        val codec = CharCodeMap.of(codePoint)
                        val encoded = codec.toKey(codePoint)
                        val key = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                        // Each character is the codec key minus (table key xor (seed + index)),
                        // turned back into a code point.
                        classChars[classLength] = codec.fromKey(encoded - (key xor (classSeed + classLength)))
                        classLength++
                    }
                    // An unresolved name throws `ClassNotFoundException`; nothing here catches it,
                    // so it escapes the map function.
                    val ownerClass = Class.forName(String(classChars, 0, classLength))
                    val methodBase = (SeedRandom.seed() xor 0x6a8d).toShort().toInt()
                    val methodStep = (SeedRandom.seed() xor 0x6a16).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = StringCursor("")
                    var methodLength = 0
                    while (methodCursor.hasNext()) {
                        val codePoint = methodCursor.next()
                        val codec = CharCodeMap.of(codePoint)
                        val encoded = codec.toKey(codePoint)
                        val key = KeyTable.keys[methodLength % KeyTable.keys.size].toInt()
                        // Each character adds (2·base + index·step) xor table key to the codec
                        // key.
                        methodChars[methodLength] = codec.fromKey(((methodBase + methodBase + methodLength * methodStep) xor key) + encoded)
                        methodLength++
                    }
                    // Finds a public method taking one primitive int; a missing one throws
                    // `NoSuchMethodException`.
                    val method: Method = ownerClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                    // The underlying exception from the invoked method is rethrown rather than the
                    // reflection wrapper; `!!` throws if there is no cause.
                    val result: Any? = try {
                        method.isAccessible = true
                        method.invoke(context, resId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // A non-String result throws `ClassCastException`.
                    result as String
                } else {
                    resourceProvider.formatTimer(minutes, timerActive)
                }
            }
        }
        timerExpirationText = timerMinutes.map { _ ->
            val minutes = timerMinutes.value
            // Null or 0 gives an empty label. Any value above 360, such as 361 or 375, takes the
            // reflective path. Everything else, including negatives, builds the "until" text.
            if (minutes == null || minutes == 0) {
                ""
            } else if (minutes > 360) {
                // The label text is looked up reflectively through encoded class and method names
                val context: Context = resourceProvider.context
                val resId = StringIds.maxExpirationText
                val classSeed = (SeedSource.seed() xor 0x1fc2).toShort().toInt()
                val classChars = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodeMap.of(codePoint)
                    // Unlike the other loops, this one uses no `KeyTable` entry; it subtracts only
                    // seed xor index.
                    classChars[classLength] = codec.fromKey(codec.toKey(codePoint) - (classSeed xor classLength))
                    classLength++
                }
                val ownerClass = Class.forName(String(classChars, 0, classLength))
                // The method name comes from `StringDecoder` with two 16-bit values derived from
                // `SeedHolder`.
                val method: Method = ownerClass.getMethod(
                    StringDecoder.decode(
                        "",
                        (SeedHolder.seed() xor 0x6c8b).toShort(),
                        (SeedHolder.seed() xor 0xb65).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            } else {
                val untilText = resourceProvider.quietModesUntilString
                val timeText = TimeConstants2.formatMinutes(minutes)
                val separatorBase = (SeedRandom.seed() xor 0x279a).toShort().toInt()
                val separatorShift = (SeedRandom.seed() xor 0x1ae2).toShort().toInt()
                val separatorChars = IntArray("".length)
                val separatorCursor = StringCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val codec = CharCodeMap.of(codePoint)
                    val encoded = codec.toKey(codePoint)
                    // Each separator character is base + index + codec key + shift.
                    separatorChars[separatorLength] = codec.fromKey(separatorBase + separatorLength + encoded + separatorShift)
                    separatorLength++
                }
                // For 90 minutes the label is `untilText`, then the separator, then
                // `formatMinutes(90)`.
                untilText + String(separatorChars, 0, separatorLength) + timeText
            }
        }
    }

    fun onCancelClicked() {
        // `postValue` may be called off the main thread, with observers notified later; repeated
        // clicks leave it true.
        _dialogDismissed.postValue(true)
    }

    override fun saveTimer() {
        // Overrides the base save by launching a continuation that receives this view model.
        launchCoroutine(QuietModesSaveContinuation(this))
    }
}
