/*
 * Mixes Compose UI with plain helpers: a screen for confirming a glucose unit, an insulin summary
 * screen, a placeholder graph card and a self-hiding sheet, plus stream wrapping, weighted-array
 * validation and a per-code-point string transform. The unit screen builds a fixed,
 * non-interactive demo trend graph from local values. It passes the user's choice first to its
 * view model and then to the caller. The view-model screens obtain their model from the current
 * ViewModelStoreOwner by default, so they need one in the composition. The non-UI helpers share no
 * state, and each one works only on its own arguments.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Reacts to a platform connection's state; only the INACTIVE and IN_PROGRESS branches start
 * asynchronous work, so the function returns before that work finishes.
 */
fun handleConnectionState(
    modelData: HealthSystemsViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    connection: PlatformConnection,
    onLinkSuccess: () -> Unit
) {
    when (connection.state) {
        ConnectionState.ACTIVE -> {
            // already connected, nothing to do
        }
        // An ERROR state calls onLinkSuccess at once, with no coroutine and no sheet.
        ConnectionState.ERROR -> onLinkSuccess()
        ConnectionState.INACTIVE,
        ConnectionState.IN_PROGRESS -> {
            // Inside the launched coroutine the steps run in order, so sheetState.show() starts
            // only after linkPlatform returns; cancelling scope stops both.
            scope.launch {
                modelData.linkPlatform(connection)
                sheetState.show()
            }
        }
    }
}

/**
 * Rejects a source that is already a Stream, then a null one, and returns whatever the assembly
 * hook gives back for a new SourceStream around the source.
 */
fun <T> wrapSource(source: StreamSource<T>): Stream<T> {
    // Throwing here means an existing Stream is never wrapped a second time.
    if (source is Stream<*>) {
        throw IllegalArgumentException("")
    }
    NullChecks.requireNonNull(source, "")
    return StreamHooks.onAssembly(SourceStream(source))
}

/**
 * Draws an empty graph card: a bordered outer box, a centred content area filled by
 * PlaceholderContent, and an outlined 54 dp circle laid over the top-left corner.
 */
@Composable
fun TrendGraphPlaceholder() {
    // Modifier order matters: padding comes first, so the 1 dp border and the background sit
    // inside the 12 dp side and bottom margins and the 4 dp top margin; the border uses 10 dp
    // corners while background and clip use 8 dp.
    Box(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp, top = 4.dp)
            .border(1.dp, colorResource(R.color.graph_card_border), RoundedCornerShape(10.dp))
            .background(colorResource(R.color.graph_card_background), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .wrapContentWidth()
    ) {
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .wrapContentWidth()
                .background(colorResource(R.color.graph_content_background))
                .align(Alignment.Center)
        ) {
            PlaceholderContent()
        }
        // Declared after the content box, so it draws on top of it; the 11 dp top and 11.5 dp
        // start padding place the circle near the corner.
        Box(
            modifier = Modifier
                .padding(top = 11.dp, start = 11.5.dp)
                .fillMaxWidth()
        ) {
            Box(
                Modifier
                    .size(54.dp)
                    .border(2.dp, colorResource(R.color.glucose_circle_border), CircleShape)
            )
        }
    }
}

@Composable
fun DismissibleSheet(
    uiModel: SheetUiModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered local flag: once SheetContent reports false, the sheet stays hidden across
    // recompositions and shows again only if DismissibleSheet leaves and re-enters composition.
    var isVisible by remember { mutableStateOf(true) }
    if (isVisible) {
        // The fourth argument lets SheetContent set the visibility flag; onTertiaryClick is passed
        // last, after onDismiss.
        SheetContent(
            uiModel,
            onPrimaryClick,
            onSecondaryClick,
            { isVisible = it },
            onDismiss,
            onTertiaryClick
        )
    }
}

/**
 * Values 0 through 4 return fixed literals; any other Int, negatives included, falls through to
 * its decimal text, e.g. 7 gives "7" and -1 gives "-1".
 */
fun Int.toStringWithLabel(): String {
    return when (this) {
        0 -> ""
        1 -> ""
        2 -> ""
        3 -> ""
        4 -> ""
        else -> "$this"
    }
}

/**
 * Shows the unit given by isMmol together with a preview graph; the screen never switches the unit
 * itself and leaves that to the caller through onChange.
 */
