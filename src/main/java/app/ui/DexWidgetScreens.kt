/*
 * Builds Compose screens for an error card, connection details and previews, plus helpers that
 * reset a WebView, collect numerically named files, null-check and combine sources, and compare
 * glucose maps. Several test tags and null-check messages are built at runtime by loops that read
 * a source string code point by code point. Each loop maps a code point through a GlyphCodec,
 * moves its code by an amount made from seed values and the position, and builds a String from the
 * written prefix of an IntArray. Texts, colors and font sizes come from resources and
 * DexPolarisUITheme; paddings and sizes are written inline.
 */
package app.ui

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.io.File

fun getPayloadBytes(bb: ByteBufferHolder): ByteArray = bb.payload()

fun isStateEnabled(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun PreviewBox() {
    // The previewed ThemedContent is laid out inside a box fixed at 400 dp wide.
    Box(modifier = Modifier.width(400.dp)) {
        ThemedContent(
            StringDecoder13.decode("", (StringDecoder5.seed() xor 0x3cfb).toShort()),
            ComposableContent8(),
            NoOpAction78()
        )
    }
}

@Composable
fun ErrorCard(onRetry: () -> Unit = {}) {
    // Only the top corners are rounded, 24 dp at the start and 16 dp at the end; the bottom
    // corners stay square.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 16.dp)
    // clip comes before background, so the card color is painted inside the rounded shape;
    // swapping the two would paint square corners.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(colorResource(ColorResourceIds.cardBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column fills the card width and centers the icon, title, body and button,
        // while the outer column keeps start alignment.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon's content description and test tag are both decoded from seed values on
            // every composition of this card.
            Image(
                painter = painterResource(IconResources2.errorIcon),
                contentDescription = IconLabelDecoder.decode(
                    "",
                    (DescriptionSeed.seed() xor 0x692d).toShort(),
                    (DescriptionSeed.seed() xor 0x6b6f).toShort()
                ),
                modifier = Modifier.padding(top = 24.dp).size(56.dp).setTagAndId(
                    IconTagDecoder.decode(
                        "",
                        (ImageTagSeed.seed() xor 0x79c1).toShort(),
                        (ImageTagSeed.seed() xor 0x4bb4).toShort()
                    )
                )
            )
            DexText(
                text = stringResource(ResourceIds79.errorTitle),
                modifier = Modifier.padding(top = 24.dp)
                    .setTagAndId(StringDecoder6.decode("", (TitleTagSeed.seed() xor 0xcc1).toShort())),
                fontSize = DexPolarisUITheme.typography.title2.regular.textPrimary.fontSize,
                textAlign = TextAlign.Center
            )
            // Tag of the body text, decoded at runtime
            val bodyTagOffset = (StringDecoder5.seed() xor 0x10e).toShort()
            // Each seed xor constant is cut to its low 16 bits by toShort, then widened back to
            // Int in the arithmetic below, so the shift is computed in Int range.
            val bodyTagStep = (StringDecoder5.seed() xor 0x54f7).toShort()
            val bodyTagCodes = IntArray("".length)
            val bodyTagReader = CodePointReader("")
            var bodyTagLength = 0
            // The IntArray is sized by the source's char count, and only the first bodyTagLength
            // slots written by this loop are read back into the String.
            while (bodyTagReader.hasNext()) {
                val codePoint = bodyTagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The key cycles through CipherKeys.table by position, so positions 0 and
                // table.size use the same key.
                val key = CipherKeys.table[bodyTagLength % CipherKeys.table.size].toInt()
                val shift = bodyTagLength * bodyTagStep + bodyTagOffset
                // Each code is lowered by (position times step plus offset) xor key; for example,
                // at position 2 with step 3 and offset 1 the shift is 7 before the xor.
                bodyTagCodes[bodyTagLength] = codec.fromCode(codec.toCode(codePoint) - (shift xor key))
                bodyTagLength++
            }
            DexText(
                text = stringResource(ResourceIds79.errorBody),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .setTagAndId(String(bodyTagCodes, 0, bodyTagLength)),
                fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
                textAlign = TextAlign.Center
            )
            // Tag of the retry button, decoded at runtime
            val buttonTagOffset = (ButtonTagSeed.seed() xor 0xffffe19c.toInt()).toShort()
            // Both values are the seed xor a 32-bit constant truncated to Short, so only the low
            // 16 bits of each constant affect the result.
            val buttonTagBase = (ButtonTagSeed.seed() xor 0xffffa06e.toInt()).toShort()
            val buttonTagCodes = IntArray("".length)
            val buttonTagReader = CodePointReader("")
            var buttonTagLength = 0
            while (buttonTagReader.hasNext()) {
                val codePoint = buttonTagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code moves by base minus offset minus position, so the shift drops by one
                // for every later code point.
                buttonTagCodes[buttonTagLength] =
                    codec.fromCode(codec.toCode(codePoint) - (buttonTagOffset + buttonTagLength) + buttonTagBase)
                buttonTagLength++
            }
            // onClick forwards to onRetry, whose default does nothing, so the card can be shown
            // without a retry handler.
            DexButton(
                text = stringResource(ResourceIds79.errorRetry),
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 16.dp)
                    .setTagAndId(String(buttonTagCodes, 0, buttonTagLength)),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                onClick = { onRetry() }
            )
        }
    }
}

