/*
 * Gathers top-level helpers and composables that build strings at runtime, read a static field by
 * reflection, wrap a channel as a flow and lay out a notice screen and a scaffolded screen. Every
 * runtime string follows one pattern: seed values are read in a fixed order, xored with constants
 * and cut to 16-bit keys, then passed to a decoder or to a loop that shifts each code point
 * through its CharCodec. The composables hold no state of their own. They resolve resources, pick
 * theme values and pass callbacks straight through to child widgets.
 */
package app.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.findNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import java.lang.reflect.Field
import kotlin.random.Random

// Reads a static field by reflection; the class and field names are decoded at runtime.
fun loadStaticInstance(): ReflectedConfig? {
    // Seeds are read in a fixed order, and the first ShortSeed read pairs with base while the
    // second pairs with mask, so swapping the two calls changes the decoded class name.
    val base = 0x55a2d7a0 xor 0x55a2e8eb
    val mask = XorSeed.get() xor 0x51854eb6
    val first = ShortSeed.get()
    val second = ShortSeed.get()
    // Each key is truncated to Short, so only the low 16 bits of each xor reach the decoder.
    val className = ClassNameDecoder.decode("", (base xor first).toShort(), (second xor mask).toShort())
    val fieldKey = FieldSeed.get() xor (0x7ddd500a xor 0xc3934cb5.toInt())
    val fieldName = FieldNameDecoder.decode("", (MaskSeed.get() xor fieldKey).toShort())

    // runCatching turns any failure, such as a missing class, a missing field or a denied read,
    // into null rather than throwing.
    val instance = runCatching {
        val clazz = Class.forName(className)
        val field: Field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
        // getDeclaredField can return a private field, and this makes such a field readable.
        field.isAccessible = true
        // A null receiver reads a static field, and on an instance field the call throws, which
        // runCatching absorbs.
        field.get(null)
    }.getOrNull()
    // The cast runs outside runCatching, so null passes through but a non-null value of another
    // type throws ClassCastException to the caller.
    return instance as ReflectedConfig?
}

fun createDexStrings() {
    // Only the xor of this folded constant with XorSeed, cut to 16 bits, is used as the tag key.
    val tagBase = (776918027.inv() and 0x2e4ea269) or (776905321.inv() and 0x2e4ed40b)
    val tagKey = (tagBase xor XorSeed.get()).toShort()
    // The buffer is oversized on purpose, and String(tagCodes, 0, tagLength) later keeps only the
    // entries actually written.
    val tagCodes = IntArray("".length)
    val tagReader = CodePointReader("")
    var tagLength = 0
    // Shift every code point back by the key mixed with its position.
    while (tagReader.hasNext()) {
        val codePoint = tagReader.next()
        val codec = CharCodec.of(codePoint)
        // The shift works in the codec's index space, not on raw code points. For example, index
        // 100 at position 2 with key 5 becomes 100 - (5 xor 2) = 93 before fromIndex maps it back.
        tagCodes[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey.toInt() xor tagLength))
        tagLength++
    }
    val tag = String(tagCodes, 0, tagLength)

    val messageSeed = XorSeed.get()
    val messageMask = MaskSeed.get() xor ((1156277523.inv() and 0xaa4541c) or (178541596.inv() and 0x44eb6513))
    // OffsetSeed is read twice, here and on the next line, and messageSeed captures one XorSeed
    // read for the offset.
    val messageOffset = (OffsetSeed.get() xor (messageSeed xor 0x518546f7)).toShort()
    val messageKey = (OffsetSeed.get() xor messageMask).toShort()
    val messageCodes = IntArray("".length)
    val messageReader = CodePointReader("")
    var messageLength = 0
    while (messageReader.hasNext()) {
        val codePoint = messageReader.next()
        val codec = CharCodec.of(codePoint)
        messageCodes[messageLength] =
            codec.fromIndex(codec.toIndex(codePoint) - (messageOffset + messageLength) - messageKey)
        messageLength++
    }
    // Nothing is returned, and the decoded tag and message are only handed to LogWriter.
    LogWriter.write(tag, String(messageCodes, 0, messageLength))
}

