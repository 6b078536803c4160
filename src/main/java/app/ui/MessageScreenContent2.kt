/*
 * Shows a scrollable panel with only its top corners rounded. It holds a picture, a heading, body
 * text and a full-width primary button. The heading and button labels come from string resources.
 * Of the parameters, [body] is the only one shown on screen, [title] only tags the elements, and
 * [onClick] runs when the button is tapped.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

@Composable
fun MessageScreenContent2(title: String, body: String, onClick: () -> Unit) {
    // With just topStart and topEnd set, the bottom corners stay square.
    val shape: Shape =
        DexPolarisUITheme.shapes.radius70.let { radius: Dp ->
            RoundedCornerShape(
                topStart = radius,
                topEnd = radius,
            )
        }
    // The bottom inset is twice the theme's huge spacing, so there is more room below the button
    // than on the top and sides.
    val innerPadding: PaddingValues = PaddingValues(
        start = DexPolarisUITheme.spacing.xxLarge,
        top = DexPolarisUITheme.spacing.xxLarge,
        end = DexPolarisUITheme.spacing.xxLarge,
        bottom = DexPolarisUITheme.spacing.huge * 2,
    )
    // Remembered, so the scroll position survives recomposition.
    val scrollState: ScrollState = rememberScrollState()
    // Modifier order matters here. The navigation bar inset sits outside the clip, so the panel
    // ends above the bar. The clip comes before the background, so the fill gets the rounded
    // corners. The padding comes before verticalScroll, so the padding stays fixed while the
    // content scrolls inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .navigationBarsPadding()
            .clip(shape)
            .background(
                color = DexPolarisUITheme.colorScheme.surfacePrimary,
            )
            .fillMaxWidth()
            .padding(innerPadding)
            .verticalScroll(scrollState),
    ) {
        // FillWidth scales the picture to the column's width and keeps its aspect ratio. A null
        // contentDescription means screen readers skip it.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        DexPolarisUITheme.shapes.radius40,
                    ),
                )
                .semantics(mergeDescendants = false) {
                    // The picture's test tag is set through semantics; the texts and the button
                    // take the same tag through their testTag argument.
                    this.testTag = title
                },
            painter = painterResource(id = R.drawable.cgm_sensor_500),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        DexText(
            modifier = Modifier
                .padding(
                    top = DexPolarisUITheme.spacing.large,
                )
                .semantics(mergeDescendants = false) {
                    // Marks this text as a heading, so accessibility services can jump to it.
                    heading()
                },
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            text = stringResource(R.string.onboarding_hook_cgmDisclosureModal_title),
            testTag = title + "",
        )
        // Only the top gets padding, which puts small spacing between the heading and the body.
        DexText(
            modifier = Modifier.padding(
                start = 0.0f.dp,
                top = DexPolarisUITheme.spacing.small,
                end = 0.0f.dp,
                bottom = 0.0f.dp,
            ),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            text = body,
            testTag = title + "",
        )
        // The huge top padding keeps the button well apart from the body text.
        DexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DexPolarisUITheme.spacing.huge,
                ),
            onClick = onClick,
            text = stringResource(R.string.onboarding_flow_next_button),
            size = DexButtonSize.Large,
            type = DexButtonType.Primary,
            testTag = title + "",
        )
    }
}
