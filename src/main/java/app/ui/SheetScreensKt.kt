/*
 * Top-level helpers for a bottom-sheet screen. The composables lay out a sheet row and show a
 * confirmation sheet. The utilities build identity matrices, random serials, mixed bit patterns
 * and null-checked segment lists. SheetScreen applies the theme and hands everything to
 * SheetScreenContent. SheetContent owns a remembered boolean and passes it to the caller's content
 * lambda, which opens the confirmation by setting it to true. Several functions build label
 * strings at runtime by shifting each code point with values derived from key objects.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import kotlin.random.Random

/**
 * Builds a rows-by-cols matrix with 1.0 on the main diagonal and 0.0 elsewhere; for a 3x2 shape
 * only (0,0) and (1,1) are set.
 */
fun createIdentityMatrix(rows: Int, cols: Int): RealMatrix {
    val data = Array(rows) { DoubleArray(cols) }
    for (index in 0 until rows) {
        // The diagonal stops at min(rows, cols), so this guard keeps the column index in bounds
        // when rows exceed cols.
        if (index < cols) {
            data[index][index] = 1.0
        }
    }
    return Array2DRowMatrix(data, false)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
    state: SheetItem,
    onDismiss: () -> Unit,
    content: (MutableState<Boolean>) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set, the sheet state has no half-open stop; this state is passed
    // only to ConfirmationSheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember keeps the flag across recompositions; the content lambda sets it and dismissConfirm
    // clears it.
    val confirmVisible = remember { mutableStateOf(false) }

    // The effect below receives the visibility read in this composition.
    val shown = confirmVisible.value
    // Runtime-decoded string constant.
    val visibilityKey = TextKey.value()
    val visibilitySeed = (visibilityKey xor 0x12ac).toShort()
    val visibilityCodes = IntArray("".length)
    val visibilityReader = CodePointReader("")
    var visibilityLength = 0
    while (visibilityReader.hasNext()) {
        val codePoint = visibilityReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.decode(codePoint)
        // Table entries are chosen by position modulo the table size, so strings longer than
        // KeyTable reuse its entries from the start.
        val tableKey = KeyTable.values[visibilityLength % KeyTable.values.size]
        visibilityCodes[visibilityLength] =
            codec.encode(code - (tableKey.toInt() xor (visibilitySeed + visibilityLength)))
        visibilityLength++
    }
    SheetVisibilityEffect(String(visibilityCodes, 0, visibilityLength), visible = shown)

    val title = formattedText(state.title, RowTitleText.resource)
    // The content lambda is given the MutableState itself rather than its value, so the caller can
    // open the confirmation.
    SheetRow(
        title,
        TagDecoder.decode("", (NameKey.value() xor 0x4a9f).toShort(), (NameKey.value() xor 0x66fe).toShort()),
        { content(confirmVisible) },
        modifier
    ) {
        SheetRowAction(state, onDismiss)
    }

    // Reading the state here makes this block recompose when the flag changes, so
    // ConfirmationSheet appears when it becomes true and disappears when it becomes false.
    if (confirmVisible.value) {
        val confirmTitle = sheetText(ConfirmTitleText.resource)
        val confirmMessage = sheetText(ConfirmMessageText.resource)
        val dismissConfirm = { confirmVisible.value = false }

        // Runtime-decoded string constant.
        val tagSeed = (LabelKey.value() xor 0x5633).toShort()
        val stepKey = LabelKey.value()
        val tagStep = (stepKey xor 0x549a).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.decode(codePoint)
            // Unlike the visibility loop, this shift is added and grows with position: (tagLength
            // * tagStep) xor tagSeed.
            tagCodes[tagLength] = codec.encode(code + ((tagLength * tagStep) xor tagSeed.toInt()))
            tagLength++
        }
        ConfirmationSheet(
            confirmTitle,
            confirmMessage,
            sheetState,
            String(tagCodes, 0, tagLength),
            dismissConfirm,
            onClose
        )
    }
}

/**
 * The result is a computed prefix followed by six two-digit numbers, so the numeric tail is always
 * 12 digits, such as "104599231077".
 */
