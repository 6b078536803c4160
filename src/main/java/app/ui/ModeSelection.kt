/*
 * Renders a two-choice picker between BloodGlucoseEventType.LOG and CALIBRATION, alongside small
 * helpers for building strings, reading a Long through reflection, looking up a generic supertype
 * and creating a ComparableEntity. ModeSelector holds no state of its own. The caller passes the
 * current type and gets the tapped type back through function, so the selection only moves when
 * the caller recomposes with a new type. The private decoder functions rebuild tag and
 * content-description strings on every call by shifting each code point with keys read from
 * KeySalt, KeyMask, KeyBias, KeyBase or KeyOffset, and readStaticLong depends on
 * reflectionClassName for its target class.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexRadioButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

fun labelOf(text: String) = TextValue3(text)

fun defaultState(): Hooks = RxHooks.defaultInstance

/**
 * The transforms reach CompositeTransform as one array; with no arguments that array is empty.
 */
fun combine(vararg transforms: Transformer8): Transformer8 = CompositeTransform(transforms)

/**
 * Draws a title, then a LOG row and a CALIBRATION row, separated by theme spacers; option decides
 * whether calibration can be picked and whether a note with a status icon appears under it.
 */
@Composable
fun ModeSelector(
    type: BloodGlucoseEventType,
    option: StableBase,
    settings: ConnectionStrings,
    function: (Any?) -> Unit
) {
    // Both radio labels come from this config: body labels the LOG row and linkUrl labels the
    // CALIBRATION row.
    val config = settings.config()
    val title = settings.stringSlot70
    DexText(
        text = title,
        modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
        style = DexPolarisUITheme.typography.title3.bold.textPrimary,
        tagAndId = StringUnmasker.unmask("", (KeySalt.value() xor 0x67a7).toShort())
    )
    DexXLargeSpacer()
    Row(
        modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected is recomputed from type on each recomposition; onClick only reports LOG through
        // function and changes nothing here.
        DexRadioButton(
            selected = (type == BloodGlucoseEventType.LOG),
            contentDescription = ScaffoldHelpers.nextToken("", (KeyBase.value() xor 0x277e).toShort()),
            onClick = { function(BloodGlucoseEventType.LOG) }
        )
        DexText(
            text = config.body,
            style = DexPolarisUITheme.typography.body2.regular.textPrimary,
            tagAndId = StringUnscrambler.unscramble("", (KeyBias.value() xor 0x5842).toShort())
        )
    }
    DexLargeSpacer()
    // Aligned to Top rather than centered like the LOG row, so the radio button lines up with the
    // first line when the column beside it grows taller.
    Row(
        modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        verticalAlignment = Alignment.Top
    ) {
        // Enabled only when option equals EmptyStateObject2.emptyValue, so a TextResource option
        // disables it while its note is shown; selected does not depend on enabled, so a disabled
        // button can still appear selected.
        DexRadioButton(
            selected = (type == BloodGlucoseEventType.CALIBRATION),
            enabled = option == EmptyStateObject2.emptyValue,
            contentDescription = calibrationButtonText(),
            onClick = { function(BloodGlucoseEventType.CALIBRATION) }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexText(
                text = config.linkUrl,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                tagAndId = linkTextTag()
            )
            // The smart cast makes option.resId readable; for any other option the column holds
            // only the label.
            if (option is TextResource) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight with fill = false lets a long message wrap in the space the icon
                    // leaves, while a short one keeps its natural width; SpaceBetween then pushes
                    // the icon to the far end.
                    DexText(
                        text = stringResource(id = option.resId),
                        modifier = Modifier.weight(1f, fill = false),
                        style = DexPolarisUITheme.typography.body3.regular.textSecondary,
                        tagAndId = resourceTextTag()
                    )
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services announce only the text beside it.
                    Icon(
                        painter = painterResource(id = ResourceIds2.statusLowIcon),
                        contentDescription = null,
                        modifier = Modifier.setTagAndId(statusIconTag()),
                        tint = DexPolarisUITheme.colorScheme.statusLow
                    )
                }
            }
        }
    }
    DexLargeSpacer()
}

// Decodes the obfuscated literal one code point at a time.
private fun calibrationButtonText(): String {
    val start = (KeySalt.value() xor 0x1b02).toShort()
    val step = (KeySalt.value() xor 0x2416).toShort()
    // Sized by UTF-16 length, which is never less than the code point count, so indexed writes
    // stay in bounds; the String constructor keeps only the first index entries.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The downward shift grows by one per position: with start 5, step 2 and index 3, a code
        // of 100 becomes 90.
        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (start + index) - step)
        index++
    }
    return String(codePoints, 0, index)
}

