/*
 * Provides the Compose pieces for a list of event rows, along with several helpers that stand on
 * their own. GlucoseList puts rows in a Column. While loading it shows one SkeletonPlaceholder per
 * item; otherwise it picks a row composable by each item's runtime type, and visibility flags
 * decide whether some types appear. The other top-level functions share no state with the UI. They
 * check a buffer's byte order, read a photo-removal flag from JSON, call a static method found by
 * reflection, and assemble a mapped stream after checking its arguments.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SkeletonComponent
import com.fendaria.appco.dexpolarisui.widget.SkeletonCutout
import com.fendaria.appco.dexpolarisui.widget.SkeletonLoader
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.locks.ReentrantLock

/**
 * Returns at once for little-endian buffers. Any other order throws IllegalArgumentException.
 */
fun requireLittleEndian(buffer: ByteBuffer) {
    if (buffer.order() == ByteOrder.LITTLE_ENDIAN) {
        return
    }
    // The exception text is decoded from the seed values at runtime, so only the message depends
    // on them, not the check itself.
    val mask = PrimarySeed.value() xor 0xE98E1546.toInt()
    val message = MessageDecoder.decode("", (SecondarySeed.value() xor mask).toShort())
    throw IllegalArgumentException(message)
}

/**
 * A null json skips parsing, and a null parse result also gives false. True needs
 * needToShowPhotoRemove and isRejected set while isUploaded is false.
 */
fun shouldShowPhotoRemove(json: String?): Boolean {
    val info = if (json != null) PhotoInfo.fromJson(json) else null
    return info != null && info.needToShowPhotoRemove && info.isRejected && !info.isUploaded
}

// Invokes a static no-argument method looked up by reflection; any failure yields true.
fun invokeStaticFlag(): Boolean {
    // The same fallback is returned when the class lookup fails and when the invocation fails.
    val fallback = true
    // Each code point of the class name becomes fromValue(classKey + index + its value +
    // classShift), so the shift grows with position. For example, index 2 with value v gives
    // fromValue(classKey + 2 + v + classShift).
    val classKey = (ClassSeed.value() xor 0x5D06).toShort()
    val classShift = (ClassSeed.value() xor 0x2ACE).toShort()
    // The array is sized by char count, while classLength counts the code points actually written,
    // and only those are turned into the String.
    val classCodePoints = IntArray("".length)
    val classReader = CodePointReader("")
    var classLength = 0
    while (classReader.hasNext()) {
        val codePoint = classReader.next()
        val codec = CharCodec.of(codePoint)
        classCodePoints[classLength] =
            codec.fromValue(classKey + classLength + codec.toValue(codePoint) + classShift)
        classLength++
    }
    val className = String(classCodePoints, 0, classLength)
    // A failed class lookup returns before the method name is ever built.
    val target = try {
        Class.forName(className)
    } catch (e: Exception) {
        return fallback
    }
    val methodKey = (MethodSeed.value() xor 0x0E0D).toShort()
    val methodCodePoints = IntArray("".length)
    val methodReader = CodePointReader("")
    var methodLength = 0
    while (methodReader.hasNext()) {
        val codePoint = methodReader.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // Keys cycle by position, so with four keys index 5 uses KEYS[1]. That key is xored with
        // twice methodKey plus the index, and the result is added to the code point's value.
        val tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.size]
        val mixed = tableKey.toInt() xor (methodKey + methodKey + methodLength)
        methodCodePoints[methodLength] = codec.fromValue(mixed + value)
        methodLength++
    }
    val methodName = String(methodCodePoints, 0, methodLength)
    try {
        // The method must take no parameters and be static, because invoke gets a null receiver. A
        // null or non-Boolean result fails the cast, so it ends in the catch and the fallback.
        return target.getDeclaredMethod(methodName).invoke(null) as Boolean
    } catch (e: Exception) {
        // Reflection failures fall back to the default result.
    }
    return fallback
}

/**
 * Shows message in normal weight inside a ConstraintLayout.
 */
@Composable
fun ShowLabel(value: Int, message: String) {
    ConstraintLayout {
        Text(
            text = message,
            fontWeight = FontWeight.Normal
        )
    }
}

fun checkLock(lock: ReentrantLock) {
    // Only the non-null parameter check is performed on the lock.
}

/**
 * The row height is spacing.small + 24.dp + 40.dp + 2 × 20.dp, which is spacing.small plus 104.dp.
 * It matches the header and body blocks with vertical padding around them.
 */
@Composable
fun SkeletonPlaceholder(modifier: Modifier = Modifier) {
    val verticalPadding = 20.dp
    val headerHeight = 24.dp
    val bodyHeight = 40.dp
    val rowHeight = with(LocalDensity.current) {
        DexPolarisUITheme.spacing.small + headerHeight + bodyHeight + 2 * verticalPadding
    }
    // Cutout offsets are in pixels. The header sits xxSmall below the top, and the rectangle
    // starts after the header height plus small spacing.
    val headerOffset = with(LocalDensity.current) {
        DexPolarisUITheme.spacing.xxSmall.toPx()
    }
    val rectangle = SkeletonComponent.Rectangle(null, null)
    val rectangleOffset = with(LocalDensity.current) {
        (headerHeight + DexPolarisUITheme.spacing.small).toPx()
    }
    SkeletonLoader(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
        cutouts = listOf(
            SkeletonCutout(SkeletonComponent.Header, Offset(0f, headerOffset)),
            SkeletonCutout(rectangle, Offset(0f, rectangleOffset))
        )
    )
}

