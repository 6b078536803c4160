/*
 * Provides Compose screens and sections built from the Dex widget library, plus small helpers for
 * null checks, state writes, subscriber hooks and reading length-prefixed blocks from a
 * ByteBuffer. Test tags, error messages and the subcomposition slot label are built at run time by
 * decodeString, which maps each code point through a lambda. Each lambda's constants come from
 * XOR-ing a key value with a literal and truncating the result to Short. ExpandableText measures
 * its Text child inside a SubcomposeLayout and takes that child's size. Apart from the remembered
 * scroll state in ActionScreen, the composables keep no state of their own.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale

/** Formats [value] with the number format of the default locale. */
fun formatValue(value: Rational): String =
    RationalFormatter(NumberFormats.forLocale(Locale.getDefault())).format(value)

/** Text that is measured and placed through a [SubcomposeLayout]. */
@Composable
fun ExpandableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (Any) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    label: String = run {
        // Truncating to Short and widening back to Int sign-extends, so offset always lies in
        // -32768..32767; for example, an XOR result of 0x1FFFF becomes -1.
        val offset = (MaskKey.value() xor 0x410b).toShort().toInt()
        // Derived from the same key as offset, but with a different literal.
        val step = (MaskKey.value() xor 0x2754).toShort().toInt()
        // Code point c at index i becomes c + ((i * step) xor offset), since the multiplication
        // binds tighter than xor. This default runs on every call that leaves label out.
        decodeString("") { code, index -> code + (index * step xor offset) }
    },
) {
    // The keys cover label and every Text argument, so the policy lambda is rebuilt when any of
    // them changes and is reused across recompositions otherwise.
    val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult = remember(
        label, text, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, onTextLayout,
    ) {
        { constraints ->
            val placeable = subcompose(label) {
                // The Text is composed in the slot keyed by label, and only the first measurable
                // of that slot is measured, with the incoming constraints passed unchanged.
                Text(
                    text = text,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign,
                    lineHeight = lineHeight,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    minLines = minLines,
                    onTextLayout = onTextLayout,
                    style = style,
                )
            }.first().measure(constraints)
            // The layout takes exactly the child's measured size and places the child at the
            // top-left, so it adds no space around the text.
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
    }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Scrollable screen with an image, a title, a description and an action button.
 */
@Composable
fun ActionScreen(
    messages: MessageBundle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Background comes before verticalScroll, so the surface colour fills the viewport rather than
    // scrolling with the content. The scroll state is remembered, so the position survives
    // recomposition.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both constants come from ShiftKey XOR different literals, truncated to Short.
        val shift = (ShiftKey.value() xor 0x73fb).toShort().toInt()
        val offset = (ShiftKey.value() xor 0x0baa).toShort().toInt()
        // Each tag code point becomes code + index + shift - offset, so every character moves by
        // its index plus the difference of the two constants.
        val imageModifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = 412.dp)
            .setTagAndId(decodeString("") { code, index -> shift + index + code - offset })
        Image(
            painter = painterResource(DrawableIds.actionImage),
            contentDescription = messages.imageDescription,
            modifier = imageModifier,
        )
        // Inner column padded by xxLarge; with a single child, SpaceBetween places that child at
        // the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(DexPolarisUITheme.spacing.xxLarge),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Title and body are separated by the xxSmall spacing.
            Column(verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.xxSmall)) {
                // The test tag comes from TagDecoder with one 16-bit key derived from StepKey.
                DexText(
                    text = messages.title,
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    testTag = TagDecoder.decode("", (StepKey.value() xor 0x2f59).toShort()),
                )
                // The test tag comes from CaptionDecoder with a key derived from SaltKey.
                DexText(
                    text = messages.text,
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    testTag = CaptionDecoder.decode("", (SaltKey.value() xor 0x57c1).toShort()),
                )
            }
        }
        // A fixed 40 dp gap separates the text block from the divider and the button.
        Spacer(Modifier.size(40.dp))
        DexDivider()
        // The button spans the width less its horizontal padding. Its tag decoder takes two 16-bit
        // keys, both derived from MaskKey.
        DexButton(
            text = messages.actionText,
            modifier = Modifier
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge, vertical = 14.dp)
                .fillMaxWidth(),
            testTag = ButtonTagDecoder.decode(
                "",
                (MaskKey.value() xor 0x2b0f).toShort(),
                (MaskKey.value() xor 0x838).toShort(),
            ),
            onClick = onClick,
        )
    }
}

