/*
 * Provides small app helpers around one date formatter. A guarded call dispatcher requires a
 * non-null callable, then runs it through a registered init handler or calls it directly. A
 * transform helper passes its target through a transform handler in the same way. A composable
 * shows an item's name above its highlighted detail text. The formatter builds a time pattern
 * whose AM/PM markers are chosen per default locale, and several fixed strings (test tags, an
 * error message, the markers) are rebuilt character by character from provider-derived keys when
 * used.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.getAnnotatedText
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Checks the callable, then lets the registered init handler produce the result,
 * or calls the callable directly when no handler is set.
 */
fun initWithCallable(callable: Callable<CallableResult>): CallableResult {
    // toShort keeps only the low 16 bits and toInt sign-extends them, so key always lies in
    // -32768..32767; if seed xor 0x803 were 0x18000, key would be -32768.
    val seed = SeedProvider.get()
    val key = (seed xor 0x803).toShort().toInt()
    // Encoded text, decoded at runtime.
    val encoded = ""
    // The array is sized to the encoded length as an upper bound, and only the first count entries
    // are turned into the message.
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.forChar(c)
        // Each output code is the input code plus three times the key plus the character's
        // position, so the same input character decodes differently at different positions.
        codes[count] = codec.fromCode(key + key + key + count + codec.toCode(c))
        count++
    }
    // The decoded text is the message passed with the null callable, so a null callable is
    // rejected before any handler is consulted.
    NullChecks.requireNonNull(callable, String(codes, 0, count))
    // The handler is read once into a local, so the null check and the later use see the same
    // value.
    val handler = Hooks.initHandler
    if (handler == null) {
        return Callables.callNonNull(callable) as CallableResult
    }
    return Hooks.applyHook(handler, callable) as CallableResult
}

fun isEnabled(): Boolean {
    return EnabledState.isEnabled()
}

fun stateValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Returns a binding only when both arguments are non-null, with the value wrapped in
 * ObjectWrapper; otherwise the caller gets null.
 */
fun createBinding(context: Context?, value: Any?): ContextBinding? {
    if (context != null && value != null) {
        return ContextBinding(context, ObjectWrapper(value))
    }
    return null
}

@Composable
fun ItemDetails(modifier: Modifier = Modifier, item: ItemRecord) {
    // Children are stacked with medium theme spacing between them and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        DexText(
            text = item.name,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = TextDecoder.decode("", (NonceProvider.get() xor 0x49d6).toShort())
        )
        DexText(
            text = getAnnotatedText(
                item.detailText,
                item.highlightText,
                DexPolarisUITheme.colorScheme.textSecondaryVariant1,
                TextDecoration.None,
                FontWeight.Bold
            ),
            style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
            testTag = run {
                // Both values come from separate OffsetProvider calls masked with different
                // constants, then truncated to 16 bits.
                val key = (OffsetProvider.get() xor 0x6120).toShort().toInt()
                val offset = (OffsetProvider.get() xor 0x1f9).toShort().toInt()
                // Encoded text, decoded at runtime.
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = EncodedStringReader(encoded)
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.forChar(c)
                    // Subtracts the running key plus the character's position, then the fixed
                    // offset, from each character's code.
                    codes[count] = codec.fromCode(codec.toCode(c) - (key + count) - offset)
                    count++
                }
                String(codes, 0, count)
            }
        )
    }
}

object DateFormatter {

    /**
     * Formats the date in the default locale's medium date style.
     */
    @JvmStatic
    fun formatShortDate(date: Date): String {
        // A new formatter is made on every call, so no formatter instance is shared between
        // callers.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        return format.format(date)
    }

