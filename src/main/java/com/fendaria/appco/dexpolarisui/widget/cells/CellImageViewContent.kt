/*
 * Lays out a list cell inside an existing ConstraintLayoutScope: a leading icon, a headline with
 * an optional summary under it, a middle icon beside the headline, trailing and bottom icons
 * placed after the middle one, and an optional details text. Each composition marks
 * contentTracker, sets compositionSource to Content if it is still Unknown, resets the scope and
 * rebuilds all seven references and their constraints. An icon id of 0 selects the ico_alert
 * drawable instead. Blank summary or details strings make those texts Gone. After the composition
 * is applied, the scope is sent on the channel, but only once startState and endState both hold
 * values.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import kotlinx.coroutines.channels.Channel

@Composable
@MarkerAnnotation
fun CellImageViewContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintLayoutScope>,
    startState: MutableState<Int?>,
    endState: MutableState<Int?>,
    leadingIconId: Int,
    testTag: String?,
    leadingIconTint: Color,
    isTitleBold: Boolean,
    titleString: String,
    summaryString: String,
    middleIconId: Int,
    middleIconTint: Color,
    trailingIconId: Int,
    trailingIconTint: Color,
    bottomIconId: Int,
    bottomIconTint: Color,
    additionalDetailsString: String,
) {
    // Writing the state on every composition lets anything that reads contentTracker see that this
    // content has recomposed.
    contentTracker.value = Unit
    // Content is set only while the source is still Unknown, so a source that was already chosen
    // is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.apply {
        // Clears what the scope recorded on the previous pass, so createRefs below gives out
        // references again instead of adding more constraints on each recomposition.
        reset()

        // The seven references are bound by position, so reordering these names changes which
        // composable each constraint applies to.
        val (leadingRef,
            headlineRef,
            descriptionRef,
            headlineMiddleBarrierRef,
            trailingRef,
            bottomRef,
            detailsRef) = createRefs()

        // Id 0 means no icon was given. The fallback ico_alert is still drawn at 32 by 32 with the
        // default tint. It is centred vertically in the parent rather than pinned 4dp from the
        // top, and it keeps no gap before the headline.
        if(leadingIconId != 0) {
            Icon(
                painter = painterResource(id = leadingIconId),
                contentDescription = "Leading Icon",
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp)
                    .constrainAs(leadingRef) {
                        top.linkTo(parent.top, 4.dp)
                        start.linkTo(parent.start, 24.dp)
                        end.linkTo(headlineRef.start, 8.dp)
                    }.setTagAndId(testTag + "_leading_icon"),
                tint = leadingIconTint
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ico_alert),
                contentDescription = "Leading Icon",
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp)
                    .constrainAs(leadingRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, 24.dp)
                        end.linkTo(headlineRef.start, 0.dp)
                    }.setTagAndId(testTag + "_leading_icon")
            )
        }

        // Null leaves the weight from the body2 style unchanged.
        val fontWeight = if(isTitleBold) FontWeight.Bold else null
        createStartBarrier(headlineMiddleBarrierRef, trailingRef, bottomRef, detailsRef)

        Text(
            modifier = Modifier
                .constrainAs(headlineRef) {
                top.linkTo(parent.top, 4.dp)
                start.linkTo(leadingRef.end, 8.dp)
                // The third argument is the gone margin: the end sits 8dp before the middle icon,
                // or 24dp before it if that icon is Gone.
                end.linkTo(headlineMiddleBarrierRef.start, 8.dp, 24.dp)
            }.setTagAndId(testTag+"_headline_text"),
            text = titleString,
            style = DexPolarisUITheme.typography.body2.regular.textPrimary,
            fontWeight = fontWeight,
            maxLines = 2,  // To limit lines
            overflow = TextOverflow.Ellipsis,  // To show the ellipses
        )

        // fillMaxWidth(0.5f) limits the summary to half the available width, and it is
        // left-aligned with the headline.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .constrainAs(descriptionRef) {
                top.linkTo(headlineRef.bottom, 4.dp)
                start.linkTo(headlineRef.start, 0.dp)
                end.linkTo(headlineMiddleBarrierRef.start, 8.dp, 24.dp)
                // When Gone, the summary takes no space, so the details text's position depends
                // only on the icons.
                visibility =
                    if(summaryString.isNullOrBlank()) Visibility.Gone else Visibility.Visible
            }.setTagAndId(testTag+"_description_text"),
            text = summaryString,
            style = DexPolarisUITheme.typography.body3.regular.textSecondary,
            maxLines = 2,  // To limit lines
            overflow = TextOverflow.Ellipsis,  // To show the ellipses
        )

        // The middle icon is centred vertically on the headline. The trailing and bottom icons
        // both link to this reference, so it is placed even when no icon is given.
        if(middleIconId != 0) {
            Icon(
                painter = painterResource(id = middleIconId),
                contentDescription = "Middle Icon",
                modifier = Modifier
                    .constrainAs(headlineMiddleBarrierRef) {
                        top.linkTo(headlineRef.top)
                        bottom.linkTo(headlineRef.bottom)
                        start.linkTo(headlineRef.end, 8.dp, 24.dp)
                        end.linkTo(parent.end)
                    }.setTagAndId(testTag+"_middle_icon"),
                tint = middleIconTint
            )
        } else {
            // The fallback is sized 0 by 0, so it is invisible but still gives the other icons an
            // anchor just after the headline.
            Icon(
                painter = painterResource(id = R.drawable.ico_alert),
                contentDescription = "Middle Icon",
                modifier = Modifier.width(0.dp).height(0.dp)
                    .constrainAs(headlineMiddleBarrierRef) {
                        top.linkTo(headlineRef.top)
                        bottom.linkTo(headlineRef.bottom)
                        start.linkTo(headlineRef.end, 8.dp, 24.dp)
                        end.linkTo(parent.end, 0.dp)
                    }.setTagAndId(testTag+"_middle_icon")
            )
        }

        // The trailing icon is centred on the middle icon and starts 8dp after it, with an 8dp end
        // margin to the parent. Its gone margin of 0 applies if the middle reference is Gone.
        if (trailingIconId != 0) {
            Icon(
                painter = painterResource(id = trailingIconId),
                contentDescription = "Trailing Icon",
                modifier = Modifier
                    .constrainAs(trailingRef) {
                        top.linkTo(headlineMiddleBarrierRef.top)
                        bottom.linkTo(headlineMiddleBarrierRef.bottom)
                        start.linkTo(headlineMiddleBarrierRef.end, 8.dp, 0.dp)
                        end.linkTo(parent.end, 8.dp)
                    }.setTagAndId(testTag+"_trailing_icon"),
                tint = trailingIconTint
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ico_alert),
                contentDescription = "Trailing Icon",
                modifier = Modifier.width(0.dp).height(0.dp)
                    .constrainAs(trailingRef) {
                        top.linkTo(headlineMiddleBarrierRef.top)
                        bottom.linkTo(headlineMiddleBarrierRef.bottom, 0.dp)
                        start.linkTo(headlineMiddleBarrierRef.end, 8.dp, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    }.setTagAndId(testTag+"_trailing_icon")
            )
        }

        // Despite the name, this icon is placed on the middle icon's row, not below the headline:
        // it is centred on the middle reference and has a 16dp end margin.
        if (bottomIconId != 0) {
            Icon(
                painter = painterResource(id = bottomIconId),
                contentDescription = "Bottom Icon",
                modifier = Modifier
                    .constrainAs(bottomRef) {
                        top.linkTo(headlineMiddleBarrierRef.top)
                        bottom.linkTo(headlineMiddleBarrierRef.bottom)
                        start.linkTo(headlineMiddleBarrierRef.end, 8.dp)
                        end.linkTo(parent.end, 16.dp)
                    }.setTagAndId(testTag+"_bottom_icon"),
                tint = bottomIconTint
            )
        } else {
            // The 0 by 0 fallback still sits at the vertical centre of the middle reference, and
            // the details text is measured from that point.
            Icon(
                painter = painterResource(id = R.drawable.ico_alert),
                contentDescription = "Bottom Icon",
                modifier = Modifier.width(0.dp).height(0.dp)
                    .constrainAs(bottomRef) {
                        top.linkTo(headlineMiddleBarrierRef.top)
                        bottom.linkTo(headlineMiddleBarrierRef.bottom, 0.dp)
                        start.linkTo(headlineMiddleBarrierRef.end, 8.dp, 0.dp)
                        end.linkTo(parent.end, 16.dp)
                    }.setTagAndId(testTag+"_bottom_icon")
            )
        }

        Text(
            modifier = Modifier
                .constrainAs(detailsRef) {
                    // The top is 8dp below the bottom icon. For example, with the 0 by 0 fallback
                    // on a 40dp-tall headline row, the details text starts about 20dp + 8dp = 28dp
                    // below the headline's top.
                    top.linkTo(bottomRef.bottom, 8.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // A blank string removes the details text from the layout entirely, instead of
                    // leaving an empty four-line slot.
                    visibility = if (additionalDetailsString.isNullOrBlank()) Visibility.Gone else Visibility.Visible
                }.setTagAndId(testTag+"_detail_text"),
            text = additionalDetailsString,
            style = DexPolarisUITheme.typography.body3.regular.textPrimary,
            maxLines = 4,  // To limit lines
            overflow = TextOverflow.Ellipsis,  // To show the ellipses
        )

        // SideEffect runs only after this composition has been applied, so the scope sent on the
        // channel already holds every constraint set above.
        SideEffect {
            // Hand the rebuilt scope on once both bounds are known
            if (startState.value != null && endState.value != null) {
                // trySend does not suspend, which lets it run inside the non-suspending SideEffect
                // block.
                channel.trySend(scope)
            }
        }
    }
}
