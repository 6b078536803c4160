/*
 * Validates eight parts against names decoded at runtime and builds a group from them, pads and
 * runs a byte array block by block through an engine whose members are found by reflection, reads
 * little-endian integers, and hosts the safety statement UI. Most key values come from a key
 * holder's value() XORed with a constant and cut to 16 bits. That key drives a per-character
 * transform in decodeString or a decoder object. The UI part has an expanding button, a scaffolded
 * surface with a back arrow, and the navigation destination that shows the route.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Runs ParameterGuard.check on part1 through part8 in order, each against its own decoded name,
 * before PartGroups.create is reached.
 */
fun createPartGroup(
    part1: Part,
    part2: Part,
    part3: Part,
    part4: Part,
    part5: Part,
    part6: Part,
    part7: Part,
    part8: Part,
    context: PartContext
): PartGroup {
    // toShort keeps the low 16 bits and toInt sign-extends them, so a XOR result of 0x1FFFF
    // becomes -1.
    val firstShift = (CipherKey.value() xor 0x5770).toShort().toInt()
    // Each key loses three times firstShift plus its position, so index 0 drops 3*firstShift and
    // index 1 drops one more.
    ParameterGuard.check(part1, decodeString("") { code, index ->
        code - (firstShift + firstShift + firstShift + index)
    })
    val secondSeed = (TextKey.value() xor 0x1f5a).toShort().toInt()
    val secondStep = (TextKey.value() xor 0x45a2).toShort().toInt()
    // The offset for each position is index*secondStep XORed with secondSeed, so it varies per
    // character rather than growing linearly.
    ParameterGuard.check(part2, decodeString("") { code, index ->
        code - ((index * secondStep) xor secondSeed)
    })
    // These four decoders each take a single 16-bit key instead of a transform lambda.
    ParameterGuard.check(part3, LiteralDecoder.decode("", (TextKey.value() xor 0x685).toShort()))
    ParameterGuard.check(part4, TokenDecoder.decode("", (TextKey.value() xor 0x445e).toShort()))
    ParameterGuard.check(part5, WordDecoder.decode("", (StringKey.value() xor 0xffffc0aa.toInt()).toShort()))
    ParameterGuard.check(part6, PhraseDecoder.decode("", (TextKey.value() xor 0x7786).toShort()))
    val seventhBase = (LabelKey.value() xor 0x484e).toShort().toInt()
    val seventhShift = (LabelKey.value() xor 0x857).toShort().toInt()
    // Subtracts seventhBase plus the position, then seventhShift, from each key.
    ParameterGuard.check(part7, decodeString("") { code, index ->
        code - (seventhBase + index) - seventhShift
    })
    val eighthShift = (TextKey.value() xor 0x4a4a).toShort().toInt()
    // Adds twice eighthShift plus the position to each key, the only transform here that adds
    // rather than subtracts.
    ParameterGuard.check(part8, decodeString("") { code, index ->
        eighthShift + eighthShift + index + code
    })
    // The unwrapped context, a false flag and PartDefaults.get() come first, then the parts in
    // their original order.
    return PartGroups.create(
        PartContexts.unwrap(context), false, PartDefaults.get(),
        part1, part2, part3, part4, part5, part6, part7, part8
    )
}

/**
 * Pads [data] through [padding] to the engine's block size, then runs every block
 * through [engine], looking up the engine and padding members reflectively.
 */