// Decodes the obfuscated literal one code point at a time.
private fun linkTextTag(): String {
    val key = (KeyMask.value() xor 0x5fa1).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The shift is 2 * key + index; with key 4 at index 1, a code of 70 becomes 79.
        codePoints[index] = codec.fromCode((key + key + index) + codec.toCode(codePoint))
        index++
    }
    return String(codePoints, 0, index)
}

// Decodes the obfuscated literal one code point at a time.
private fun resourceTextTag(): String {
    val start = (KeyMask.value() xor 0x1687).toShort()
    val end = (KeyMask.value() xor 0x1a6).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.fromCode(start + index + codec.toCode(codePoint) + end)
        index++
    }
    return String(codePoints, 0, index)
}

// Decodes the obfuscated literal one code point at a time, mixing in the shared key table.
private fun statusIconTag(): String {
    val key = (KeyBias.value() xor 0x1493).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val code = codec.toCode(codePoint)
        // The modulo wraps the table index, so strings longer than KeyTable.keys reuse keys from
        // the start.
        val tableKey = KeyTable.keys[index % KeyTable.keys.size]
        // Example: key 3, index 2 and table key 1 give (3 + 3 + 2) xor 1 = 9, which is added to
        // the code.
        val mixed = (key + key + index) xor tableKey.toInt()
        codePoints[index] = codec.fromCode(mixed + code)
        index++
    }
    return String(codePoints, 0, index)
}

// Decodes the obfuscated literal one code point at a time, mixing in the shared key table.
private fun reflectionClassName(): String {
    // Unlike the other decoders, the key combines two sources, KeyBase and KeyOffset, before it is
    // cut to a Short.
    val base = KeyBase.value() xor 0xbe4e44c2.toInt()
    val offset = KeyOffset.value()
    val key = (base xor offset).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val code = codec.toCode(codePoint)
        val tableKey = KeyTable.keys[index % KeyTable.keys.size]
        // Example: key 10, index 0 and table key 3 give 3 xor 10 = 9, so code 109 becomes 100.
        codePoints[index] = codec.fromCode(code - (tableKey.toInt() xor (key + index)))
        index++
    }
    return String(codePoints, 0, index)
}

@Throws(Throwable::class)
fun readStaticLong(): Long {
    // Class.forName throws ClassNotFoundException when no class matches the decoded name; @Throws
    // exposes such checked exceptions to Java callers.
    val owner = Class.forName(reflectionClassName())
    val offsetKey = KeyOffset.value() xor 0x76fe7d6a
    val shiftKey = KeyShift.value() xor 0xed5ea2b7.toInt()
    val firstMask = KeyMask.value()
    val secondMask = KeyMask.value()
    // getDeclaredMethod with only a name finds a parameterless method declared on that class
    // itself, not an inherited one. firstMask and secondMask hold the same KeyMask value, each
    // xored with a different key.
    val method = owner.getDeclaredMethod(
        RestartHelper.nextToken("", (firstMask xor offsetKey).toShort(), (secondMask xor shiftKey).toShort())
    )
    val result = try {
        // isAccessible allows calling a non-public method, and the null receiver works only for a
        // static method.
        method.isAccessible = true
        method.invoke(null)
    } catch (e: InvocationTargetException) {
        // Rethrows what the target method itself threw instead of the reflection wrapper.
        throw e.cause!!
    }
    // invoke returns a boxed value; the cast fails on null or on any type other than Long.
    return result as Long
}

fun supertypeOf(type: Type, rawType: Class<*>, supertype: Class<*>): Type {
    // Passes only when rawType is supertype or a subtype of it; otherwise an
    // IllegalArgumentException without a message is thrown.
    if (supertype.isAssignableFrom(rawType)) {
        return RawTypeUtil.resolveType(type, rawType, ScreenHelpers.getSupertype(type, rawType, supertype))
    } else {
        throw IllegalArgumentException()
    }
}

/**
 * The result of withValue is cast back, so a different return type throws ClassCastException.
 */
fun comparableOf(value: Long): ComparableEntity =
    ComparableEntity().withValue(TimerUnit.defaultUnit, value) as ComparableEntity

@Preview
@Composable
private fun ThemePreview() = DexPolarisUITheme {
    ModeSelector(
        type = BloodGlucoseEventType.LOG,
        option = EmptyStateObject2.emptyValue,
        settings = ConnectionStrings.defaultState(),
        function = { }
    )
}
