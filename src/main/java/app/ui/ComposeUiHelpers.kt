package app.ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.lang.reflect.InvocationTargetException
import kotlin.math.pow

/**
 * Reads a float of the given format type (50: 16-bit SFLOAT, 52: 32-bit FLOAT)
 * from [value] at [offset]. Returns null if the data is too short or the format is unsupported.
 */
fun getFloatValue(value: ByteArray, formatType: Int, offset: Int): Float? {
    // The low nibble of the format type is the value size in bytes.
    val size = formatType and 0xF
    // The low nibble gives 2 bytes for format 50 (0x32) and 4 for 52 (0x34). A 3-byte array read
    // at offset 2 therefore fails here. Any other format type passes this check or fails it by its
    // own low nibble before it reaches the else branch.
    if (offset + size > value.size) {
        val key = (SeedBank.slot() xor 0xFFFFF04E.toInt()).toShort()
        val step = (SeedBank.slot() xor 0x13AE).inv().toShort()
        // Decodes the obfuscated log message.
        val encoded = ""
        // A string never holds more code points than chars, so this array is large enough. Index
        // counts the slots actually filled, and only those go into the String.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point loses an offset equal to index times step, XORed with key. Each
            // position therefore gets its own shift, and the codec rebuilds the character from the
            // shifted value.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor key.toInt()))
            index++
        }
        // Logs the format type with the bytes left after offset. That count is negative when
        // offset lies past the end of the array.
        AppLog.i(String(codePoints, 0, index), formatType, value.size - offset)
        return null
    }

    // Only 50 and 52 are decoded. Every other type is logged and yields null.
    return when (formatType) {
        50 -> {
            val low = value[offset].toInt() and 0xFF
            val high = value[offset + 1].toInt()
            // The 12-bit mantissa is the low byte plus the low nibble of the high byte, and the
            // exponent is the high nibble. For bytes 0x72, 0xF0 this gives mantissa 114 and
            // exponent nibble 15, which unsignedToSigned then reads at widths 12 and 4.
            val mantissa = low + ((high and 0xF) shl 8)
            val exponent = (high and 0xFF) shr 4
            (ByteUtils.unsignedToSigned(mantissa, 12) *
                10.0.pow(ByteUtils.unsignedToSigned(exponent, 4).toDouble())).toFloat()
        }

        52 -> {
            val b0 = value[offset].toInt() and 0xFF
            val b1 = value[offset + 1].toInt() and 0xFF
            val b2 = value[offset + 2].toInt() and 0xFF
            val b3 = value[offset + 3]
            // The three lower bytes form a little-endian 24-bit mantissa. For bytes 0x7B, 0x00,
            // 0x00, 0xFE the mantissa is 123 and the result is that mantissa, after
            // unsignedToSigned, times 10^-2.
            val mantissa = b0 + (b1 shl 8) + (b2 shl 16)
            (ByteUtils.unsignedToSigned(mantissa, 24) * 10.0.pow(b3.toDouble())).toFloat()
        }

        else -> {
            val key = (SeedCell.slot() xor 0x691).toShort()
            // Decodes the obfuscated log message.
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Here the shift is added rather than subtracted: key XOR index is added to each
                // code point's value.
                codePoints[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
                index++
            }
            AppLog.i(String(codePoints, 0, index), formatType)
            null
        }
    }
}

fun isFlagSet(): Boolean {
    return FlagHolder.isSet()
}

/**
 * Helper that renders a DexPolaris error info box.
 */
@Composable
fun ErrorInfoBox() {
    // The box gets a title and an icon and no further text.
    DexInfoBox(
        type = InfoBoxType.Error,
        title = stringResource(id = R.string.text_error),
        showIcon = true,
    )
}

/**
 * Looks up a static method by its decoded class and method names and returns its boolean result.
 */
@Throws(Throwable::class)
fun invokeReflectedCheck(): Boolean {
    val classKey = SeedVault.slot() xor 0xE98E0C04.toInt()
    // The class name comes from combining two SeedVault and SeedStore values.
    val target = Class.forName(ClassNameDecoder.decode("", (classKey xor SeedStore.slot()).toShort()))
    // getDeclaredMethod is called with no parameter types, so the target must take no arguments.
    // Invoking it with a null receiver requires it to be static.
    val method = target.getDeclaredMethod(MethodNameDecoder.decode("", (SeedSource.slot() xor 0x6AE7).toShort()))
    val result: Any?
    try {
        // Making the method accessible lets a private or package-private method be called.
        method.isAccessible = true
        result = method.invoke(null)
    } catch (e: InvocationTargetException) {
        // Unwrapping the cause lets callers see the exception thrown inside the target method, not
        // the reflection wrapper.
        throw e.cause!!
    }
    // A result that is not a Boolean raises ClassCastException here.
    return result as Boolean
}

