/*
 * Gathers unrelated top-level helpers: reflection over generic `Type` values, reflective calls to
 * static no-argument methods, conversion of an object's properties into a nested map, a lazily
 * cached `Options`, pen disconnection, bulk-data logging and two Compose entry points for the
 * pairing sheet and ACM dialog. The generic-type helpers throw `IllegalArgumentException` with a
 * message built from the type at hand when they cannot answer. `defaultOptions` keeps its result
 * in `OptionsCache.instance`, which later calls read back. The composables take their state from
 * `remember` and the view model's flow, so their branches are re-evaluated on each recomposition.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.concurrent.ExecutorService
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

fun createDefaultsHolder(): DefaultsHolder = DefaultsHolder(null)

/**
 * Returns the type argument at [index], using the upper bound of a wildcard argument.
 */
fun parameterUpperBound(index: Int, type: ParameterizedType): Type {
    // For `Map<String, ? extends Number>` and index 1, the wildcard is replaced by its first upper
    // bound, giving `Number`. Java reports `Object` as the bound of an unbounded `?`, so
    // `upperBounds[0]` exists.
    val actualTypeArguments = type.actualTypeArguments
    if (index >= 0 && index < actualTypeArguments.size) {
        var argument = actualTypeArguments[index]
        if (argument is WildcardType) {
            argument = argument.upperBounds[0]
        }
        return argument
    }
    // Reached only when the index is negative or not below the argument count. The message carries
    // the requested index, the argument count and the type.
    val first = BetaSeed.seed()
    val second = BetaSeed.seed()
    val builder = StringBuilder()
        .append(AlphaDecoder.decode("", (first xor 0x54d6).toShort(), (second xor 0x16e2).toShort()))
        .append(index)
    val mask = (GammaSeed.seed() xor 0x50c3).toShort()
    val step = (GammaSeed.seed() xor 0x4db8).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val ch = reader.next()
        val codec = CharCodec.forChar(ch)
        codePoints[count] = codec.fromCode((count * step xor mask.toInt()) + codec.toCode(ch))
        count++
    }
    builder.append(String(codePoints, 0, count)).append(actualTypeArguments.size)
    val key = AlphaSeed.seed()
    val message = builder.append(BetaDecoder.decode("", (key xor 0xaa6).toShort()))
        .append(type)
        .toString()
    throw IllegalArgumentException(message)
}

/**
 * Obtains the shared executor from a static method looked up by reflection.
 */
fun getExecutor(): ExecutorService {
    val holder = Class.forName(
        GammaDecoder.decode("", (GammaSeed.seed() xor 0x282f).toShort(), (GammaSeed.seed() xor 0x3b18).toShort())
    )
    val key = DeltaSeed.seed()
    val method = holder.getDeclaredMethod(
        DeltaDecoder.decode("", (key xor -16243).toShort(), (DeltaSeed.seed() xor 0xffffa9b0.toInt()).toShort())
    )
    // `isAccessible = true` allows a non-public method to be called. The call passes a null
    // receiver, so the method must be static.
    val executor = try {
        method.isAccessible = true
        method.invoke(null)
    } catch (e: InvocationTargetException) {
        // The reflective wrapper is removed so callers see the exception the target method itself
        // threw.
        throw e.cause!!
    }
    // A result that is not an `ExecutorService` fails here with `ClassCastException`.
    return executor as ExecutorService
}

/**
 * Converts the member properties of [source] into a map, nesting data class values as maps.
 */
fun toMap(source: Any): Map<String, Any?> =
    source::class.memberProperties.associate { property ->
        @Suppress("UNCHECKED_CAST")
        val value = (property as KProperty1<Any, *>).get(source)
        // Only values whose class is a data class are turned into nested maps. For `data class
        // A(val b: B)` with `B` also a data class, the result is `{"b": {…}}`, while lists and
        // other objects are stored unchanged.
        property.name to if (value != null && value::class.isData) toMap(value) else value
    }

fun isCalibration(entryType: EntryType): Boolean = entryType == EntryType.CALIBRATION

fun defaultOptions(): Options {
    // The first call builds `Options` with `PRIMARY` set to true and stores it. Every later call
    // returns that same cached instance.
    if (OptionsCache.instance == null) {
        OptionsCache.instance = (Options().put(OptionKeys.PRIMARY, true) as Options).build()
    }
    return OptionsCache.instance
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PairingBottomSheet(onDismiss: () -> Unit) {
    // `confirmValueChange` always returns true, so every sheet transition is accepted. It records
    // only whether the new value is `Hidden`.
    var isHidden by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            isHidden = newValue == SheetValue.Hidden
            true
        }
    )
    DexBlankBottomSheet(sheetState, onDismiss, false) {
        PairingHelpSheet(onDismiss = onDismiss)
    }
}

