/*
 * Renders a padded page as a content lambda that receives PaddingValues. It emits a full-size box,
 * then a full-width column holding a centered title, then a centered row with one item per entry
 * in pageListArgs.labels. Each label is paired with the FocusRequester at the same index. Each
 * item gets callbacks built from onAction, plus a state-update lambda that also captures
 * focusActive and pageListArgs. Layout nodes are opened box, column, row and closed in reverse
 * order at the end. focusRequesters must hold at least as many entries as there are labels.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

import kotlin.collections.CollectionsKt

class FocusListContent(
    val pageListArgs: PageListArgs,
    val focusRequesters: List<FocusRequester>,
    val onAction: (EmptyMarker1) -> Unit,
    val focusActive: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // When the caller passes no change bits for paddingValues (mask 14), the composer is asked
        // directly; 4 marks the value as changed and 2 marks it as unchanged.
        if ((changedFlags and 14) == 0) {
            dirty = (if (composer.changed(paddingValues)) 4 else 2) or changedFlags
        }

        // If paddingValues is unchanged and the composer allows skipping, the whole group is
        // reused and nothing below runs.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Only the top and bottom insets from the padding are applied; start and end are fixed at
        // 0, so horizontal insets are ignored.
        val boxModifier =
            PaddingKt.padding_qDBjuR0(Modifier.fillMaxSize(), 0f, paddingValues.calculateTopPadding_D9Ej5fM(), 0f, paddingValues.calculateBottomPadding_D9Ej5fM())

        val reqs = focusRequesters
        val onAct = onAction
        val focused = focusActive
        val alignment = Alignment.TopStart
        val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
        val compSnapKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val persistentCompositionLocalMap = composer.currentCompositionLocalMap
        val clickableModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
        val companion = ComposeUiNode.Companion
        val factory = companion.Constructor
        // An applier must exist before a layout node is emitted; otherwise the library call
        // throws.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()

        // A new node is created on first insertion; on recomposition the existing node is reused
        // in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        val composer2 = Updater.constructor_impl(composer)
        Updater.set_impl_2(composer2, boxMeasurePolicy, companion.SetMeasurePolicy)
        Updater.set_impl_2(composer2, persistentCompositionLocalMap, companion.SetResolvedCompositionLocals)

        val sCompSnapKey = companion.SetCompositeKeyHash

        // The composite key hash is stored as a remembered value, so it is pushed to the node only
        // on insertion or when it differs from the stored one.
        if (composer2.inserting || composer2.rememberedValue() != compSnapKey) {
            composer2.updateRememberedValue(compSnapKey)
            composer2.apply(compSnapKey, sCompSnapKey)
        }
        Updater.set_impl_2(composer2, clickableModifier, companion.SetModifier)

        val boxScope = BoxScopeInstance
        val columnModifier = Modifier.fillMaxWidth()
        val arrangement = Arrangement
        val top = arrangement.Top
        val al = Alignment.Start
        // Column children stack from the top and align to the start edge.
        val columnPolicy = ColumnKt.columnMeasurePolicy(top, al, composer, 0)
        val compSnapKey2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val persistentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val clickableModifier2 = ComposedModifierKt.materializeModifier(composer, columnModifier)
        val factory2 = companion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(factory2)
        } else {
            composer.useNode()
        }

        val composer3 = Updater.constructor_impl(composer)
        Updater.set_impl_2(composer3, columnPolicy, companion.SetMeasurePolicy)

        Updater.set_impl_2(composer3, persistentCompositionLocalMap2, companion.SetResolvedCompositionLocals)
        val sCompSnapKey2 = companion.SetCompositeKeyHash

        if (composer3.inserting || composer3.rememberedValue() != compSnapKey2) {
            composer3.updateRememberedValue(compSnapKey2)
            composer3.apply(compSnapKey2, sCompSnapKey2)
        }
        Updater.set_impl_2(composer3, clickableModifier2, companion.SetModifier)

        val columnScope = ColumnScopeInstance
        // The title comes from a string resource and is styled as medium title1 in the primary
        // text colour.
        val titleText = StringResources_androidKt.stringResource(ResourceIds79.titleResId, composer, 0)
        val title1 = DexPolarisUITheme.getTypography(composer, DexPolarisUITheme.stable).title1
        val titleStyle = title1.medium.textPrimary
        val titleModifier = Modifier
        val center = TextAlign.Center
        // Only the text, a full-width 16-padding modifier, centered alignment and the style are
        // set; the other positional slots get zero or null values.
        DexText(
            titleText,
            PaddingKt.padding_3ABfNKs(titleModifier.fillMaxWidth(), 16f),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.box_impl(center),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            null,
            null,
            composer,
            48,
            0,
            458236
        )

        val modifierFullWidth = Modifier.fillMaxWidth()
        val paddingModifer = PaddingKt.padding_3ABfNKs(modifierFullWidth, 16f)
        val rowArrangement = Arrangement
        // Row items are 8 apart, centered horizontally as a group and centered vertically.
        val spv = rowArrangement.spacedBy_D5KLDUw(8f, Alignment.CenterHorizontally)

        val centerVert = Alignment.CenterVertically

        val rowPolicy = RowKt.rowMeasurePolicy(spv, centerVert, composer, 54)
        val compSnapKey3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)

        val persistentCompositionLocalMap3 = composer.currentCompositionLocalMap
        val clickableModifier3 = ComposedModifierKt.materializeModifier(composer, paddingModifer)
        val factory3 = companion.Constructor
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory3)
        } else {
            composer.useNode()
        }

        val composer4 = Updater.constructor_impl(composer)
        Updater.set_impl_2(composer4, rowPolicy, companion.SetMeasurePolicy)
        Updater.set_impl_2(composer4, persistentCompositionLocalMap3, companion.SetResolvedCompositionLocals)
        val sCompSnapKey3 = companion.SetCompositeKeyHash
        if (composer4.inserting || composer4.rememberedValue() != compSnapKey3) {
            composer4.updateRememberedValue(compSnapKey3)
            composer4.apply(compSnapKey3, sCompSnapKey3)
        }

        Updater.set_impl_2(composer4, clickableModifier3, companion.SetModifier)
        val rowScope = RowScopeInstance
        // A replace group wraps the loop so that the number of emitted items can change between
        // compositions.
        composer.startReplaceGroup(-977550124)
        var i = 0
        val labels = pageListArgs.labels
        for (item in labels) {
            // The index is incremented by hand, so this throws if it wraps past the largest Int.
            if (i < 0) CollectionsKt.throwIndexOverflow()
            val label = item as String
            // Throws IndexOutOfBoundsException when there are fewer focus requesters than labels.
            val req = reqs[i]
            composer.startReplaceGroup(1827282545)
            // The per-item callback is cached in the composition and keyed on both onAction and
            // the index. For example, if onAction is the same instance on a later pass, item 2
            // gets back its earlier object, and the stored value is not Composer.Empty.
            val changed = composer.changed(onAct) or composer.changed(i)
            val preNewInsRemObj = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty means nothing has been remembered yet, as on first composition, so a
            // new adapter is built and stored.
            val selected = if (changed || preNewInsRemObj == empty) {
                val indexCallback = BooleanCallbackAdapter6(onAct, i)
                composer.updateRememberedValue(indexCallback)
                indexCallback
            } else {
                preNewInsRemObj
            }
            val itemCallback = selected as Function1<String, Unit>
            composer.endReplaceGroup()

            // Unlike the other two callbacks, this lambda is built anew on every pass and is not
            // remembered.
            val stateUpdate = StateUpdateLambda3(onAct, i, focused, pageListArgs)
            composer.startReplaceGroup(1827300480)

            // This invoker is keyed on onAction alone and captures no index, so every item's
            // invoker calls onAction the same way.
            val actionChanged = composer.changed(onAct)
            val rememberedInvoker = composer.rememberedValue()

            val invoker = if (actionChanged || rememberedInvoker == empty) {
                val newInvoker = ConstantArgInvoker(onAct)
                composer.updateRememberedValue(newInvoker)
                newInvoker
            } else {
                rememberedInvoker
            }
            val invokerCallback = invoker as Function0<Unit>

            composer.endReplaceGroup()
            // Each item is shown with its label, focus requester and the three callbacks, sized to
            // 48 on both axes.
            ScreenDispatcher.show(
                label,
                req,
                itemCallback,
                stateUpdate,
                invokerCallback,
                SizeKt.size_3ABfNKs(Modifier, 48f),
                composer,
                196608,
                0
            )
            i++
        }

        // Closes the loop group, then the row, column and box nodes in the reverse of the order
        // they were opened.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
        composer.endNode()
        return
    }
}
