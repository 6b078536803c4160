/*
 * Builds the Compose UI for one report-setting row, a glucose-history event card and a centered
 * statistic summary, and adds small standalone helpers for quantities, Binder interfaces, media
 * metadata, classification and State reading. The composables take their spacing, typography and
 * colors from DexPolarisUITheme and tag their nodes with setTagAndId. EventGlucoseHistory gets its
 * view model and config from Koin. It keeps its expansion and tooltip state in remembered
 * MutableStates, and it passes the tooltip states to GlucoseHistoryGraph and
 * updateTooltipPlacement, so all three read and write the same objects. The helpers do not depend
 * on each other or on the composables.
 */
package app.ui

import android.media.MediaMetadata
import android.net.Uri
import android.os.IBinder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.previewHeight
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCheckbox
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.getAnnotatedText
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Draws a row with a checkbox, a label, an icon button and a drag-handle icon. Tapping the row and
 * tapping the checkbox both call onClick. The check mark comes only from item.isSelected, so the
 * caller must hand in an updated item before the box changes. onIconClick fires only from the icon
 * button.
 */
@Composable
fun ReportSettingRow(
    item: ReportSettingItem,
    onClick: () -> Unit,
    onIconClick: () -> Unit,
    tag: String
) {
    // Default or unsupported report settings are not shown
    if (item.isDefault || !item.isSupported) {
        // Returning before Row emits no nodes, so a hidden item takes no space in the parent
        // layout.
        return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                start = DexPolarisUITheme.spacing.large,
                top = DexPolarisUITheme.spacing.medium,
                end = DexPolarisUITheme.spacing.small,
                bottom = DexPolarisUITheme.spacing.medium
            )
            .setTagAndId(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox's new checked value is ignored, and the same onClick as the row is invoked.
        DexCheckbox(item.isSelected, { onClick() }, tagAndId = tag + "")
        Spacer(Modifier.width(DexPolarisUITheme.spacing.small))
        Text(
            text = reportTypeLabel(item.reportType),
            modifier = Modifier.setTagAndId(tag + ""),
            style = DexPolarisUITheme.typography.body2.regular.textPrimary
        )
        // The weighted spacer takes all leftover width, which pushes the icon button and the drag
        // handle to the row's end.
        Spacer(Modifier.weight(1.0f))
        IconButton(
            onClick = onIconClick,
            modifier = Modifier
                .padding(start = DexPolarisUITheme.spacing.small)
                .size(32.dp)
                .setTagAndId(tag + ""),
            content = ReportSettingSingletons.iconButtonContent
        )
        Spacer(Modifier.width(DexPolarisUITheme.spacing.small))
        // This icon has no click or drag modifier of its own, and its contentDescription gives
        // accessibility services a label for it.
        Icon(
            painter = painterResource(R.drawable.ico_drag_handle),
            contentDescription = resolveText(DragHandleLabel.text),
            modifier = Modifier
                .size(DexPolarisUITheme.dimensions.medium)
                .setTagAndId(tag + ""),
            tint = DexPolarisUITheme.colorScheme.interactiveTertiaryVariant2
        )
    }
}

/**
 * Picks by the sign of first minus second: a zero or positive difference returns second, so ties
 * return second. Example: first 5 and second 3 give 2, so 3 is returned; first 3 and second 5 give
 * -2, so 3 is returned.
 */
fun lesserOf(first: Quantity, second: Quantity): Quantity =
    if ((first.minus(second) as Quantity).doubleValue() >= 0.0) second else first

/**
 * A null binder gives null. An in-process object that is already a RemoteInterface is returned
 * directly. Any other binder is wrapped in a RemoteInterfaceProxy, which carries the calls across
 * the binder.
 */
fun asInterface(binder: IBinder?): RemoteInterface? {
    if (binder == null) {
        return null
    }
    val localInterface = binder.queryLocalInterface("")
    if (localInterface != null && localInterface is RemoteInterface) {
        return localInterface
    }
    return RemoteInterfaceProxy(binder)
}

