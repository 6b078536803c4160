/*
 * Settings-screen composables and previews sit here alongside small helpers that they and other
 * callers use. Text for tags, descriptions, the banner and file line endings comes from private
 * functions. These derive their parameters from seed objects and run decodeLiteral or a decoder
 * object on every call. RowButtonContent, the header preview and the alert profile preview feed
 * those values or remembered state into shared theme widgets. SettingsTaskTitleBox and
 * TargetRangeUpdateScreen hand their arguments on to other composables. The other helpers check
 * array sizes, group sources, search spike events, read a file into text and copy payload bytes.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateViewModel
import java.io.BufferedReader
import java.io.FileReader

/**
 * Decodes an encoded literal code point by code point; [shift] maps the position and the
 * mapped code point value to the value that is encoded back.
 */
private inline fun decodeLiteral(encoded: String, shift: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count, so surrogate
    // pairs leave unused slots that String(codePoints, 0, index) drops.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // Each code point is decoded by the mapper chosen for it, shifted using its position, then
        // encoded again by that same mapper.
        codePoints[index] = mapper.encode(shift(index, mapper.decode(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The seed xor constant is cut to 16 bits by toShort, and the value is computed fresh on every
 * call, including once per line in readFileContent.
 */
private fun lineSuffix(): String = StringDecoder.decode("", (KeySeed.get() xor 0x4c97).toShort())

private fun bannerTitle(): String = TextDecoder.decode("", (MaskSeed.get() xor 0x5ad8).toShort())

private fun bannerMessage(): String {
    // toShort then toInt keeps the low 16 bits and sign-extends them, so mask and step lie in
    // -32768..32767.
    val mask = (KeySeed.get() xor 0x62a1).toShort().toInt()
    val step = (KeySeed.get() xor 0x33ff).toShort().toInt()
    // Each value is lowered by index * step xor mask; multiplication binds before xor, so position
    // 2 subtracts (2 * step) xor mask.
    return decodeLiteral("") { index, value -> value - (index * step xor mask) }
}

private fun rowButtonTagSuffix(): String {
    val offset = (ShiftSeed.get() xor 0x6228).toShort().toInt()
    // The key is cycled by index % KEYS.size, so with 4 keys, position 4 reuses key 0; an empty
    // table makes this modulo throw ArithmeticException.
    return decodeLiteral("") { index, value ->
        value - ((offset + index) xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt())
    }
}

private fun headerIconDescription(): String {
    val base = (MaskSeed.get() xor 0x2197).toShort().toInt()
    val step = (MaskSeed.get() xor 0x322d).toShort().toInt()
    // Here the term is added rather than subtracted: for position i it is (2 * base + i * step)
    // xor the cycled key.
    return decodeLiteral("") { index, value ->
        value + ((base + base + index * step) xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt())
    }
}

private fun headerTitleTag(): String {
    val mask = (MaskSeed.get() xor 0x3e94).toShort().toInt()
    val step = (MaskSeed.get() xor 0x4517).toShort().toInt()
    return decodeLiteral("") { index, value -> value + (index * step xor mask) }
}

/**
 * Equal sizes return true whatever the flag; for sizes 3 and 4, false is returned when
 * throwOnMismatch is false and SizeMismatchException(3, 4) is thrown when it is true.
 */
fun checkSameSize(first: IntArray, second: IntArray, throwOnMismatch: Boolean): Boolean {
    if (first.size == second.size) {
        return true
    }
    if (throwOnMismatch) {
        throw SizeMismatchException(first.size, second.size)
    }
    return false
}

/**
 * Unlike mergeOf, no empty or single-source shortcut is taken; the iterable goes in the second
 * slot with null in the first.
 */
fun mergeAll(sources: Iterable<Source>): SourceGroup =
    SourceAdapters.adapt(MergedSources(null, sources))

/**
 * Zero sources give the shared empty group and one source is wrapped directly; only two or more
 * build a MergedSources, with the array first and null second.
 */
fun mergeOf(vararg sources: Source): SourceGroup {
    if (sources.isEmpty()) {
        return EmptySourceGroup.instance()
    }
    if (sources.size == 1) {
        return SingleSourceGroup.of(sources[0])
    }
    return SourceAdapters.adapt(MergedSources(sources, null))
}

@Composable
fun MessageBannerPreview() {
    // Title and message are recomputed on each recomposition, while the tag is a fixed literal.
    MessageBanner(bannerTitle(), bannerMessage(), tag = "")
}

fun decodeStoredValue(value: String, key: String): String = ValueDecoder.decodeValue(value, key)

fun spikeEventMatches(
    event: DisplayableEvent.SpikeDisplayableEvent,
    query: String,
    label: String,
    ignoreCase: Boolean,
): Boolean {
    val note = event.note
    // && binds tighter than ||, so this reads (note present and containing query) or label
    // containing query; a null note, label "Spike" and query "spi" ignoring case give true.
    return note != null && note.contains(query, ignoreCase) || label.contains(query, ignoreCase)
}

/** Reads the file line by line; on any failure returns what was read up to that point. */
fun readFileContent(path: String): String {
    val builder = StringBuilder()
    try {
        FileReader(path).use { reader ->
            BufferedReader(reader).use { bufferedReader ->
                while (true) {
                    // readLine strips line terminators and returns null at end of file, so every
                    // line gets lineSuffix() appended and the loop ends on null.
                    val line = bufferedReader.readLine() ?: break
                    builder.append(line)
                    builder.append(lineSuffix())
                }
            }
        }
    } catch (e: Throwable) {
        // errors are ignored on purpose
    }
    return builder.toString()
}

@Composable
fun RowScope.RowButtonContent(
    text: String,
    descriptor: String,
    onClick: () -> Unit,
) {
    // alignByBaseline exists only in RowScope, hence the extension receiver; the text doubles as
    // the accessibility description and the tag is descriptor followed by the computed suffix.
    Text(
        text = text,
        modifier = Modifier
            .alignByBaseline()
            .clickable(onClick = onClick)
            .semantics { contentDescription = text }
            .setTagAndId(descriptor + rowButtonTagSuffix()),
        style = DexPolarisUITheme.typography.body3.medium.interactiveAccent1,
    )
}
@Composable
fun SettingsHeader_Preview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier,
        ) {
            // The 32 dp icon and the title, padded 8 dp from it, are centered vertically in one
            // row.
            Image(
                painter = painterResource(R.drawable.ic_cgm),
                contentDescription = headerIconDescription(),
                modifier = Modifier.size(32.dp),
            )
            DexText(
                text = stringResource(R.string.configuration),
                modifier = Modifier.padding(start = 8.dp),
                style = DexPolarisUITheme.typography.title3.regular.textPrimary,
                textAlign = TextAlign.Center,
                testTag = headerTitleTag(),
            )
        }
    }
}
@Composable
fun SettingsTaskTitleBox(
    insulinDoseState: InsulinDoseState? = null,
    onAlertActionButton: (String) -> Unit = {},
    alerts: () -> Unit = {},
) {
    Column(modifier = Modifier.wrapContentSize()) {
        Box {
            Column(modifier = Modifier.fillMaxWidth()) {
                // A non-null state and its showInsulinDoseLog flag are both required; otherwise
                // only the empty wrappers are laid out.
                if (insulinDoseState != null && insulinDoseState.showInsulinDoseLog) {
                    HorizontalDivider(modifier = Modifier.padding(4.dp))
                    // The log is drawn inside the theme with dynamicColor off, and both callbacks
                    // are passed through unchanged.
                    DexPolarisUITheme(dynamicColor = false) {
                        InsulinDoseLogContent(insulinDoseState, onAlertActionButton, alerts)
                    }
                }
            }
        }
    }
}

fun copyBytes(payload: BinaryPayload): ByteArray {
    val bytes = payload.rawBytes()
    // copyOf returns a new array, so changes to the result do not reach the array rawBytes
    // returned.
    return bytes.copyOf()
}

@Composable
fun Settings_PreviewScreen() {
    // Both holders are remembered so they survive recomposition; the timeout starts at 60.
    val spurList = remember { mutableStateOf(false) }
    val defaultTimeout = 60
    val spurOptions = remember { mutableIntStateOf(defaultTimeout) }
    DexPolarisUITheme(dynamicColor = false) {
        // onSpurChange writes both holders, so AlertProfile recomposes with the new flag and the
        // chosen seconds as timeoutIndex.
        AlertProfile(
            spurList,
            defaultTimeout = defaultTimeout,
            timeoutIndex = spurOptions,
            onSpurChange = { spur, seconds ->
                spurList.value = spur
                spurOptions.intValue = seconds
            },
        )
    }
}
@Composable
fun TargetRangeUpdateScreen(
    targetRangeSettingsViewModel: TargetRangeUpdateViewModel,
    onChangeHystSetting: (Boolean) -> Unit,
) {
    // The view model and hysteresis callback are forwarded as named arguments, with nothing added.
    TargetRangeUpdateComposable(
        viewModel = targetRangeSettingsViewModel,
        onChangeHystSetting = onChangeHystSetting,
    )
}
