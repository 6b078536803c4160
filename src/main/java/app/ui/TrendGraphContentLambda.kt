/*
 * Supplies the body of a ConstraintLayout as a Compose lambda that takes the composer and change
 * flags. Each call marks the trigger state, resets the layout scope and creates two references. It
 * then places the trend graph against the parent, and places a tooltip box against the graph. The
 * tooltip has one action that is given the SharedPreferences and the visibility state, and it
 * appears only while that visibility check passes. After the content is emitted, a side effect
 * passes the scope, both boolean states and the event channel to a sender object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlinx.coroutines.channels.Channel

/**
 * Holds the values captured for one layout body; invoke reads them on every recomposition rather
 * than taking them as arguments.
 */
class TrendGraphContentLambda(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val events: Channel<Any>,
    private val pendingState: MutableState<Boolean>,
    private val constraintState: MutableState<Boolean>,
    private val changedFlags: Int,
    private val composer: Composer?,
    private val useFirst: Boolean,
    private val trendData: CardSelector3,
    private val thresholds: GlucoseThresholds2,
    private val flags: Int,
    private val preferences: SharedPreferences,
    private val tooltipVisible: MutableState<Boolean>
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, intValue: Int) {
        recomposeTrigger.value = Unit
        // The source only moves from Unknown to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs stops references from an earlier pass from carrying
        // into this one.
        this.constraintScope.reset()
        val constraintLayoutScope = this.constraintScope
        // Only the first two references are used: one for the graph and one for the tooltip.
        val refs = constraintLayoutScope.createRefs()
        val graphRef = refs.component1()
        val tooltipRef = refs.component2()
        val graphBoxModifier = with(constraintLayoutScope) {
            Modifier.constrainAs(graphRef, ConstrainToParentLambda2)
        }
        Box(modifier = graphBoxModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
            val graphModifier = Modifier.height(trendGraphHeight())
                .setTagAndId(TagStringDecoder.decode("", (TagKeyProvider.key() xor 0x209a).toShort()))
            // Keyed on useFirst, so the labels lambda is rebuilt only when that flag changes.
            val labelsLambda = remember(useFirst) { LabelsLambda(useFirst) }
            val labels = resolveStringArray(labelsLambda)
            // The UI state is rebuilt from the trend data, thresholds and resolved labels on every
            // recomposition of this box.
            val uiState: TrendGraphUIState = trendGraphUiState(trendData, thresholds, labels)
            val theme: TrendGraphTheme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Undefined)
            DexDynamicTrendGraph(graphModifier, uiState, theme)
        }

        val tooltipText = resolveString(TooltipMessageLambda.INSTANCE)
        val actionTitle = resolveString(TooltipActionLambda.INSTANCE)
        // This callback is the handler of the tooltip's only action item.
        val clearAction = ClearPreferenceAction(this.preferences, this.tooltipVisible)

        // Decodes the action item's id
        val actionSeedA = DecodeKeyProvider.key()
        val actionKeyA = ((actionSeedA or 0x35da) and (actionSeedA.inv() or 13786.inv())).toShort().toInt()
        val actionSeedB = DecodeKeyProvider.key()
        val actionKeyB = ((actionSeedB or 0x724f) and (actionSeedB.inv() or 29263.inv())).toShort().toInt()
        val actionCodes = IntArray("".length)
        val actionIterator = EncodedStringIterator("")
        var actionIndex = 0
        while (actionIterator.hasMore()) {
            val codePoint = actionIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Since (a and i) + (a or i) equals a + i, each code drops by actionKeyA + index +
            // actionKeyB; for example, keys 4 and 1 at index 3 subtract 8.
            actionCodes[actionIndex] = codec.fromCode(
                codec.toCode(codePoint) - ((actionKeyA and actionIndex) + (actionKeyA or actionIndex)) - actionKeyB
            )
            // This is actionIndex + 1, so the final index is the count of code points and becomes
            // the string length.
            actionIndex = (actionIndex and 1) + (actionIndex or 1)
        }
        val actionId = String(actionCodes, 0, actionIndex)
        val tooltipItems = listOf(DexActionItem(actionTitle, actionId, clearAction))

        // Decodes the tooltip's anchor id
        val anchorSeed = DecodeKeyProvider.key()
        // Equals anchorSeed xor 0x7a75 (31349), cut to 16 bits.
        val anchorKey = ((31349.inv() and anchorSeed) or (anchorSeed.inv() and 0x7a75)).toShort().toInt()
        val anchorCodes = IntArray("".length)
        val anchorIterator = EncodedStringIterator("")
        var anchorIndex = 0
        while (anchorIterator.hasMore()) {
            val codePoint = anchorIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // The loop adds anchorKey to itself without using +; for anchorKey 3 it goes from sum
            // 3, carry 3, to sum 0, carry 6, to sum 6, carry 0, and ends with 6. Overflow wraps as
            // Int addition does.
            var sum = anchorKey
            var carry = anchorKey
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val offset = sum + anchorIndex
            // The expression equals offset + code, so with key 3, index 2 and code 100 the result
            // is 108.
            anchorCodes[anchorIndex] = codec.fromCode((offset and code) + (offset or code))
            anchorIndex++
        }
        val anchorId = String(anchorCodes, 0, anchorIndex)

        val tooltipState = TooltipState(
            text = tooltipText,
            tooltipItems = tooltipItems,
            anchorId = anchorId,
            arrowXPosition = 0.5,
            verticalPosition = VerticalPosition.BOTTOM,
            showPointer = true
        )

        // Keyed on graphRef, so the tooltip constraints follow the reference created in this pass.
        val tooltipConstraints = remember(graphRef) { TooltipConstraintLambda(graphRef) }
        val tooltipBoxModifier = with(constraintLayoutScope) {
            Modifier.constrainAs(tooltipRef, tooltipConstraints)
        }
        Box(modifier = tooltipBoxModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
            // The anchor is always emitted; only the tooltip bubble depends on visibility.
            TooltipAnchor()
            if (isTooltipVisible(tooltipVisible)) {
                val tooltipModifier = Modifier.offset(y = DexPolarisUITheme.spacing.xSmall)
                val tooltipSeedA = TooltipKeyProvider.key()
                val tooltipSeedB = TooltipKeyProvider.key()
                DexTooltip(
                    tooltipState,
                    tooltipModifier,
                    TooltipStringDecoder.decode(
                        "",
                        ((tooltipSeedA or 0x47e8) and (tooltipSeedA.inv() or 18408.inv())).toShort(),
                        ((876.inv() and tooltipSeedB) or (tooltipSeedB.inv() and 0x36c)).toShort()
                    )
                )
            }
        }

        // SideEffect runs after each successful composition. Because the remember keys are only
        // the scope and channel, a sender built earlier is reused even if the two boolean state
        // objects change.
        SideEffect(remember(constraintLayoutScope, events) {
            ConstraintSetSender(constraintLayoutScope, pendingState, constraintState, events)
        })
    }
}
