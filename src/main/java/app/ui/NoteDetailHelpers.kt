package app.ui

import android.app.Application
import android.os.Build
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.math.BigInteger
import org.koin.androidx.compose.koinViewModel

// Rebuilds a string from its encoded code points; shift maps each decoded value and its index to the output value.
private fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length because a string never holds more code points than
    // chars; a surrogate pair is two chars but one code point, so two chars can yield an index of
    // 1.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is mapped to a value by the codec chosen for it. The shift is applied
        // with the code point's position, and the result is turned back into a code point by the
        // same codec.
        codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
        index++
    }
    // Only the first index entries are filled, so the string is cut there and unused trailing
    // slots are dropped.
    return String(codePoints, 0, index)
}

/**
 * On API 28 and above this asks Application directly. Below that it loads a class and calls a
 * static no-argument method, both named by decoded strings. It returns an empty string if either
 * step throws.
 */
fun getProcessName(): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }
    // The key is a seed XORed with a constant and cut to 16 bits, so it can wrap to a negative
    // value.
    val classKey = (ProcessNameSeed.value() xor 0x1789).toShort()
    val className = decodeString("") { value, index -> value + (classKey + classKey + index) }
    val processClass = try {
        Class.forName(className)
    } catch (ignored: Throwable) {
        return ""
    }

    val methodKey = (MethodNameSeed.value() xor 0xcd71).toShort()
    val methodShift = (MethodNameSeed.value() xor 0xb2bc).toShort()
    val processName = decodeString("") { value, index -> methodKey + index + value + methodShift }
    return try {
        // invoke with a null receiver only works for a static method. Null is returned only if
        // that method itself returns null.
        processClass.getDeclaredMethod(processName).invoke(null) as String?
    } catch (ignored: Throwable) {
        ""
    }
}

@Composable
fun NoteDetailContent(
    onBackClick: () -> Unit,
) {
    // The view model comes from Koin and is scoped to the nearest ViewModelStoreOwner, so it
    // survives recomposition.
    val viewModel: NoteDetailViewModel = koinViewModel()

    val eventsContentStringCollection = viewModel.eventsContentStringCollection

    // The Scaffold's paddingValues are forwarded so the content is laid out clear of the top bar.
    Scaffold(
        topBar = {
            NoteDetailTopAppBar(
                onBackClick = onBackClick,
            )
        },
        content = { paddingValues ->
            NoteDetailScreenContent(
                eventsContentStringCollection = eventsContentStringCollection,
                paddingValues = paddingValues,
            )
        },
    )
}

fun SourceStream.createSheet(i: Int): Completion =
    SheetComposables.createSheet(this, i, false)

fun DisplayableEvent.isInsulin(): Boolean =
    EventCardKt.isInsulinEventType(this)

/**
 * A zero total gives 0.0 instead of Infinity or NaN. For example, 25.0.percentOf(200.0) is
 * 25/200×100 = 12.5.
 */
fun Double.percentOf(total: Double): Double =
    if (total == 0.0) {
        0.0
    } else {
        (this / total) * 100.0
    }

/**
 * Both operands are widened to Double before dividing, so 3.scaledRatio(4) is 75.0, not 0 from
 * integer division.
 */
fun Int.scaledRatio(total: Int): Double =
    toDouble().percentOf(total.toDouble())

/**
 * Computes the power by squaring, reading the exponent one bit at a time. For 3.pow(5), binary
 * 101: result becomes 3 and base 9; then the bit is clear and base becomes 81; then result is 3×81
 * = 243 and the method returns. An exponent of 0 returns 1.
 */
fun Int.pow(exponent: Int): Int {
    if (exponent < 0) {
        throw NegativeValueException(MathMessages.EXPONENT, exponent)
    }

    var result = 1
    var base = this
    var remainingExponent = exponent

    try {
        while (true) {
            if ((remainingExponent and 1) != 0) {
                result = TopAppBarScaffolds.multiplyExact(result, base)
            }

            remainingExponent = remainingExponent shr 1

            // Returning before the next squaring means the square after the last bit is never
            // computed, so it cannot overflow.
            if (remainingExponent == 0) {
                return result
            }

            base = TopAppBarScaffolds.multiplyExact(base, base)
        }
    } catch (overflow: CheckedArithmeticException) {
        // The same exception is rethrown after the base and exponent are added to its context.
        overflow.context.addMessage(MathMessages.OVERFLOW)
        overflow.context.addMessage(MathMessages.BASE, this)
        overflow.context.addMessage(MathMessages.EXPONENT, exponent)
        throw overflow
    }
}

