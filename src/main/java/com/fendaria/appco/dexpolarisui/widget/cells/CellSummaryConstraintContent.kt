/*
 * Lays out one cell inside a ConstraintLayout: a leading icon, a headline and a summary text
 * stacked in a packed vertical chain, and a switch, trailing icon and chevron on the end side. The
 * class is itself a composable lambda, so the layout calls invoke on each pass. Each call resets
 * the shared scope, creates six references and binds each child to one of them. End elements that
 * are turned off are still composed at zero size, so all six references, and the start barrier
 * built over three of them, exist on every pass. After the children are bound, a change in the
 * scope's helper hash is reported through a side effect.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * contentTracker, scope and checkedValue are state objects shared with the caller. Every other
 * property is a plain val fixed for this instance, so showing new text, colours or flags needs a
 * new instance.
 */
@MarkerAnnotation
internal class CellSummaryConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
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
    private val enableChevron: Boolean,
) : @Composable () -> Unit {
    /**
     * Must run inside the ConstraintLayout that owns scope, because each call resets that scope
     * and fills it again.
     */
    @MarkerAnnotation
    @Composable
    override fun invoke() {
        // Signal that the content has been recomposed before the constraints are rebuilt.
        contentTracker.value = Unit
        // Reset any constraints from previous passes.
        val helpersHashCode = scope.helpersHashCode
        // The hash is read before reset, so it holds the helpers from the last pass. It is
        // compared at the end with the hash after the new barrier and chain exist, which shows
        // whether the helper set changed.
        scope.reset()

        with(scope) {
            // createRefs hands out references through component functions, so six names give six
            // distinct references. Each one is bound to exactly one child below, in both branches
            // of every if.
            val (leadingIcon, headlineText, descriptionText, switch, trailingIcon, chevron) = scope.createRefs()

            // The two text constraints take this barrier as an argument. Because the switch,
            // trailing icon and chevron are composed in every case, the barrier always has all
            // three references to resolve against.
            val startBarrier = scope.createStartBarrier(trailingIcon, chevron, switch)

            // An id of 0 means no icon was given.
            if (leadingIconId != 0) {
                // A disabled cell overrides the caller's tint with the theme's border colour; the
                // trailing icon and chevron follow the same rule.
                val iconColor = when {
                    isDisabled -> DexPolarisUITheme.colorScheme.borderPrimary
                    else -> leadingIconTint
                }
                Icon(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(leadingIcon, remember(leadingIcon) { leadingIconConstrain(leadingIcon) })
                        .setTagAndId(testTag + "_leading_icon"),
                    painter = painterResource(leadingIconId),
                    contentDescription = "Leading Icon",
                    tint = iconColor
                )
            } else {
                // With no icon given, a 32 dp alert drawable still fills the leading slot through
                // a separate placeholder constraint. This keeps the leadingIcon reference, which
                // the headline constraint reads, placed on every pass.
                Icon(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(leadingIcon, remember(leadingIcon) { leadingPlaceholderConstrain(leadingIcon) })
                        .setTagAndId(testTag + "_leading_icon"),
                    painter = painterResource(R.drawable.ico_alert),
                    contentDescription = "Leading Icon"
                )
            }

            DexText(
                modifier = Modifier
                    .constrainAs(
                        headlineText,
                        remember(leadingIcon, startBarrier, descriptionText) {
                            // The remember keys are the references this constraint reads, so the
                            // block is built once and rebuilt only when one of them changes.
                            titleConstrain(leadingIcon, startBarrier, descriptionText)
                        }
                    ),
                text = titleString,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                color = when {
                    // copy replaces the alpha rather than scaling it. For example, a colour with
                    // alpha 1.0 becomes the same colour with alpha equal to opacity.disabled, and
                    // so does a colour with alpha 0.5.
                    isDisabled -> titleStringColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                    else -> titleStringColor
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                testTag = testTag + "_headline_text"
            )
            // A packed chain places the headline and summary directly against each other, so the
            // pair moves as one group whether the headline takes one line or two.
            scope.createVerticalChain(
                headlineText,
                descriptionText,
                chainStyle = ChainStyle.Packed
            )

            DexText(
                modifier = Modifier
                    .constrainAs(
                        descriptionText,
                        remember(headlineText, startBarrier, summaryString) {
                            // summaryString is a key as well, so this constraint is rebuilt
                            // whenever the summary text changes, not only when the headline
                            // reference or the barrier changes.
                            summaryConstrain(headlineText, startBarrier, summaryString)
                        }
                    ),
                text = summaryString,
                style = DexPolarisUITheme.typography.body3.regular.textSecondary,
                color = when {
                    isDisabled -> summaryStringColor.copy(alpha = DexPolarisUITheme.opacity.disabled)
                    else -> summaryStringColor
                },
                overflow = TextOverflow.Ellipsis,
                testTag = testTag + "_description_text"
            )

            if (enableSwitch) {
                Switch(
                    modifier = Modifier
                        .constrainAs(switch, remember(trailingIcon) { switchConstrain(trailingIcon) })
                        .setTagAndId(testTag + "_switch"),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = DexPolarisUITheme.colorScheme.textDecorative1,
                        checkedTrackColor = DexPolarisUITheme.colorScheme.textDecorative1,
                        uncheckedThumbColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                        uncheckedTrackColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledCheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledCheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                        disabledUncheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledUncheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary
                    ),
                    enabled = !isDisabled,
                    checked = checkedValue.value,
                    onCheckedChange = remember(isDisabled, checkedValue) {
                        // The listener is remembered per isDisabled and checkedValue pair, so a
                        // new one is made only when the flag flips or a different state object is
                        // passed in. Because checked reads checkedValue.value, any write to that
                        // state recomposes the switch in its new position.
                        switchChangeListener(isDisabled, checkedValue)
                    }
                )
            } else {
                // An invisible, zero-sized switch keeps the switch reference in the layout
                // so the start barrier resolves the same way with or without a switch.
                Switch(
                    modifier = Modifier
                        .alpha(0f)
                        .size(0.dp)
                        .constrainAs(switch, remember(trailingIcon) { hiddenSwitchConstrain(trailingIcon) })
                        .setTagAndId(testTag + "_switch"),
                    checked = false,
                    onCheckedChange = ignoreCheckedChange
                )
            }

            // An id of 0 means no icon was given.
            if (trailingIconId != 0) {
                val iconColor = when {
                    isDisabled -> DexPolarisUITheme.colorScheme.borderPrimary
                    else -> trailingIconTint
                }
                Icon(
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(trailingIcon, remember(chevron) { trailingIconConstrain(chevron) })
                        .setTagAndId(testTag + "_trailing_icon"),
                    painter = painterResource(trailingIconId),
                    contentDescription = "Trailing Icon",
                    tint = iconColor
                )
            } else {
                // A missing trailing icon becomes a zero-size alert drawable. It takes no room but
                // keeps trailingIcon placed for the start barrier.
                Icon(
                    modifier = Modifier
                        .width(0.dp)
                        .height(0.dp)
                        .constrainAs(trailingIcon, remember(chevron) { trailingPlaceholderConstrain(chevron) })
                        .setTagAndId(testTag + "_trailing_icon"),
                    painter = painterResource(R.drawable.ico_alert),
                    contentDescription = "Trailing Icon"
                )
            }

            // Only the width is fixed at 32 dp, and the height is left to Icon. chevronConstrain
            // is passed as it is, without remember.
            if (enableChevron) {
                Icon(
                    modifier = Modifier
                        .width(32.dp)
                        .constrainAs(chevron, chevronConstrain)
                        .setTagAndId(testTag + "_chevron"),
                    painter = painterResource(R.drawable.ico_chevron_fw),
                    contentDescription = "Chevron",
                    tint = if (isDisabled) DexPolarisUITheme.colorScheme.borderPrimary else DexPolarisUITheme.colorScheme.textSecondary
                )
            } else {
                // Although the hidden chevron is zero by zero, it stays bound to the chevron
                // reference. Both trailing icon constraints above receive that reference.
                Icon(
                    modifier = Modifier
                        .width(0.dp)
                        .height(0.dp)
                        .constrainAs(chevron, hiddenChevronConstrain)
                        .setTagAndId(testTag + "_chevron"),
                    painter = painterResource(R.drawable.ico_chevron_fw),
                    contentDescription = "Chevron",
                    tint = DexPolarisUITheme.colorScheme.textSecondary
                )
            }
        }

        // Equal hashes mean this pass built the same barrier and chain as the last one, so no
        // callback runs. A different hash schedules onHelpersChanged.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so the caller
            // is never notified from the middle of composition. If the composition is discarded,
            // the callback is skipped.
            SideEffect(onHelpersChanged)
        }
    }
}