/** Runs the task for [context] with [input] and [options]. */
suspend fun runTask(context: TaskContext, input: TaskInput, options: TaskOptions) {
    // Delegates straight to TaskRunner.run, suspending as long as that call does and passing on
    // anything it throws.
    TaskRunner.run(context, input, options)
}

/** Title, formatted description and a list row built from [args] and [content]. */
@Composable
fun DescriptionSection(args: DescriptionArgs, content: DescriptionContent) {
    DexText(
        text = content.title,
        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
    )
    Spacer(Modifier.size(4.dp))
    // The message resource is formatted with four arguments in this order. code is uppercased with
    // String.uppercase, which ignores the device locale.
    DexText(
        text = stringResource(
            content.messageRes,
            args.primary,
            args.secondary,
            args.tertiary,
            args.code.uppercase(),
        ),
        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
    )
    // A 16 dp gap separates the description from the list row.
    Spacer(Modifier.size(16.dp))
    // A label-only list row that is not clickable and is rounded at both ends.
    DexList(
        startListData = StartListData.DefaultStartList(content.listLabel),
        endListData = EndListData.Empty(),
        isClickable = false,
        containerType = ListContainerType.SECONDARY,
        hasTopRadius = true,
        hasBottomRadius = true,
        showDivider = true,
    )
}

/**
 * Each call returns a new DefaultFactory, so callers never share an instance.
 */
fun newFactory(): Factory = DefaultFactory()

/** Returns [reference], or throws a [NullPointerException] with [errorMessage] when it is null. */
fun <T> checkNotNull(reference: T?, errorMessage: String): T {
    // The message is used exactly as given, with no placeholder formatting.
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
    return reference
}

/**
 * Writing to a MutableState notifies the composables that read it.
 */
fun setState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Passes [subscriber] through the registered subscribe hook, if there is one. */
fun onSubscribe(source: Source, subscriber: Subscriber): Subscriber {
    // Without a registered hook, the subscriber is returned unchanged.
    var result = subscriber
    // The hook is read once into a local, so the null check and the call below see the same value.
    val hook = HookRegistry.onSubscribe
    if (hook != null) {
        // The result goes through an unchecked as-cast, so a hook that returns anything but a
        // Subscriber throws here.
        result = HookInvoker.apply(hook, source, result) as Subscriber
    }
    return result
}

/** Reads a length-prefixed block from [buffer]. */
@Throws(IOException::class)
fun readLengthPrefixed(buffer: ByteBuffer): ByteBuffer {
    // The prefix is a 4-byte int read in the buffer's byte order; with only 3 bytes left, control
    // falls through to the IOException at the end.
    if (buffer.remaining() >= 4) {
        // getInt advances the position by 4, so remaining() afterwards counts only the payload
        // bytes.
        val length = buffer.getInt()
        if (length >= 0) {
            // For example, a prefix of 10 with 12 bytes left takes 10 bytes through
            // BufferSlices.take. With 8 bytes left, the IOException below reports 10 and 8.
            if (length <= buffer.remaining()) {
                return BufferSlices.take(buffer, length)
            }
            // The message joins a decoded prefix, the length, a second decoded text and the
            // remaining count.
            val bias = (BiasKey.value() xor 0x2a40).toShort().toInt()
            throw IOException(
                decodeString("") { code, index -> bias + index + code } +
                    length +
                    MessageDecoder.decode("", (StepKey.value() xor 0x5f58).toShort()) +
                    buffer.remaining()
            )
        }
        // A negative length raises IllegalArgumentException rather than IOException. Its first
        // constant is SeedKey XOR a mask taken from OffsetKey.
        val mask = OffsetKey.value() xor 0xed5ea0d1.toInt()
        val first = (SeedKey.value() xor mask).toShort().toInt()
        val second = (SeedKey.value() xor 0x2fcc).toShort().toInt()
        throw IllegalArgumentException(decodeString("") { code, index -> code - (first + index) - second })
    }
    // Fewer than 4 bytes: each code point shifts by 2 * seed + index, and the message ends with
    // the remaining byte count.
    val seed = (SeedKey.value() xor 0x7c98).toShort().toInt()
    throw IOException(decodeString("") { code, index -> seed + seed + index + code } + buffer.remaining())
}

