/*
 * Lays out one list row in a ConstraintLayout: a title, optional leading, middle, trailing and
 * bottom icons, and optional summary and detail text. Each optional piece is composed only when
 * its resource id is nonzero or its string is nonempty. Each piece is placed relative to the
 * title, the row edges or the bottom icon through refs created together at the start of the
 * layout. The whole row takes clicks through a debounced clickable.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Displays a clickable row with a title and optional icons.
 *
 * @param debounceInterval Click event timeout in milliseconds
 * @param testTag Use for UI testing
 * @param onClick Click event action
 */
@MarkerAnnotation
@Deprecated(
    "h\u0001\u0002z{\u00116X\u0004\u0001\u0003\u0001\u0004ppyq+mxuwusiqvt `pb\u001ciim\u0018GeaUe[d\u0010SS`URX\u0016IWVWSYGE\u007fSFBN@@HJ<uH<BG=4n<<@j,.g0350(/&.3#!iZ\n%\u001d\u0018)\u001aS%\u0017\u0017\u0015!M!\u001bJ\u001e\u0011\rF\u0012\u0006\u0018\b\u0015\u0015?\u0002\r\n\u000c\n\b}\u0006\u000bC")
/**
 * An icon id of 0 or an empty string hides that piece, and the four tint defaults read the theme's
 * elevation colour at call time.
 */
@Composable
fun CellImage(
    titleString: String,
    modifier: Modifier = Modifier,
    isTitleBold: Boolean = false,
    summaryString: String = "",
    leadingIconId: Int = 0,
    leadingIconTint: Color = DexPolarisUITheme.colorScheme.elevation,
    middleIconId: Int = 0,
    middleIconTint: Color = DexPolarisUITheme.colorScheme.elevation,
    trailingIconId: Int = 0,
    trailingIconTint: Color = DexPolarisUITheme.colorScheme.elevation,
    bottomIconId: Int = 0,
    bottomIconTint: Color = DexPolarisUITheme.colorScheme.elevation,
    additionalDetailsString: String = "",
    debounceInterval: Long = 150L,
    testTag: String = "id_cell_image",
    onClick: () -> Unit
) {
    // Clickable comes before padding, so taps inside the 16dp start and 24dp end insets still
    // reach onClick, and the caller's modifier is chained last, after the padding.
    ConstraintLayout(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .delayClickable(rememberRipple(bounded = true), debounceInterval, onClick)
            .setTagAndId(testTag)
            .padding(start = 16.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
            .then(modifier)
    ) {
        // All seven refs are created even when the matching piece is skipped below.
        val (leadingIcon, title, middleIcon, trailingIcon, summary, bottomIcon, additionalDetails) = createRefs()

        if (leadingIconId != 0) {
            Icon(
                painter = painterResource(id = leadingIconId),
                contentDescription = null,
                tint = leadingIconTint,
                modifier = Modifier.constrainAs(leadingIcon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            )
        }
        // The title is the only piece that is always drawn.
        Text(
            text = titleString,
            fontWeight = if (isTitleBold) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.constrainAs(title) {
                // For a 24dp-wide leading icon, the title begins 16 + 24 + 16 = 56dp from the
                // row's left edge: the start padding, then the icon, then this margin.
                start.linkTo(leadingIcon.end, margin = 16.dp)
                // This 12dp top margin, together with the bottom icon's 12dp bottom margin, keeps
                // content off the edges of the 48dp minimum height.
                top.linkTo(parent.top, margin = 12.dp)
            }
        )
        if (middleIconId != 0) {
            Icon(
                painter = painterResource(id = middleIconId),
                contentDescription = null,
                tint = middleIconTint,
                modifier = Modifier.constrainAs(middleIcon) {
                    // The middle icon follows the end of the title text with an 8dp gap and is
                    // centred on the title line rather than on the row.
                    start.linkTo(title.end, margin = 8.dp)
                    centerVerticallyTo(title)
                }
            )
        }
        if (trailingIconId != 0) {
            Icon(
                painter = painterResource(id = trailingIconId),
                contentDescription = null,
                tint = trailingIconTint,
                modifier = Modifier.constrainAs(trailingIcon) {
                    // The trailing icon sits at the end, inside the 24dp end padding, and is
                    // centred on the whole row.
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            )
        }
        if (summaryString.isNotEmpty()) {
            Text(
                text = summaryString,
                modifier = Modifier.constrainAs(summary) {
                    start.linkTo(title.start)
                    // The summary sits directly under the title and shares its start edge.
                    top.linkTo(title.bottom)
                }
            )
        }
        if (bottomIconId != 0) {
            Icon(
                painter = painterResource(id = bottomIconId),
                contentDescription = null,
                tint = bottomIconTint,
                modifier = Modifier.constrainAs(bottomIcon) {
                    start.linkTo(title.start)
                    top.linkTo(summary.bottom)
                    // This is the only bottom constraint in the layout, tying the bottom icon to
                    // the row bottom with a 12dp margin.
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                }
            )
        }
        if (additionalDetailsString.isNotEmpty()) {
            Text(
                text = additionalDetailsString,
                modifier = Modifier.constrainAs(additionalDetails) {
                    // The detail text starts 8dp after the bottom icon and is centred on it
                    // vertically.
                    start.linkTo(bottomIcon.end, margin = 8.dp)
                    centerVerticallyTo(bottomIcon)
                }
            )
        }
    }
}
