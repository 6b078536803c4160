/*
 * Holds small Compose screens and text helpers that share one decoder. decodeText rebuilds a
 * string by shifting each character code by an offset computed from its position.
 * findEntryByFileName, buildDigitCode and StatusSection each call decodeText with an offset
 * function built from a seed value XORed with a fixed constant. findEntryByFileName scans a file
 * line by line for a parsed entry whose path ends in a given file name. buildDigitCode interleaves
 * six random digits with six decoded separators.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import kotlin.random.Random
import kotlin.ranges.IntRange
import kotlin.ranges.random

/**
 * Compares two CompositionLocals by equality.
 */
infix fun ProvidableCompositionLocal<Any?>.localsEqual(other: ProvidableCompositionLocal<Any?>): Boolean =
    this == other

/**
 * Decodes [raw] character by character, shifting each character code by the offset
 * computed for its position.
 */
private inline fun decodeText(raw: String, offsetAt: (Int) -> Int): String {
    val codes = IntArray(raw.length)
    val cursor = CharCursor(raw)
    var length = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.of(code)
        // length is the 0-based output position, so the third character produced is shifted by
        // offsetAt(2).
        codes[length] = codec.fromCode(codec.toCode(code) + offsetAt(length))
        length++
    }
    return String(codes, 0, length)
}

@Throws(IOException::class)
fun findEntryByFileName(fileName: String): ParsedShareCode {
    // toShort keeps the low 16 bits of the XOR. pathKey + index is then computed as Int, so adding
    // the index never wraps at 16 bits; for a seed equal to 0x5AE0, pathKey is 0 and index 2 gets
    // -(KEYS[2] xor 2).
    val pathKey = (SeedProvider5.getSeedInt() xor 0x5AE0).toShort()
    val sourcePath = decodeText("") { index ->
        -(DecodeKeys.KEYS[index % DecodeKeys.KEYS.size].toInt() xor (pathKey + index))
    }
    // use closes the reader whether the loop returns an entry, breaks, or throws.
    BufferedReader(FileReader(File(sourcePath))).use { reader ->
        while (true) {
            // readLine yields null at end of file, which ends the scan and falls through to the
            // IOException below.
            val line = reader.readLine() ?: break
            try {
                val parsedEntry = ParsedShareCode(line)
                // Only the last path component of valueB is compared, so the first matching line
                // in file order wins regardless of directory.
                if (File(parsedEntry.valueB).name == fileName) {
                    // A name match with flagA false does not stop the scan; later lines are still
                    // checked.
                    if (parsedEntry.flagA) {
                        return parsedEntry
                    } else if (parsedEntry.flagA && parsedEntry.flagD) {
                        return parsedEntry
                    }
                }
            } catch (e: Throwable) {
                // Lines that cannot be parsed are skipped.
            }
        }
    }
    // Reached only when no line matched. The message offset at index i is (2 * errorKey + i *
    // errorStep) xor KEYS[i mod KEYS.size].
    val errorKey = (MaskSeed.getSeedInt() xor 0x05E2).toShort()
    val errorStep = (MaskSeed.getSeedInt() xor 0x5B40).toShort()
    throw IOException(decodeText("") { index ->
        (errorKey + errorKey + index * errorStep) xor DecodeKeys.KEYS[index % DecodeKeys.KEYS.size].toInt()
    })
}

@Composable
fun AlertScreenComposable(firstValue: Int, secondValue: Int, thirdValue: Int, text: String) {
    DexPolarisUITheme {
        // StartCardContent receives thirdValue before secondValue, which differs from this
        // function's parameter order.
        StartCardContent(text, firstValue, thirdValue, secondValue)
    }
}

@Composable
private fun ThemePreview() {
    DexPolarisUITheme { ScreenPreviews.content() }
}

/**
 * Builds a code from six random digits joined by decoded separators.
 */