/**
 * Shows the ACM dialog while the UI state asks for it and discards the ACM otherwise.
 */
@Composable
fun AcmMessageHost(
    // Resolved from the current injection scope when not supplied.
    viewModel: ACMViewModel = currentInjectionScope().let { scope ->
        remember(null, scope) { scope.get<ACMViewModel>(ACMViewModel::class, null) }
    },
    navigator: AcmNavigator,
) {
    // Reassigned on every recomposition from the latest UI state, so it never keeps an older
    // decision.
    val showAcm = remember { mutableStateOf(false) }
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    // Either a pending or an active message is enough to show the dialog.
    showAcm.value = uiState.hasPendingMessage || uiState.hasActiveMessage
    if (showAcm.value) {
        AcmMessageDialog(viewModel, navigator, AcmActionHandler(context))
    } else {
        // Runs on each recomposition in which neither flag is set, not only once after the dialog
        // closes.
        viewModel.discardACM()
    }
}

fun defaultPreset(): Preset = Presets.DEFAULT

fun launchBulkDataLog(logger: IBulkDataLogger, value: Int) {
    // The logging call runs inside the coroutine the logger launches, so this function returns
    // before the data is written.
    logger.launchCoroutine { logger.logBulkData(value) }
}

@Composable
fun PairingBottomSheetPreview() {
    DexPolarisUITheme {
        PairingBottomSheet(onDismiss = {})
    }
}

/**
 * Returns true when [type] contains a type variable or wildcard anywhere within it.
 */
fun hasUnresolvableType(type: Type?): Boolean {
    // Recursion walks the type tree. For `List<Map<String, T>>`, the check reaches `T` inside the
    // nested arguments and returns true. A raw `Class` is a leaf and ends the walk with false.
    if (type is Class<*>) {
        return false
    }
    // Only the type arguments are checked here, not the owner or raw type.
    if (type is ParameterizedType) {
        for (argument in type.actualTypeArguments) {
            if (hasUnresolvableType(argument)) {
                return true
            }
        }
        return false
    }
    if (type is GenericArrayType) {
        return hasUnresolvableType(type.genericComponentType)
    }
    if (type is TypeVariable<*>) {
        return true
    }
    if (type is WildcardType) {
        return true
    }
    // Reached for null or any other `Type` implementation. The message names the runtime class of
    // that implementation, or fixed text when the type is null.
    val className = if (type == null) {
        ZetaDecoder.decode("", (DeltaSeed.seed() xor -32365).toShort())
    } else {
        type.javaClass.name
    }
    val prefix = EtaDecoder.decode("", (EtaSeed.seed() xor 0x4410).toShort(), (EtaSeed.seed() xor 0x2ffa).toShort())
    val typeText = type.toString()
    val key = AlphaSeed.seed()
    throw IllegalArgumentException(prefix + typeText + ThetaDecoder.decode("", (key xor 0xdf1).toShort()) + className)
}

fun disconnectPaired(session: PenSession) {
    // Only pens registered for this session's owner key are considered. Of those, only
    // `ConnectablePen` instances in the `Paired` state are disconnected, and all others are left
    // unchanged.
    session.penRegistry().pensFor(session.ownerKey())
        .filterIsInstance<ConnectablePen>()
        .forEach { pen ->
            if (pen.penState() == PenState.Paired) {
                pen.disconnect()
            }
        }
}

/**
 * Invokes a static no-argument method that is looked up by reflection.
 */
fun invokeStaticMethod() {
    val holder = Class.forName(IotaDecoder.decode("", (EtaSeed.seed() xor 0x637e).toShort()))
    val first = ThetaSeed.seed()
    val mix = 0x387d7a04
    val key = (ThetaSeed.seed() xor (first xor mix)).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val ch = reader.next()
        val codec = CharCodec.forChar(ch)
        codePoints[count] = codec.fromCode(key * 3 + count + codec.toCode(ch))
        count++
    }
    // `getDeclaredMethod` with no parameter types matches only a method that takes no arguments
    // and is declared directly on that class.
    val method = holder.getDeclaredMethod(String(codePoints, 0, count))
    try {
        method.isAccessible = true
        method.invoke(null)
    } catch (e: InvocationTargetException) {
        // The exception thrown by the invoked method is rethrown itself, without the reflective
        // wrapper.
        throw e.cause!!
    }
}
