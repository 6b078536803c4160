/*
 * Shows the detail screen for a fasting glucose event and bundles several standalone helpers.
 * FastingGlucoseDetailScreen gets its view model from Koin, collects the model's UI state with
 * lifecycle awareness, starts loading keyed on the event id, and hands FastingGlucoseDetailContent
 * lambdas that send delete, edit and menu actions back to the model. FastingGlucoseContent hosts
 * the detail scaffold and an edit sheet whose visibility lives in a saveable flag. The other
 * functions read from a buffered source, look up keys in an open-addressing hash table, zip value
 * sources, build a tooltip, resolve an orientation across parsers and set a long on a
 * MediaMetadata builder.
 */
package app.ui

import android.media.MediaMetadata
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import org.koin.androidx.compose.koinViewModel
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.Locale

@Composable
fun FastingGlucoseDetailScreen(
    modifier: Modifier = Modifier,
    controller: NavHostController,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    function: () -> Unit,
    function1: (String) -> Unit,
    function2: () -> Unit,
    function3: (String) -> Unit,
    function4: (String) -> Unit,
    function5: (String) -> Unit,
    function6: (String) -> Unit,
) {
    // koinViewModel resolves the model against the current ViewModelStoreOwner, so recomposition
    // reuses the same instance instead of creating a new one.
    val model: FastingGlucoseDetailViewModel = koinViewModel()
    val eventsContentStringCollection = model.getEventsContentStringCollection()
    val enhancedEventsFeatureFlags = model.appCoEventConfig.getEnhancedEventsFeatureFlags()
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the event id, so loadEvent runs again only when that id changes, not on every
    // recomposition.
    LaunchedEffect(model.getEventId()) {
        model.loadEvent()
    }
    // The content layer gets lambdas, not the model; deleteEvent receives function4 and function1,
    // and the menu handler receives the NavHostController, the content strings and function3 and
    // function6.
    FastingGlucoseDetailContent(
        modifier, insets, config, eventsContentStringCollection, enhancedEventsFeatureFlags, function,
        { model.deleteEvent(function4, function1) },
        { model.onEditClicked() },
        { model.onMenuItemSelected(controller, eventsContentStringCollection, function3, function6) },
        function2, state, function4, function5
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FastingGlucoseBottomSheet(
    function: () -> Unit = {}, function1: () -> Unit = {}, function2: () -> Unit = {},
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop and opens straight to full
    // height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    DexBlankBottomSheet(sheetState, { function2() }, true) {
        LogAndSelectTimeTitle(function)
        DecimalStepperWithLastTwoDigitsFixed(function1)
    }
}

/** Reads from the source until the buffer holds at least [byteCount] bytes; false if the source ends first. */
fun RealBufferedSource.commonRequest(byteCount: Long): Boolean {
    // require throws IllegalArgumentException for a negative count; the message lambda only runs
    // when the check fails.
    require(byteCount >= 0L) { ShiftDecoder.decode("", (CipherSeed.value() xor 0x5fba).toShort()) + byteCount }
    // Once the source is closed, check throws IllegalStateException before any read is attempted.
    check(!closed) {
        PairDecoder.decode("", (PairSeed.value() xor 0x2c66).toShort(), (PairSeed.value() xor 0x454).toShort())
    }
    // A single read may add fewer than 8192 bytes, so reads repeat; for 10000 bytes into an empty
    // buffer it takes at least two reads.
    while (bufferField.size < byteCount) {
        if (source.read(bufferField, 8192L) == -1L) return false
    }
    return true
}

fun RealBufferedSource.commonRequire(byteCount: Long) {
    // Turns a false from request into EOFException, so callers that need the bytes fail rather
    // than go on with a short buffer.
    if (!request(byteCount)) throw EOFException()
}

@Composable
fun FastingGlucoseContent(
    function: () -> Unit,
    insets: WindowInsets,
    config: TopAppBarConfig? = null,
    eventsContentStrings: EventsContentStringCollection,
    flags: EnhancedEventsFeatureFlags,
    uiState: FastingGlucoseDetailUiState.SetDisplayEvent,
    modifier: Modifier = Modifier,
    function1: (String) -> Unit,
    function2: () -> Unit,
    function3: (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit,
    function4: () -> Unit,
    function5: (String) -> Unit,
) {
    val displayData = uiState.displayData
    // The as cast needs the event to be a FastingGlucoseDisplayableEvent; any other type throws
    // ClassCastException.
    val event = displayData.event as DisplayableEvent.FastingGlucoseDisplayableEvent
    // rememberSaveable keeps the sheet's visibility across configuration changes such as rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = { EventDetailTopBar(config, function) },
        contentWindowInsets = insets,
    ) { paddingValues ->
        FastingGlucoseEventDetails(
            modifier.padding(paddingValues), eventsContentStrings, function2, displayData, flags, function1, event
        ) { showBottomSheet = true }
    }
    // The sheet sits outside the Scaffold and reads the same flag that the details lambda sets to
    // true; Locale.ROOT keeps the lowercased name independent of the device locale.
    EditValueBottomSheet(
        showBottomSheet,
        eventsContentStrings.eventStrings.eventName.lowercase(Locale.ROOT),
        eventsContentStrings,
        {
            // The edited event goes to function3 before the sheet is hidden.
            function3(event)
            showBottomSheet = false
        },
        { showBottomSheet = false },
    )
}

/**
 * Open-addressing lookup in a hash table whose slot states are 0 (free), 1 (full) or removed.
 * Returns -slot - 1 when [key] is present, otherwise the slot to insert it into.
 */
fun insertionIndex(keys: IntArray, states: ByteArray, key: Int, mask: Int): Int {
    val hash = IntHash.mix(key)
    // Masking maps the mixed hash onto a slot, which assumes mask is the table size minus one with
    // a power-of-two size.
    var index = hash and mask
    val state = states[index]
    if (state.toInt() != 0) {
        // A hit on the first slot returns -index - 1, so slot 5 gives -6 and slot 0 gives -1,
        // which keeps hits apart from non-negative insertion slots.
        if (state.toInt() == 1 && keys[index] == key) {
            index = -index - 1
        } else {
            var perturb = hash and Int.MAX_VALUE
            var probe = index
            if (states[index].toInt() == 1) {
                while (true) {
                    // The next probe is index * 5 + perturb + 1. Perturb loses five bits each
                    // step, so high hash bits take part early; once it reaches zero, the plain 5i
                    // + 1 step visits every slot of a power-of-two table, e.g. 3 then 16.
                    index = (index shl 2) + index + perturb + 1
                    val slot = index and mask
                    perturb = perturb shr 5
                    if (states[slot].toInt() != 1 || keys[slot] == key) {
                        // probe keeps the unmasked value so the removed-slot scan below continues
                        // the same sequence.
                        probe = index
                        index = slot
                        break
                    }
                }
            }
            val slotState = states[index]
            // State 0 means a free slot, so index is returned as the insertion point.
            if (slotState.toInt() != 0) {
                if (slotState.toInt() != 1) {
                    // A removed slot: keep probing for the key, remembering this slot for insertion
                    while (true) {
                        probe = (probe shl 2) + probe + perturb + 1
                        val slot = probe and mask
                        val next = states[slot]
                        // Reaching a free slot means the key is absent; index still holds the
                        // removed slot, which is reused for insertion.
                        if (next.toInt() == 0) {
                            break
                        }
                        if (next.toInt() == 1 && keys[slot] == key) {
                            index = -slot - 1
                            break
                        }
                        perturb = perturb shr 5
                    }
                } else {
                    // The first loop stops on a full slot only when its key matches, so this is a
                    // hit.
                    index = -index - 1
                }
            }
        }
    }
    return index
}

fun zipSources(zipper: SourceZipper, vararg sources: ValueSource): DeferredValue {
    NullChecks.requireNonNull(
        sources,
        XorDecoder.decode("", (MixSeed.value() xor 0xb3c).toShort(), (MixSeed.value() xor 0x4e91).toShort())
    )
    // An empty source array returns before zipper is checked, so in that case a null zipper does
    // not fail.
    if (sources.isEmpty()) {
        return DeferredValues.empty()
    }
    NullChecks.requireNonNull(
        zipper,
        OffsetDecoder.decode("", (PadSeed.value() xor 0xf9a).toShort(), (PadSeed.value() xor 0x1389).toShort())
    )
    // Callers receive whatever AssemblyHooks.onAssembly returns for the new ZippedValueSources.
    return AssemblyHooks.onAssembly(ZippedValueSources(sources, zipper))
}

@Composable
fun EventTooltip(function: (Boolean) -> Unit) {
    val position = VerticalPosition.BOTTOM
    val message = localizedString(TooltipMessage.resource)
    val actionLabel = localizedString(TooltipAction.resource)
    // The tooltip action always reports false to the caller.
    val onAction = { function(false) }
    val maskKey = (MaskSeed.value() xor -25100).toShort()
    val stepKey = (MaskSeed.value() xor -29409).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codes[length] = codec.encode(
            codec.decode(codePoint)
                - (CipherTable.KEYS[length % CipherTable.KEYS.size].toInt() xor length * stepKey + maskKey)
        )
        length++
    }
    val actionId = String(codes, 0, length)
    val actions = listOf(DexActionItem(actionLabel, actionId, onAction))
    val state = TooltipState(
        text = message,
        actions = actions,
        tag = TableDecoder.decode("", (TableSeed.value() xor 0x109).toShort(), (TableSeed.value() xor 0x2ff8).toShort()),
        maxWidthFraction = 1.0,
        verticalPosition = position,
        showArrow = true,
    )
    DexTooltip(
        state,
        Modifier.offset(x = DexPolarisUITheme.spacing.small),
        StepDecoder.decode("", (StepSeed.value() xor 0x12c).toShort(), (StepSeed.value() xor 0x137b).toShort())
    )
}

