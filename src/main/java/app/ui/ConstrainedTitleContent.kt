/*
 * Builds a body of four texts inside a ConstraintLayout scope: a titled block from
 * ComposeContent2, then a title, subtitle and footer, each pinned to its own horizontal guideline.
 * Each composition first writes the tracking state and fixes the composition source. It then
 * resets the scope and creates references and guidelines in that order, and emits the content.
 * After composition it hands the scope, both selection states and the event channel to a side
 * effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstrainedTitleContent(refreshState: MutableState<Unit>, compositionSource: Ref<CompositionSource>, scope: ConstraintLayoutScope, eventChannel: Channel<*>, selectedState: MutableState<*>, pendingState: MutableState<*>, label: String, level: Int) {
  // Writes the tracking state on every composition, so readers of refreshState see that the
  // content was composed again.
  refreshState.value = Unit
  // The source is set only while it is still Unknown, so a source that was already recorded is
  // never overwritten.
  if (compositionSource.value == CompositionSource.Unknown) {
    compositionSource.value = CompositionSource.Content
  }

    // Clearing the scope before createRefs stops references and guidelines from earlier
    // compositions from piling up in the same scope.
    scope.reset()
    val (titleRef, subtitleRef, footerRef) = scope.createRefs()

    // A guideline from the top sits at a fraction of the parent height, so in a layout 1000 px
    // tall this one lies 219 px down.
    val topGuideline: ConstraintLayoutBaseScope.HorizontalAnchor = scope.createGuidelineFromTop(0.219f)
    val middleGuideline: ConstraintLayoutBaseScope.HorizontalAnchor = scope.createGuidelineFromTop(0.419f)
    val bottomGuideline: ConstraintLayoutBaseScope.HorizontalAnchor = scope.createGuidelineFromTop(0.9f)

    val modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large, vertical = 0.dp)

    val text_title = stringResource(ResourceIds79.headerResId)
    val fontSizeSp = 2.0f
    // The suffix is decoded at run time from a seed XORed with a constant and narrowed to Short.
    val label_title = label + TextDecoder.decode("", (DecoderSeed.value() xor 0x24e0).toShort())
    ComposeContent2.titledContent(level, text_title, modifier, label_title, fontSize = fontSizeSp)

    // Remembered per guideline, so the constrain block is built again only when its anchor
    // changes.
    val linkTopStart = remember(topGuideline) { LinkToParentEdges(topGuideline) }
    DexText(
        text = stringResource(ResourceIds79.titleResId),
        modifier = with(scope) { Modifier.constrainAs(titleRef, linkTopStart) },
        style = DexPolarisUITheme.typography.title1.medium.textPrimary,
        testTag = ""
    )

    val linkTopEnd = remember(middleGuideline) { ConstraintLinkLambda(middleGuideline) }
    DexText(
        text = stringResource(ResourceIds79.subtitleResId),
        modifier = with(scope) { Modifier.constrainAs(subtitleRef, linkTopEnd) },
        style = DexPolarisUITheme.typography.body2.medium.textPrimary,
        testTag = ""
    )

    val linkLeftBottom = remember(bottomGuideline) { TopAnchorLinker(bottomGuideline) }
    DexText(
        text = stringResource(ResourceIds79.footerResId),
        modifier = with(scope) { Modifier.constrainAs(footerRef, linkLeftBottom) },
        style = DexPolarisUITheme.typography.body2.medium.textPrimary,
        testTag = ""
    )

    // Built once per scope and channel, then run by SideEffect after every composition that
    // succeeds.
    val setConstraintSetAction = remember(scope, eventChannel) { SetConstraintSetAction(scope, selectedState, pendingState, eventChannel) }
    SideEffect(setConstraintSetAction)
}