@Composable
fun UomSelectionScreen(
    isMmol: Boolean = false,
    onConfirm: (Boolean) -> Unit = {},
    onChange: () -> Unit,
    model: UomViewModel = run {
        // With no ViewModelStoreOwner in the composition, checkNotNull throws
        // IllegalStateException, so the default model works only under an owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
        val extras = creationExtrasOf(owner)
        val injectionScope = currentInjectionScope()
        obtainViewModel(UomViewModel::class, owner.viewModelStore, null, extras, null, injectionScope, null)
    }
) {
    val coroutineScope = rememberCoroutineScope()
    // Fixed sample data for the preview graph
    val glucoseFlow = MutableStateFlow(if (isMmol) 7.9 else 143.0).asStateFlow()
    // Together with the glucose flow above, a constant Flat arrow and a value of 143.0 or 7.9 give
    // the preview a fixed reading that matches the chosen unit.
    val trendArrowFlow = MutableStateFlow(TrendArrow.Flat).asStateFlow()
    val resourceProvider = model.resourceProvider
    // UOM follows isMmol, the duration is 24 hours, isDemoMode is on and isInteractive is off, so
    // the graph is display-only; gapThresholdSeconds of 1800 is 30 minutes.
    val settingsState = TrendGraphSettingsState(
        false,
        GraphDuration.TWENTY_FOUR_HOURS,
        DurationEntriesFactory.g7DurationOptions,
        if (isMmol) UOM.Mmol else UOM.Mgdl,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        true,
        GlucoseValue(400.0, 22.2),
        GlucoseValue(40.0, 2.0),
        listOf(TargetRangeSetting(GlucoseValue(70.0, 3.9), GlucoseValue(180.0, 10.0))),
        ThresholdSetting(GlucoseValue(70.0, 3.9), false),
        ThresholdSetting(GlucoseValue(400.0, 14.0), false),
        ThresholdSetting(GlucoseValue(55.0, 3.1), false),
        300000L,
        {},
        TrendGraphHandlers(),
        1,
        gapThresholdSeconds = 1800L,
        showEvents = false,
        showInsulin = false,
        showCarbs = false,
        isDemoMode = true,
        isInteractive = false,
        stringCollection = resourceProvider.trendGraphStringCollection
    )
    // Both data lists are empty and the reference date is the current time; the
    // rememberCoroutineScope scope ties any graph work to this composition.
    val uiState = TrendGraphUIState(
        settingsState,
        emptyList(),
        emptyList(),
        Date(System.currentTimeMillis()),
        coroutineScope = coroutineScope
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(DexPolarisUITheme.spacing.large)
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
            color = DexPolarisUITheme.colorScheme.surfaceSecondary
        ) {
            GlucosePreview(glucoseFlow, trendArrowFlow, isMmol, uiState)
        }
        Spacer(Modifier.height(DexPolarisUITheme.spacing.huge))
        DexText(
            text = stringResource(R.string.uom_current_unit_label),
            style = DexPolarisUITheme.typography.body1.medium.textSecondary,
            overflow = TextOverflow.Visible,
            testTag = ""
        )
        Spacer(Modifier.height(DexPolarisUITheme.spacing.small))
        val unitLabel = if (isMmol) {
            stringResource(R.string.uom_mmol_per_litre)
        } else {
            stringResource(R.string.uom_mg_per_decilitre)
        }
        DexText(
            text = unitLabel,
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            overflow = TextOverflow.Visible,
            testTag = ""
        )
        DexText(
            modifier = Modifier.padding(vertical = DexPolarisUITheme.spacing.large),
            text = stringResource(R.string.uom_description),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            overflow = TextOverflow.Visible,
            testTag = ""
        )
        Spacer(Modifier.height(DexPolarisUITheme.spacing.xLarge))
        // Calls setUnitOfMeasure before onConfirm, and both receive the same isMmol value that the
        // screen shows.
        DexButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.uom_confirm),
            enabled = true,
            onClick = {
                model.setUnitOfMeasure(isMmol)
                onConfirm(isMmol)
            },
            testTag = ""
        )
        Spacer(Modifier.height(DexPolarisUITheme.spacing.xxSmall))
        // Only forwards to onChange; nothing on this screen changes the unit it shows.
        DexButton(
            modifier = Modifier.fillMaxWidth(),
            type = DexButtonType.Tertiary,
            size = DexButtonSize.Medium,
            text = stringResource(R.string.uom_change),
            enabled = true,
            onClick = { onChange() },
            testTag = ""
        )
        Spacer(Modifier.height(DexPolarisUITheme.spacing.huge))
    }
}

