/*
 * Lays out one row inside a caller-supplied ConstraintLayoutScope: a leading icon, a title, a
 * right-aligned detail text, and an optional switch, trailing icon and chevron. The class is built
 * with every value and shared state up front, and its invoke composable is the only entry point.
 * Each call clears the scope, creates six fresh refs and constrains every element against them.
 * Hidden elements are still emitted at zero size, so every ref is bound and the links between them
 * resolve. After the composition is applied, the scope is shifted into the start/end states and
 * offered to the channel, and the switch writes back through checkedValue.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import kotlinx.coroutines.channels.Channel

/**
 * The MutableState, Ref and Channel fields are owned outside this class and written by invoke, so
 * their new values are visible to whoever else holds them.
 */
@MarkerAnnotation
class CellSingleContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val trailingIconId: Int,
    private val trailingIconTint: Color,
    private val leadingIconId: Int,
    private val leadingIconTint: Color,
    private val isDisabled: Boolean,
    private val isTitleBold: Boolean,
    private val titleStringColor: Color,
    private val titleString: String,
    private val detailStringColor: Color,
    private val detailString: String,
    private val enableSwitch: Boolean,
    private val enableChevron: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit,
    private val scope: ConstraintLayoutScope,
    private val testTag: String,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
) {
    /**
     * Must run inside a composition and rebuilds all constraints on each run; placement does not
     * depend on emission order because every element is positioned only through its ref.
     */
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // The [contentTracker] is updated whenever the CellSingle composable's content and
        // composition is triggered.
        contentTracker.value = Unit
        // If the [compositionSource] is "Unknown", then this block must be executed in a
        // composition from CellSingle content.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the references of the previous pass before new ones are created.
        scope.reset()
        // with(scope) makes createRefs, constrainAs and the barrier helper act on the passed-in
        // scope rather than on one created here.
        with(scope) {
            // All six refs are created before any element, so the title and detail can link to
            // refs whose composables are emitted later.
            val (leadingSection, titleSection, detailSection, switchSection, trailingSection, chevronSection) = createRefs()

            // A zero id means no custom icon; the fallback still draws ico_alert at 32dp with
            // Icon's default tint and ignores isDisabled.
            if (leadingIconId != 0) {
                // Disabled rows replace the caller's tint with borderPrimary.
                Icon(
                    painterResource(leadingIconId),
                    "Leading Icon",
                    Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(leadingSection) {
                            // Inside constrainAs, start and end resolve to the ConstrainScope
                            // anchors, not to the class's start and end states.
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_leading_icon"),
                    if (isDisabled) DexPolarisUITheme.colorScheme.borderPrimary else leadingIconTint,
                )
            } else {
                Icon(
                    painterResource(R.drawable.ico_alert),
                    "Leading Icon",
                    Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(leadingSection) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_leading_icon"),
                )
            }

            // The title and detail link to each other (title end to detail start, detail start to
            // title end), so the two texts share the space between the leading icon and the
            // barrier.
            DexText(
                text = titleString,
                modifier = Modifier.constrainAs(titleSection) {
                    start.linkTo(leadingSection.end)
                    end.linkTo(detailSection.start)
                    centerVerticallyTo(parent)
                },
                textStyle = DexPolarisUITheme.typography.body2.regular.textPrimary,
                fontWeight = if (isTitleBold) FontWeight.Bold else null,
                color =
                    if (isDisabled) {
                        // copy sets alpha to the theme's disabled opacity outright rather than
                        // multiplying it, so a caller color that is already translucent ends up at
                        // that same opacity.
                        titleStringColor.copy(
                            alpha = DexPolarisUITheme.opacity.disabled,
                        )
                    } else {
                        titleStringColor
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                testTag = "${testTag}_headline_text",
            )

            // The barrier sits wherever the leftmost of the trailing icon, chevron and switch
            // starts; for example, a 32dp chevron, a 32dp trailing icon and the zero-size switch
            // put it 64dp from the right edge.
            val startBarrier = createStartBarrier(trailingSection, chevronSection, switchSection)
            // Right alignment makes short detail text sit against the barrier; like the title, it
            // ellipsizes after two lines.
            DexText(
                text = detailString,
                modifier = Modifier.constrainAs(detailSection) {
                    start.linkTo(titleSection.end)
                    end.linkTo(startBarrier)
                    centerVerticallyTo(parent)
                },
                textStyle = DexPolarisUITheme.typography.body3.regular.textSecondary,
                color =
                    if (isDisabled) {
                        detailStringColor.copy(
                            alpha = DexPolarisUITheme.opacity.disabled,
                        )
                    } else {
                        detailStringColor
                    },
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                testTag = "${testTag}_description_text",
            )

            if (enableSwitch) {
                Switch(
                    checked = checkedValue.value,
                    onCheckedChange = { checked ->
                        if (!isDisabled) {
                            // This guard repeats enabled = !isDisabled; the state is written
                            // before onClick runs, so onClick already sees the new checked value.
                            checkedValue.value = checked
                            onClick()
                        }
                    },
                    modifier =
                        Modifier
                            .constrainAs(switchSection) {
                                // The switch ends where the trailing icon starts, so the row reads
                                // switch, trailing icon, chevron, parent end from left to right.
                                end.linkTo(trailingSection.start)
                                centerVerticallyTo(parent)
                            }
                            .setTagAndId("${testTag}_switch"),
                    enabled = !isDisabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = DexPolarisUITheme.colorScheme.textDecorative1,
                        checkedTrackColor = DexPolarisUITheme.colorScheme.textDecorative1,
                        uncheckedThumbColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                        uncheckedTrackColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledCheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledCheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                        disabledUncheckedThumbColor = DexPolarisUITheme.colorScheme.borderPrimary,
                        disabledUncheckedTrackColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
                    ),
                )
            } else {
                // The hidden switch is still composed, transparent and at zero size, so
                // switchSection stays bound for the barrier and the test tag still exists.
                Switch(
                    checked = false,
                    // Empty onCheckedChange: there is nothing for a hidden switch to do.
                    onCheckedChange = { },
                    modifier =
                        Modifier
                            .alpha(0f)
                            .size(0.dp)
                            .constrainAs(switchSection) {
                                end.linkTo(trailingSection.start)
                                centerVerticallyTo(parent)
                            }
                            .setTagAndId("${testTag}_switch"),
                )
            }

            // A nonzero id shows the icon at 32dp, tinted the same way as the leading icon.
            if (trailingIconId != 0) {
                Icon(
                    painterResource(trailingIconId),
                    "Trailing Icon",
                    Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .constrainAs(trailingSection) {
                            end.linkTo(chevronSection.start)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_trailing_icon"),
                    if (isDisabled) DexPolarisUITheme.colorScheme.borderPrimary else trailingIconTint,
                )
            } else {
                // The zero-size placeholder keeps trailingSection anchored to the chevron, so the
                // switch's link to trailingSection.start collapses onto the chevron's start.
                Icon(
                    painterResource(R.drawable.ico_alert),
                    "Trailing Icon",
                    Modifier
                        .width(0.dp)
                        .height(0.dp)
                        .constrainAs(trailingSection) {
                            end.linkTo(chevronSection.start)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_trailing_icon"),
                )
            }

            if (enableChevron) {
                // Only the width is fixed here; the height is left to Icon's own sizing.
                Icon(
                    painterResource(R.drawable.ico_chevron_fw),
                    "Chevron",
                    Modifier
                        .width(32.dp)
                        .constrainAs(chevronSection) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_chevron"),
                    tint =
                        if (isDisabled) {
                            DexPolarisUITheme.colorScheme.borderPrimary
                        } else {
                            DexPolarisUITheme.colorScheme.textSecondary
                        },
                )
            } else {
                // A zero-size chevron keeps chevronSection pinned to the parent end, so the
                // trailing icon and switch still line up from the right edge.
                Icon(
                    painterResource(R.drawable.ico_chevron_fw),
                    "Chevron",
                    Modifier
                        .width(0.dp)
                        .height(0.dp)
                        .constrainAs(chevronSection) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .setTagAndId("${testTag}_chevron"),
                    tint = DexPolarisUITheme.colorScheme.textSecondary,
                )
            }
        }

        // Passes the constraints declared in this pass on to the layout.
        SideEffect {
            // This runs only after the composition is applied; start takes the scope recorded by
            // the previous pass before end takes this one, so the two states hold the previous and
            // the current scope.
            start.value = end.value
            end.value = scope
            // trySend does not suspend; if the channel is full or closed, the scope is not
            // delivered and the returned result is ignored.
            channel.trySend(scope)
        }
    }
}
