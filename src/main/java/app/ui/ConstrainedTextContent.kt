/*
 * Shows a label and a formatted count as two DexText items placed against each other inside a
 * ConstraintLayout scope. Content first writes redrawState and records the composition source. It
 * then resets the scope, creates one ref per text and constrains each text through a remembered
 * lambda that points at the other ref. After composition, a SideEffect passes the scope, both
 * states and the channel to LayoutSyncEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlinx.coroutines.channels.Channel

@GeneratedMarker
internal class ConstrainedTextContent(
    private val redrawState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val eventChannel: Channel<*>,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val label: String,
    private val flags: Int,
    private val count: Int
) {
    @Composable
    fun Content() {
        redrawState.value = Unit
        // The source is set only while it is still Unknown, so a source recorded earlier is kept.
        if (sourceRef.value == CompositionSource.Unknown) sourceRef.value = CompositionSource.Content
        // The reset comes before createRefs, so each composition builds its refs and constraints
        // from a cleared scope.
        layoutScope.reset()
        val scope = layoutScope
        val (leftRef, rightRef) = scope.createRefs()
        // Keyed on rightRef, the lambda is rebuilt only when the right ref changes. The right text
        // is constrained to leftRef in the same way.
        val modifier = scope.constrainAs(Modifier, leftRef, remember(rightRef) { TitleConstraintLambda(rightRef) })
        DexText(
            label,
            modifier,
            Color.Black,
            DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize,
            testTag = StringDecoder3.decode("", (SeedProvider.value() xor 0x3b7e).toShort())
        )
        val modifier2 = scope.constrainAs(Modifier, rightRef, remember(leftRef) { ValueConstraintLambda(leftRef) })
        DexText(
            stringResource(AppStrings.countLabel, count),
            modifier2,
            Color.Black,
            DexPolarisUITheme.typography.body3.regular.textPrimary.fontSize,
            testTag = TextDecoder.decode("", (SeedSource.value() xor 0x5d65).toShort())
        )
        // Keyed only on layoutScope and eventChannel, so new stateA or stateB instances alone keep
        // the earlier effect. SideEffect runs it after every successful composition.
        SideEffect(remember(layoutScope, eventChannel) { LayoutSyncEffect(layoutScope, stateA, stateB, eventChannel) })
    }
}
