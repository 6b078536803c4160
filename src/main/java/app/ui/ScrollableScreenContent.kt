/*
 * Renders a scrolling screen with a title, a rounded image, body text and a right-aligned primary
 * button that runs onAction. The content arrives as a (PaddingValues, Composer, Int) function and
 * drives the Composer directly. It opens a scrolling outer column, fills an inner column, closes
 * that column, adds a button row, then closes the outer column. Node start and end calls must stay
 * balanced and in this order, or the tree structure breaks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
class ScrollableScreenContent(private val onAction: () -> Unit) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Only remainder 5817 renders; any other op returns null without touching the composer.
     */
    private fun handle(i: Int, vararg p: Any?): Any? = when (i % (0xbe4e639f.toInt() xor SwitchKey.value())) {
        5817 -> {
            val values = p[0] as PaddingValues
            val composer = p[1] as Composer
            var changed = (p[2] as Number).toInt()
            // Mask 14 holds the PaddingValues change bits; when they are unknown (0), the composer
            // is asked, and the bits become 4 if the value changed or 2 if it is the same.
            if ((changed and 14) == 0) {
                changed = changed or if (composer.changed(values)) 4 else 2
            }
            // Rendering is skipped only when the masked flags equal 18, meaning inputs are
            // reported unchanged, and the composer allows skipping; otherwise the whole tree is
            // emitted.
            if ((changed and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The scroll state starts at offset 0 and is remembered across recompositions, so
                // the scroll position survives them.
                val state = rememberScrollState(0, composer, 0, 1)
                val companion = Modifier
                // The outer column fills the screen, is inset by the incoming top padding only,
                // and scrolls vertically with the remembered state.
                val modifier = companion.fillMaxSize().padding(top = values.calculateTopPadding()).verticalScroll(state)
                val action = onAction
                val arrangement = Arrangement
                // Column
                val policy: MeasurePolicy = columnMeasurePolicy(arrangement.Top, Alignment.Start, composer, 0)
                // The composite key hash is read before the node starts, so it identifies this
                // position in the composition.
                val scrollableScreenContentKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // Emitting UI nodes requires an applier; without one, invalidApplier fails
                // immediately instead of corrupting the tree.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and its properties are updated below.
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on first insertion or when it differs from the
                // remembered one, which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != scrollableScreenContentKey) {
                    composer.updateRememberedValue(scrollableScreenContentKey)
                    composer.apply(scrollableScreenContentKey, setCompositeKeyHash)
                }
                // Setting the modifier last applies it after the measure policy and locals are in
                // place.
                updater.set(materialized, ComposeUiNode.SetModifier)
                // Column
                val innerModifier = companion.fillMaxSize()
                val innerPolicy: MeasurePolicy = columnMeasurePolicy(arrangement.Top, Alignment.Start, composer, 0)
                val innerKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materializeModifier(innerModifier)
                val innerConstructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(innerConstructor) else composer.useNode()
                val innerUpdater = Updater<ComposeUiNode>(composer)
                innerUpdater.set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
                innerUpdater.set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val innerSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != innerKey) {
                    composer.updateRememberedValue(innerKey)
                    composer.apply(innerKey, innerSetCompositeKeyHash)
                }
                innerUpdater.set(innerMaterialized, ComposeUiNode.SetModifier)
                // One decoded tag is built once and shared by the title and the body text.
                val textTag = TestTagDecoder.decode("", (TagKey.value() xor 23038).toShort())
                // The title and body use the same 24 dp side and 16 dp top insets, so their text
                // lines up.
                val titleModifier = companion.setTagAndId(textTag).padding(start = 24.dp, top = 16.dp, end = 24.dp)
                val title = stringResource(StringResourceIds.titleText, composer, 0)
                val dexPolarisUITheme = DexPolarisUITheme
                val themeStable = DexPolarisUITheme.`$stable`
                // Everything is left at defaults except the text, the modifier and the theme's
                // title1 medium primary style.
                DexText(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    dexPolarisUITheme.getTypography(composer, themeStable).title1.medium.textPrimary, null, null,
                    composer, 0, 0, 458748)
                // A null content description leaves the image undescribed to accessibility
                // services.
                val painter: Painter = painterResource(DrawableResourceIds.image, composer, 0)
                val fillWidth = ContentScale.FillWidth
                // The image uses the same insets as the text and is clipped to the theme's
                // radius40 corner shape.
                val imageModifier = companion.padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .clip(RoundedCornerShape(dexPolarisUITheme.getShapes(composer, themeStable).radius40))
                val imageTagKey = ImageTagKey.value()
                val imageTagStep = ImageTagKey.value()
                // FillWidth scales the painter to the padded width and keeps its aspect ratio.
                Image(painter, null,
                    imageModifier.setTagAndId(ImageTagDecoder.decode("", (imageTagKey xor 21988).toShort(),
                        (imageTagStep xor 17637).toShort())), null, fillWidth, 0f, null, composer, 24632,
                    104)
                val bodyModifier = companion.setTagAndId(textTag).padding(start = 24.dp, top = 16.dp, end = 24.dp)
                DexText(stringResource(StringResourceIds.bodyText, composer, 0), bodyModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, dexPolarisUITheme.getTypography(composer, themeStable).body1.regular.textPrimary, null,
                    null, composer, 0, 0, 458748)
                // This closes the inner column, so the row that follows is a sibling inside the
                // scrolling outer column.
                composer.endNode()
                // Row
                val rowModifier = companion.fillMaxWidth()
                    .padding(top = values.calculateTopPadding(), end = 16.dp, bottom = 32.dp)
                // Arrangement.End pushes the button to the trailing edge of the row.
                val rowPolicy: MeasurePolicy = rowMeasurePolicy(arrangement.End, Alignment.Top, composer, 6)
                val rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowConstructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(rowConstructor) else composer.useNode()
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    composer.updateRememberedValue(rowKey)
                    composer.apply(rowKey, rowSetCompositeKeyHash)
                }
                rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                val buttonText = stringResource(StringResourceIds.buttonText, composer, 0)
                val type = DexButtonType.Primary
                val size = DexButtonSize.Large
                val leftIcon: Int? = com.fendaria.appco.dexpolarisui.R.drawable.ico_arrow_fw
                // The replace group gives the remembered click wrapper a stable slot, so it is
                // found again on recomposition.
                composer.startReplaceGroup(-633494403)
                val actionChanged = composer.changed(action)
                var remembered = composer.rememberedValue()
                // A new ButtonClickAction is created only when onAction changed or the slot is
                // empty; otherwise the same instance is reused, so DexButton sees a stable
                // onClick.
                if (actionChanged || remembered == Composer.Empty) {
                    remembered = ButtonClickAction(action)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // A large primary button shows the forward-arrow icon, and clicking it calls the
                // remembered wrapper around onAction.
                DexButton(buttonText, null, false, false, false, type, size, null, null,
                    leftIcon, false, false, null, false, null, 0L, null, onClick, composer, 1769472, 0,
                    130462)
                // The first endNode closes the row and the second closes the outer column, which
                // balances the two remaining startReusableNode calls.
                composer.endNode()
                composer.endNode()
            }
            Unit
        }
        else -> null
    }

    /**
     * The three arguments map to p[0], p[1] and p[2], and the Unit result is discarded.
     */
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int): Unit = handle(18063, p1, p2, p3).let { Unit }

    fun dispatch(op: Int, vararg p: Any?): Any? = handle(op, *p)

}
