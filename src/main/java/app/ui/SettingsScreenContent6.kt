/*
 * Lays out a full-screen column for a third-party services notice. The caller supplies the
 * padding, the accessibility descriptions, a prefix used for test tags and the click handler. Only
 * onButtonClick leads back out, since the screen keeps no state of its own. The title reads
 * contentArgument's value during composition, so a change to that State recomposes the screen with
 * a new title. A weighted spacer pushes the button and footnote to the bottom of the screen.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

// Screen body: title, body text with links, acknowledgement button and footnote.
@Composable
fun ThirdPartyServicesContent(
    paddingValues: PaddingValues,
    descriptionPrefix: String,
    titleDescription: String,
    bodyDescription: String,
    buttonDescription: String,
    onButtonClick: () -> Unit,
    footnoteDescription: String,
    contentArgument: State<String>
) {
    // fillMaxSize gives the column a bounded height, which the weighted spacer below needs in
    // order to have leftover space to fill.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // contentArgument's value is formatted into the title resource, and reading .value here
        // subscribes this composable to changes in that State.
        val title = stringResource(R.string.third_party_services_contents_text, contentArgument.value)
        val titleStyle = DexPolarisUITheme.typography.title1.bold.textPrimary
        val titleContentDescription = StringBuilder().append(descriptionPrefix).append("").toString()
        val titleModifier = Modifier.padding(
            start = DexPolarisUITheme.spacing.xxLarge,
            top = DexPolarisUITheme.spacing.large,
            end = DexPolarisUITheme.spacing.xxLarge
        )
        // The semantics contentDescription replaces the visible title text for screen readers,
        // while testTag carries the prefix-based tag.
        DexText(
            text = title,
            modifier = titleModifier.semantics { contentDescription = titleDescription },
            style = titleStyle,
            testTag = titleContentDescription,
        )

        val bodyStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
        // fromHtml parses the markup in the resource, and toString then drops the spans, so
        // TextWithLink receives plain text with tags and entities already resolved.
        val bodyText = AnnotatedString.fromHtml(
            stringResource(R.string.third_party_services_contents_extra_text)
        ).toString()
        val linksText = stringResource(R.string.additional_links)
        val bodyPadding = Modifier.padding(
            start = DexPolarisUITheme.spacing.xxLarge,
            top = DexPolarisUITheme.spacing.large,
            end = DexPolarisUITheme.spacing.xxLarge,
        )
        // The body gets its spoken description from the caller rather than from the parsed text.
        val bodyModifier = bodyPadding.semantics { contentDescription = bodyDescription }
        val bodyContentDescription = StringBuilder().append(descriptionPrefix).append("").toString()
        TextWithLink(
            modifier = bodyModifier,
            text = bodyText,
            linkText = linksText,
            style = bodyStyle,
            linkTag = "",
            contentDescription = bodyContentDescription,
        )

        // weight(1f) takes all the height left after the title and body and pushes the button and
        // footnote to the bottom. When there is no spare height, the spacer collapses to zero.
        Spacer(Modifier.weight(1f))
        val buttonContentDescription = descriptionPrefix + ""
        val buttonWidth = Modifier.fillMaxWidth()
        val buttonTop = DexPolarisUITheme.spacing.large
        val buttonPadding = buttonWidth.padding(
            start = DexPolarisUITheme.spacing.xxLarge,
            top = buttonTop,
            end = DexPolarisUITheme.spacing.xxLarge
        )
        val buttonModifier = buttonPadding.semantics { contentDescription = buttonDescription }

        // onButtonClick is passed through unchanged, and the label comes from a fixed string
        // resource.
        PrimaryButton(
            modifier = buttonModifier,
            textRes = R.string.acknowledgement_button,
            contentDescription = buttonContentDescription,
            onClick = onButtonClick,
        )
        val footnoteContentDescription = descriptionPrefix + ""
        val footnote = stringResource(R.string.additional_blocking)
        val footnoteStyle = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        // navigationBarsPadding is applied before the spacing padding, so the footnote, as the
        // last child, stays above the system navigation bar.
        val footnoteModifier = Modifier
            .navigationBarsPadding()
            .padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.large,
                end = DexPolarisUITheme.spacing.xxLarge,
            )
            .semantics { contentDescription = footnoteDescription }

        DexText(
            text = footnote,
            modifier = footnoteModifier,
            style = footnoteStyle,
            testTag = footnoteContentDescription,
        )
    }
}
