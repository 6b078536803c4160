/*
 * Static helpers, exposed to Java callers through @JvmStatic, that combine Compose screens (a
 * target-range tooltip and picker, a termination dialog, nutrition event details and previews)
 * with small non-UI utilities. The composables read strings and context, keep picker selection and
 * sheet visibility in remembered state, and pass callbacks wrapped in handler objects to
 * lower-level composables. The utilities append to a list state, create stores, builders and file
 * handles, and update an AtomicLong with a compare-and-set loop; none of them share state.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import java.io.File
import java.util.concurrent.atomic.AtomicLong

object ComposeRangeHelper {
    @JvmStatic
    fun isPenEventMatch(event: PenEvent): Boolean {
        // Evaluation short-circuits, so PenEventRules.matches runs only when neither name
        // comparison succeeds.
        return event.eventName == "" || event.eventName == "" || PenEventRules.matches(event)
    }

    @JvmStatic
    fun appendToList(
        target: ItemListState,
        list: List<Any?>
    ) {
        // A new concatenated list is passed to updateItems; with an empty list, updateItems is
        // still called with the same contents.
        target.updateItems(target.items + list)
    }

    @Composable
    @JvmStatic
    fun EgvTooltip(
        isVisible: Boolean,
        onDismiss: (String) -> Unit,
        minValue: Mgdl,
        maxValue: Mgdl,
        onAction: (Any?) -> Unit,
        onSecondaryAction: (Any?, Any?, Any?) -> Unit,
        egvRange: EgvRangeState
    ) {
        val context = LocalContext.current
        // Returning before any remember or LaunchedEffect call means that, while hidden, none of
        // that state is kept, so the selection starts at null again and onTooltipShown fires again
        // each time the tooltip reappears.
        if (!isVisible) return
        // Options, labels and the initial index are rebuilt only when minValue changes; a new
        // context alone does not trigger a rebuild.
        val (options, labels, selectedIndex) = remember(minValue) {
            TargetRangeOptions.build(minValue.valueInMgdl, context)
        }
        val selectedState = remember { mutableStateOf<Any?>(null) }
        val tooltipMessage = stringResource(
            AppStrings.rangeTooltipMessage,
            EgvUtil.getTargetRangeDifferenceDisplay(context),
            EgvUtil.getLocalizedEgvWithUnit(maxValue, context)
        )
        val tooltipTitle = stringResource(AppStrings.rangeTooltipTitle)
        // Built on every recomposition rather than remembered, so it always reflects the current
        // strings.
        val tooltipState = TooltipState(tooltipTitle, tooltipMessage, emptyList(), "")
        // The Unit key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) { egvRange.onTooltipShown() }
        val pickerTitle = stringResource(AppStrings.rangePickerTitle)
        val pickerSubtitle = stringResource(AppStrings.rangePickerSubtitle)
        val confirmLabel = stringResource(AppStrings.rangeConfirmLabel)
        val cancelLabel = stringResource(AppStrings.rangeCancelLabel)
        TargetRangePicker(
            RangeItemContent(maxValue, onSecondaryAction, selectedState),
            pickerTitle,
            pickerSubtitle,
            selectedIndex,
            options,
            labels,
            confirmLabel,
            cancelLabel,
            tooltipState,
            RangeSelectionHandler(egvRange, labels, options, onAction, onDismiss),
            RangeDismissHandler(egvRange, onDismiss),
            RangeInfoHandler(),
            StringCodec.decode("", (KeySeed.value() xor 0x4c4b).toShort()),
            ""
        )
    }

    @Composable
    @JvmStatic
    fun ThemedPreview() {
        // Dynamic color is switched off so the preview uses fixed theme colors.
        DexPolarisUITheme(dynamicColor = false, content = ThemedPreviewContent.content)
    }

    @Composable
    @JvmStatic
    fun TerminationScreen(
        config: () -> Unit,
        onNavigate: (Any?) -> Unit
    ) {
        val title = stringResource(AppStrings.terminationTitle)
        val message = stringResource(AppStrings.terminationMessage)
        // The screen and button pair is passed through unchanged along with both callbacks.
        ConfirmationDialog(
            title,
            message,
            ScreenEvent(ScreenName.BtoHcpTerminationScreen, ButtonName.OK),
            config,
            onNavigate
        )
    }

    @Composable
    @JvmStatic
    fun PenPreview() {
        PreviewScreen({}, {}, {}, {}, {}, PreviewSampleState)
    }

    @Composable
    @JvmStatic
    fun NutritionEventScreen(
        onBack: () -> Unit,
        insets: WindowInsets,
        modifier: Modifier = Modifier,
        topAppBarConfig: TopAppBarConfig? = null,
        displayInfo: EventDisplayInfo,
        detailOptions: EventDetailOptions,
        isEditable: Boolean,
        uiState: EventDetailUiState,
        onValueChange: (Any?) -> Unit,
        onDelete: () -> Unit,
        onSave: (Any?) -> Unit,
        onCancel: () -> Unit,
        onUpdate: (Any?) -> Unit,
        onClose: () -> Unit
    ) {
        val details = uiState.details
        // Throws ClassCastException if the details hold any other event type.
        val nutritionEvent = details.event as DisplayableEvent.NutritionDisplayableEvent
        // rememberSaveable keeps the sheet's visibility across configuration changes.
        val sheetVisible = rememberSaveable { mutableStateOf(false) }
        Scaffold(
            topBar = { EventTopBar(topAppBarConfig, onBack) },
            contentWindowInsets = insets
        ) { innerPadding ->
            EventDetailContent(
                innerPadding,
                modifier,
                displayInfo,
                onDelete,
                sheetVisible,
                details,
                nutritionEvent,
                detailOptions,
                onCancel,
                onUpdate,
                isEditable,
                onClose,
                onValueChange
            )
        }
        // Read after the Scaffold, so a change to sheetVisible recomposes this call and shows or
        // hides the sheet.
        val isSheetVisible = sheetVisible.value
        val label = displayInfo.label.lowercase()
        EventActionSheet(
            isSheetVisible,
            label,
            displayInfo,
            EventSheetHandler(onSave, nutritionEvent, sheetVisible),
            remember(sheetVisible) { SheetDismissAction(sheetVisible) }
        )
    }

    @JvmStatic
    fun <T> createStore(capacity: Int): StoreView<T> {
        return StoreView(ArrayBackedStore<T>(capacity))
    }

    @JvmStatic
    fun getAndAccumulate(counter: AtomicLong, delta: Long): Long {
        // The loop retries whenever another thread changes the counter between get and
        // compareAndSet.
        while (true) {
            val current = counter.get()
            // MIN_VALUE and MAX_VALUE are returned as they are, without updating the counter
            if (current == Long.MIN_VALUE) return Long.MIN_VALUE
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            // Returns the value held before the update. For example, with the counter at 5 and a
            // delta of 3, it stores LongMathUtils.saturatedAdd(5, 3) and returns 5.
            if (counter.compareAndSet(current, LongMathUtils.saturatedAdd(current, delta))) return current
        }
    }

    @JvmStatic
    fun openFile(path: String): FileHandle {
        return FileHandle(File(path))
    }

    @JvmStatic
    fun buildFrom(source: BuilderSource): ConfiguredBuilder {
        // The cast throws if configure returns a different type.
        return ConfiguredBuilder().configure(source) as ConfiguredBuilder
    }
}