fun buildDigitCode(): String {
    // Each digit is drawn independently, so repeats and a leading 0 are possible.
    val digit0 = randomDigit()
    val digit1 = randomDigit()
    val digit2 = randomDigit()
    val digit3 = randomDigit()
    val digit4 = randomDigit()
    val digit5 = randomDigit()

    // Every separator has its own seed-derived key pair and offset formula, so they are decoded
    // independently of one another.
    val prefixBase = (PrefixSeed.getSeedInt() xor 0x248E).toShort()
    val prefixStep = (PrefixSeed.getSeedInt() xor 0x1B89).toShort()
    val prefix = decodeText("") { index ->
        -((index * prefixStep + prefixBase) xor DecodeKeys.KEYS[index % DecodeKeys.KEYS.size].toInt())
    }

    val secondBase = (SwitchSeed.getSeedInt() xor 0x3921).toShort()
    val secondShift = (SwitchSeed.getSeedInt() xor 0x554C).toShort()
    val secondPart = decodeText("") { index -> -(secondBase + index) + secondShift }

    val thirdFirstKey = (LabelSeed.getSeedInt() xor 0x7DA8).toShort()
    val thirdSecondKey = (LabelSeed.getSeedInt() xor 0x1674).toShort()
    val thirdPart = TwoKeyDecoder.decode("", thirdFirstKey, thirdSecondKey)

    val fourthKey = (SwitchSeed.getSeedInt() xor 0x10B1).toShort()
    val fourthPart = decodeText("") { index -> -(fourthKey + fourthKey + index) }

    val fifthKey = (SeedProvider5.getSeedInt() xor 0x7BEE).toShort()
    val fifthPart = decodeText("") { index -> -(fifthKey + fifthKey + fifthKey + index) }

    val sixthBase = (LabelSeed.getSeedInt() xor 0x3EA1).toShort()
    val sixthStep = (LabelSeed.getSeedInt() xor 0x19D7).toShort()
    val sixthPart = decodeText("") { index -> -((index * sixthStep) xor sixthBase.toInt()) }

    // The result alternates separator and digit, starting with prefix and ending with digit5.
    return StringBuilder()
        .append(prefix).append(digit0)
        .append(secondPart).append(digit1)
        .append(thirdPart).append(digit2)
        .append(fourthPart).append(digit3)
        .append(fifthPart).append(digit4)
        .append(sixthPart).append(digit5)
        .toString()
}

/**
 * IntRange(0, 9) is inclusive, giving ten equally likely values.
 */
fun randomDigit(): String = IntRange(0, 9).random(Random).toString()

@Composable
fun StatusSection(modifier: Modifier = Modifier, uiState: StatusUiState) {
    val status = uiState.details.status
    // When the status is neither DefaultStatus nor a ValueStatus, the function emits nothing.
    if (status == DefaultStatus) {
        val title = resourceText(DefaultStatusTitle.resource)
        val message = resourceText(DefaultStatusMessage.resource)
        StatusMessage(
            title,
            TagDecoder.decode("", (TagSeed.getSeedInt() xor 0x3011).toShort()),
            modifier,
            message
        )
    } else if (status is ValueStatus) {
        val title = formattedResourceText(status.value, ValueStatusTitle.resource)
        val message = resourceText(ValueStatusMessage.resource)
        // 0xFFFFE9BD.toInt() is a negative Int; after the XOR, toShort keeps the low 16 bits.
        val tagKey = (SuffixSeed.getSeedInt() xor 0xFFFFE9BD.toInt()).toShort()
        StatusMessage(title, decodeText("") { index -> tagKey + index }, modifier, message)
    }
}

/**
 * A new, empty store is returned on every call.
 */
fun createItemStore(): ItemStore<Any?> = ItemStore()

@Composable
fun TaggedButton(
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    // The label comes from one fixed string resource, and setTagAndId attaches testTag to the
    // full-width button.
    DexButton(
        text = stringResource(ResourceIds79.resourceId2132017170),
        modifier = modifier
            .fillMaxWidth()
            .setTagAndId(testTag),
        onClick = onClick
    )
}