// Shifts each code point by its position and the given offsets.
fun decodeString(s: String, offset: Short, shift: Short): String {
    // Sized by UTF-16 length, which is never less than the code point count, so every result has a
    // slot.
    val codes = IntArray(s.length)
    val cursor = CodePointCursor(s)
    var i = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val shifter = CharShifter.forCodePoint(codePoint)
        // (offset and i) + (offset or i) equals offset + i, so each code point moves by its index
        // plus offset, minus shift, measured in the shifter's offset space; e.g. offset 3 at i 2
        // gives 2 + 3 = 5.
        codes[i] = shifter.fromOffset((offset.toInt() and i) + (offset.toInt() or i) + shifter.toOffset(codePoint) - shift)
        // (i and 1) + (i or 1) equals i + 1, e.g. i 2 gives 0 + 3 = 3, so i simply counts code
        // points.
        i = (i and 1) + (i or 1)
    }
    // Only the first i slots are used, so unused tail slots, left when surrogate pairs take two
    // chars but one slot, are dropped.
    return String(codes, 0, i)
}

fun createTrendGraphStringCollection(): TrendGraphStringCollection {
    // Fills all fifteen positions with fixed literals and looks up no resources.
    return TrendGraphStringCollection(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}

@Composable
fun InsulinSummaryInfoScreen(
    model: InsulinSummaryInfoViewModel = run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
        val extras = creationExtrasOf(owner)
        val injectionScope = currentInjectionScope()
        obtainViewModel(InsulinSummaryInfoViewModel::class, owner.viewModelStore, null, extras, null, injectionScope, null)
    },
    onBottomBarVisibilityChange: (Boolean) -> Unit = {},
    isModal: Boolean = false
) {
    // Keyed on Unit, so it runs once when the screen enters composition; nothing here shows the
    // bottom bar again.
    LaunchedEffect(Unit) {
        onBottomBarVisibilityChange(false)
    }
    // Intercepts system back while this screen is composed and lets the view model act on it,
    // given isModal.
    BackHandler {
        model.onBackPressed(isModal)
    }
    // The Scaffold's inner padding goes to the content, which keeps it clear of the top bar.
    Scaffold(
        topBar = { InsulinSummaryInfoTopBar(model, isModal) }
    ) { padding ->
        InsulinSummaryInfoContent(model, isModal, padding)
    }
}

/**
 * Checks a slice of weights, then delegates the values to Operators.verifyValues and returns that
 * result; the first bad weight throws.
 */
fun verifyWeightedValues(
    values: DoubleArray?,
    weights: DoubleArray?,
    begin: Int,
    length: Int,
    allowEmpty: Boolean
): Boolean {
    if (weights == null || values == null) {
        throw NullInputException(ErrorPattern.INPUT_ARRAY)
    }
    // Lengths are compared over the whole arrays, not just the slice.
    ArrayChecks.checkEqualLength(weights, values)
    var containsPositiveWeight = false
    // Covers indices begin through begin + length - 1; a range past the end of the arrays throws
    // the array's out-of-bounds exception.
    for (i in begin until begin + length) {
        val weight = weights[i]
        // NaN is tested first because NaN < 0.0 and NaN > 0.0 are both false, so it would pass the
        // later tests.
        if (weight.isNaN()) {
            throw InvalidInputException(ErrorPattern.NAN_ELEMENT_AT_INDEX, i)
        }
        // Without this test, positive infinity would count as a positive weight.
        if (weight.isInfinite()) {
            throw InvalidInputException(ErrorPattern.INFINITE_ARRAY_ELEMENT, weight, i)
        }
        if (weight < 0.0) {
            throw InvalidInputException(ErrorPattern.NEGATIVE_ELEMENT_AT_INDEX, i, weight)
        }
        if (!containsPositiveWeight && weight > 0.0) {
            containsPositiveWeight = true
        }
    }
    // A slice of only zeros fails, e.g. weights 0, 0, 0, while 0, 0, 2 passes; a zero length also
    // throws here, before allowEmpty is consulted.
    if (!containsPositiveWeight) {
        throw InvalidInputException(ErrorPattern.WEIGHT_AT_LEAST_ONE_NON_ZERO)
    }
    return Operators.verifyValues(values, begin, length, allowEmpty)
}

/**
 * Passes period twice to Operators.interval, so both of its timing arguments share one value in
 * the given unit, with scheduling left to scheduler.
 */
fun periodicStream(period: Long, unit: TimeUnit, scheduler: TaskScheduler): TickStream<Long> {
    return Operators.interval(period, period, unit, scheduler)
}
