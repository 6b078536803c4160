/*
 * Lays out one screen from the padding it is given. The screen has a padded outer box, then a
 * column holding a title text, a weighted box that wraps a lazy list built by PenTypeListLambda,
 * and a full-width primary button. The button's enabled state comes from model.isContinueEnabled
 * and its clicks go to ContinueClickAction. invoke, PenTypeScreen and dispatchEntry all funnel
 * into the private dispatch, which runs one of two near-identical branches; the branches differ
 * only in how they read the changed flags and how they build the two label strings passed to the
 * text and button. In each branch the composer must see three startReusableNode calls closed by
 * three endNode calls in reverse order, or the composition tree becomes unbalanced.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButtonsComposableKt
import com.fendaria.appco.dexpolarisui.widget.DexTextComposableKt
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Holds the view model, trend state, nav controller and context that the screen body reads on
 * every composition, and acts as a three-argument function so it can be passed directly as a
 * content lambda. context is only handed on to PenTypeListLambda; the other three also feed the
 * continue button.
 */
@MarkerAnnotation
class PenTypeScreenContent(
    private val model: IG7PensSelectNovoPenTypeViewModel,
    private val trendState: TrendGraphState,
    private val controller: NavController,
    private val context: Context
) : Function3<PaddingValues, Composer, Int, Unit> {

    // Both entry points land here; the selector is reduced by a runtime key to pick the branch.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Stays null unless the 5817 branch runs. Branch 1 composes the same screen but never
        // assigns it, so callers of dispatchEntry get null both from branch 1 and from an
        // unmatched selector.
        var unit: Unit? = null
        // The branch is the remainder of selector divided by a value mixed from a constant and
        // HashConstants.key() at runtime, so which branch a given entry selector reaches depends
        // on that key, not on the selector alone.
        when (selector % (0xbe4e639f.toInt() xor HashConstants.key())) {
            // Expects args as padding, composer and changed flags, in that order, and requires the
            // flags to be a boxed Int exactly.
            1 -> {
                val innerPadding = args[0] as PaddingValues
                val composer = args[1] as Composer
                val changed = args[2] as Int
                // When the caller left innerPadding's three flag bits (mask 14) unknown, asks the
                // composer whether the padding changed and records 4 for changed or 2 for same;
                // otherwise the caller's flags are trusted and composer.changed is not called.
                val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
                // Skips only when the masked flags equal exactly 18. For example, changed=16 with
                // unchanged padding gives dirty=18, and 18 and 91 = 18, so an unchanged
                // composition is skipped. changed=16 with new padding gives dirty=20 and 20 and 91
                // = 16, so the body recomposes. changed=0 gives at most 2, so it never skips.
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    // The outer box receives the insets from the caller so content is not drawn
                    // under surrounding bars.
                    val modifier = PaddingKt.padding(companion, innerPadding)
                    // Reads the fields into locals once so the whole body sees one consistent set
                    // of references.
                    val model = this.model
                    val trendState = this.trendState
                    val controller = this.controller
                    val context = this.context
                    val companion1 = Alignment.Companion
                    // The outer box stacks its children at top-start and does not force its
                    // minimum constraints onto them.
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    // The key hash and the composition locals are captured before the node starts
                    // so they describe the caller's position in the tree.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor: Function0<ComposeUiNode> = companion2.Constructor
                    // With no applier the composer cannot build UI nodes, so the runtime's
                    // invalidApplier is called to stop with an error before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused and only its properties below are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer1, policy, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer1, currentCompositionLocalMap, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    // The key hash is written to the node only when it is new or differs from the
                    // remembered one, which avoids redundant node updates on recomposition.
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        composer1.updateRememberedValue(currentCompositeKeyHash)
                        composer1.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is applied last, after the measure policy and
                    // locals are in place.
                    Updater.set_impl_2(composer1, modifier1, companion2.SetModifier)
                    val boxScope = BoxScopeInstance
                    // Adds 24dp on every side inside the inset padding, so the content is inset by
                    // both amounts.
                    val modifier2 = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(24.0f))
                    // The column places children from the top, aligned to its start edge. The
                    // title, the weighted box and the button appear in the order they are emitted
                    // below.
                    val policy1: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, companion1.Start, composer, 0)
                    val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val constructor1: Function0<ComposeUiNode> = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, policy1, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer2, currentCompositionLocalMap1, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash1: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                        composer2.updateRememberedValue(currentCompositeKeyHash1)
                        composer2.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
                    }
                    Updater.set_impl_2(composer2, modifier3, companion2.SetModifier)
                    val columnScope = ColumnScopeInstance
                    // Title text from titleResId, in sans serif at the theme's title1 regular
                    // primary font size. The decoded string from StringDecoder13 is passed as a
                    // further text argument.
                    DexTextComposableKt.DexText_edWjEy0_2(
                        StringResources_androidKt.stringResource(ResourceIds79.titleResId, composer, 0),
                        companion,
                        0L,
                        DexPolarisUITheme.getTypography(composer, DexPolarisUITheme.`$stable`).title1
                            .regular.textPrimary.fontSize,
                        null,
                        null,
                        FontFamily.SansSerif,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                        StringDecoder13.decodeString("", (SeedHolder.key() xor 0x6cb).toShort()),
                        composer, 48, 100663296, 262068
                    )
                    // A weight of 1 makes this box take all the column height left after the title
                    // and the button are measured, which pins the button to the bottom. The
                    // $default mask 2 means the fill argument uses its default.
                    val modifier4 = ColumnScope.`weight$default`(columnScope, companion, 1.0f, false, 2, null)
                    val policy2: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                    val constructor2: Function0<ComposeUiNode> = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer3, policy2, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer3, currentCompositionLocalMap2, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash2: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                        composer3.updateRememberedValue(currentCompositeKeyHash2)
                        composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
                    }
                    Updater.set_impl_2(composer3, modifier5, companion2.SetModifier)
                    // The list content, and therefore the selectable items and their callbacks,
                    // come entirely from PenTypeListLambda, which gets the same model, trend
                    // state, controller and context.
                    LazyDslKt.LazyColumn(
                        null, null, null, false, null, null, null, false,
                        PenTypeListLambda(trendState, model, controller, context), composer, 0, 255
                    )
                    // Closes the weighted box; the button below is emitted as a sibling inside the
                    // column.
                    composer.endNode()
                    val continueText = StringResources_androidKt.stringResource(ResourceIds79.continueResId, composer, 0)
                    val type = DexButtonType.Primary
                    val size = DexButtonSize.Large
                    // A composable call whose result is read on every recomposition of this body,
                    // so the button's enabled state follows the model and trend state.
                    val continueEnabled = model.isContinueEnabled(trendState, composer, 0)
                    val modifier6 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    // Holds the model and controller so that the click handler can act on both.
                    val onContinue = ContinueClickAction(model, controller)
                    // Builds the button's content description from encoded characters.
                    val pcgKey = PcgRandom.key()
                    // (a or k) and (not a or not k) is a xor k, so the offset is pcgKey xor
                    // 0x1abd, truncated to 16 bits.
                    val offset = ((pcgKey or 0x1abd) and (pcgKey.inv() or (6845).inv())).toShort()
                    // Each character's shift grows by this stride per index.
                    val stride = (PcgRandom.key() xor 0x874).toShort()
                    // The output buffer has one slot per input character; index later tells String
                    // how many slots were filled.
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codeUnit = CodeUnit.forChar(ch)
                        val decoded = codeUnit.decode(ch)
                        // KEYS is cycled with the modulo, so index 0 uses KEYS[0] and index
                        // KEYS.size wraps back to it.
                        val tableKey = KeyTable2.KEYS[index % KeyTable2.KEYS.size].toInt()
                        // Adds index*stride and offset without the plus operator. Xor gives the
                        // carry-less sum and the shifted and gives the carry. For example, 6 and 3
                        // go to 5 with carry 4, then 1 with carry 8, then 9 with carry 0, which
                        // ends the loop at 9.
                        var sum = index * stride
                        var carry = offset.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each character is shifted back by tableKey xor sum (the same xor
                        // identity as above), then turned into a code unit again through the same
                        // CodeUnit kind that read it.
                        codes[index] = codeUnit.encode(decoded - ((tableKey or sum) and (tableKey.inv() or sum.inv())))
                        index++
                    }
                    // Full-width primary large button labelled from continueResId. The built
                    // string goes in the argument slot before the click handler. The $default mask
                    // 1 on fillMaxWidth keeps its default fraction.
                    DexButtonsComposableKt.DexButton_WxNnP5E(
                        continueText, modifier6, continueEnabled, false, false, type, size,
                        null, null, null, false, false, null, false, null, 0L, String(codes, 0, index),
                        onContinue, composer, 1769520, 1572864, 65432
                    )
                    // These two endNode calls close the column and then the outer box, matching
                    // the first two startReusableNode calls in reverse.
                    composer.endNode()
                    composer.endNode()
                }
            }

            // Does the same layout as branch 1. It also accepts any Number for the changed flags,
            // and on completion it sets unit so the caller receives Unit.
            5817 -> {
                val innerPadding = args[0] as PaddingValues
                val composer = args[1] as Composer
                // Unlike branch 1, this accepts Long, Short or another Number and truncates it to
                // Int.
                val changed = (args[2] as Number).toInt()
                val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val modifier = PaddingKt.padding(companion, innerPadding)
                    val model = this.model
                    val trendState = this.trendState
                    val controller = this.controller
                    val context = this.context
                    val companion1 = Alignment.Companion
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor: Function0<ComposeUiNode> = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer1, policy, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer1, currentCompositionLocalMap, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        composer1.updateRememberedValue(currentCompositeKeyHash)
                        composer1.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion2.SetModifier)
                    val boxScope = BoxScopeInstance
                    val modifier2 = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(24.0f))
                    val policy1: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, companion1.Start, composer, 0)
                    val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val constructor1: Function0<ComposeUiNode> = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer2, policy1, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer2, currentCompositionLocalMap1, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash1: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                        composer2.updateRememberedValue(currentCompositeKeyHash1)
                        composer2.apply(currentCompositeKeyHash1, setCompositeKeyHash1)
                    }
                    Updater.set_impl_2(composer2, modifier3, companion2.SetModifier)
                    val columnScope = ColumnScopeInstance
                    // Title, font size and font family are read into locals before the call, so
                    // they are resolved in the same order as in branch 1.
                    val title = StringResources_androidKt.stringResource(ResourceIds79.titleResId, composer, 0)
                    val fontSize = DexPolarisUITheme.getTypography(composer, DexPolarisUITheme.`$stable`).title1
                        .regular.textPrimary.fontSize
                    val sansSerif: GenericFontFamily = FontFamily.SansSerif
                    // The mixed expression below equals textKey xor 1376 (0x560), truncated to 16
                    // bits, and is handed to CharDecoder2 with the label input.
                    val textKey = SeededRandom2.key()
                    DexTextComposableKt.DexText_edWjEy0_2(
                        title, companion, 0L, fontSize, null, null, sansSerif,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                        CharDecoder2.decode("", ((1376).inv() and textKey or (textKey.inv() and 0x560)).toShort()),
                        composer, 48, 100663296, 262068
                    )
                    val modifier4 = ColumnScope.`weight$default`(columnScope, companion, 1.0f, false, 2, null)
                    val policy2: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                    val constructor2: Function0<ComposeUiNode> = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = Updater.constructor_impl(composer)
                    Updater.set_impl_2(composer3, policy2, companion2.SetMeasurePolicy)
                    Updater.set_impl_2(composer3, currentCompositionLocalMap2, companion2.SetResolvedCompositionLocals)
                    val setCompositeKeyHash2: Function2<ComposeUiNode, Int, Unit> = companion2.SetCompositeKeyHash
                    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                        composer3.updateRememberedValue(currentCompositeKeyHash2)
                        composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
                    }
                    Updater.set_impl_2(composer3, modifier5, companion2.SetModifier)
                    // Same list content as branch 1, so both branches show identical items and
                    // behaviour.
                    LazyDslKt.LazyColumn(
                        null, null, null, false, null, null, null, false,
                        PenTypeListLambda(trendState, model, controller, context), composer, 0, 255
                    )
                    composer.endNode()
                    val continueText = StringResources_androidKt.stringResource(ResourceIds79.continueResId, composer, 0)
                    val type = DexButtonType.Primary
                    val size = DexButtonSize.Large
                    val continueEnabled = model.isContinueEnabled(trendState, composer, 0)
                    val modifier6 = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val onContinue = ContinueClickAction(model, controller)
                    // Two separate key() calls feed the two parameters. Each parameter equals the
                    // bitwise inverse of its key xor 0x7744 or 0x5547, since (k and m) or (not k
                    // and not m) is not (k xor m).
                    val firstKey = SeedRandom.key()
                    val secondKey = SeedRandom.key()
                    DexButtonsComposableKt.DexButton_WxNnP5E(
                        continueText, modifier6, continueEnabled, false, false, type,
                        size, null, null, null, false, false, null, false, null, 0L,
                        StringDecoder15.decode(
                            "",
                            ((-30533).inv() and firstKey or (firstKey.inv() and 0x7744.inv())).toShort(),
                            ((-21832).inv() and secondKey or (secondKey.inv() and 0x5547.inv())).toShort()
                        ),
                        onContinue, composer, 1769520, 1572864, 65432
                    )
                    // Closes the column and then the outer box, in the reverse order they were
                    // started.
                    composer.endNode()
                    composer.endNode()
                }
                // Set after the whole branch, including the skipped path, so this branch always
                // reports Unit once it is chosen.
                unit = Unit
            }

            else -> return null
        }
        // Returns Unit only from the 5817 branch; branch 1 falls through with null.
        return unit
    }

    /**
     * Called when the instance is used as a content lambda. The selector is fixed, and the return
     * value of dispatch is ignored.
     */
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        dispatch(422181, innerPadding, composer, changed)
    }

    /**
     * Composable entry with a different fixed selector than invoke. Because the branch depends on
     * the runtime key, the two entries may or may not reach the same branch.
     */
    @MarkerAnnotation
    @Composable
    @ComposableTarget(applier = "")
    fun PenTypeScreen(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        dispatch(857221, innerPadding, composer, changed)
    }

    /**
     * Exposes dispatch for any selector. The spread passes the arguments through unchanged, so the
     * caller must supply padding, composer and flags in that order.
     */
    fun dispatchEntry(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }
}
