/*
 * Lays out one list-style cell row inside a ConstraintLayout scope owned by the caller. The row
 * has a leading icon, a title, a detail text, a switch, a trailing icon and a chevron. On each
 * invoke the class touches contentTracker, saves the scope's helper hash, resets the scope,
 * creates six references and constrains each child through a separate constraint object picked by
 * the flags. Optional children are not left out: when turned off they are drawn at zero size or
 * zero alpha, so every reference that other constraints or the barrier point at still exists. Once
 * all children are declared, a changed helper hash schedules onHelpersChanged.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * One instance draws one fixed configuration, since every input is a constructor value; only
 * contentTracker and checkedValue are mutable state shared with the caller. When isDisabled is
 * true, the title and detail colours take the theme's disabled opacity, the tinted icons switch to
 * borderPrimary and the visible switch is disabled.
 */
@MarkerAnnotation
class CellSingleLayout(val contentTracker: MutableState<Unit>, val scope: ConstraintLayoutScope, val onHelpersChanged: () -> Unit, val leadingIconId: Int, val isDisabled: Boolean, val leadingIconTint: Color, val testTag: String, val isTitleBold: Boolean, val titleStringColor: Color, val titleString: String, val detailStringColor: Color, val detailString: String, val enableSwitch: Boolean, val checkedValue: MutableState<Boolean>, val trailingIconId: Int, val trailingIconTint: Color, val enableChevron: Boolean, val onClick: () -> Unit) : @Composable () -> Unit {
        @MarkerAnnotation
        @Composable
        override fun invoke() {
            // Written at the start of every composition of this content, before any layout work;
            // the caller owns this state.
            contentTracker.value = Unit
            // Saved before reset so it can be compared at the end, after the start barrier below
            // has been registered again.
            val helpersHashCode = scope.helpersHashCode
            // Clears what the scope recorded in the previous pass, so the references and barrier
            // below are created anew each time.
            scope.reset()
            // component1 to component6 take the first six references in order; their names only
            // mark which child each one constrains.
            val references = scope.createRefs()
            val constraintReferenceLeadingIcon = references.component1()
            val constraintReferenceTitle = references.component2()
            val constraintReferenceDescription = references.component3()
            val constraintReferenceToggle = references.component4()
            val constraintReferenceTrailingIcon = references.component5()
            val constraintReferenceChevron = references.component6()

            // Leading Icon (falls back to the alert icon if leadingIconId is equal to zero)
            if (leadingIconId != 0) {

                // The constraint block is remembered with the reference as its key, so it is only
                // rebuilt when that reference changes.
                Icon(painter = painterResource(id = leadingIconId), contentDescription = "Leading Icon", modifier = Modifier
                    .width(32.dp)
                    .height(32.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceLeadingIcon,
                                remember(constraintReferenceLeadingIcon) {
                                    CellSingleLeadingIconConstraint.invoke(constraintReferenceLeadingIcon)
                                }) }).setTagAndId(testTag + "_leading_icon"), tint = if (isDisabled) DexPolarisUITheme.getColorScheme().borderPrimary else leadingIconTint)
            }
            else {
                // No tint is passed here, so Icon uses its default content-colour tint, and
                // isDisabled has no effect on this fallback icon; it also uses its own constraint
                // object.
                Icon(painter = painterResource(id = R.drawable.ico_alert), contentDescription = "Leading Icon", modifier = Modifier
                    .width(32.dp)
                    .height(32.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceLeadingIcon,
                                remember(constraintReferenceLeadingIcon) {
                                    CellSingleAltIconConstraint.invoke(constraintReferenceLeadingIcon)
                                }) }).setTagAndId(testTag + "_leading_icon"))
            }


            // fontWeight null keeps the weight of the body2 style. Disabled example: an opaque
            // title colour becomes the same colour with alpha set to the theme's disabled opacity.
            // The constraint depends on both the leading icon and the description references.
            DexText(text = titleString, style = DexPolarisUITheme.getTypography().body2.regular.textPrimary, color = if (isDisabled) titleStringColor.copy(
                alpha = DexPolarisUITheme.getOpacity().disabled) else titleStringColor,
                fontWeight = if (isTitleBold) FontWeight.Bold else null, modifier = Modifier.then(with(scope) { Modifier.constrainAs(
                            constraintReferenceTitle,
                            remember(constraintReferenceLeadingIcon, constraintReferenceDescription) {
                                CellSingleTitleConstraint.invoke(constraintReferenceLeadingIcon,
                                        constraintReferenceDescription)
                            }) }),
                testTag = testTag + "_headline_text", maxLines = 2, overflow = TextOverflow.Ellipsis)

            // The barrier takes the start-most edge of the trailing icon, chevron and toggle;
            // hidden ones are zero sized, so the visible ones mostly decide where it sits.
            // Creating it registers a helper in the scope, which feeds the hash check at the end.
            val startBarrier = scope.createStartBarrier(constraintReferenceTrailingIcon, constraintReferenceChevron, constraintReferenceToggle)

            // detailString is one of the remember keys, so a new text rebuilds the description's
            // constraints as well as its content.
            DexText(text = detailString, style = DexPolarisUITheme.getTypography().body3.regular.textSecondary, alignment = TextAlign.Right, modifier = Modifier.then(with(scope) { Modifier.constrainAs(
                            constraintReferenceDescription,
                            remember(constraintReferenceTitle, startBarrier, detailString) {
                                CellSingleDescriptionConstraint.invoke(constraintReferenceTitle,
                                        startBarrier,
                                        detailString)
                            }) }),
                color = if (isDisabled) detailStringColor.copy(alpha = DexPolarisUITheme.getOpacity().disabled) else detailStringColor, testTag = testTag + "_description_text", maxLines = 2, overflow = TextOverflow.Ellipsis)

            // Toggle
            if (!enableSwitch) {

                // The hidden switch stays in the tree at zero size and zero alpha, unchecked, with
                // CellSingleNoOp as its handler, so the toggle reference and the barrier always
                // have a placed child.
                Switch(modifier = Modifier
                    .alpha(alpha = 0f)
                    .size(size = 0.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceToggle,
                                remember(constraintReferenceTrailingIcon) {
                                    CellSingleHiddenSwitchConstraint.invoke(constraintReferenceTrailingIcon)
                                }) }).setTagAndId(testTag + "_switch"), checked = false, onCheckedChange = CellSingleNoOp)
             }
            // Otherwise, the toggle is visible
            else {
                // The checked thumb and track share textDecorative1. In the disabled state the
                // thumb is borderPrimary and the track is backgroundPrimary whether the switch is
                // checked or not.
                val switchColors = SwitchDefaults.colors(
                        checkedThumbColor = DexPolarisUITheme.getColorScheme().textDecorative1,
                        checkedTrackColor = DexPolarisUITheme.getColorScheme().textDecorative1,
                        uncheckedThumbColor = DexPolarisUITheme.getColorScheme().backgroundSecondary,
                        uncheckedTrackColor = DexPolarisUITheme.getColorScheme().borderPrimary,
                        disabledCheckedThumbColor = DexPolarisUITheme.getColorScheme().borderPrimary,
                        disabledCheckedTrackColor = DexPolarisUITheme.getColorScheme().backgroundPrimary,
                        disabledUncheckedThumbColor = DexPolarisUITheme.getColorScheme().borderPrimary,
                        disabledUncheckedTrackColor = DexPolarisUITheme.getColorScheme().backgroundPrimary,
                )
                // checked reads checkedValue.value, so this switch recomposes when the shared
                // state changes; the change handler comes from CellSingleSwitchClick and is
                // remembered with checkedValue and onClick as keys.
                Switch(colors = switchColors, modifier = Modifier.then(with(scope) { Modifier.constrainAs(
                                constraintReferenceToggle,
                                remember(constraintReferenceTrailingIcon) {
                                    CellSingleSwitchConstraint.invoke(constraintReferenceTrailingIcon)
                                }) }).setTagAndId(testTag + "_switch"), checked = checkedValue.value, onCheckedChange = remember(checkedValue, onClick) {
                            CellSingleSwitchClick.invoke(isDisabled, checkedValue, onClick)
                        }, enabled = !isDisabled)
            }
            // Trailing Icon (show an empty icon if trailingIconId is equal to zero)
            if (trailingIconId != 0) {
                // The trailing icon's constraints are built from the chevron reference, so its
                // position depends on the chevron, which is always present even when hidden.
                Icon(painter = painterResource(id = trailingIconId), contentDescription = "Trailing Icon", modifier = Modifier
                    .width(32.dp)
                    .height(32.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceTrailingIcon,
                                remember(constraintReferenceChevron) {
                                    CellSingleTrailingIconConstraint.invoke(constraintReferenceChevron)
                                }) }).setTagAndId(testTag + "_trailing_icon"), tint = if (isDisabled) DexPolarisUITheme.getColorScheme().borderPrimary else trailingIconTint)
            } else {
                // Zero width and height keep the reference placed without showing the drawable.
                Icon(painter = painterResource(id = R.drawable.ico_alert), contentDescription = "Trailing Icon", modifier = Modifier
                    .width(0.dp)
                    .height(0.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceTrailingIcon,
                                remember(constraintReferenceChevron) {
                                    CellSingleHiddenTrailingIconConstraint.invoke(constraintReferenceChevron)
                                }) }).setTagAndId(testTag + "_trailing_icon"))
            }
            // Chevron (if applicable)
            if (enableChevron) {
                // The constraint object is passed straight in, without remember. Only the width is
                // fixed at 32.dp, so the height comes from the painter.
                Icon(painter = painterResource(id = R.drawable.ico_chevron_fw), contentDescription = "Chevron", modifier = Modifier
                    .width(32.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceChevron,
                                CellSingleChevronConstraint) }).setTagAndId(testTag + "_chevron"), tint = if (isDisabled) DexPolarisUITheme.getColorScheme().borderPrimary else DexPolarisUITheme.getColorScheme().textSecondary)
            } else {
                // The hidden chevron uses its own constraint object at zero size, and its tint
                // stays textSecondary even when the cell is disabled.
                Icon(painter = painterResource(id = R.drawable.ico_chevron_fw), contentDescription = "Chevron", modifier = Modifier
                    .width(0.dp)
                    .height(0.dp).then(with(scope) { Modifier.constrainAs(
                                constraintReferenceChevron,
                                CellSingleHiddenChevronConstraint) }).setTagAndId(testTag + "_chevron"), tint = DexPolarisUITheme.getColorScheme().textSecondary)
            }
            // Notify when helpers such as barriers changed during this pass
            if (scope.helpersHashCode != helpersHashCode) {
                // SideEffect runs the callback after this composition is applied, not while it
                // runs, and only on passes where the barrier setup changed the hash.
                SideEffect(onHelpersChanged)
            }
        }
    }
