/*
 * Lays out a trend graph, with an optional tooltip, inside a ConstraintLayout scope, as an object
 * that is called like a composable function. Each call sets the shared trigger and
 * composition-source state, resets the scope and creates two references. It then updates the view
 * model's time format from the device's 24-hour setting and builds the graph styles for an effect
 * keyed on the event. When visibleState reports visible, a DexTooltip is placed relative to the
 * graph reference, and the graph is drawn in a Box. A SideEffect finally hands the scope, the
 * anchor and offset states and the channel to CloneConstraintSetAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.previewHeight
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.channels.Channel

class TrendGraphEventContent2(
    val invalidateTrigger: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val constraintScope: ConstraintLayoutScope,
    val channel: Channel<Unit>,
    val anchorState: MutableState<Any?>,
    val offsetState: MutableState<Any?>,
    val glucoseHistoryViewModel: GlucoseHistoryViewModel,
    val displayableEvent: DisplayableEvent,
    val eventConfig: IAppCoEventConfig,
    val labelBundle: LabelBundle,
    val connectionStrings: ConnectionStrings,
    val showTooltip: Boolean,
    val visibleState: MutableState<Boolean>,
    val verticalPositionState: MutableState<VerticalPosition>,
    val showBelowState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {

        invalidateTrigger.value = Unit
        // The source moves only from Unknown to Content; any other value set earlier is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the scope before the references are created
        // again, so each recomposition starts from an empty set of constraints.
        constraintScope.reset()
        with(constraintScope) {
            // The tooltip's constraints refer to the graph reference, so both come from the same
            // createRefs call.
            val (trendGraphReference, trendTooltipAnchor) = createRefs()
            // LocalContext is read on every call, so the time format follows the device's current
            // 24-hour setting.
            glucoseHistoryViewModel.updateTimeFormat(DateFormat.is24HourFormat(LocalContext.current))

            val eventStyle = ScreenComposables4.eventStyle(displayableEvent = displayableEvent)
            val nicknameStyle = nicknameStyle()
            val plotMarkerStyle = ScreenComposables4.plotMarkerStyle()
            // The active and inactive EGV colors both come from the same trend graph theme that is
            // passed to the graph below.
            val activeEgv = EgvStyle(eventConfig.getTrendGraphTheme().activeEgvColor)
            val fillTrendGraph =
                EgvStyle(eventConfig.getTrendGraphTheme().inactiveEgvColor)

            // The second argument is the effect's block, so only displayableEvent is a key. The
            // coroutine restarts when the event changes, but not when the styles alone change.
            LaunchedEffect(
                displayableEvent,
                GlucoseHistoryEventLambda(
                    glucoseHistoryViewModel = glucoseHistoryViewModel,
                    displayableEvent = displayableEvent,
                    showTooltip = showTooltip,
                    eventStyle = eventStyle,
                    nicknameStyle = nicknameStyle,
                    plotMarkerStyle = plotMarkerStyle,
                    activeEgv = activeEgv,
                    fillTrendGraph = fillTrendGraph
                )
            )

            // The tooltip, including its click action, is composed only while visibleState reports
            // visible.
            if (visibleState.isVisible()) {
                val verticalPosition = verticalPositionState.getVerticalPosition()
                val infoText = labelBundle.text
                val tooltipLabel = ""
                val actionText = tooltipLabel + ""
                DexTooltip(
                    TooltipState(
                        infoText = infoText,
                        actionItems = listOf(
                            DexActionItem(
                                connectionStrings.actionTitle,
                                actionText,
                                GlucoseHistoryLogClickAction(
                                    glucoseHistoryViewModel = glucoseHistoryViewModel,
                                    visibleState = visibleState
                                )
                            )
                        ),
                        anchorLabel = tooltipLabel,
                        anchorLabelRatio = 0.5,
                        verticalPosition = verticalPosition,
                        clipAnchor = true,
                    ),
                    Modifier.constrainAs(
                        ref = trendTooltipAnchor,
                        constrainBlock = remember(trendGraphReference) {
                            // Keyed on the graph reference, so the constraint block is rebuilt
                            // only when that reference changes. showBelowState is passed as the
                            // state object, not its current value.
                            AnchorConstraints(
                                anchorId = trendGraphReference,
                                showBelow = showBelowState,
                            )
                        }
                    ),
                    tooltipLabel
                )
            }
            // The height modifier is derived from the view model's trend graph UI state, which is
            // fetched again for the graph itself.
            val previewModifier = previewHeight(
                modifier = Modifier,
                uiState = glucoseHistoryViewModel.getTrendGraphUIState()
            )
            // The graph reference is constrained through ConstrainToParentLambda, and the tooltip
            // is positioned against it.
            val graphModifier = previewModifier
                .constrainAs(
                    ref = trendGraphReference,
                    constrainBlock = ConstrainToParentLambda
                )

            Box(
                modifier = graphModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                DexDynamicTrendGraph(
                    trendGraphUiState = glucoseHistoryViewModel.getTrendGraphUIState(),
                    trendGraphTheme = eventConfig.getTrendGraphTheme()
                )
            }

            // Holds the scope under a name so that it can serve as a remember key.
            val passedScope = this
            // Keyed on the scope and the channel, so the same action instance is kept across
            // recompositions. SideEffect runs it after every successful composition.
            SideEffect(remember(passedScope, channel) {
                CloneConstraintSetAction(
                    constraintLayoutScope = passedScope,
                    anchor = anchorState,
                    offset = offsetState,
                    channel = channel
                )
            })
        }
    }
}