@Composable
fun EventDetailScaffold(
    title: String,
    count: Int,
    subtitle: String,
    values: Map<String, String>,
    onClick: () -> Unit,
) {
    // The scaffold's background comes from the screen_background color resource rather than the
    // theme default.
    Scaffold(
        topBar = { EventListTopBar() },
        containerColor = colorResource(R.color.screen_background),
    ) { paddingValues ->
        EventDetailBody(paddingValues, title, count, subtitle, values, onClick)
    }
}

fun getOrientationInternal(parsers: List<HeaderParser>, reader: OrientationReader): Int {
    val size = parsers.size
    // The list order sets priority: the first parser whose result is not -1 wins, and an empty
    // list or all-miss result returns -1.
    for (i in 0 until size) {
        val orientation = reader.getOrientation(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

fun getOrientation(parsers: List<HeaderParser>, buffer: ByteBuffer?, pool: BytePool): Int {
    // A null buffer returns -1 at once, without consulting any parser.
    if (buffer == null) {
        return -1
    }
    return getOrientationInternal(parsers, BufferOrientationReader(buffer, pool))
}

/**
 * builder is typed Any, so anything other than a MediaMetadata.Builder makes the cast throw
 * ClassCastException.
 */
fun putLong(builder: Any, key: String, value: Long) {
    (builder as MediaMetadata.Builder).putLong(key, value)
}