    /**
     * Formats the time in the default locale's short style with locale-specific
     * AM/PM markers; narrow no-break spaces become plain spaces.
     */
    @JvmStatic
    fun formatTime(date: Date): String {
        // The cast assumes the default-locale short time instance is a SimpleDateFormat; any other
        // type would throw ClassCastException here.
        val format = DateFormat.getTimeInstance(DateFormat.SHORT) as SimpleDateFormat
        // Only the AM/PM strings of these default-locale symbols are replaced below; all other
        // symbols keep their locale values.
        val symbols = DateFormatSymbols(Locale.getDefault())
        val amPm: Array<String>
        // Locale.KOREA equality needs both language and country to match, so a locale with the
        // same language but another country skips this branch.
        if (Locale.getDefault() == Locale.KOREA) {
            val base = (ShiftProvider.get() xor 0x2b3f).toShort().toInt()
            val step = (ShiftProvider.get() xor 0x9ac).toShort().toInt()
            // Encoded text, decoded at runtime.
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = EncodedStringReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forChar(c)
                // The mask cycles through KeyTable by position; with a four-entry table, position
                // 5 uses entry 1.
                val mask = KeyTable.values[count % KeyTable.values.size].toInt()
                // Each code gets twice the base plus position times step, xored with the mask,
                // added to it.
                codes[count] = codec.fromCode(((base + base + count * step) xor mask) + codec.toCode(c))
                count++
            }
            val am = String(codes, 0, count)
            // The PM marker comes from a separate decoder taking two keys, each masked and
            // truncated from KeyProvider values.
            val pm = PairDecoder.decode(
                "",
                (KeyProvider.get() xor 0xcc2a).toShort(),
                (KeyProvider.get() xor 0x8e09).toShort()
            )
            amPm = arrayOf(am, pm)
        } else if (Locale.getDefault().language == LabelDecoder.decode("", (SaltProvider.get() xor 0x140).toShort())) {
            val base = (KeyProvider.get() xor 0xc79d).toShort().toInt()
            val step = (KeyProvider.get() xor 0xd30f).toShort().toInt()
            // Encoded text, decoded at runtime.
            val encodedAm = ""
            val amCodes = IntArray(encodedAm.length)
            val amReader = EncodedStringReader(encodedAm)
            var amCount = 0
            while (amReader.hasNext()) {
                val c = amReader.next()
                val codec = CharCodec.forChar(c)
                val mask = KeyTable.values[amCount % KeyTable.values.size].toInt()
                // Subtracts the mask xored with position times step plus base, mirroring the
                // additive form used in the Korea branch.
                amCodes[amCount] = codec.fromCode(codec.toCode(c) - (mask xor (amCount * step + base)))
                amCount++
            }
            val am = String(amCodes, 0, amCount)
            val shift = (ShiftProvider.get() xor 0x7ade).toShort().toInt()
            val offset = (ShiftProvider.get() xor 0x6286).toShort().toInt()
            val encodedPm = ""
            val pmCodes = IntArray(encodedPm.length)
            val pmReader = EncodedStringReader(encodedPm)
            var pmCount = 0
            while (pmReader.hasNext()) {
                val c = pmReader.next()
                val codec = CharCodec.forChar(c)
                // PM codes subtract shift plus position, then add back the fixed offset.
                pmCodes[pmCount] = codec.fromCode(codec.toCode(c) - (shift + pmCount) + offset)
                pmCount++
            }
            val pm = String(pmCodes, 0, pmCount)
            amPm = arrayOf(am, pm)
        } else {
            val base = (SeedProvider.get() xor 0x7778).toShort().toInt()
            val offset = (SeedProvider.get() xor 0x444f).toShort().toInt()
            // Encoded text, decoded at runtime.
            val encodedAm = ""
            val amCodes = IntArray(encodedAm.length)
            val amReader = EncodedStringReader(encodedAm)
            var amCount = 0
            while (amReader.hasNext()) {
                val c = amReader.next()
                val codec = CharCodec.forChar(c)
                // AM codes add base plus position, then subtract the offset, for every default
                // locale not matched above.
                amCodes[amCount] = codec.fromCode(base + amCount + codec.toCode(c) - offset)
                amCount++
            }
            val am = String(amCodes, 0, amCount)
            val key = (NonceProvider.get() xor 0x2eda).toShort().toInt()
            val encodedPm = ""
            val pmCodes = IntArray(encodedPm.length)
            val pmReader = EncodedStringReader(encodedPm)
            var pmCount = 0
            while (pmReader.hasNext()) {
                val c = pmReader.next()
                val codec = CharCodec.forChar(c)
                // PM codes subtract twice the key plus the character's position.
                pmCodes[pmCount] = codec.fromCode(codec.toCode(c) - (key + key + pmCount))
                pmCount++
            }
            val pm = String(pmCodes, 0, pmCount)
            amPm = arrayOf(am, pm)
        }
        // The markers must be set before the symbols are handed to the format, because
        // setDateFormatSymbols stores a copy and later edits would not reach it.
        symbols.amPmStrings = amPm
        format.dateFormatSymbols = symbols
        // Narrow no-break spaces (U+202F), which some locales put between time and marker, become
        // plain spaces, so a result like 9:05, U+202F, marker becomes 9:05, a space, marker.
        return format.format(date).replace('\u202f', ' ')
    }
}

/**
 * Passes the target through the registered transform handler, if any.
 */
fun applyTransformHook(target: TransformTarget): TransformTarget {
    // With no handler registered the same target is returned unchanged.
    var result = target
    val handler = Hooks.transformHandler
    if (handler != null) {
        result = HookInvoker.invoke(handler, result) as TransformTarget
    }
    return result
}