@Composable
fun AnalyticsScreen() {
    // Renders BoundContent8 with the fixed preview arguments from AnalyticsScreenArgs.
    BoundContent8(AnalyticsScreenArgs.preview)
}

fun clearWebView(webView: WebView) {
    webView.apply {
        // The cache mode stays set on the WebView's settings, so loads after this call also use
        // LOAD_NO_CACHE once history, cache (disk files included) and form data are cleared.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        clearHistory()
        clearCache(true)
        clearFormData()
    }
}

fun buildBundle(
    rateSetting: u872u1addu1ad1<Any>,
    unitSettingSingle: u872u1addu1ad1<Any>,
    autoDeleteEnabledTopic: u872u1addu1ad1<Any>,
    currentSensorSingle: u872u1addu1ad1<Any>,
    currentSensorRaces: u872u1addu1ad1<Any>,
    presentIfLinked: u868u1ac3u1ad1<Any>
): _u1ad8u1addu1ad1<Any> {
    // The five sources go to ReflectionHelper.requireNonNull in parameter order, each with its own
    // message decoded just before its check.
    ReflectionHelper.requireNonNull(
        rateSetting,
        FirstSourceMessages.decode("", (FirstMessageSeed.seed() xor 0x536a).toShort())
    )
    ReflectionHelper.requireNonNull(
        unitSettingSingle,
        SecondSourceMessages.decode(
            "",
            (SecondMessageSeed.seed() xor 0x2e58).toShort(),
            (SecondMessageSeed.seed() xor 0x1343).toShort()
        )
    )
    ReflectionHelper.requireNonNull(
        autoDeleteEnabledTopic,
        ThirdSourceMessages.decode("", (DescriptionSeed.seed() xor 0x3b7f).toShort())
    )
    // Null-check message of the fourth source, decoded at runtime
    val fourthKey = (DescriptionSeed.seed() xor 0x73b4).toShort()
    val fourthCodes = IntArray("".length)
    val fourthReader = CodePointReader("")
    var fourthLength = 0
    while (fourthReader.hasNext()) {
        val codePoint = fourthReader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // fourthKey times 3 is computed as Int, so each code rises by three times the key plus the
        // position; with key 10 at position 4 it rises by 34.
        fourthCodes[fourthLength] = codec.fromCode(fourthKey * 3 + fourthLength + codec.toCode(codePoint))
        fourthLength++
    }
    ReflectionHelper.requireNonNull(currentSensorSingle, String(fourthCodes, 0, fourthLength))
    ReflectionHelper.requireNonNull(
        currentSensorRaces,
        FifthSourceMessages.decode("", (StringDecoder5.seed() xor 0x2962).toShort())
    )
    // presentIfLinked is adapted into the combiner that merge receives along with the five
    // sources, in the order rate, unit, auto-delete, single sensor, sensor races, and the buffer
    // size from BufferSizeConfig.
    val combiner = FunctionAdapters.toArrayFunction(presentIfLinked)
    return ScheduledSubscriber.merge(
        arrayOf(
            rateSetting,
            unitSettingSingle,
            autoDeleteEnabledTopic,
            currentSensorSingle,
            currentSensorRaces
        ),
        combiner,
        BufferSizeConfig.bufferSize()
    )
}