/**
 * By default the graph uses Mgdl(300) and three enabled thresholds, each pairing two values for
 * one level. These settings and highlightGlucose reach only glucose rows.
 */
@Composable
fun GlucoseList(
    modifier: Modifier = Modifier,
    actionEnabled: Boolean = false,
    items: List<EventItem>,
    showLinkedEvents: Boolean,
    showExtendedEvents: Boolean,
    onAction: () -> Unit,
    onLinkClick: () -> Unit,
    onShare: (ShareableEventItem) -> Unit,
    highlightGlucose: Boolean = false,
    toggleState: Boolean,
    onToggle: (Boolean) -> Unit,
    onItemClick: (EventItem) -> Unit,
    onDismiss: () -> Unit,
    onActionSelected: (ActionEventItem) -> Unit,
    isLoading: Boolean,
    graphSettings: GlucoseGraphSettings = GlucoseGraphSettings(
        Mgdl(300),
        ThresholdSetting(GlucoseValue(250.0, 13.9), true),
        ThresholdSetting(GlucoseValue(70.0, 3.9), true),
        ThresholdSetting(GlucoseValue(55.0, 3.1), true)
    )
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, item types are ignored and only the item count matters.
        if (isLoading) {
            // One skeleton row is shown per item while loading.
            items.forEach { SkeletonPlaceholder(modifier) }
        } else {
            // The map result is discarded and the branches run only for their UI. Kotlin's when
            // takes the first matching is-check, so the order matters if these types overlap.
            // Unmatched types render nothing.
            items.map<EventItem, Unit> { item ->
                when (item) {
                    is SimpleEventItem -> SimpleEventRow(item, onItemClick, onDismiss)
                    is GlucoseEventItem -> {
                        // Glucose, extra, reference and shareable rows appear only when
                        // showExtendedEvents is true. Simple, summary, detail, toggle and action
                        // rows always appear.
                        if (showExtendedEvents) {
                            GlucoseEventRow(item, onItemClick, onDismiss, graphSettings, highlightGlucose)
                        }
                    }
                    is SummaryEventItem -> SummaryEventRow(item, onItemClick, onDismiss)
                    is DetailEventItem -> DetailEventRow(item, onItemClick, onDismiss)
                    is ToggleEventItem -> ToggleEventRow(item, onToggle, onItemClick, toggleState)
                    is ActionEventItem -> ActionEventRow(
                        item,
                        onAction,
                        actionEnabled,
                        onItemClick,
                        onDismiss,
                        onActionSelected
                    )
                    is ExtraEventItem -> {
                        if (showExtendedEvents) {
                            ExtraEventRow(item, onItemClick, onDismiss)
                        }
                    }
                    is LinkedEventItem -> {
                        // Linked rows need both flags, so showLinkedEvents alone shows nothing.
                        if (showLinkedEvents && showExtendedEvents) {
                            LinkedEventRow(item, onLinkClick, onItemClick, onDismiss)
                        }
                    }
                    is ReferenceEventItem -> {
                        if (showExtendedEvents) {
                            ReferenceEventRow(item, onLinkClick, onItemClick, onDismiss)
                        }
                    }
                    is ShareableEventItem -> {
                        if (showExtendedEvents) {
                            ShareableEventRow(item, onShare, onItemClick, onDismiss)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Wraps empty content in the theme, so nothing is drawn.
 */
@Composable
fun Preview() {
    DexPolarisUITheme {
    }
}

/**
 * Both argument checks run before the stream is built, so a null source or a non-positive count
 * fails without creating a MappedStream. The result goes through StreamHooks.onAssembly with the
 * identity mapper and the IMMEDIATE error mode.
 */
fun toMappedStream(source: StreamSource?): Stream {
    val sourceKey = (ArgumentSeed.value() xor -12085).toShort()
    val nameCodePoints = IntArray("".length)
    val nameReader = CodePointReader("")
    var nameLength = 0
    while (nameReader.hasNext()) {
        val codePoint = nameReader.next()
        val codec = CharCodec.of(codePoint)
        // The parameter name used in the null-check message shifts each code point by sourceKey
        // plus its index.
        nameCodePoints[nameLength] = codec.fromValue(sourceKey + nameLength + codec.toValue(codePoint))
        nameLength++
    }
    ArgumentChecks.requireNonNull(source, String(nameCodePoints, 0, nameLength))
    ArgumentChecks.verifyPositive(2, LabelDecoder.decode("", (ArgumentSeed.value() xor -29002).toShort()))
    return StreamHooks.onAssembly(MappedStream(source, IdentityMapper.INSTANCE, 2, ErrorMode.IMMEDIATE))
}