fun markReset() {
    ResetHolder.reset = true
}

fun requireNotEmpty(value: String?): String? {
    // TextUtils.isEmpty is true for null and for "". A value that gets past this check is
    // therefore never null.
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException(MessageDecoder.decode("", (SeedProvider4Holder.slot() xor 0x3C54).toShort()))
    }
    return value
}

/**
 * Finds the session matching [lookup]'s key; failures are returned as an error result.
 */
fun SessionHost.findSession(lookup: SessionLookup): SessionResult? {
    return try {
        // Any failure, including a store result that is not Iterable, is caught below and returned
        // as a PenSessionSource instead of being thrown.
        val session = (sessionStore().sessionsFor(sessionKey()) as Iterable<*>)
            .filterIsInstance<PenSession2>()
            .firstOrNull { wrapper -> wrapper.descriptor().id == lookup.key() }
        // Entries that are not PenSession2 are skipped, and the first one whose descriptor id
        // equals the lookup key wins. If none matches, the result is null.
        session?.value()
    } catch (e: Exception) {
        val key = (SeedSource.slot() xor 0x303).toShort()
        // Decodes the obfuscated error prefix.
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
            index++
        }
        // Kotlin string concatenation renders a null exception message as the text "null" after
        // the prefix.
        PenSessionSource(AppException(String(codePoints, 0, index) + e.message))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityDetailContent(
    onDismiss: (Boolean) -> Unit,
    initialExpandedState: Boolean = false,
) {
    val sheetState = rememberModalBottomSheetState()
    // The sheet's tag comes from one of two paths depending on initialExpandedState. Both run
    // again on every recomposition.
    val tag = if (initialExpandedState) {
        val key = (SeedBank.slot() xor 0xFFFF9EFE.toInt()).toShort()
        // Decodes the obfuscated tag.
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The mask cycles through KeyTable.KEYS by index modulo its size. It XORs each entry
            // with twice the key plus the index.
            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)
            codePoints[index] = codec.fromValue(mask + codec.toValue(codePoint))
            index++
        }
        String(codePoints, 0, index)
    } else {
        TagDecoder.decode("", (SeedSource.slot() xor 0x121E).toShort())
    }
    val modifier = Modifier.setTagAndId(tag)
    // Because the lambda is keyed on both inputs, it keeps its identity across recompositions
    // until the flag or the callback changes.
    val onDismissRequest = remember(initialExpandedState, onDismiss) {
        { onDismiss(initialExpandedState) }
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        ActivityDetailSheetBody(onDismiss, initialExpandedState)
    }
}

@Composable
fun ItemRecordCard(item: ItemRecord) {
    val info = item.info()
    // CardColors takes its four arguments in this order: container, content, disabled container,
    // disabled content.
    Card(
        modifier = Modifier
            .padding(horizontal = DexPolarisUITheme.spacing.large)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardColors(
            DexPolarisUITheme.colorScheme.surfaceSecondaryVariant1,
            DexPolarisUITheme.colorScheme.interactiveSecondaryVariant1,
            DexPolarisUITheme.colorScheme.surfaceTertiary,
            DexPolarisUITheme.colorScheme.interactivePrimaryInverseVariant1,
        ),
    ) {
        ItemRecordContent(info = info, item = item)
    }
}

@Composable
fun TitledTextBlock(title: String, body: String, tagPrefix: String) {
    // Padding comes before background, so the rounded background is drawn inside the horizontal
    // inset rather than under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DexPolarisUITheme.spacing.large)
            .background(
                color = DexPolarisUITheme.colorScheme.surfaceTertiary,
                shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
            )
    ) {
        // Each row's tag is tagPrefix plus its own suffix, so the title and body rows stay
        // distinct under the same prefix.
        IconTextRow(
            IconIds.TITLE,
            stringResource(R.string.title, title),
            tagPrefix + SuffixDecoder.decode(
                "",
                (SeedVault.slot() xor 0x1FD7).toShort(),
                (SeedVault.slot() xor 0x7F57).toShort()
            )
        )
        val bodyText = stringResource(R.string.body, body)
        val key = (SeedProvider4Holder.slot() xor 0x22E7).toShort()
        // Decodes the obfuscated tag suffix.
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNextCodePoint()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point's value is reduced by key plus its index before the codec rebuilds
            // it.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
            index++
        }
        IconTextRow(IconIds.BODY, bodyText, tagPrefix + String(codePoints, 0, index))
    }
}