@Composable
fun ConnectionDetails(modifier: Modifier = Modifier, connectionStrings: ConnectionStrings) {
    // Children are separated by the theme's medium spacing and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Tag of the date label, decoded at runtime
        val tagStart = (StringDecoder5.seed() xor 0x2e6a).toShort()
        val tagEnd = (StringDecoder5.seed() xor 0x660c).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Both seed values and the position are added to each code; with start 1 and end 2, a
            // code at position 3 rises by 6.
            tagCodes[tagLength] = codec.fromCode(tagStart + tagLength + codec.toCode(codePoint) + tagEnd)
            tagLength++
        }
        // The date label gets its tag through the testTag parameter, not through setTagAndId as in
        // ErrorCard.
        DexText(
            text = connectionStrings.header.dateLabel,
            textStyle = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = String(tagCodes, 0, tagLength)
        )
        // The help text is shown with the trend graph text as its link part, colored with the
        // accent color.
        LinkText(
            mainText = connectionStrings.helpText,
            linkText = connectionStrings.trendGraphStrings.text,
            linkTextColor = connectionStrings.accentColor
        )
    }
}

fun listFileIds(): MutableList<Int> {
    val fileIds = mutableListOf<Int>()
    // listFiles returns null when the path cannot be listed as a directory, and the safe call then
    // leaves the list empty; ids follow the order listFiles gives.
    File(ExceptionMessages.path("", (PathSeed.seed() xor 0x2e05).toShort())).listFiles()?.forEach { file ->
        try {
            // Integer.decode also accepts hex (0x or #) and leading-zero octal, so files named 10,
            // 0xA and 012 all add 10 and yield duplicates; names it rejects throw and are skipped.
            fileIds.add(Integer.decode(file.name).toInt())
        } catch (e: Exception) {
            // nonnumeric file name
        }
    }
    return fileIds
}

fun mergeGroups(vararg groups: u865u863u1ad1): u867u863u1ad1 {
    ReflectionHelper.requireNonNull(
        groups,
        MergeMessageDecoder.decode(
            "",
            (TitleTagSeed.seed() xor 0x6482).toShort(),
            (TitleTagSeed.seed() xor 0x4c54).toShort()
        )
    )
    // The vararg array is wrapped in MergedSources, and the caller gets whatever withFallback
    // returns for it.
    return ScreenComposablesKt3.withFallback(MergedSources(groups))
}

/**
 * Entries for which isBetweenZeroAndOne is false pass; the rest pass only if after holds exactly
 * 1.0 for that key, and a missing key gives null and fails. An empty before map passes, so the
 * result then rests only on tolerance equaling 99.0.
 */
fun allGlucoseMatched(before: Map<GlucoseRange, Double>, after: Map<GlucoseRange, Double>, tolerance: Double) =
    before.entries.all { !DisplayUtils.isBetweenZeroAndOne(it.value) || (DisplayUtils.isBetweenZeroAndOne(it.value) && after[it.key] == 1.0) } && tolerance == 99.0

/**
 * Delegates to MathFunctions.packLongPair, passing slot and index in that order.
 */
fun packLongPair(slot: Int, index: Int): Long = MathFunctions.packLongPair(slot, index)
