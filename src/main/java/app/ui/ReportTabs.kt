/*
 * Composable that lays out report content in a full-size column. When metrics.reportMode is
 * all-reports, it remembers a selected-tab index, builds two tabs whose click actions capture the
 * callback and that index, and draws a tab group above the screen for the selected index.
 * Otherwise the column holds only OverviewScreen. Trace events bracket the body, and the restart
 * scope reruns the function with the same arguments.
 */
@file:ClassMarker

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.fendaria.appco.dexpolarisui.widget.DexTab
import com.fendaria.appco.dexpolarisui.widget.DexTabGroup

/**
 * Follows the Compose calling convention: changed holds three flag bits per argument starting at
 * bit 1, and defaults holds one bit per argument marking it as omitted.
 */
fun ReportTabsContent(
    metrics: TrendsFlags,
    onAllMetricsSelected: Function1<*, *>,
    glucoseThresholds: Spec4,
    is24Hours: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var modifier1 = modifier
    val composer1 = composer.startRestartGroup(718854699)
    // Bit 4 (value 16) of defaults belongs to the fifth argument, so an omitted modifier falls
    // back to the plain Modifier.
    if ((defaults and 16) != 0) {
        modifier1 = Modifier
    }
    if (isTraceInProgress()) {
        traceEventStart(
            718854699, changed, -1,
            LabelDecoder.decode("", (LabelKey.value() xor 0x6095).toShort())
        )
    }
    // The selected index is remembered once, starting at 0, and the same MutableIntState is
    // returned on every recomposition. Tab clicks and the screen switch below therefore share one
    // value.
    composer1.startReplaceGroup(-983784747)
    var remembered = composer1.rememberedValue()
    val companion = Composer.Companion
    if (remembered == companion.Empty) {
        remembered = mutableIntStateOf(0)
        composer1.updateRememberedValue(remembered)
    }
    val selectedTab = remembered as MutableIntState
    composer1.endReplaceGroup()
    // Only the all-reports mode gets tabs; the same trace and restart handling wraps both
    // branches.
    if (metrics.reportMode.isAllReports()) {
        composer1.startReplaceGroup(-432432641)
        val items: MutableList<DexTab> = ArrayList()
        val firstTitle = stringResId(TabsExtractorLambda.instance, composer1, 6)
        composer1.startReplaceGroup(-983776463)
        // Bits 4 to 6 of changed describe onAllMetricsSelected. XOR with 0x30 gives a value above
        // 32 only when those bits leave it uncertain whether the argument changed; in that case
        // composer.changed compares the argument. For example, changed = 0x20 gives 0x10, which
        // fails the first test, but (changed and 0x30) == 32 marks it changed directly.
        val maskedChanged = (changed and 0x70) xor 0x30
        val firstInvalid = maskedChanged > 32 && composer1.changed(onAllMetricsSelected) || (changed and 0x30) == 32
        var firstAction = composer1.rememberedValue()
        // The action is rebuilt when the callback changed or nothing is stored yet; otherwise the
        // remembered lambda is reused, so the tab keeps the same click instance.
        if (firstInvalid || firstAction == companion.Empty) {
            firstAction = IntStateResetAction(onAllMetricsSelected, selectedTab)
            composer1.updateRememberedValue(firstAction)
        }
        @Suppress("UNCHECKED_CAST")
        val firstOnClick = firstAction as () -> Unit
        composer1.endReplaceGroup()
        // The order of additions sets the tab indexes: this tab is 0 and the next is 1, matching
        // the index read by the screen switch below.
        items.add(DexTab(firstTitle, onElementClicked = firstOnClick))
        val secondTitle = stringResId(AnalyticsTabsGetter.instance, composer1, 6)
        composer1.startReplaceGroup(-983768623)
        // Uses the same rule as the first action, so both actions are rebuilt together when
        // onAllMetricsSelected changes.
        val secondInvalid = maskedChanged > 32 && composer1.changed(onAllMetricsSelected) || (changed and 0x30) == 32
        var secondAction = composer1.rememberedValue()
        if (secondInvalid || secondAction == companion.Empty) {
            secondAction = StateUpdateLambda(onAllMetricsSelected, selectedTab)
            composer1.updateRememberedValue(secondAction)
        }
        @Suppress("UNCHECKED_CAST")
        val secondOnClick = secondAction as () -> Unit
        composer1.endReplaceGroup()
        items.add(DexTab(secondTitle, onElementClicked = secondOnClick))
        // modifier1 must be non-null at this point, either passed in or set by the default bit
        // above.
        val columnModifier = modifier1!!.fillMaxSize()
        val columnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer1,
            0
        )
        val compositeKeyHash: Int = currentCompositeKeyHash(composer1, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer1.currentCompositionLocalMap
        val materializedModifier = composer1.materializeModifier(columnModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        // Stops composition when no applier is attached, because the layout node below cannot be
        // created without one.
        if (composer1.applier == null) {
            invalidApplier()
        }
        // While inserting, a new layout node is created; on later passes, the node already at this
        // position is reused and only its properties are updated.
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor)
        } else {
            composer1.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer1)
        updater.set(columnMeasurePolicy, nodeCompanion.SetMeasurePolicy)
        updater.set(currentCompositionLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
        // The key hash is pushed to the node only on insert or when it differs from the remembered
        // one, which avoids repeating the same update on every recomposition.
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
            composer1.updateRememberedValue(compositeKeyHash)
            composer1.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materializedModifier, nodeCompanion.SetModifier)
        // Draws the tab list with the current index selected; the remembered click actions receive
        // selectedTab, so a click can change the value read right after.
        DexTabGroup(items, selectedTab.intValue, null, null, composer1, 8, 12)
        // Each branch opens its own replace group with a distinct key, so switching tabs replaces
        // the slot contents instead of mixing them. Any other value emits an empty group.
        when (selectedTab.intValue) {
            0 -> {
                composer1.startReplaceGroup(753684675)
                OverviewScreen(null, composer1, 0, 1)
                composer1.endReplaceGroup()
            }
            1 -> {
                composer1.startReplaceGroup(753686660)
                DailyReportsScreen(
                    glucoseThresholds,
                    is24Hours,
                    null,
                    composer1,
                    ((changed shr 6) and 0x70) or 8,
                    4
                )
                composer1.endReplaceGroup()
            }
            2 -> {
                composer1.startReplaceGroup(753691907)
                ThemedTitleScreen(composer1, 0)
                composer1.endReplaceGroup()
            }
            else -> {
                composer1.startReplaceGroup(1889641903)
                composer1.endReplaceGroup()
            }
        }
        composer1.endNode()
        composer1.endReplaceGroup()
    } else {
        composer1.startReplaceGroup(-431055435)
        val columnModifier2 = modifier1!!.fillMaxSize()
        val columnMeasurePolicy2: MeasurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer1,
            0
        )
        val compositeKeyHash2: Int = currentCompositeKeyHash(composer1, 0)
        val currentCompositionLocalMap2: CompositionLocalMap = composer1.currentCompositionLocalMap
        val materializedModifier2 = composer1.materializeModifier(columnModifier2)
        val nodeCompanion2 = ComposeUiNode.Companion
        val constructor2 = nodeCompanion2.Constructor
        if (composer1.applier == null) {
            invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(constructor2)
        } else {
            composer1.useNode()
        }
        val updater2 = Updater<ComposeUiNode>(composer1)
        updater2.set(columnMeasurePolicy2, nodeCompanion2.SetMeasurePolicy)
        updater2.set(currentCompositionLocalMap2, nodeCompanion2.SetResolvedCompositionLocals)
        val setCompositeKeyHash2 = nodeCompanion2.SetCompositeKeyHash
        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash2) {
            composer1.updateRememberedValue(compositeKeyHash2)
            composer1.apply(compositeKeyHash2, setCompositeKeyHash2)
        }
        updater2.set(materializedModifier2, nodeCompanion2.SetModifier)
        OverviewScreen(null, composer1, 0, 1)
        composer1.endNode()
        composer1.endReplaceGroup()
    }
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // When this scope is invalidated, Compose runs ReportTabsContentRestart with these arguments.
    // modifier1 is passed, so an already defaulted modifier stays resolved.
    val endRestartGroup = composer1.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            ReportTabsContentRestart(
                metrics,
                onAllMetricsSelected,
                glucoseThresholds,
                is24Hours,
                modifier1,
                changed,
                defaults
            )
        )
    }
}

/**
 * Casts the state's current value without a check, so a value that is not TrendsFlags throws
 * ClassCastException.
 */
fun State<*>.asTrendsFlags(): TrendsFlags = value as TrendsFlags
