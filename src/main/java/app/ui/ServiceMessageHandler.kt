/*
 * Handles service messages on a caller-supplied looper, acting on them only while the enabled flag
 * is set and choosing a branch by each message's integer code. The companion object holds static
 * helpers with no shared state: Compose screens and a navigation destination for choosing a
 * sensor, a UTF-8 encoder and decoder that stream one byte or char at a time into a callback, a
 * reflective reader of a static field, a mapping from displayable events to their type enum, and
 * small numeric and wrapping helpers. The encoder and decoder are inverses for well-formed text.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

import java.lang.reflect.Field
import java.util.concurrent.Callable

/**
 * Because the Handler is built on the given looper, handleMessage runs on that looper's thread, so
 * any work in a branch blocks that thread.
 */
class ServiceMessageHandler(
    val deathWatcher: DeathWatcher,
    looper: Looper
) : Handler(looper) {

    /**
     * Starts false, so every message delivered before it is set to true is dropped; dropped
     * messages are not kept or replayed later.
     */
    var enabled: Boolean = false

    override fun handleMessage(msg: Message) {
        if (!enabled) return

        // Codes with no branch, such as 10 or anything above 13, do nothing. In the branches that
        // cast, an obj that is null or of another type makes the cast throw on the looper thread.
        when (msg.what) {
            1 -> {
                // Code 1 reads the Bundle attached through the message's data, while code 7
                // expects the Bundle itself in obj.
                BundleUtils.handleBundle(msg.data)
                val data = msg.obj as String
            }

            2 -> {
                val data = msg.obj as SavedState
            }

            3 -> {
                val data = msg.obj as PlaybackState3
            }

            4 -> {
                val data = msg.obj as TrendRouteUtils
            }

            5 -> {
                val data = msg.obj as List<*>
            }

            6 -> {
                val data = msg.obj as CharSequence
            }

            7 -> {
                BundleUtils.handleBundle(msg.obj as Bundle)
            }

            8 -> {
            }

            9 -> {
                val code = msg.obj as Int
            }

            11 -> {
                val data = msg.obj as Boolean
            }

            12 -> {
                val code = msg.obj as Int
            }

            13 -> {
            }
        }
    }

    companion object {

        /**
         * Two nested columns. The outer one clips its top corners at 24 dp on the left and 16 dp
         * on the right. The inner one fills the width and stacks a header, the title, the episode
         * label, a title text and the action column.
         */
        @JvmStatic
        @Composable
        fun SensorSelectionContent(
            onAction: () -> Unit,
            episode: InsulinEpisode,
            title: String,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 16.dp))
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 48.dp)

                ) {
                    SensorSetupContent.Header()
                    // A Spacer given padding(n) takes 2n in each direction, so the gaps come out
                    // as 24, 16, 32 and 64 dp.
                    Spacer(modifier = Modifier.padding(12.dp))
                    RemoteServiceBinder.ShowMessage(title)
                    Spacer(modifier = Modifier.padding(8.dp))
                    EventLabelField(episode)
                    Spacer(modifier = Modifier.padding(16.dp))
                    TopAppBarScaffolds.TitleText()
                    Spacer(modifier = Modifier.padding(32.dp))
                    EventActionColumn(onAction)
                }
            }
        }

        /**
         * Encodes input[startIndex, endIndex) as UTF-8, one byte per consumer call. Because the
         * function is inline, the consumer lambda is inlined at each call site. For example, 'é'
         * (U+00E9) gives 0xC0|3 = 0xC3 and then 0x80|0x29 = 0xA9.
         */
        @JvmStatic
        inline fun encodeUtf8(
            input: String,
            startIndex: Int,
            endIndex: Int,
            consumer: (Byte) -> Unit
        ) {
            var i = startIndex
            while (i < endIndex) {
                val ch = input[i]
                when {
                    ch.code < 0x80 -> {
                        consumer(ch.code.toByte())
                        i++
                        // Fast-path run of ASCII chars
                        while (i < endIndex && input[i].code < 0x80) {
                            consumer(input[i].code.toByte())
                            i++
                        }
                        // Here i is already past the ASCII run, so continue skips the shared i++
                        // at the bottom of the loop.
                        continue
                    }
                    ch.code < 0x800 -> {
                        consumer((0xC0 or ((ch.code shr 6) and 0x1F)).toByte())
                        consumer(((0x80 or (ch.code and 0x3F))).toByte())
                    }
                    // Surrogate pair or lone surrogate
                    ch in '\uD800'..'\uDFFF' -> {
                        // The pair counts only if the low surrogate also lies before endIndex. A
                        // high surrogate in the last slot therefore becomes '?'.
                        if (ch.code <= 0xDBFF && endIndex > i + 1 && input[i + 1] in '\uDC00'..'\uDFFF') {
                            // Combines the high and low surrogate into one code point
                            val point = (ch.code shl 10) + input[i + 1].code - 56613888
                            consumer((0xF0 or ((point shr 18) and 0x07)).toByte())
                            consumer((0x80 or ((point shr 12) and 0x3F)).toByte())
                            consumer((0x80 or ((point shr 6) and 0x3F)).toByte())
                            consumer((0x80 or (point and 0x3F)).toByte())
                            i++ // skip low surrogate
                        } else {
                            // An unpaired high surrogate or a stray low surrogate uses up one char
                            // and writes the single byte '?'.
                            consumer('?'.code.toByte()) // lone surrogate
                        }
                    }
                    else -> {
                        // The remaining chars, 0x800 to 0xFFFF outside the surrogates, take three
                        // bytes. For example, '€' (U+20AC) becomes E2 82 AC.
                        consumer((0xE0 or ((ch.code shr 12) and 0x0F)).toByte())
                        consumer((0x80 or ((ch.code shr 6) and 0x3F)).toByte())
                        consumer((0x80 or (ch.code and 0x3F)).toByte())
                    }
                }
                i++
            }
        }


        /**
         * Decodes bytes[startIndex, endIndex) into UTF-16 chars. Malformed, overlong or truncated
         * sequences become U+FFFD rather than throwing.
         */
        @JvmStatic
        inline fun decodeUtf8(bytes: ByteArray, startIndex: Int, endIndex: Int, consumer: (Char) -> Unit) {
            var i = startIndex
            while (i < endIndex) {
                val b0 = bytes[i].toInt()
                if (b0 >= 0) {                  // 0xxxxxxx
                    consumer(b0.toChar())
                    i++
                    // Fast-path run of ASCII bytes
                    while (i < endIndex && (bytes[i].toInt() >= 0)) {
                        consumer(bytes[i].toInt().toChar())
                        i++
                    }
                    continue
                }

                // Determine sequence length from lead byte (sign-extended, so the prefix compares as -2)
                val seqLen = when {
                    (b0 shr 5) == -2 -> 2        // 110xxxxx
                    (b0 shr 4) == -2 -> 3        // 1110xxxx
                    (b0 shr 3) == -2 -> 4        // 11110xxx
                    else -> 1                    // invalid lead byte
                }

                // A valid sequence emits its chars and continues the loop. Any other case falls
                // through to the replacement code below.
                when (seqLen) {
                    2 -> {
                        if (endIndex > i + 1) {
                            val b1 = bytes[i + 1].toInt()
                            if ((b1 and 0xC0) == 0x80) {
                                val cp = ((b0 and 0x1F) shl 6) or (b1 and 0x3F)
                                // Both bytes are used up even when the value is rejected. The
                                // overlong C0 80 yields one U+FFFD, while C3 A9 gives (3 shl 6) or
                                // 0x29 = 0xE9.
                                consumer(if (cp >= 0x80) cp.toChar() else '\uFFFD')
                                i += 2
                                continue
                            }
                        }
                    }
                    3 -> {
                        if (endIndex > i + 2) {
                            val b1 = bytes[i + 1].toInt()
                            val b2 = bytes[i + 2].toInt()
                            if ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80) {
                                val cp = ((b0 and 0x0F) shl 12) or
                                        ((b1 and 0x3F) shl 6) or
                                        (b2 and 0x3F)
                                // Rejects overlong three-byte forms below 0x800 and encoded
                                // surrogates such as ED A0 80.
                                consumer(if (cp >= 0x800 && cp !in 0xD800..0xDFFF) cp.toChar() else '\uFFFD')
                                i += 3
                                continue
                            }
                        }
                    }
                    4 -> {
                        if (endIndex > i + 3) {
                            val b1 = bytes[i + 1].toInt()
                            val b2 = bytes[i + 2].toInt()
                            val b3 = bytes[i + 3].toInt()
                            if ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80 && (b3 and 0xC0) == 0x80) {
                                val cp = ((b0 and 0x07) shl 18) or
                                        ((b1 and 0x3F) shl 12) or
                                        ((b2 and 0x3F) shl 6) or
                                        (b3 and 0x3F)
                                // The range check rejects overlong four-byte forms and values
                                // above U+10FFFF, such as those starting F4 90.
                                if (cp in 0x10000..0x10FFFF && cp !in 0xD800..0xDFFF) {
                                    // emit surrogate pair
                                    consumer(((cp ushr 10) + 0xD7C0).toChar())
                                    consumer(((cp and 0x3FF) + 0xDC00).toChar())
                                } else {
                                    consumer('\uFFFD')
                                }
                                i += 4
                                continue
                            }
                        }
                    }
                }

                // Invalid/truncated sequence: emit one replacement and skip the lead byte
                // together with the continuation bytes that directly follow it
                consumer('\uFFFD')
                var skip = 1
                // Only continuation bytes that directly follow the lead are skipped, up to the
                // expected length. For E2 82 41, this emits U+FFFD, skips two bytes and decodes
                // 'A' next. A stray 0x80 or an F8 lead has seqLen 1 and skips just itself.
                while (skip < seqLen && i + skip < endIndex && (bytes[i + skip].toInt() and 0xC0) == 0x80) {
                    skip++
                }
                i += skip
            }
        }

        @JvmStatic
        fun addSensorSelectionDestination(
            builder: NavGraphBuilder,
            onBack: () -> Unit,
            onDone: () -> Unit,
        ) {
            // Registers the type-safe route SensorMessage.SensorProductSelection. Leaving that
            // screen forward calls onDone through its onNext parameter.
            builder.composable<SensorMessage.SensorProductSelection> {
                SensorDeviceSelection(
                    onBack = onBack,
                    onNext = onDone,
                )
            }
        }

        @JvmStatic
        @Composable
        fun SensorSelectionThemePreview() {
            // Both callbacks are no-ops, so the themed screen can render alone.
            DexPolarisUITheme {
                SensorDeviceSelection(
                    onBack = { },
                    onNext = { },
                )
            }
        }

        // Decodes a class name and a field name, then reads that static field reflectively
        @JvmStatic
        fun loadStaticInstance(): LoadedInstance? {
            val classKey = 0x5B5AD53F xor 0x5B5AB411
            // The class name depends on the value returned by PcgRandom.getSeedInt at call time.
            val className = NoticeComposables.decodeString("", (PcgRandom.getSeedInt() xor classKey).toShort())
            val seed = SeedSource.currentSeed()
            val seedMask = 0x7EC1F759 xor 0x5ECDA0A1
            val shift = (MersenneTwister.nextInt() xor (0x6A52E4E1 xor 0x6A52E055)).toShort()
            val offset = (MersenneTwister.nextInt() xor (seedMask xor seed)).toShort()
            // One slot is made for each char of the source string, and count records how many
            // slots have been filled.
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = CharMapper.forCode(code)
                // Each code is mapped to a value, moved by shift, offset and its own position, and
                // mapped back, so the same char gives different results at different positions.
                decoded[count] = mapper.fromValue(shift + count + mapper.toValue(code) + offset)
                count++
            }
            val fieldName = String(decoded, 0, count)

            var instance: Any? = null
            // Any Throwable, including a missing class or field, is swallowed and leaves instance
            // null.
            try {
                val clazz = Class.forName(className)
                // getDeclaredField is what runs here. It finds fields of any visibility declared
                // on that class, but not inherited ones.
                val field: Field = if (false) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                // Passing null reads a static field. A non-static field throws here and ends as
                // null.
                instance = field.get(null)
            } catch (e: Throwable) {
            }
            // This cast is outside the try, so a non-null value of another type throws
            // ClassCastException to the caller.
            return instance as LoadedInstance?
        }

        /**
         * The when is used as an expression with no else branch, so adding a new event subtype
         * fails to compile until it is mapped here. Both the workout and the exercise events map
         * to WORKOUT_ACTIVITY.
         */
        @JvmStatic
        fun eventTypeOf(event: DisplayableEvent): DisplayableEventType = when (event) {
            is DisplayableEvent.SpikeDisplayableEvent -> DisplayableEventType.SPIKE
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> DisplayableEventType.BLOOD_GLUCOSE
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> DisplayableEventType.INSULIN_MANUAL_DOSE
            is DisplayableEvent.InsulinPenEventDisplayableEvent -> DisplayableEventType.INSULIN_PEN_EVENT
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> DisplayableEventType.INSULIN_PEN_DOSE
            is DisplayableEvent.MedicationDisplayableEvent -> DisplayableEventType.MEDICATION
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> DisplayableEventType.WORKOUT_ACTIVITY
            is DisplayableEvent.MealDisplayableEvent -> DisplayableEventType.MEAL
            is DisplayableEvent.NutritionDisplayableEvent -> DisplayableEventType.NUTRITION
            is DisplayableEvent.NoteDisplayableEvent -> DisplayableEventType.NOTE
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> DisplayableEventType.FASTING_GLUCOSE
            is DisplayableEvent.AggregatedActivityDisplayableEvent -> DisplayableEventType.AGGREGATED_ACTIVITY
            is DisplayableEvent.ExerciseDisplayableEvent -> DisplayableEventType.WORKOUT_ACTIVITY
            is DisplayableEvent.SleepDisplayableEvent -> DisplayableEventType.SLEEP
        }

        @JvmStatic
        fun widenToLong(value: Int): Long {
            return LongValues.fromInt(value)
        }

        @JvmStatic
        @Composable
        fun ThemedPreview() {
            // The themed content is the shared insulinLogLambda rather than a lambda built here.
            DexPolarisUITheme(
                content = insulinLogLambda
            )
        }

        @JvmStatic
        fun fromCallable(callable: Callable<*>): Completable {
            val key = (SeedSource.currentSeed() xor 0x1D71).toShort()
            val seed = SeedSource.currentSeed()
            // The callable is checked before any wrapper is created. The message text is produced
            // from the two keys derived from the current seed.
            NullChecks.requireNonNull(callable, StringUnmasker.unmask("", key, (seed xor 0x7668).toShort()))
            // The callable is wrapped in a CallableSource, and that source is returned through
            // SourceHooks.withFallback.
            return SourceHooks.withFallback(CallableSource(callable))
        }

        // The first byte is the low byte, the second the high byte
        @JvmStatic
        fun mixBytes(first: Byte, second: Byte): Int {
            // The mask with 0xFF stops sign extension, so a negative byte such as 0x92 does not
            // fill the high bits. For first = 0x34 and second = 0x92, the result is 0x9234
            // (37426), and every result lies in 0..65535.
            val lowByte = first.toInt() and 0xFF
            val highByte = second.toInt() and 0xFF
            return (highByte shl 8) or lowByte
        }

        @JvmStatic
        fun widenToLongPair(high: Int, low: Int): Long {
            return LongValues.fromIntPair(high, low)
        }
    }
}