fun generateSerial(): String {
    val first = randomTwoDigits()
    val second = randomTwoDigits()
    val third = randomTwoDigits()
    val fourth = randomTwoDigits()
    val fifth = randomTwoDigits()
    val sixth = randomTwoDigits()
    val builder = StringBuilder()

    // Runtime-decoded prefix.
    val offsetKey = NameKey.value()
    val offset = (offsetKey xor 0x748f).toShort()
    val factorKey = NameKey.value()
    val factor = (factorKey xor 0x6167).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.decode(codePoint)
        val tableKey = KeyTable.values[length % KeyTable.values.size]
        val scaled = length * factor
        // The subtracted shift mixes the cycling table entry with length * factor + offset, so
        // each position gets a different shift.
        codes[length] = codec.encode(code - (tableKey.toInt() xor (scaled + offset)))
        length++
    }
    return builder.append(String(codes, 0, length)).append(first).append(second).append(third).append(fourth)
        .append(fifth).append(sixth).toString()
}

/**
 * The default label is recomputed on each call that omits the argument, and dynamic color is
 * turned off for the themed content.
 */
@Composable
fun SheetScreen(
    screenState: SheetScreenState,
    onClose: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    label: String = LabelDecoder.decode(
        "",
        (TextKey.value() xor 0x6574).toShort(),
        (TextKey.value() xor 0x53f7).toShort()
    )
) {
    DexPolarisUITheme(dynamicColor = false) {
        SheetScreenContent(modifier, onPrimaryAction, onSecondaryAction, screenState, label, onClose)
    }
}

fun randomTwoDigits(): String {
    // The range 10..99 is inclusive, so the result never has a leading zero and is always two
    // characters long.
    return IntRange(10, 99).random(Random.Default).toString()
}

fun itemSourceOf(list: List<*>): ItemSource {
    return ListItemSource(list)
}

/**
 * Spreads the low 32 bits and, separately, the bits above the shift, then combines them into one
 * Long.
 */
fun scramble(value: Long): Long {
    val low = IntSpreader.spread(value.toInt())
    val shift = ShiftKey.value() xor 0xbe4e4c69.toInt()
    val high = IntSpreader.spread((value ushr shift).toInt())
    val mask = MaskKey.longValue()
    // Long shl uses only the low six bits of shift, so a shift of 64 acts as 0; the mask limits
    // which bits of the high part survive.
    return (low shl shift) or (high and (mask xor 0x5bc738f4ae7af9e4L))
}

fun provideSheetStyle(local: ProvidableCompositionLocal<SheetStyle>, style: SheetStyle): ProvidedValue<SheetStyle> {
    return local provides style
}

fun <T> createContainer(): Container<T> {
    return Container()
}

/**
 * Checks the four segments for null in argument order, passing a computed name with each check,
 * then wraps them in that same order.
 */
fun segmentListOf(first: Segment, second: Segment, third: Segment, fourth: Segment): SegmentList {
    val firstKey = NameKey.value()
    ArgumentChecks.checkNotNull(first, NameDecoder.decode("", (firstKey xor 0x4f21).toShort()))
    ArgumentChecks.checkNotNull(second, ArgDecoder.decode("", (TextKey.value() xor 0x7e51).toShort()))

    // Runtime-decoded argument name.
    val thirdOffset = (MaskKey.value() xor 0x22ac).toShort()
    val thirdCodes = IntArray("".length)
    val thirdReader = CodePointReader("")
    var thirdLength = 0
    while (thirdReader.hasNext()) {
        val codePoint = thirdReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.decode(codePoint)
        thirdCodes[thirdLength] = codec.encode(thirdOffset + thirdLength + code)
        thirdLength++
    }
    ArgumentChecks.checkNotNull(third, String(thirdCodes, 0, thirdLength))

    // Runtime-decoded argument name.
    val fourthKey = TextKey.value()
    val fourthSeed = (fourthKey xor 0x16bc).toShort()
    val fourthCodes = IntArray("".length)
    val fourthReader = CodePointReader("")
    var fourthLength = 0
    while (fourthReader.hasNext()) {
        val codePoint = fourthReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        fourthCodes[fourthLength] = codec.encode(codec.decode(codePoint) - (fourthSeed.toInt() xor fourthLength))
        fourthLength++
    }
    ArgumentChecks.checkNotNull(fourth, String(fourthCodes, 0, fourthLength))

    // The array keeps the argument order first to fourth.
    return SegmentLists.wrap(SegmentList.of(arrayOf(first, second, third, fourth)))
}