fun BigInteger.pow(exponent: BigInteger): BigInteger {
    if (exponent < BigInteger.ZERO) {
        throw NegativeValueException(MathMessages.EXPONENT, exponent)
    }

    var result = BigInteger.ONE
    var base = this
    var remainingExponent = exponent

    // An exponent of zero skips the loop and returns ONE. Each pass multiplies in the base when
    // the low bit is set, then halves the exponent.
    while (remainingExponent > BigInteger.ZERO) {
        if (remainingExponent.testBit(0)) {
            result = result.multiply(base)
        }

        base = base.multiply(base)
        remainingExponent = remainingExponent.shiftRight(1)
    }

    return result
}

fun ByteData.indexOf(other: ByteArray, fromIndex: Int): Int {
    val lastBaseIndex = internalArray().size - other.size

    // Start positions run from max(fromIndex, 0) up to the last offset where other still fits. If
    // other is longer than the array, the range is empty and -1 is returned.
    return (fromIndex.coerceAtLeast(0)..lastBaseIndex)
        .firstOrNull { startIndex ->
            ByteRanges.rangeEquals(data, startIndex, other, 0, other.size)
        }
        ?: -1
}

fun combineValueSources(
    source1: ValueSource?,
    source2: ValueSource?,
    source3: ValueSource?,
    source4: ValueSource?,
    source5: ValueSource?,
    source6: ValueSource?,
    combiner: SixWayCombiner?,
): CombinedStream {
    val sourceOneKey = (SourceOneSeed.value() xor 0x22f7).toShort()
    // The six null checks run in order, so the first null source is the one reported.
    NullChecks.requireNonNull(source1, decodeString("") { value, index -> value - (sourceOneKey + index) })

    NullChecks.requireNonNull(
        source2,
        StringDecoder.decode(
            "",
            (SourceTwoSeed.value() xor 0x1158).toShort(),
            (SourceTwoSeed.value() xor 0x5817).toShort(),
        ),
    )

    val sourceThreeKey = (ProcessNameSeed.value() xor 0xa0a).toShort()
    val sourceThreeShift = (ProcessNameSeed.value() xor 0x69e2).toShort()
    NullChecks.requireNonNull(
        source3,
        decodeString("") { value, index -> value - (sourceThreeKey + index) + sourceThreeShift },
    )

    val sourceFourKey = (SourceFourSeed.value() xor 0x3e69).toShort()
    val sourceFourShift = (SourceFourSeed.value() xor 0x25a2).toShort()
    NullChecks.requireNonNull(
        source4,
        decodeString("") { value, index -> sourceFourKey + index + value - sourceFourShift },
    )

    val sourceFiveKey = (MethodNameSeed.value() xor 0xc9fd).toShort()
    NullChecks.requireNonNull(
        source5,
        decodeString("") { value, index -> value - (sourceFiveKey + sourceFiveKey + index) },
    )

    NullChecks.requireNonNull(
        source6,
        ShortKeyDecoder.decode("", (SourceSixSeed.value() xor 0x5bad).toShort()),
    )

    // The combiner is adapted to take an array, matching the sources being passed as an array.
    val arrayCombiner = FunctionAdapters.toArrayCombiner(combiner)
    val bufferSize = BufferSizeProvider.bufferSize()
    return StreamCombiner.combine(
        arrayOf(source1, source2, source3, source4, source5, source6),
        arrayCombiner,
        bufferSize,
    )
}

fun combineSources(vararg sources: CompletionSource): Completion {
    NullChecks.requireNonNull(
        sources,
        TextDecoder.decode(
            "",
            (SourcesArraySeed.value() xor 0x3401).toShort(),
            (SourcesArraySeed.value() xor 0x2c23).toShort(),
        ),
    )

    // An empty vararg gives an already-complete Completion, and one source is wrapped directly.
    // Two or more are grouped into a CompletionArray and passed through the assembly hook.
    return when (sources.size) {
        0 -> Completion.complete()
        1 -> CompletionWrappers.wrap(sources[0])
        else -> AssemblyHooks.onAssembly(CompletionArray(sources))
    }
}
