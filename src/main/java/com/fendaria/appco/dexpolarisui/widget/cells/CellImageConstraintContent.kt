/*
 * Composes the children of one constraint layout cell, given a ConstraintLayoutScope from outside:
 * a leading icon, headline, description, three optional icons and a detail text, each tagged from
 * testTag. The class is itself a composable function, and invoke builds and runs a content lambda.
 * Each pass writes contentTracker, takes a snapshot of helpersHashCode, resets the scope, creates
 * fresh references and constrains every child. Optional icons with an id of 0 are still emitted,
 * at zero size, so their references exist for other links. After composition is applied,
 * onHelpersChanged runs only if the helper hash moved during the pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Holds every input as a constructor value, so one instance always draws the same cell; callers
 * pass the layout scope, the tracker state and the callback that the scope needs.
 */
@MarkerAnnotation
private class CellImageConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val leadingIconId: Int,
    private val testTag: String,
    private val leadingIconTint: Color,
    private val isTitleBold: Boolean,
    private val titleString: String,
    private val summaryString: String,
    private val middleIconId: Int,
    private val middleIconTint: Color,
    private val trailingIconId: Int,
    private val trailingIconTint: Color,
    private val bottomIconId: Int,
    private val bottomIconTint: Color,
    private val additionalDetailsString: String
) : @Composable () -> Unit {

    /**
     * Builds the content lambda and runs it at once, within this composition.
     */
    @MarkerAnnotation
    @Composable
    override fun invoke() {

        // Runs with layoutScope as receiver, so createRefs, the barrier and constrainAs all act on
        // that shared scope.
        val content: @Composable () -> Unit = {
            with(layoutScope) {
                // Writes the shared state on every pass, so anything reading contentTracker sees
                // that the cell content was composed again.
                contentTracker.value = Unit
                // Captured before reset so it can be compared with the hash left by the helpers
                // created further down.
                val helperHashCode = helpersHashCode
                // Clears the scope before createRefs, so this pass starts from a cleared scope.
                reset()
                // Seven references are destructured in this fixed order, and each is bound to
                // exactly one child below.
                val (leadingIcon, headline, description, middleIcon, trailingIcon, bottomIcon, detailText) = createRefs()

                //icon
                if (leadingIconId != 0) {
                    // A non-zero id draws that drawable in a 32 by 32 dp box, 24 dp in from the
                    // parent's top and start, with the given tint.
                    Icon(
                        painter = painterResource(id = leadingIconId),
                        modifier = Modifier.width(32.dp).height(32.dp).constrainAs(leadingIcon) {
                            start.linkTo(parent.start, margin = 24.dp)
                            top.linkTo(parent.top, margin = 24.dp)
                        }.setTagAndId("${testTag}_leading_icon"),
                        contentDescription = "Leading Icon",
                        tint = leadingIconTint
                    )
                } else {
                    // With id 0 the alert drawable takes the same box and position but keeps the
                    // default tint.
                    Icon(
                        painter = painterResource(id = R.drawable.ico_alert),
                        modifier = Modifier.width(32.dp).height(32.dp).constrainAs(leadingIcon) {
                            start.linkTo(parent.start, margin = 24.dp)
                            top.linkTo(parent.top, margin = 24.dp)
                        }.setTagAndId("${testTag}_leading_icon"),
                        contentDescription = "Leading Icon"
                    )
                }

                // Registers a helper in the scope, so it counts toward the helpersHashCode checked
                // at the end of the pass.
                createStartBarrier(middleIcon, trailingIcon, bottomIcon, detailText)

                //headline text
                val fontWeight = if (isTitleBold) {
                    // Bold when asked; otherwise null leaves the weight that comes from the style.
                    FontWeight.Bold
                } else null
                // The body2 style, regular weight, in the primary text colour of the theme.
                val style = DexPolarisUITheme.typography.body2.regular.textPrimary
                Text(
                    text = titleString,
                    modifier = Modifier.constrainAs(headline) {
                        // Width fills the space from 24 dp past middleIcon's start to 24 dp before
                        // the parent's end, and the text ellipsizes after two lines.
                        start.linkTo(middleIcon.start, margin = 24.dp)
                        top.linkTo(parent.top, margin = 24.dp)
                        end.linkTo(parent.end, margin = 24.dp)
                        width = Dimension.fillToConstraints
                    }.setTagAndId("${testTag}_headline_text"),
                    style = style,
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                //description
                Text(
                    text = summaryString,
                    modifier = Modifier.fillMaxWidth(fraction = 0.5f).constrainAs(description) {
                        start.linkTo(middleIcon.start, margin = 24.dp)
                        // Placed straight under the headline with no margin, in the smaller body3
                        // secondary style.
                        top.linkTo(headline.bottom)
                        width = Dimension.fillToConstraints
                    }.setTagAndId("${testTag}_description_text"),
                    style = DexPolarisUITheme.typography.body3.regular.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                //icon (optional)
                if (middleIconId != 0) {
                    // A real middle icon keeps its own size and sits 32 dp after the headline's
                    // end, 24 dp from the top.
                    Icon(
                        painter = painterResource(id = middleIconId),
                        modifier = Modifier.constrainAs(middleIcon) {
                            start.linkTo(headline.end, margin = 32.dp)
                            top.linkTo(parent.top, margin = 24.dp)
                        }.setTagAndId("${testTag}_middle_icon"),
                        contentDescription = "Middle Icon",
                        tint = middleIconTint
                    )
                } else {
                    // Zero size and zero margins keep the middleIcon reference valid for the
                    // headline, description and other icons while adding no space.
                    Icon(
                        painter = painterResource(id = R.drawable.ico_alert),
                        modifier = Modifier.width(0.dp).height(0.dp).constrainAs(middleIcon) {
                            start.linkTo(headline.end, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                        }.setTagAndId("${testTag}_middle_icon"),
                        contentDescription = "Middle Icon"
                    )
                }

                //icon (optional)
                if (trailingIconId != 0) {
                    // Sits 24 dp after the middle icon and 24 dp before the parent's end.
                    Icon(
                        painter = painterResource(id = trailingIconId),
                        modifier = Modifier.constrainAs(trailingIcon) {
                            start.linkTo(middleIcon.end, margin = 24.dp)
                            top.linkTo(parent.top, margin = 24.dp)
                            end.linkTo(parent.end, margin = 24.dp)
                        }.setTagAndId("${testTag}_trailing_icon"),
                        contentDescription = "Trailing Icon",
                        tint = trailingIconTint
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ico_alert),
                        modifier = Modifier.width(0.dp).height(0.dp).constrainAs(trailingIcon) {
                            start.linkTo(middleIcon.end, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                            end.linkTo(parent.end, margin = 0.dp)
                        }.setTagAndId("${testTag}_trailing_icon"),
                        contentDescription = "Trailing Icon"
                    )
                }

                //icon (optional)
                if (bottomIconId != 0) {
                    Icon(
                        painter = painterResource(id = bottomIconId),
                        modifier = Modifier.constrainAs(bottomIcon) {
                            // Stacked 8 dp under the middle icon, between the middle icon's end
                            // and the parent's end.
                            start.linkTo(middleIcon.end, margin = 24.dp)
                            top.linkTo(middleIcon.bottom, margin = 8.dp)
                            end.linkTo(parent.end, margin = 24.dp)
                        }.setTagAndId("${testTag}_bottom_icon"),
                        contentDescription = "Bottom Icon",
                        tint = bottomIconTint
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ico_alert),
                        modifier = Modifier.width(0.dp).height(0.dp).constrainAs(bottomIcon) {
                            start.linkTo(parent.start, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                        }.setTagAndId("${testTag}_bottom_icon"),
                        contentDescription = "Bottom Icon"
                    )
                }

                //additional detail
                Text(
                    text = additionalDetailsString,
                    modifier = Modifier.constrainAs(detailText) {
                        // Spans from 23 dp after the parent's start to 24 dp before its end, 9 dp
                        // under the bottom icon, and shows up to four lines.
                        start.linkTo(parent.start, margin = 23.dp)
                        top.linkTo(bottomIcon.bottom, margin = 9.dp)
                        end.linkTo(parent.end, margin = 24.dp)
                        width = Dimension.fillToConstraints
                    }.setTagAndId("${testTag}_detail_text"),
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )

                // Notify once composition is applied if the barrier/guideline helpers changed
                if (helpersHashCode != helperHashCode) {
                    // A SideEffect runs only after this composition is applied, and only in passes
                    // where the helper hash changed, not on every recomposition.
                    SideEffect {
                        onHelpersChanged()
                    }
                }
            }
        }
        // Runs the lambda at once, inside invoke.
        content()
    }
}
