/*
 * Holds the composable content lambda for a ConstraintLayout that shows a glucose history trend
 * graph for one DisplayableEvent and, when highlighted, a tooltip anchored to the graph. On each
 * run it resets the captured ConstraintLayoutScope, creates two references and refreshes the view
 * model's time format from the device setting. It then launches a keyed effect with the resolved
 * styles and emits the tooltip plus a box layout node hosting DexDynamicTrendGraph. Shared
 * MutableState fields carry the refresh trigger, highlight flag, tooltip vertical position and
 * height to the constraint and click helpers it creates. Comparing the scope's helpersHashCode
 * before and after lets onSideEffect run only when the helpers changed.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.text.format.DateFormat
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraphComposableKt
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EgvStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarkerStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.previewHeight
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltipComposableKt
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * showTooltip is the only plain value captured; the other fields are shared objects whose current
 * contents are read each time the content runs.
 */
class TrendGraphEventContent3(@JvmSuppressWildcards val refreshTrigger: MutableState<Unit>, @JvmSuppressWildcards val scope: ConstraintLayoutScope, @JvmSuppressWildcards val onSideEffect: Function0<Unit>, @JvmSuppressWildcards val viewModel: GlucoseHistoryViewModel, @JvmSuppressWildcards val event: DisplayableEvent, @JvmSuppressWildcards val config: IAppCoEventConfig, @JvmSuppressWildcards val content: LabelBundle, @JvmSuppressWildcards val labels: ConnectionStrings, val showTooltip: Boolean, @JvmSuppressWildcards val highlightState: MutableState<Boolean>, @JvmSuppressWildcards val verticalPosition: MutableState<Float?>, @JvmSuppressWildcards val heightState: MutableState<Int>) : Function2<Any?, Any?, Any?> {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only remainder 5816 of the DispatchKey-derived divisor renders; any other remainder
        // returns null without touching the composer.
        when (id % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            5816 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // -1 - x is the bitwise inverse of x, so the test is changed and 3 == 2. Changed 6
                // gives 2 and permits skipping while the composer is skipping, whereas changed 7
                // gives 3 and forces composition.
                if (-1 - ((-1 - changed) or (-1 - 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace start and end are both gated on isTraceInProgress, so a section
                        // opened here closes at the end of the same branch; the second key reduces
                        // to traceSeed xor 0xffffa2f9 narrowed to 16 bits.
                        val traceKey = (SeedRandom.nextInt() xor 0xfffff6c2.toInt()).toShort()
                        val traceSeed = SeedRandom.nextInt()
                        traceEventStart(1200550679, changed, -1,
                                TraceStringDecoder.decode("",
                                traceKey, ((traceSeed or 0xffffa2f9.toInt()) and (traceSeed.inv() or (-23815).inv())).toShort()))
                    }
                    refreshTrigger.value = Unit
                    // helpersHashCode is sampled before reset so the later comparison can detect
                    // whether constraints added in this pass changed the helpers.
                    val helpersHashCode = scope.helpersHashCode
                    scope.reset()
                    val layoutScope = scope
                    // This group is closed by the endReplaceGroup after the layout node, and the
                    // tooltip and remember groups open and close inside it; unbalanced start and
                    // end calls would corrupt the slot table.
                    composer.startReplaceGroup(-605092907)
                    // createRefs is destructured into two references: the first constrains the
                    // graph node, the second the tooltip.
                    val references = layoutScope.createRefs()
                    val graphReference: ConstrainedLayoutReference = references.component1()
                    val tooltipReference: ConstrainedLayoutReference = references.component2()
                    // The 24-hour setting is read through this composition's LocalContext, so the
                    // view model's format is updated on every run of the content.
                    viewModel.updateTimeFormat(DateFormat.is24HourFormat(composer.consume(LocalContext)))
                    val eventStyle: EventStyle = EventStylesKt.eventStyle(event, composer, 8)
                    val defaultEventStyle: EventStyle = DefaultEventStyleKt.defaultEventStyle(composer, 0)
                    val plotMarkerStyle: PlotMarkerStyle = EventStylesKt.plotMarkerStyle(composer, 0)
                    val activeEgvStyle = EgvStyle(config.getTrendGraphTheme(composer, 0).activeEgvColor)
                    val inactiveEgvStyle = EgvStyle(config.getTrendGraphTheme(composer, 0).inactiveEgvColor)
                    val displayableEvent = event
                    // The effect is keyed on the event only, so it restarts when the event
                    // changes; the styles and showTooltip captured in GlucoseHistoryEventLambda
                    // are those from the composition that started it.
                    EffectsKt.LaunchedEffect(displayableEvent,
                            GlucoseHistoryEventLambda(viewModel, displayableEvent, showTooltip, eventStyle, defaultEventStyle, plotMarkerStyle, activeEgvStyle, inactiveEgvStyle, null),
                            composer, 72)
                    composer.startReplaceGroup(119060870)
                    // The tooltip is emitted only while isHighlighted reports true for
                    // highlightState, but its replace group is opened in both cases, keeping the
                    // group structure stable.
                    if (WelcomeScreenKt.isHighlighted(highlightState)) {
                        val position: VerticalPosition = TooltipPositionKt.tooltipPosition(verticalPosition)
                        val tooltipText = content.labelText
                        val builder = StringBuilder()
                        val keySeed = LabelKeySeed.get()
                        // Because 31876 is 0x7c84, keyShift is keySeed xor 0x7c84 narrowed to 16
                        // bits.
                        val keyShift = ((31876.inv() and keySeed) or (keySeed.inv() and 0x7c84)).toShort().toInt()
                        // Decodes the embedded string.
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            var addend = codec.decode(codePoint)
                            // XorKeyTable entries are reused cyclically, picked by index modulo
                            // the table size.
                            val tableKey = XorKeyTable.keys[index % XorKeyTable.keys.size].toInt()
                            var sum = keyShift
                            var carry = keyShift
                            // This loop doubles keyShift, offset then adds index, mixed is offset
                            // xor tableKey, and the next loop adds the decoded value; with
                            // keyShift 1, index 0, tableKey 4 and decoded 65, the result is (2 xor
                            // 4) + 65 = 71.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            val offset = (sum and index) + (sum or index)
                            var mixed = (offset.inv() and tableKey) or (tableKey.inv() and offset)
                            while (addend != 0) {
                                val partial = mixed xor addend
                                addend = (mixed and addend) shl 1
                                mixed = partial
                            }
                            codes[index] = codec.encode(mixed)
                            // Adds 1 to index, leaving it equal to the number of code points
                            // written.
                            var increment = 1
                            while (increment != 0) {
                                val partial = index xor increment
                                increment = (index and increment) shl 1
                                index = partial
                            }
                        }
                        val heading = String(codes, 0, index)
                        // The action subtitle is the heading followed by the suffix text; the
                        // heading alone also goes to TooltipState and DexTooltip.
                        val actionSubtitle = builder.append(heading)
                                .append(SuffixStringDecoder.decode("",
                                (SuffixKeySeed.get() xor 0x2db).toShort())).toString()
                        val actionTitle = labels.dateFormat
                        // The tooltip carries one action, titled from labels.dateFormat, whose
                        // click handler receives the view model and highlightState.
                        val actions = listOf(DexActionItem(actionTitle, actionSubtitle,
                                GlucoseHistoryLogClickAction(viewModel, highlightState)))
                        val tooltipState = TooltipState(content = tooltipText, actions = actions, heading = heading,
                                positionOffset = 0.5, verticalPosition = position, showNub = true)
                        val companion = Modifier
                        composer.startReplaceGroup(119100145)
                        val referenceChanged = composer.changed(graphReference)
                        var remembered = composer.rememberedValue()
                        // AnchorConstraints is rebuilt only when graphReference differs from the
                        // previous composition or nothing is stored yet; otherwise the remembered
                        // instance is reused.
                        if (referenceChanged || remembered == Composer.Empty) {
                            remembered = AnchorConstraints(graphReference, heightState)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val constrainBlock = remembered as Function1<ConstrainScope, Unit>
                        composer.endReplaceGroup()
                        val tooltipModifier = with(layoutScope) { companion.constrainAs(tooltipReference, constrainBlock) }
                        val stable = TooltipState.`$stable`
                        // stable + 384 - (stable and 0x180) equals stable or 0x180; with stable 0
                        // the flag is 384.
                        DexTooltipComposableKt.DexTooltip(tooltipState, tooltipModifier, heading, composer, stable + 384 - (stable and 0x180), 0)
                    }
                    composer.endReplaceGroup()
                    val graphModifier = with(layoutScope) {
                        // The graph's constraints come from the shared TrendGraphConstraints
                        // block, and its height from previewHeight applied to the view model's
                        // trend graph state.
                        Modifier.previewHeight(viewModel.trendGraphUIState).constrainAs(graphReference, TrendGraphConstraints)
                    }
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart,
                            false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(graphModifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, companion.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap,
                            companion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = companion.SetCompositeKeyHash
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value, avoiding a redundant update.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, companion.SetModifier)
                    val instance = BoxScopeInstance
                    // The changed flags combine the stability values of TrendGraphUIState and
                    // TrendGraphTheme, shifted left by 3 and 6 bits.
                    DexDynamicTrendGraphComposableKt.DexDynamicTrendGraph(null, viewModel.trendGraphUIState,
                            config.getTrendGraphTheme(composer, 0), composer,
                            (TrendGraphUIState.`$stable` shl 3) or (TrendGraphTheme.`$stable` shl 6), 1)
                    // endNode closes the reusable node, then endReplaceGroup closes the group
                    // opened before the references were created.
                    composer.endNode()
                    composer.endReplaceGroup()
                    // onSideEffect is scheduled only when this pass's constraints changed the
                    // scope's helpers hash.
                    if (scope.helpersHashCode != helpersHashCode) {
                        EffectsKt.SideEffect(onSideEffect, composer, 6)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = dispatch(691592, composer, changed)

    /**
     * A caller-chosen id reaching the render branch must come with a Composer and a Number, or the
     * casts throw.
     */
    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