@Throws(Throwable::class)
fun processBlocks(data: ByteArray, engine: BlockEngine, padding: BlockPadding): ByteArray {
    // The unpadded length is what the padding method receives, not the padded size.
    val length = data.size
    val engineSeed = StringKey.value() xor 0x12a158f3
    val lookupSeed = LookupKey.value()
    // StringKey.value() appears twice in this XOR and cancels out, so the base depends only on the
    // constant in engineSeed.
    val engineClassBase = (StringKey.value() xor engineSeed).toShort().toInt()
    // Unlike the base, this shift still depends on both StringKey and LookupKey.
    val engineClassShift = (StringKey.value() xor (lookupSeed xor 0xdff3fc1a.toInt())).toShort().toInt()
    val engineClass = Class.forName(decodeString("") { code, index ->
        engineClassBase + index + code + engineClassShift
    })
    // As with engineSeed, MethodKey.value() cancels when this seed is XORed back in on the next
    // line.
    val blockSizeSeed = MethodKey.value() xor 0x387d3180
    val blockSizeMethod = engineClass.getMethod(
        TextDecoder.decode("", (MethodKey.value() xor blockSizeSeed).toShort())
    )
    // A non-Int return from the engine makes the cast throw ClassCastException.
    val blockSize = invokeUnwrapped(blockSizeMethod, engine) as Int

    val paddingClass = Class.forName(NameDecoder.decode("", (CipherKey.value() xor 0x4e9e).toShort()))
    val padBase = (CipherKey.value() xor 0xa6).toShort().toInt()
    val padStep = (CipherKey.value() xor 0xd29).toShort().toInt()
    // The key table is read cyclically by index modulo its size, so an empty table makes this
    // throw ArithmeticException.
    val padMethod = paddingClass.getMethod(
        decodeString("") { code, index ->
            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
            (tableKey xor (padBase + padBase + index * padStep)) + code
        },
        ByteArray::class.java, Int::class.java, Int::class.java
    )
    // Padding receives the data, its original length and the block size, and returns the array
    // whose size fixes the output size.
    val padded = invokeUnwrapped(padMethod, padding, data, length, blockSize) as ByteArray

    val output = ByteArray(padded.size)
    var offset = 0
    // Class and method lookups are redone on each pass. The loop ends only once offset reaches the
    // padded size, so each step returned below must be positive.
    while (offset < padded.size) {
        val processSeed = (MethodKey.value() xor 0x2921).toShort().toInt()
        val processStep = (MethodKey.value() xor 0x7284).toShort().toInt()
        val processClass = Class.forName(decodeString("") { code, index ->
            ((index * processStep) xor processSeed) + code
        })
        val processMethod = processClass.getMethod(
            SymbolDecoder.decode("", (MethodKey.value() xor 0x522c).toShort()),
            ByteArray::class.java, Int::class.java, ByteArray::class.java, Int::class.java
        )
        // Output is written at the same offset it was read from, so with 48 padded bytes and a
        // step of 16 the blocks land at 0, 16 and 32.
        invokeUnwrapped(processMethod, engine, padded, offset, output, offset)

        val sizeClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (CipherKey.value() xor 0x15ef).toShort(),
                (CipherKey.value() xor 0x4bd2).toShort()
            )
        )
        val sizeBase = (MethodKey.value() xor 0x5f30).toShort().toInt()
        val sizeShift = (MethodKey.value() xor 0xdac).toShort().toInt()
        val sizeMethod = sizeClass.getMethod(decodeString("") { code, index ->
            code - (sizeBase + index) + sizeShift
        })
        // The step comes from this call on each pass, not from the block size read before the
        // loop.
        offset += invokeUnwrapped(sizeMethod, engine) as Int
    }
    return output
}

// Invokes reflectively and rethrows what the target itself threw.
private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? {
    // setAccessible lets non-public members be invoked. Other reflection failures such as
    // IllegalAccessException propagate unchanged.
    try {
        method.isAccessible = true
        return method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        // Rethrows the target's own exception; a null cause would turn this into a
        // NullPointerException.
        throw e.cause!!
    }
}