/**
 * The builder is cast without a check, so a null or non-MediaMetadata.Builder argument throws at
 * the cast. The builder is changed in place and nothing is returned.
 */
fun putMetadataText(builder: Any?, key: String?, text: CharSequence?) {
    (builder as MediaMetadata.Builder).putText(key, text)
}

// Returns the first classification that is not UNKNOWN
fun firstKnown(items: List<*>, classifier: Classifier): Classification {
    val size = items.size
    // Scans in list order and stops at the first hit, so later items are never classified. An
    // empty list, or one where every item is UNKNOWN, yields UNKNOWN. Each element is cast to
    // ClassifierInput, and a wrong type throws.
    for (index in 0 until size) {
        val result = classifier.classify(items[index] as ClassifierInput)
        if (result != Classification.UNKNOWN) {
            return result
        }
    }
    return Classification.UNKNOWN
}

/**
 * Shows the glucose-history card for one event: an optional header, the trend graph, and an
 * expandable text for medication events only. Extra space below the card is added while the
 * tooltip is visible, and the tooltip placement is computed again when the window size classes
 * change.
 */
@Composable
fun EventGlucoseHistory(
    event: DisplayableEvent,
    showDetails: Boolean,
    showTitle: Boolean = true,
    showAction: Boolean = true,
    onActionClick: () -> Unit = {},
    customizeTrendGraph: (Any?) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    val config = koinInject<IAppCoEventConfig>()
    val viewModel = koinViewModel<GlucoseHistoryViewModel>()
    // This runs on every recomposition, so the view model always holds the lambda passed in most
    // recently.
    viewModel.customizeTrendGraph = customizeTrendGraph
    val stringCollection = viewModel.eventsContentStringCollection
    val glucoseStrings = stringCollection.glucoseHistory

    val isExpanded = remember { mutableStateOf(false) }
    // Computed only when first composed. The tooltip starts enabled only if the stored preference
    // (default true), the enhanced-events flag and a non-empty tooltip string all hold. Later
    // changes to these are not seen while this stays in composition.
    val isTooltipEnabled = remember {
        mutableStateOf(
            viewModel.sharedPreferences.getBoolean("", true) &&
                viewModel.appCoEventConfig.enhancedEventsFeatureFlags.enabled &&
                viewModel.eventsContentStringCollection.glucoseHistory.tooltip.length > 0
        )
    }
    val tooltipPosition = remember { mutableStateOf(VerticalPosition.BOTTOM) }
    val isTooltipHidden = remember { mutableStateOf(false) }
    // Keyed on the screen size, so a rotation or resize rebuilds the derived size class.
    // androidx.window puts widths under 600dp in COMPACT and widths under 840dp in MEDIUM, so a
    // 700dp width gives MEDIUM.
    val widthSizeClass = remember(screenWidthDp) {
        derivedStateOf { WindowWidthSizeClass.compute(screenWidthDp.toFloat()) }
    }
    val heightSizeClass = remember(screenHeightDp) {
        derivedStateOf { WindowHeightSizeClass.compute(screenHeightDp.toFloat()) }
    }

    Column(
        modifier = Modifier
            .background(DexPolarisUITheme.colorScheme.surfaceSecondary)
            .fillMaxSize()
            .wrapContentHeight()
    ) {
        // When both flags are false, the header row is skipped entirely and the spacer follows
        // straight away.
        if (showTitle || showAction) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showTitle) {
                    DexText(
                        text = glucoseStrings.title,
                        modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
                        style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                        tagAndId = ""
                    )
                }
                // Medication events have no action icon
                if (showAction && event !is DisplayableEvent.MedicationDisplayableEvent) {
                    Icon(
                        painter = painterResource(EventDrawables.actionIcon),
                        contentDescription = stringResource(EventStrings.actionDescription),
                        modifier = Modifier
                            .clickable { onActionClick() }
                            .setTagAndId(""),
                        tint = DexPolarisUITheme.colorScheme.interactiveAccent1
                    )
                }
            }
        }
        Spacer(Modifier.padding(DexPolarisUITheme.spacing.xxSmall))
        // previewHeight sizes the graph area from trendGraphUIState, and defaultMinSize keeps it
        // at least 400dp wide even though wrapContentSize lets it shrink to its content.
        ConstraintLayout(
            modifier = Modifier
                .previewHeight(viewModel.trendGraphUIState)
                .wrapContentSize()
                .defaultMinSize(minWidth = 400.dp)
                .setTagAndId("")
        ) {
            // The three tooltip MutableStates are passed as objects rather than values, so writes
            // made inside the graph are seen here and by updateTooltipPlacement.
            GlucoseHistoryGraph(
                viewModel,
                event,
                config,
                glucoseStrings,
                stringCollection,
                showDetails,
                isTooltipEnabled,
                tooltipPosition,
                isTooltipHidden
            )
        }
        // Only medication events get this text. Tapping it flips isExpanded, which swaps between
        // the collapsed, highlighted text and the expanded text.
        if (event is DisplayableEvent.MedicationDisplayableEvent) {
            if (isExpanded.value) {
                DexText(
                    text = glucoseStrings.expandedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DexPolarisUITheme.spacing.medium)
                        .clickable { isExpanded.value = false },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge,
                    tagAndId = ""
                )
            } else {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(DexPolarisUITheme.spacing.medium)
                    .clickable { isExpanded.value = true }
                val annotatedText = getAnnotatedText(
                    glucoseStrings.collapsedText,
                    glucoseStrings.collapsedHighlight,
                    DexPolarisUITheme.colorScheme.textDecorative1,
                    TextDecoration.None,
                    FontWeight.Normal
                )
                DexText(
                    text = annotatedText,
                    modifier = modifier,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge,
                    tagAndId = ""
                )
            }
        }
    }
    // Leaves room below the graph while the tooltip is shown
    if (!isTooltipHidden.value && isTooltipEnabled.value) {
        // This spacer is emitted after the Column, not inside it, so it lands in whatever layout
        // hosts this composable.
        DexSpacer(height = 96.dp)
    }
    // Runs on first composition and again whenever either size class changes, cancelling the
    // previous run. The State objects are passed so the call can read the current classes and
    // write the position and hidden flag.
    LaunchedEffect(widthSizeClass.value, heightSizeClass.value) {
        updateTooltipPlacement(heightSizeClass, widthSizeClass, tooltipPosition, isTooltipHidden)
    }
}

