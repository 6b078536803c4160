/*
 * Collects helpers for the insulin and sensor screens. These include Compose pieces that lay out
 * an insulin warning and register a navigation destination, a pen dose event mapping, and
 * low-level utilities. Several utilities build a string at run time by passing each code point
 * through GlyphCodec with a key taken from DecodeKey, MethodKey or KeyTable. That string then
 * serves as a class name, method name, error message or marker text. reflectPercent and
 * isPortBound turn the exceptions they catch into a fixed result instead of throwing, and
 * trySetDisposable lets only the first resource fill an empty AtomicReference slot.
 */
package app.ui

import android.content.ComponentCallbacks
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference

/** Lazily resolves the value supplied by [ComponentCallbacksProvider] for [callbacks]. */
fun lazyCallbacks(callbacks: ComponentCallbacks) = lazy(ComponentCallbacksProvider(callbacks))

fun doseLogInvalidPeriods(state: ConnectionsScreenState): String = state.content().doseLogInvalidPeriods

/** Reads a static double through reflection and returns it as a percentage modulo [base]. */
fun reflectPercent(base: Int): Int {
    val classSeed = (1069611807.inv() and 0xf316993) or (254896531.inv() and 0x3fc0fb1f)
    // The key is narrowed to a signed 16-bit value, so only its low 16 bits matter; each character
    // is shifted by twice the key plus its index.
    val classKey = (classSeed xor 0x30f18d12 xor DecodeKey.value()).toShort().toInt()
    val classChars = IntArray("".length)
    val classReader = CodePointIterator("")
    var classLength = 0
    while (classReader.hasNext()) {
        val codePoint = classReader.next()
        val codec = GlyphCodec.of(codePoint)
        classChars[classLength] = codec.fromValue(classKey + classKey + classLength + codec.toValue(codePoint))
        classLength++
    }
    val clazz: Class<*> = try {
        Class.forName(String(classChars, 0, classLength))
    } catch (e: Exception) {
        // A class that cannot be loaded gives 0 instead of an exception.
        return 0
    }

    val methodSeed = 0x58550cb3 xor 0x48bd4a86 xor 0x10e84897
    // Offset and key are both narrowed to 16 bits; each method-name character is shifted by their
    // sum plus its index.
    val methodOffset = (MethodKey.value() xor (0x3a969ef2 xor 0x3a96d46d)).toShort().toInt()
    val methodKey = (methodSeed xor MethodKey.value()).toShort().toInt()
    val methodChars = IntArray("".length)
    val methodReader = CodePointIterator("")
    var methodLength = 0
    while (methodReader.hasNext()) {
        val codePoint = methodReader.next()
        val codec = GlyphCodec.of(codePoint)
        methodChars[methodLength] = codec.fromValue(methodOffset + methodLength + codec.toValue(codePoint) + methodKey)
        methodLength++
    }
    val methodName = String(methodChars, 0, methodLength)

    return try {
        // The method must be static and take no arguments, since it is invoked with a null
        // receiver; a result that is not a Double fails the cast and gives 0. For example, 1.2345
        // with base 50 gives 123 % 50 = 23.
        val value = clazz.getDeclaredMethod(methodName).invoke(null) as Double
        (value * 100.0).toInt() % base
    } catch (e: Exception) {
        0
    }
}

fun penEventItems(event: DisplayableEvent.InsulinPenDoseDisplayableEvent): Set<PenEventItem> =
    when (event.deviceManufacturer) {
        // Only NOVO pens have their metadata expanded into items; every other maker gives an empty
        // set.
        PenManufacturer.NOVO -> PenEventItem.fromMetaData(event.penMetaData)
        else -> setOf()
    }

fun isPortBound(port: Int): Boolean {
    return try {
        Socket().use { socket ->
            socket.bind(InetSocketAddress(InetAddress.getLocalHost(), port))
            // A successful bind means the port is free on the local host; use closes the socket
            // before the result is returned.
            false
        }
    } catch (e: IOException) {
        // Only a bind failure carrying the decoded marker in its message counts as bound.
        e.message!!.contains(TextDecoder.decode("", (MessageKey.value() xor (0x1ff22444 xor 0x1ff21126)).toShort()))
    }
}

