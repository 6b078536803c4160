/*
 * Draws a trend graph with a tooltip placed relative to it inside a ConstraintLayout scope. Each
 * composition resets the scope, creates one ref for the graph and one for the tooltip, and
 * constrains a Box to each. The graph Box builds its UI state from the data, settings and resolved
 * labels. The tooltip Box always composes its anchor but shows the tooltip only while tooltipState
 * is true. If building the constraints changed the scope's helpers, onHelpersChanged is scheduled
 * to run after composition.
 */
package app.ui

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun TrendGraphContent5(
    contentTracker: MutableState<Unit>,
    tooltipRefs: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isAdvancedVisible: Boolean,
    graphData: TrendGraphData,
    graphSettings: TrendGraphSettings,
    preferences: SharedPreferences,
    tooltipState: MutableState<Boolean>
) {
    contentTracker.value = Unit;
    // Captured before reset so the end of the function can tell whether this pass changed the
    // scope's helpers.
    val helpersHashCode = tooltipRefs.helpersHashCode;
    // Clears the previous pass's refs so createRefs hands out fresh refs in the same order on
    // every composition.
    tooltipRefs.reset();
    // The tooltip's constraints are built from graphRef, so the graph ref must exist before the
    // tooltip block is created.
    val (graphRef, tooltipRef) = tooltipRefs.createRefs();
    Box(with(tooltipRefs) { Modifier.constrainAs(graphRef, GraphConstrainBlock) }) {
        val graphModifier = Modifier.height(trendGraphHeight());
        val tagKey = TagKeySource.key();
        val taggedModifier = graphModifier.setTagAndId(
            TagStringDecoder.decode("", (tagKey xor 0x69c6).toShort(), (TagKeySource.key() xor 0x6911).toShort())
        );
        // The selector is rebuilt only when isAdvancedVisible changes, so the resolved labels
        // follow that flag.
        val labelSelector = remember(isAdvancedVisible) { GraphLabelSelector(isAdvancedVisible) };
        val labels = resolveStrings(labelSelector);
        val uiState = trendGraphUIState(graphData, graphSettings, labels);
        val theme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Undefined);
        DexDynamicTrendGraph(taggedModifier, uiState, theme);
    }
    val position = VerticalPosition.BOTTOM;
    val tooltipMessage = resolveString(TooltipMessageSource);
    val actionLabel = resolveString(TooltipActionSource);
    // The handler holds both the preferences and the state that decides, below, whether the
    // tooltip is shown.
    val actionHandler = TooltipActionHandler(preferences, tooltipState);
    // Decode the action item's text one code point at a time.
    val actionShift = (ActionKeySource.key() xor -6790).toShort();
    val actionOffset = (ActionKeySource.key() xor -12992).toShort();
    // Sized to the source's char count because each code point fills at most one slot, and
    // actionIndex counts the filled slots.
    val actionCodes = IntArray("".length);
    val actionReader = CodePointReader("");
    var actionIndex = 0;
    while (actionReader.hasNext()) {
        val codePoint = actionReader.nextCodePoint();
        val transform = CharTransform.of(codePoint);
        val decoded = transform.decode(codePoint);
        // Each output is shift plus position plus decoded value minus offset, so equal inputs at
        // different positions differ: shift 10, index 2, decoded 100, offset 3 gives 109.
        actionCodes[actionIndex] = transform.encode(actionShift + actionIndex + decoded - actionOffset);
        actionIndex++;
    }
    // Only the first actionIndex slots are used, so unfilled slots never reach the text.
    val actionText = String(actionCodes, 0, actionIndex);
    val actions = listOf(DexActionItem(actionLabel, actionText, actionHandler));
    // Decode the tooltip's text one code point at a time.
    val tooltipShift = (ActionKeySource.key() xor -32021).toShort();
    val tooltipCodes = IntArray("".length);
    val tooltipReader = CodePointReader("");
    var tooltipIndex = 0;
    while (tooltipReader.hasNext()) {
        val codePoint = tooltipReader.nextCodePoint();
        val transform = CharTransform.of(codePoint);
        val decoded = transform.decode(codePoint);
        // Unlike the action loop, this subtracts twice the shift plus the position: shift 5, index
        // 1, decoded 50 gives 50 - 11 = 39.
        tooltipCodes[tooltipIndex] = transform.encode(decoded - (tooltipShift + tooltipShift + tooltipIndex));
        tooltipIndex++;
    }
    val tooltipText = String(tooltipCodes, 0, tooltipIndex);
    val tooltip = TooltipState(null, tooltipMessage, actions, tooltipText, 0.5, null, position, true);
    // Remembered per graphRef, so the constraint block is rebuilt only when the graph ref changes.
    val tooltipConstraints = remember(graphRef) { TooltipConstrainBlock(graphRef) };
    Box(with(tooltipRefs) { Modifier.constrainAs(tooltipRef, tooltipConstraints) }) {
        TooltipAnchor();
        // The anchor stays composed either way, so the constrained Box keeps its place while the
        // tooltip is hidden.
        if (tooltipState.value) {
            DexTooltip(
                tooltip,
                Modifier.offset(y = DexPolarisUITheme.spacing.xSmall),
                TooltipStringDecoder.decode("", (TooltipKeySource.key() xor 0x401).toShort())
            );
        }
    }
    // Re-apply the layout helpers when they changed during this composition.
    if (tooltipRefs.helpersHashCode != helpersHashCode) {
        // SideEffect runs onHelpersChanged only after this composition is applied, never during
        // it.
        SideEffect(onHelpersChanged);
    }
}
