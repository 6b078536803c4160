/*
 * Draws an instructions body inside a padding-supplying lambda: a full-size column holding a
 * progress row, a scrollable animated area and a bottom button. The column node is emitted by hand
 * through the composer, so every child call sits between startReusableNode and endNode. `state`
 * supplies the progress items, the count shown in the label, the value animated on, and the flag
 * choosing the button style. `title` prefixes the texts of both the progress row and the button,
 * and `onClick` goes only to the button.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class InstructionsContent(
    val state: NetworkSettings,
    val title: String,
    val onClick: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        intValue: Int
    ) {
        var intValue = intValue
        // If the change bits for paddingValues are unset (intValue and 14 is 0), they are filled
        // in. The fill is 4 when the composer sees a different padding value and 2 when it is the
        // same.
        if (intValue and 14 == 0) {
            intValue = intValue or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. Example: intValue 0 with unchanged padding becomes 2, 2 and 91 is 2, and xor
        // 18 gives 16, so the body runs. Starting from 18, the mask leaves 18, xor gives 0, and
        // skipping is possible.
        if ((intValue and 91 xor 18 != 0 || !composer.skipping)) {
            val companion = Modifier
            val modifier = companion
                .fillMaxSize()
                .padding(paddingValues)
            val vertical = Arrangement.Top
            // Children stack from the top and are aligned to the end edge horizontally.
            val horizontalAlignment = Alignment.End
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontalAlignment, composer, 48)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a node needs an applier, so invalidApplier is called when none is attached.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructorimpl = Updater.constructorImpl(composer)
            Updater.setImpl(constructorimpl, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.setImpl(constructorimpl, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not updated again.
            if (constructorimpl.inserting || constructorimpl.rememberedValue() != currentCompositeKeyHash) {
                constructorimpl.updateRememberedValue(currentCompositeKeyHash)
                constructorimpl.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            Updater.setImpl(constructorimpl, modifier2, ComposeUiNode.SetModifier)
            val columnScopeInstance = ColumnScopeInstance
            val modifier3 = companion
                .fillMaxWidth()
                .padding(
                    DexPolarisUITheme.getSpacing(
                        composer,
                        DexPolarisUITheme.`$stable`
                    ).large
                )
            // The label comes from a format string that takes state.count as its single argument.
            val stringResource = stringResource(
                StringIds.progressLabel,
                arrayOf<Any>(state.count),
                composer,
                64
            )
            val seedInt = PcgRandom.getSeedInt()
            ProgressBarsRow(
                state.items,
                stringResource,
                title + CountryOfResidenceScreen.decodeString(
                    "",
                    (seedInt xor 0x2d48).toShort(),
                    (PcgRandom.getSeedInt() xor 0x36e0).toShort()
                ),
                modifier3,
                0.0f,
                composer,
                8,
                16
            )
            // weight(1f) gives this area all height left after the progress row and the button,
            // which holds the button at the bottom; content taller than that scrolls.
            val verticalScroll = with(columnScopeInstance) { companion.weight(1.0f) }.verticalScroll(
                rememberScrollState(0, composer, 0, 1)
            )
            // Content is keyed on the whole state object. A new state value runs the transition
            // from InstructionsTransitionSpec, and InstructionsComposableSingletons.content draws
            // each target.
            AnimatedContent(
                state,
                verticalScroll,
                InstructionsTransitionSpec(),
                null,
                null,
                null,
                InstructionsComposableSingletons.content,
                composer,
                1573256,
                56
            )
            val large = DexPolarisUITheme.getSpacing(composer, DexPolarisUITheme.`$stable`).large
            // The button gets large horizontal and top padding and the theme's huge spacing below
            // it.
            val modifier4 = companion
                .padding(horizontal = large)
                .padding(
                    top = large,
                    bottom = DexPolarisUITheme.getSpacing(composer, DexPolarisUITheme.`$stable`).huge
                )
            val flag = state.flag
            val hash = HashConstants.hash
            // The key is the shared hash XOR 0x3e3b, cut to 16 bits.
            val key = (hash xor 0x3e3b).toShort()
            // Decode the encoded suffix one code point at a time
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded by the codec chosen for it and lowered by the key
                // plus its position. It is then encoded back.
                decoded[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            // Only the first index entries are used. The array is sized by char count, and a code
            // point can span two chars.
            val decodeString = String(decoded, 0, index)
            // Distinct replace-group keys keep the two button branches in separate slot groups.
            // When the flag flips, one button is replaced by the other rather than taking over its
            // state.
            if (flag) {
                composer.startReplaceGroup(1291991054)
                TaggedButton(onClick, title + decodeString, modifier4, composer, 0, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1292252880)
                SecondaryButton(
                    onClick,
                    title + decodeString,
                    modifier4,
                    composer,
                    0,
                    0
                )
                composer.endReplaceGroup()
            }
            // Closes the column node, so everything emitted above becomes its children.
            composer.endNode()
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd()
        }
    }
}