fun createRandomLabel(): String {
    // The range is inclusive, so the suffix always has four or five digits, from 1000 through
    // 99999.
    val number = (1000..99999).random(Random.Default)
    val prefix = PrefixDecoder.decode("", (ShortSeed.get() xor 0x487d).toShort())
    return prefix + number
}

fun asEventFlow(channel: EventChannel): EventFlow {
    // The decoded parameter name serves only as the message for the null check.
    ParamChecks.checkNotNull(channel, ParamNameDecoder.decode("", (CharSeed.get() xor 0x77d2).toShort()))
    return FlowFactory.create(
        ChannelSource(channel, EmptyContext.INSTANCE, false, Int.MAX_VALUE, EventFlow.defaultConfig())
    )
}

/**
 * This is true only when other is a CompositionLocalHolder whose compositionLocal equals local,
 * and null or any other type gives false.
 */
fun isSameLocal(local: ProvidableCompositionLocal<*>, other: Any?) = (other is CompositionLocalHolder) && (local == other.compositionLocal)

@Composable
fun DoseLogNotice(
    onAgree: () -> Unit,
    onCancel: () -> Unit
) {
    // stringResource is composable and cannot be called inside the semantics lambdas below, so the
    // descriptions are resolved here and captured as plain strings.
    val titleContentDescription = stringResource(StringIds.titleDescription)
    val bodyContentDescription = stringResource(StringIds.body)
    val agreeContentDescription = stringResource(StringIds.agreeDescription)
    val cancelContentDescription = stringResource(StringIds.cancelDescription)

    // Padding comes before background, so the secondary background fills only the area inside the
    // padding.
    Column(
        modifier = Modifier
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.xxLarge
            )
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DexText(
            text = stringResource(StringIds.title),
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            semanticModifier = { contentDescription = titleContentDescription },
            testTag = TitleTagDecoder.decode(
                "",
                (OffsetSeed.get() xor 0x10c5).toShort(),
                (OffsetSeed.get() xor 0x4213).toShort()
            )
        )

        val bodyKey = (CharSeed.get() xor 0x1eae).toShort()
        val bodyCodes = IntArray("".length)
        val bodyReader = CodePointReader("")
        var bodyLength = 0
        // Each code point is offset by the key, its position and an entry of the key table.
        while (bodyReader.hasNext()) {
            val codePoint = bodyReader.next()
            val codec = CharCodec.of(codePoint)
            // The modulo wraps the position around the key table, so any length works, but an
            // empty KeyTable.values would make it divide by zero and throw.
            val tableKey = KeyTable.values[bodyLength % KeyTable.values.size]
            // For example, key 3 at position 1 with table entry 6 gives (3 + 3 + 1) xor 6 = 1,
            // which is added to the index here, unlike the other loops, which subtract.
            val offset = (bodyKey + bodyKey + bodyLength) xor tableKey.toInt()
            bodyCodes[bodyLength] = codec.fromIndex(offset + codec.toIndex(codePoint))
            bodyLength++
        }
        DexText(
            text = stringResource(StringIds.body),
            modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.xxLarge),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            semanticModifier = { contentDescription = bodyContentDescription },
            testTag = String(bodyCodes, 0, bodyLength)
        )
        // The inner column centres the button and the cancel text horizontally inside the
        // left-aligned outer column.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val agreeKey = (ShiftSeed.get() xor 0xffff9c91.toInt()).toShort()
            val agreeCodes = IntArray("".length)
            val agreeReader = CodePointReader("")
            var agreeLength = 0
            while (agreeReader.hasNext()) {
                val codePoint = agreeReader.next()
                val codec = CharCodec.of(codePoint)
                val tableKey = KeyTable.values[agreeLength % KeyTable.values.size]
                agreeCodes[agreeLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (tableKey.toInt() xor (agreeKey + agreeLength)))
                agreeLength++
            }
            DexButton(
                text = stringResource(StringIds.agree),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = agreeContentDescription },
                testTag = String(agreeCodes, 0, agreeLength),
                onClick = onAgree
            )
            DexLargeSpacer()
            // This read is taken before the second MaskSeed read, so it always feeds the first
            // decoder argument.
            val cancelTagSeed = MaskSeed.get()
            DexText(
                text = stringResource(StringIds.cancel),
                modifier = Modifier.clickable { onCancel() },
                style = DexPolarisUITheme.typography.body1.medium.textSecondary,
                semanticModifier = { contentDescription = cancelContentDescription },
                testTag = CancelTagDecoder.decode(
                    "",
                    (cancelTagSeed xor 0x3378).toShort(),
                    (MaskSeed.get() xor 0x48f0).toShort()
                )
            )
            DexHugeSpacer()
        }
    }
}

