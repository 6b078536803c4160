/*
 * Gathers top-level UI helpers and Compose screens. The screens get their view models from Koin or
 * from the caller. They wrap the navigation callbacks in lambdas that also pass the shared
 * onboarding view model, and leave layout to separate content composables. The other functions
 * stand alone: state setters, an in-place XOR mask over two arrays, a bounds-checked byte range
 * comparison against a buffered source, thin wrapper factories and selectors keyed on UOM.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.SensorInsertionViewModel
import org.koin.androidx.compose.koinViewModel

fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun lifecycleStateOf(state: State<Lifecycle.State>): Lifecycle.State = state.value

/**
 * Writes only for a non-null, non-empty string. For null or "" the shared count keeps its previous
 * value and is not reset to zero.
 */
fun countCharacters(s: String?) {
    if (!s.isNullOrEmpty()) {
        SharedCounter.count = s.length
    }
}

@Composable
fun SensorInsertionScreen(onBack: () -> Unit, onNext: () -> Unit) {
    val vm = koinViewModel<SensorInsertionViewModel>()
    // The lifecycle-aware collector stops collecting while the screen is below STARTED, so state
    // may lag until the screen is visible again.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val onboarding = sharedOnboardingProgressViewModel()
    // Each action passes the shared onboarding view model and a navigation callback, so the view
    // model decides whether and when navigation happens.
    val onBackClick: () -> Unit = { vm.onBackClick(onboarding, onBack) }
    val onContinueClick: () -> Unit = { vm.onContinueClick(onboarding, onNext) }
    val onCloseClick: () -> Unit = { vm.onCloseClick(onboarding, onNext) }
    Scaffold(
        topBar = { SensorInsertionTopBar(onBackClick, onCloseClick) }
    ) { padding ->
        SensorInsertionContent(padding, state, onBackClick, onContinueClick)
    }
}

@Composable
fun HealthSystemsScreen(model: HealthSystemsViewModel, onBack: () -> Unit, onNext: () -> Unit) {
    model.logScreenAppearedEvent(
        screen = ScreenName.HealthSystemsListScreen,
        screenType = ScreenType.Screen
    )
    healthSystemsContent(model, onBack, onNext)
}

@Composable
fun ImageCard(id: String, modifier: Modifier, bitmap: Bitmap, onClick: () -> Unit) {
    val tag = ""
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(285.dp)
            .setTagAndId(tag),
        shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius30)
    ) {
        ImageCardContent(tag, bitmap, onClick, id)
    }
}

@Composable
fun ChipRow(
    modifier: Modifier = Modifier,
    chip: ChipItem,
    onClick: () -> Unit
) {
    val tag = ""
    ChipContainer(tag, false, modifier) {
        ChipContent(modifier, tag, chip, onClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationBottomSheet(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onDismiss, so the same lambda instance is reused across recompositions until the
    // caller passes a different callback.
    val onDismissRequest: () -> Unit = remember(onDismiss) { { onDismiss() } }
    DexBlankBottomSheet(sheetState, onDismissRequest, true) {
        ConfirmationBottomSheetContent(onConfirm, onCancel)
    }
}

// Both arrays are XOR-masked in place with the first four key bytes.
fun scrollDown(seed: ByteArray, data: ByteArray, label: String) {
    // keyBytesOf must yield at least four bytes, because indices reach keyBytes[3].
    val keyBytes = keyBytesOf(label.key())

    // The key cycles every four bytes. For example, index 5 uses key byte 1. Applying the function
    // twice with the same label restores both arrays.
    repeat(seed.size) { index ->
        seed[index] = (seed[index].toInt() xor keyBytes[index % 4].toInt()).toByte()
    }

    repeat(data.size) { y ->
        data[y] = (data[y].toInt() xor keyBytes[y % 4].toInt()).toByte()
    }
}

fun setSlotAt(table: IntArray, index: Int, randomHelper: ReflectionHelper) {
    writeSlot(table, index, randomHelper, SlotWriter())
}

fun bufferedSourceOf(buffer: BufferedByteSource): SourceHandle = wrapSource(SourceAdapter(buffer))

// Compares byteCount bytes of the source, starting at offset, with bytes starting at bytesOffset.
fun rangeEquals(
    source: BufferedByteSource,
    offset: Long,
    bytes: ByteSequence,
    bytesOffset: Int,
    byteCount: Int
): Boolean {
    // Throws IllegalStateException on a closed source rather than returning false.
    check(!source.closed) { "" }
    // Negative offsets or counts, or too few bytes after bytesOffset, give false without touching
    // the source. A byteCount of 0 that passes these checks returns true.
    if (offset < 0L || bytesOffset < 0 || byteCount < 0 || bytes.size() - bytesOffset < byteCount) {
        return false
    }
    for (i in 0 until byteCount) {
        val bufferOffset = offset + i
        // Requests enough data to hold index bufferOffset. For offset 10 this asks for 11, then
        // 12, and so on. A source that runs out gives false instead of throwing.
        if (!source.request(bufferOffset + 1)) {
            return false
        }
        if (source.buffer.getByte(bufferOffset) != bytes.getByte(bytesOffset + i)) {
            return false
        }
    }
    return true
}

fun groupOf(first: GroupElement, second: GroupElement, third: GroupElement): ElementGroup =
    createElementGroup(first, second, third)

fun wrapOperation(operation: Operation): OperationResult =
    runOperation(OperationDefaults.current(), OperationHolder(operation), OperationDefaults.mode)

fun themeOfDrawable(drawable: Drawable): ImageContent = DrawableWrapper(drawable)

/**
 * A null painter becomes a transparent ColorPainter, so the wrapper always gets a painter that
 * draws nothing visible.
 */
fun wrapPainter(painter: Painter?): ImageContent = PainterWrapper(painter ?: ColorPainter(Color.Transparent))

fun eventLabel(uom: UOM, config: IAppCoEventConfig): String? {
    // The when has no else branch, so it covers exactly Mgdl and Mmol. The result can still be
    // null if the chosen string in the config is null.
    return when (uom) {
        UOM.Mgdl -> config.eventsContentStringCollection.mgdl
        UOM.Mmol -> config.eventsContentStringCollection.mmol
    }
}

/**
 * The caller supplies both formatted strings, and this picks the one for the active unit without
 * converting.
 */
fun valueForUnit(uom: UOM, mgdlValue: String, mmolValue: String): String {
    return when (uom) {
        UOM.Mgdl -> mgdlValue
        UOM.Mmol -> mmolValue
    }
}