/**
 * Returns [reference], or throws when it is null; the message is [errorMessageTemplate]
 * with its single placeholder replaced by [errorMessageArg].
 */
fun <T> checkNotNull(reference: T?, errorMessageTemplate: String, errorMessageArg: Any?): T {
    // Only a null reference is examined; the placeholder is decoded from two SaltKey-derived keys.
    if (reference == null) {
        val placeholder = TemplateDecoder.decode(
            "",
            (SaltKey.value() xor 0x65ed).toShort(),
            (SaltKey.value() xor 0x36f4).toShort(),
        )
        if (errorMessageTemplate.contains(placeholder)) {
            // Equal first and last indices mean the placeholder occurs exactly once; a template
            // with it at two positions gives different indices.
            if (errorMessageTemplate.indexOf(placeholder) == errorMessageTemplate.lastIndexOf(placeholder)) {
                // Class arguments appear by canonical name. Other values use toString, which for a
                // null argument yields "null".
                val argument = if (errorMessageArg is Class<*>) errorMessageArg.canonicalName else errorMessageArg.toString()
                throw NullPointerException(errorMessageTemplate.replace(placeholder, argument))
            }
            // Placeholder present more than once: the message is decoded with KeyTable values
            // cycled by index modulo the table size.
            val pad = (PadKey.value() xor 0x2e47).toShort().toInt()
            throw IllegalArgumentException(
                decodeString("") { code, index ->
                    code + ((pad + pad + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
                }
            )
        }
        // Placeholder absent: the template is rejected with an IllegalArgumentException built the
        // same way, but subtracting.
        val pad = (PadKey.value() xor 0x56aa).toShort().toInt()
        throw IllegalArgumentException(
            decodeString("") { code, index ->
                code - ((pad + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
            }
        )
    }
    // Any non-null reference comes back without the template being read.
    return reference
}

/** Error info box followed by a list row and a text showing [count]. */
@Composable
fun ErrorSection(count: Int) {
    // The error box shows an icon and takes its title and description from string resources.
    DexInfoBox(
        type = InfoBoxType.Error,
        title = stringResource(StringIds.errorTitle),
        description = stringResource(StringIds.errorMessage),
        showIcon = true,
    )
    // Gap between the info box and the list row.
    Spacer(Modifier.height(16.dp))
    DexList(
        startListData = StartListData.DefaultStartList(stringResource(StringIds.errorListLabel)),
        endListData = EndListData.Empty(),
        isClickable = false,
        containerType = ListContainerType.SECONDARY,
        hasTopRadius = true,
        hasBottomRadius = true,
        showDivider = true,
    )
    Spacer(Modifier.height(16.dp))
    // count is formatted into the errorCount resource.
    DexText(
        text = stringResource(StringIds.errorCount, count),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary,
    )
}

/** Rebuilds a string by passing each code point of [encoded] and its index through [transform]. */
private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so it
    // cannot overflow.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // The codec is chosen per code point, so decoding and re-encoding a character use the same
        // codec. The transform receives the code point's index, not its char index.
        val codec = GlyphCodec.forCodePoint(codePoint)
        codes[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    // Only the index slots that were filled go into the result.
    return String(codes, 0, index)
}
