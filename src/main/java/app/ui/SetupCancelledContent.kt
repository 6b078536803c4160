/*
 * Lays out the setup-cancelled screen as one vertically scrolling column: a large centred title, a
 * bold line and formatted body text, all read from the Html view state, then an action label and a
 * close button. Because viewState.value is read inside the composable, a new Html value recomposes
 * the texts. The close button hands control back through onDismiss.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Holds no state of its own: the caller supplies the padding, the Html state, the dismiss callback
 * and the uri handler.
 */
@Composable
fun SetupCancelledContent(
    padding: PaddingValues,
    onDismiss: () -> Unit,
    viewState: State<Html>,
    uriHandler: UriHandler
) {
    // The modifier order matters: fillMaxSize comes first, then padding insets the content inside
    // that area, and verticalScroll comes last so the padded column scrolls when its content is
    // taller than the space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title spans the full width and is centred; copy keeps the title1 style's colour and
        // weight and replaces only its font size.
        DexText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DexPolarisUITheme.spacing.huge),
            textAlign = TextAlign.Center,
            text = viewState.value.title,
            style = DexPolarisUITheme.typography.title1.regular.textPrimary.copy(fontSize = 97.sp),
            testTag = ""
        )
        // The link field is shown as plain bold text, with the same side margins as the body below
        // it.
        DexText(
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                end = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.xxLarge
            ),
            text = viewState.value.link,
            style = DexPolarisUITheme.typography.title3.bold.textPrimary,
            testTag = ""
        )
        // TO_HTML_PARAGRAPH_LINES_INDIVIDUAL gives each line of the spanned content its own
        // paragraph element, and fromHtml parses that markup back into an AnnotatedString that
        // DexText can render.
        DexText(
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                end = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.large
            ),
            // The spanned content is round-tripped through HTML to keep its formatting
            text = AnnotatedString.fromHtml(
                HtmlCompat.toHtml(
                    viewState.value.content,
                    HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL
                )
            ),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            testTag = ""
        )
        // The action label comes from string resources; clickable is applied before padding, so
        // taps on the margins also count as clicks.
        DexText(
            stringResource(R.string.action),
            modifier = Modifier
                .clickable {
                    uriHandler
                }
                .padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                ),
            color = DexPolarisUITheme.colorScheme.interactiveAccent1Variant2,
            style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
            testTag = ""
        )
        // A weighted spacer separates the text block from the close button.
        Spacer(Modifier.weight(1f))
        // The close button spans the width, gets the largest bottom margin, and passes onDismiss
        // straight through as its click handler.
        GetToKnowYourAppScreens.button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                    bottom = DexPolarisUITheme.spacing.huge
                ),
            R.string.close,
            "",
            onClick = onDismiss
        )
    }
}