// Hamilton product of the two quaternions, with the second argument on the left.
fun <T : FieldElement<T>> createTransform(source: TransformSource<T>, quaternion: Quaternion<T>): Quaternion<T> {
    // The product is built only from FieldElement add, subtract and multiply, so it works for any
    // T. For example, with quaternion = i and source = j, the z part is 1·1 = 1, giving k, and
    // swapping them gives -k.
    return Quaternion(
        quaternion.w.multiply(source.scalarPart())
            .subtract(
                quaternion.x.multiply(source.x)
                    .add(quaternion.y.multiply(source.y))
                    .add(quaternion.z.multiply(source.z))
            ),
        quaternion.x.multiply(source.w)
            .add(quaternion.w.multiply(source.x))
            .add(quaternion.y.multiply(source.z).subtract(quaternion.z.multiply(source.y))),
        quaternion.y.multiply(source.w)
            .add(quaternion.w.multiply(source.y))
            .add(quaternion.z.multiply(source.x).subtract(quaternion.x.multiply(source.z))),
        quaternion.z.multiply(source.w)
            .add(quaternion.w.multiply(source.z))
            .add(quaternion.x.multiply(source.y).subtract(quaternion.y.multiply(source.x))),
        false
    )
}

/**
 * A new RunnableAction is created on every call, and nothing is shared between calls.
 */
fun createAppScreensPanel(): RunnableAction<Any?> {
    return RunnableAction()
}

@Composable
fun ScaffoldScreen(
    config: TopAppBarConfig,
    selected: GraphDisplayOptions,
    screenActions: ScreenActions,
    primaryEnabled: Boolean,
    secondaryEnabled: Boolean,
    extraEnabled: Boolean,
    onNavigateBack: () -> Unit,
    onNavigateToDemoScreen: (Any?) -> Unit,
    onNavigateToActionsScreen: (Any?) -> Unit,
    onNavigateToControlsScreens: (Any?) -> Unit,
    device: DeviceLimitValue,
    commands: WindowInsets,
    onSetupNewDevice: () -> Unit,
    onSetupReplacementDevice: (Any?) -> Unit,
    repository: (Any?) -> Unit,
    menu: (Any?) -> Unit,
    expectedToken: (Any?) -> Unit,
    flatEntries: () -> Unit,
    onShowSystemFlippedStatusModal: () -> Unit,
    onShowSystemFlippedStateConfirmation: () -> Unit
) {
    // commands becomes the scaffold's content insets, and paddingValues carries the resulting
    // space to the body.
    Scaffold(
        topBar = {
            ScreenTopBar(selected, onShowSystemFlippedStateConfirmation, onNavigateBack, config)
        },
        contentWindowInsets = commands
    ) { paddingValues ->
        ScrollColumnContent(
            paddingValues,
            selected,
            device,
            primaryEnabled,
            secondaryEnabled,
            onSetupNewDevice,
            onSetupReplacementDevice,
            repository,
            flatEntries,
            extraEnabled,
            menu,
            expectedToken,
            onShowSystemFlippedStatusModal,
            screenActions,
            onNavigateToDemoScreen,
            onNavigateToActionsScreen,
            onNavigateToControlsScreens
        )
    }
}

fun isNavigated(view: View): Int? {
    return try {
        // This yields the current destination's id, or null when there is no destination yet.
        view.findNavController().currentDestination?.id
    } catch (e: Exception) {
        null
    }
}