/**
 * Stacks three centered texts 8dp apart. The label is formatted through StatStrings.labelFormat
 * and the value through StatStrings.valueFormat at bold title1 size, and both use StatColors.text.
 * The description follows in body size.
 */
@Composable
fun StatisticSummary(label: String, value: Int, description: String) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val labelText = stringResource(StatStrings.labelFormat, label)
        val labelFontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize
        DexText(
            text = labelText,
            color = colorResource(StatColors.text),
            fontSize = labelFontSize,
            fontFamily = FontFamily.SansSerif
        )
        DexText(
            text = stringResource(StatStrings.valueFormat, value),
            color = colorResource(StatColors.text),
            fontSize = DexPolarisUITheme.typography.title1.bold.textPrimary.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif
        )
        // The description mixes two theme styles: the font size comes from body1, while the weight
        // and color come from footnote1.
        val descriptionFontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize
        val descriptionFontWeight = DexPolarisUITheme.typography.footnote1.regular.textPrimary.fontWeight
        val descriptionColor = DexPolarisUITheme.typography.footnote1.regular.textPrimary.color
        DexText(
            text = description,
            color = descriptionColor,
            fontSize = descriptionFontSize,
            fontWeight = descriptionFontWeight,
            fontFamily = FontFamily.SansSerif
        )
    }
}

/**
 * The cast is unchecked: a null state value returns null, and a value of any other type than Uri
 * throws at the cast.
 */
fun uriValue(state: State<*>): Uri? = state.value as Uri?

fun combineStreams(first: Stream, second: Stream, third: Stream): MergedStream =
    Streams.of(arrayOf(first, second, third)).merge(StreamContexts.defaultContext(), false, 3) as MergedStream