fun trySetDisposable(`object`: AtomicReference<DisposableResource>, next: DisposableResource, observableClass: Class<*>): Boolean {
    val seed = (DecodeKey.value() xor 0x438c).toShort().toInt()
    val step = (DecodeKey.value() xor 0x3b15).toShort().toInt()
    val messageChars = IntArray("".length)
    val reader = CodePointIterator("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        // The table index wraps with the modulo, so longer text reuses table entries; each
        // position also mixes in twice the seed plus index times step.
        val tableEntry = KeyTable.values[length % KeyTable.values.size].toInt()
        val mask = tableEntry xor (seed + seed + length * step)
        messageChars[length] = codec.fromValue(mask + codec.toValue(codePoint))
        length++
    }
    NullChecks.requireNonNull(next, String(messageChars, 0, length))
    // Only an empty slot accepts next; a resource that loses the race is disposed at once so it is
    // not left open.
    if (!`object`.compareAndSet(null, next)) {
        next.dispose()
        // A slot already holding DISPOSED means the owner was torn down, and that case is not
        // reported as a double subscription.
        if (`object`.get() !== DisposalState.DISPOSED) {
            SubscriptionReporter.reportDoubleSubscription(observableClass)
        }
        return false
    }
    return true
}

@Composable
fun PreviewThemedContent() {
    DexPolarisUITheme {
    }
}

fun NavGraphBuilder.addSwitchSensorDestination(
    onAction: () -> Unit
) {
    // Registers the screen under the typed SwitchSensorInfo route and passes onAction straight
    // through.
    composable<NavRoutes.SwitchSensorInfo> {
        SwitchSensorInfoScreen(onAction = onAction)
    }
}

/** Writes the bits of [value] into [bytes] at [offset], least significant byte first. */
fun toByteArray(bytes: ByteArray, offset: Int, value: Double) {
    val v = java.lang.Double.doubleToLongBits(value)
    for (it in 0 until 8) {
        // Shifting by it * 8 puts the lowest bits in byte 0. For example, 1.0 has bits
        // 0x3FF0000000000000 and writes 0x00 six times, then 0xF0 and 0x3F. offset + 7 must lie
        // inside bytes.
        bytes[offset + it] = ((v shr it * 8) and 0xFFL).toByte()
    }
}

@Composable
fun InsulinWarning(
    uiState: BtoEventsTextState,
    insulinIndex: Int,
    insulinType: BtoInsulinType,
    onEnable: () -> Unit,
    onDisable: () -> Unit,
) {
    // The items are emitted straight into the caller's layout, so the caller decides how they are
    // arranged. They appear in this order: warning box, pen details, insulin type, then the enable
    // and disable buttons.
    DexInfoBox(
        type = InfoBoxType.Warning,
        title = stringResource(ResourceIds.insulinWarningTitle),
        infoText = stringResource(ResourceIds.insulinWarningMessage),
        showIcon = true,
    )
    Spacer(modifier = Modifier.size(16.dp))
    DexText(
        text = stringResource(ResourceIds.penSectionTitle),
        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
    )
    Spacer(modifier = Modifier.size(4.dp))
    PenSettingsUi.penDetails(uiState, showTitle = true)
    DexTag(stringResource(ResourceIds.penTagLabel), TagType.Medium2, false)
    Spacer(modifier = Modifier.size(8.dp))
    InsulinTypeContent.insulinTypeDetails(insulinIndex, insulinType)
    Spacer(modifier = Modifier.size(16.dp))
    DexButton(
        text = stringResource(ResourceIds.primaryActionLabel),
        modifier = Modifier.fillMaxWidth(),
        onClick = { onEnable() },
    )
    Spacer(modifier = Modifier.size(8.dp))
    DexButton(
        text = stringResource(ResourceIds.tertiaryActionLabel),
        modifier = Modifier.fillMaxWidth(),
        type = DexButtonType.Tertiary,
        onClick = { onDisable() },
    )
}
