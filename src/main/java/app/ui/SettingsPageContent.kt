/*
 * Renders a vertically scrollable settings page: a title, an image and a description are stacked
 * in an inner column, followed by a row with a primary button. The class keeps the two callbacks
 * given at construction and is invoked as a composable with the caller's padding values. Only the
 * top padding from those values is used, and it is applied twice: on the outer column and again
 * above the button row. A click on the button runs a NavigateThenCompleteAction built from both
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Both callbacks are only stored here and handed to the button's click action; the page itself
 * never calls them directly.
 */
class SettingsPageContent(
    private val onNavigate: (Route) -> Unit,
    private val onPrimaryClick: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Remembered so the scroll offset survives recomposition of this page.
        val scrollState = rememberScrollState()
        
        // Only the top padding from paddingValues is applied; because the padding comes before
        // verticalScroll, it stays outside the scrolling area instead of scrolling with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Groups the title, image and description, each inset 24 dp at start and end and
            // placed 16 dp below the item above.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                DexText(
                    text = stringResource(id = R.string.app_name),
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        ),
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary
                )

                // A null contentDescription marks the image as decorative for accessibility;
                // clipping after padding rounds the image's own corners, not the padded area.
                Image(
                    painter = painterResource(id = R.drawable.jellyfish_sting),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        )
                        .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                        .setTagAndId(""),
                    contentScale = ContentScale.FillWidth
                )
                // Body text under the image, with the same insets as the title but the body1
                // style.
                DexText(
                    text = stringResource(id = R.string.new_page_description),
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        ),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary
                )
            }

            // Primary button, aligned to the end of the row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        end = 16.dp,
                        bottom = 32.dp
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // remember is keyed on both callbacks, so the click action is rebuilt only when
                // one of them changes and stays the same object across other recompositions.
                DexButton(
                    text = stringResource(id = R.string.primary_button_label),
                    onClick = remember(onNavigate, onPrimaryClick) {
                        NavigateThenCompleteAction(
                            onNavigate = onNavigate,
                            onOnboardingComplete = onPrimaryClick
                        )
                    },
                    buttonType = DexButtonType.Primary,
                    buttonSize = DexButtonSize.Large,
                    leadingIconReference = com.fendaria.appco.dexpolarisui.R.drawable.ico_arrow_fw
                )
            }
        }
    }
}
