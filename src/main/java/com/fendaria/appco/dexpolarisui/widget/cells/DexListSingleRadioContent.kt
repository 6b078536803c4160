/*
 * Lays out a radio-button list cell inside a caller's ConstraintLayout: the radio sits at the
 * start, the headline and description stack in the column between the radio and a chevron, and the
 * chevron sits at the end. The radio reads the checked flag from the shared MutableState on each
 * recomposition, and clicks only call onClick, so the caller must update that state. The disabled
 * flag turns off the radio, fades both texts with the theme's disabled opacity and changes the
 * chevron tint. Each element's test tag is the base tag plus a fixed suffix.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexRadioButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Constraint layout content that displays a single radio button with a headline and supporting description.
 * The headline can be optionally followed by a chevron; without it a zero-sized chevron keeps the constraints.
 *
 * @param titleString headline text
 * @param summaryString description text
 * @param checkedValue checked state of the radio button
 * @param isDisabled whether the cell is shown as disabled
 * @param testTag base test tag for the cell's elements
 * @param onClick called when the radio button is clicked
 * @param enableChevron whether the chevron is shown
 */
@Composable
internal fun ConstraintLayoutScope.DexListSingleRadioContent(
    titleString: String,
    summaryString: String,
    checkedValue: MutableState<Boolean>,
    isDisabled: Boolean,
    testTag: String,
    onClick: () -> Unit,
    enableChevron: Boolean,
) {
    // The chevron reference is needed in both cases because the headline's end is linked to
    // chevron.start, so each branch below constrains it.
    val (radioButton, headline, description, chevron) = createRefs()
    // The headline starts from this barrier, so the text column begins wherever the radio button
    // ends.
    val barrier = createEndBarrier(radioButton)

    DexRadioButton(
        modifier =
            Modifier.size(32.dp)
                .constrainAs(radioButton) {
                    start.linkTo(parent.start)
                    // The radio is centred on the whole cell height, not on the headline.
                    centerVerticallyTo(parent)
                },
        checked = checkedValue.value,
        enabled = !isDisabled,
        testTag = testTag,
        onClick = onClick,
    )

    // The color argument passed below takes precedence over this style's color, so the style
    // supplies only the type settings.
    val headlineTextStyle: TextStyle = DexPolarisUITheme.typography.body2.regular.textPrimary
    val headlineColor =
        if (isDisabled) {
            // When disabled, the color is the same elevation color with its alpha set to the
            // theme's disabled opacity.
            DexPolarisUITheme.colorScheme.elevation
                .copy(alpha = DexPolarisUITheme.opacity.disabled)
        } else {
            DexPolarisUITheme.colorScheme.elevation
        }
    Text(
        text = titleString,
        modifier =
            Modifier.constrainAs(headline) {
                // The headline's horizontal span runs from the barrier to the chevron's start;
                // with fillToConstraints it takes the full width of that span.
                linkTo(
                    barrier,
                    chevron.start,
                    bias = 0f,
                )
                top.linkTo(parent.top)
                // This link and the description's top link tie the two texts into one vertical
                // pair between the parent's top and bottom.
                bottom.linkTo(description.top)
                width = Dimension.fillToConstraints
            }.setTagAndId(
                "$testTag$HEADLINE_TEST_TAG",
            ),
        color = headlineColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = headlineTextStyle,
    )

    val descriptionStyle: TextStyle = DexPolarisUITheme.typography.body3.regular.textSecondary
    val descriptionColor =
        if (isDisabled) {
            DexPolarisUITheme.colorScheme.textSecondary
                .copy(alpha = DexPolarisUITheme.opacity.disabled)
        } else {
            DexPolarisUITheme.colorScheme.textSecondary
        }
    DexText(
        text = summaryString,
        modifier =
            Modifier.constrainAs(description) {
                top.linkTo(headline.bottom)
                // The description reuses the headline's start and end, so both texts share one
                // column width.
                start.linkTo(headline.start)
                end.linkTo(headline.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                // An empty summary takes no space
                visibility = if (summaryString.isEmpty()) Visibility.Gone else Visibility.Visible
            },
        color = descriptionColor,
        overflow = TextOverflow.Ellipsis,
        dexTextStyle = descriptionStyle,
        testTag = "$testTag$DESCRIPTION_TEST_TAG",
    )

    // The visible chevron is 32 dp wide and is centred on the headline rather than on the whole
    // cell.
    if (enableChevron) {
        Icon(
            painter = painterResource(R.drawable.ico_chevron_fw),
            contentDescription = "Chevron",
            tint =
                if (isDisabled) {
                    // When disabled, the chevron switches to the border color instead of taking a
                    // reduced alpha.
                    DexPolarisUITheme.colorScheme.borderPrimary
                } else {
                    DexPolarisUITheme.colorScheme.textSecondary
                },
            modifier =
                Modifier.width(32.dp)
                    .constrainAs(chevron) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(headline)
                    }.setTagAndId(
                        "$testTag$CHEVRON_TEST_TAG",
                    ),
        )
    } else {
        // A 0×0 chevron is still placed at the parent's end, so the headline's end constraint
        // resolves and the text column reaches the edge of the cell.
        Icon(
            painter = painterResource(R.drawable.ico_chevron_fw),
            contentDescription = "Chevron",
            tint = DexPolarisUITheme.colorScheme.textSecondary,
            modifier =
                Modifier
                    .width(0.dp)
                    .height(0.dp)
                    .constrainAs(chevron) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(headline)
                    }.setTagAndId(
                        "$testTag$CHEVRON_TEST_TAG",
                    ),
        )
    }
}

/**
 * These suffixes are appended to the base tag; for example, a base tag of "cell" gives
 * "cell_headline_text", "cell_description_text" and "cell_chevron".
 */
private const val HEADLINE_TEST_TAG = "_headline_text"

private const val DESCRIPTION_TEST_TAG = "_description_text"

private const val CHEVRON_TEST_TAG = "_chevron"
