/*
 * Draws one list cell inside a ConstraintLayout: a leading icon, a headline stacked over a
 * description, and a switch, trailing icon and chevron on the end side. Each of the six references
 * gets a composable and a constraint on every composition. Absent parts are drawn at zero size, or
 * as a placeholder for the leading icon, so the shared barrier and the constraint helpers always
 * find their targets. The isDisabled flag reaches each part: it swaps tints to borderPrimary,
 * lowers text alpha and disables the switch. Each pass first updates the tracker and source state
 * and resets the scope, then ends by scheduling a side effect built from the scope, the start and
 * end holders and the channel.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation
import kotlinx.coroutines.channels.Channel

/**
 * Composable function object that holds every input of one cell. The MutableState, Ref, scope and
 * channel fields are passed in from outside, while the rest are plain values fixed for this
 * instance. An id of 0 for either icon means no icon was supplied.
 */
@MarkerAnnotation
public class CellSummaryViewKt1(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<Int>,
  private val start: MutableState<() -> Unit>,
  private val end: MutableState<() -> Unit>,
  private val leadingIconId: Int,
  private val isDisabled: Boolean,
  private val leadingIconTint: Color,
  private val testTag: String,
  private val titleStringColor: Color,
  private val titleString: String,
  private val summaryStringColor: Color,
  private val summaryString: String,
  private val enableSwitch: Boolean,
  private val checkedValue: MutableState<Boolean>,
  private val trailingIconId: Int,
  private val trailingIconTint: Color,
  private val enableChevron: Boolean
) : @Composable () -> Unit {
  @MarkerAnnotation
  @Composable
  override fun invoke() {
    contentTracker.value = Unit
    // Only the first composition moves the source out of Unknown, and later passes keep whatever
    // value it already holds.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Resetting before createRefs discards the helpers and references of the previous pass, so the
    // refs, barrier and chain are built afresh each time.
    scope.reset()
    val (iconLeading, headline, description, switch, iconTrailing, chevron) = scope.createRefs()
    // The barrier sits at whichever start edge of the trailing icon, chevron and switch lies
    // furthest toward the start, and both texts end against it. Example: if only the switch is
    // visible, the text stops at the switch's start edge.
    val endBarrier = scope.createStartBarrier(iconTrailing, chevron, switch)
    // When the cell is disabled, leadingIconTint is ignored and borderPrimary is used instead.
    if (leadingIconId != 0) {
      val iconTint = if (isDisabled) {
        DexPolarisUITheme.colorScheme.borderPrimary
      } else {
        leadingIconTint
      }
      Icon(
        modifier = Modifier
          .width(32.dp)
          .height(32.dp)
          .then(with(scope) { Modifier.constrainAs(iconLeading, leadingIconConstraint(iconLeading)) })
          .setTagAndId("${testTag}_leading_icon"),
        painter = painterResource(leadingIconId),
        contentDescription = "Leading Icon",
        tint = iconTint
      )
    } else {
      // Without an id, a placeholder alert drawable still takes 32 by 32 dp with the default tint,
      // so the headline's iconLeading anchor keeps a size.
      Icon(
        modifier = Modifier
          .width(32.dp)
          .height(32.dp)
          .then(with(scope) { Modifier.constrainAs(iconLeading, placeholderIconConstraint(iconLeading)) })
          .setTagAndId("${testTag}_leading_icon"),
        painter = painterResource(R.drawable.ico_alert),
        contentDescription = "Leading Icon"
      )
    }
    // The headline is constrained by the leading icon, the barrier and the description, and wraps
    // to at most two lines before ellipsizing.
    DexText(
      modifier = Modifier
        .then(with(scope) { Modifier.constrainAs(headline, titleConstraint(iconLeading, endBarrier, description)) }),
      text = titleString,
      textStyle = DexPolarisUITheme.typography.body2.regular.textPrimary,
      color = if (isDisabled) {
        // copy replaces the color's alpha instead of scaling it, so the disabled text alpha is the
        // same whatever alpha titleStringColor had.
        titleStringColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
      } else {
        titleStringColor
      },
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      testTag = "${testTag}_headline_text"
    )
    // The packed style keeps the headline and description adjacent as one block, with no spread
    // space between them.
    scope.createVerticalChain(headline, description, chainStyle = ChainStyle.Packed)
    // The summary text is passed to the constraint helper as well as shown, and unlike the
    // headline no line limit is set.
    DexText(
      modifier = Modifier
        .then(with(scope) { Modifier.constrainAs(description, summaryConstraint(headline, endBarrier, summaryString)) }),
      text = summaryString,
      textStyle = DexPolarisUITheme.typography.body3.regular.textSecondary,
      color = if (isDisabled) {
        summaryStringColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
      } else {
        summaryStringColor
      },
      overflow = TextOverflow.Ellipsis,
      testTag = "${testTag}_description_text"
    )
    // The visible switch reads checkedValue on each composition and takes its handler from
    // switchOnChange. Since enabled is the inverse of isDisabled, the disabled colors below apply
    // exactly when the cell is disabled.
    if (enableSwitch) {
      Switch(
        modifier = Modifier
          .then(with(scope) { Modifier.constrainAs(switch, switchConstraint(iconTrailing)) })
          .setTagAndId("${testTag}_switch"),
        checked = checkedValue.value,
        onCheckedChange = switchOnChange(isDisabled, checkedValue),
        enabled = !isDisabled,
        colors = SwitchDefaults.colors(
          checkedThumbColor = DexPolarisUITheme.colorScheme.textDecorative1,
          checkedTrackColor = DexPolarisUITheme.colorScheme.textDecorative1,
          uncheckedThumbColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
          uncheckedTrackColor = DexPolarisUITheme.colorScheme.borderPrimary,
          disabledCheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
          disabledCheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
          disabledUncheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
          disabledUncheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary
        )
      )
    } else {
      // Invisible, zero-sized switch so its reference still takes part in the barrier
      Switch(
        modifier = Modifier
          .alpha(0f)
          .size(0.dp)
          .then(with(scope) { Modifier.constrainAs(switch, hiddenSwitchConstraint(iconTrailing)) })
          .setTagAndId("${testTag}_switch"),
        checked = false,
        onCheckedChange = switchNoOp
      )
    }
    // The trailing icon is constrained against the chevron reference, and its tint falls back to
    // borderPrimary when disabled.
    if (trailingIconId != 0) {
      val trailingTint = if (isDisabled) {
        DexPolarisUITheme.colorScheme.borderPrimary
      } else {
        trailingIconTint
      }
      Icon(
        modifier = Modifier
          .width(32.dp)
          .height(32.dp)
          .then(with(scope) { Modifier.constrainAs(iconTrailing, trailingIconConstraint(chevron)) })
          .setTagAndId("${testTag}_trailing_icon"),
        painter = painterResource(trailingIconId),
        contentDescription = "Trailing Icon",
        tint = trailingTint
      )
    } else {
      // With no id, the placeholder is 0 by 0 dp and takes no width, unlike the leading
      // placeholder, which keeps 32 dp.
      Icon(
        modifier = Modifier
          .width(0.dp)
          .height(0.dp)
          .then(with(scope) { Modifier.constrainAs(iconTrailing, hiddenTrailingIconConstraint(chevron)) })
          .setTagAndId("${testTag}_trailing_icon"),
        painter = painterResource(R.drawable.ico_alert),
        contentDescription = "Trailing Icon"
      )
    }

    // Only the width is fixed here, so the chevron's height comes from its drawable.
    if (enableChevron) {
      Icon(
        painter = painterResource(R.drawable.ico_chevron_fw),
        contentDescription = "Chevron",
        modifier = Modifier
          .width(32.dp)
          .then(with(scope) { Modifier.constrainAs(chevron, chevronConstraint) })
          .setTagAndId("${testTag}_chevron"),
        tint = if (isDisabled) {
          DexPolarisUITheme.colorScheme.borderPrimary
        } else {
          DexPolarisUITheme.colorScheme.textSecondary
        }
      )
    } else {
      // The hidden chevron keeps a fixed tint, since at zero size it shows nothing.
      Icon(
        painter = painterResource(R.drawable.ico_chevron_fw),
        contentDescription = "Chevron",
        modifier = Modifier
          .width(0.dp)
          .height(0.dp)
          .then(with(scope) { Modifier.constrainAs(chevron, hiddenChevronConstraint) })
          .setTagAndId("${testTag}_chevron"),
        tint = DexPolarisUITheme.colorScheme.textSecondary
      )
    }
    // SideEffect runs the built action after every successful composition of this content.
    SideEffect(sideEffectAction(scope, start, end, channel))
  }
}
