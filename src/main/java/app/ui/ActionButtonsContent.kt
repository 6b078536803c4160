/*
 * Draws a panel with rounded top corners that holds a heading, a body paragraph and two large
 * full-width buttons stacked under them: a destructive button, then a tertiary one. All visible
 * text comes from string resources. The caller supplies only the two click handlers and the title.
 * The title is never shown; it is passed as the test tag of every text and button.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

@Composable
fun ActionButtonsContent(
    title: String,
    onDestructiveClick: () -> Unit,
    onTertiaryClick: () -> Unit
) {
    // Clip runs before background so the surface colour is painted only inside the rounded shape;
    // with the order reversed, the colour would fill the square corners too. Only the top corners
    // take the radius, and the bottom corners stay square at 0.dp.
    val modifier = Modifier
        .clip(
            RoundedCornerShape(
                topStart = DexPolarisUITheme.shapes.radius70,
                topEnd = DexPolarisUITheme.shapes.radius70,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        )
        .background(DexPolarisUITheme.colorScheme.surfacePrimary)
    // Padding is chained after clip and background, so the coloured surface covers the padded area
    // while the content is inset within it. The bottom inset uses the larger huge spacing instead
    // of xxLarge.
    val modifier1 = modifier
        .padding(
            start = DexPolarisUITheme.spacing.xxLarge,
            top = DexPolarisUITheme.spacing.xxLarge,
            end = DexPolarisUITheme.spacing.xxLarge,
            bottom = DexPolarisUITheme.spacing.huge
        )

    Column(
        modifier = modifier1,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Marking this text as a heading in semantics lets accessibility services jump to it as
        // the start of the panel.
        DexText(
            text = stringResource(id = R.string.amp_act_surrounding_title),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            modifier = Modifier.semantics { heading() },
            testTag = title + ""
        )

        DexText(
            text = stringResource(id = R.string.amp_act_surrounding_body),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            modifier = Modifier
                .padding(top = DexPolarisUITheme.spacing.large),
            testTag = title + ""
        )

        // The huge top padding sets this button well apart from the body text, while the tertiary
        // button below sits only a small gap beneath it.
        DexButton(
            text = stringResource(id = R.string.amp_act_cta_destructive),
            type = DexButtonType.Destructive,
            size = DexButtonSize.Large,
            onClick = onDestructiveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DexPolarisUITheme.spacing.huge),
            testTag = title + ""
        )

        DexButton(
            text = stringResource(id = R.string.amp_act_cta_tertiary),
            type = DexButtonType.Tertiary,
            size = DexButtonSize.Large,
            onClick = onTertiaryClick,
            modifier = Modifier
                .padding(top = DexPolarisUITheme.spacing.small)
                .fillMaxWidth(),
            testTag = title + ""
        )
    }
}