// Maps every code point of [encoded] through [transform] (given its key and position).
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // encoded.length counts UTF-16 units, never fewer than code points, so the array always has
    // room; only the first index entries are used.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Each code point is mapped into its codec's key space, transformed with its position,
        // then mapped back by the same codec.
        codes[index] = codec.fromKey(transform(codec.toKey(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

/** Reads four bytes at [offset] as a little-endian int. */
fun readIntLe(bytes: ByteArray, offset: Int): Int =
    (bytes[offset].toInt() and 0xff) +
        ((bytes[offset + 1].toInt() and 0xff) shl 8) +
        ((bytes[offset + 2].toInt() and 0xff) shl 16) +
        ((bytes[offset + 3].toInt() and 0xff) shl 24)

/** Reads four bytes at [offset] as a little-endian unsigned int. */
fun readUIntLe(bytes: ByteArray, offset: Int): Long {
    // Combines the two low bytes as unsigned values.
    val low = (bytes[offset].toInt() and 0xff) + ((bytes[offset + 1].toInt() and 0xff) shl 8)
    val third = bytes[offset + 2]
    // Shifting as a Long keeps a high byte of 0x80 or more from sign-extending.
    val high = (bytes[offset + 3].toInt() and 0xff).toLong() shl 24
    // For bytes FF FF FF FF, rest is 0xFFFFFF and high is 4278190080, giving 4294967295.
    val rest = (low + ((third.toInt() and 0xff) shl 16)).toLong() and 0xffffffffL
    return high + rest
}

/**
 * Starts a fresh RecordBuilder and attaches the given source through withSource.
 */
fun newRecordBuilder(source: RecordSource): RecordBuilder = RecordBuilder().withSource(source)

/**
 * Measures the button once at its collapsed size, then animates its width between that measurement
 * and the screen width as expanded changes. Label and icon follow the current expanded value.
 */
@Composable
fun SafetyStatementButton(
    tags: TagScope,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Read inside the animation target so the newest expanded value drives the width.
    val isExpanded = rememberUpdatedState(expanded)
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // 0.dp marks that no collapsed measurement has been taken yet.
    var collapsedWidth by remember { mutableStateOf(0.dp) }
    // Recomputed whenever collapsedWidth changes, so the first measurement flips it to false.
    val isUnmeasured = remember(collapsedWidth) { collapsedWidth == 0.dp }
    // Grows to the screen width when expanded, otherwise back to the measured width.
    val animatedWidth = animateDpAsState(
        targetValue = if (!isExpanded.value) collapsedWidth else screenWidth,
        animationSpec = tween(durationMillis = 300)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(DexPolarisUITheme.spacing.xxLarge),
        horizontalArrangement = Arrangement.End
    ) {
        // Until measured, no width is forced and the button wraps its content. Afterwards only the
        // animated width applies and later size changes are ignored.
        val buttonModifier = Modifier
            .wrapContentWidth()
            .onSizeChanged { size ->
                if (isUnmeasured) {
                    // Converts the measured pixel width to dp with the current density.
                    collapsedWidth = with(density) { size.width.toDp() }
                }
            }
            .then(if (!isUnmeasured) Modifier.width(animatedWidth.value) else Modifier)
        val text = if (expanded) {
            stringResource(R.string.safety_statement_button_expanded)
        } else {
            stringResource(R.string.safety_statement_button_collapsed)
        }
        // Key values for decoding the test tag suffix, cut to 16 bits like the others.
        val tagBase = (StringKey.value() xor 0xfffffea9.toInt()).toShort().toInt()
        val tagShift = (StringKey.value() xor -27368).toShort().toInt()
        // The icon shows only while collapsed. The test tag is the scope prefix followed by a
        // decoded suffix.
        DexButton(
            text = text,
            modifier = buttonModifier,
            buttonType = DexButtonType.Primary,
            buttonSize = DexButtonSize.Large,
            icon = if (!expanded) R.drawable.ic_safety_statement_button else null,
            testTag = tags.prefix + decodeString("") { code, index -> tagBase + index + code - tagShift },
            onClick = onClick
        )
    }
}

/**
 * Wraps SafetyStatementContent in a Scaffold whose top bar shows the title and a back arrow wired
 * to onBack, passing the scaffold's inner padding down.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SafetyStatementSurface(
    onBack: () -> Unit,
    onAction: () -> Unit,
    onTitle: (String) -> Unit,
) {
    // Pinned behavior keeps the bar in place while content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Scrolled and resting container colors are both surface, so scrolling does not recolor the
    // bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.safety_statement_title),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon's content description comes from a string resource for
                        // accessibility.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(R.string.safety_statement_back),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    actionIconContentColor = MaterialTheme.colorScheme.onSurface
                ),
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        SafetyStatementContent(
            contentPadding = innerPadding,
            onAction = onAction,
            onTitle = onTitle
        )
    }
}

/**
 * Registers the composable destination for the NavRoutes.SafetyStatement route and passes onBack
 * through to SafetyStatementRoute.
 */
fun NavGraphBuilder.safetyStatementScreen(onBack: () -> Unit) {
    composable<NavRoutes.SafetyStatement> {
        SafetyStatementRoute(onBack = onBack)
    }
}
