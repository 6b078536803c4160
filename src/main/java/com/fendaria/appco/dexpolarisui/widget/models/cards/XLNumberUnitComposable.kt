package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable

/**
 * Each child's contentDescription is accessibilityTitle joined directly to its own text, with no
 * separator. The title must therefore end with its own spacing or punctuation, as the previews'
 * trailing ", " does.
 */
@Composable
fun XLNumberUnit(
    modifier: Modifier = Modifier,
    accessibilityTitle: String,
    value: String,
    supportingText: String,
    linkText: AnnotatedString,
    valueTestTag: String,
    supportingTextTestTag: String,
    linkTestTag: String,
    showDefaultValueAsPercentage: Boolean,
    debounceInterval: Long,
    testTag: String,
    linkOnClick: () -> Unit = {}
) {
    // testTag is applied to the caller's modifier so the whole column can be located. Each child
    // keeps its own tag for finer lookups.
    Column(modifier = modifier.testTag(testTag)) {
        // The "%" suffix goes only on the visible text. Screen readers get accessibilityTitle plus
        // the raw value, so "6.4" shown as "6.4%" is announced as "Estimated A1c at 6 point 4
        // percent, 6.4".
        BasicText(
            text = if (showDefaultValueAsPercentage) "$value%" else value,
            modifier = Modifier
                .testTag(valueTestTag)
                .semantics { contentDescription = "$accessibilityTitle$value" }
        )
        BasicText(
            text = supportingText,
            modifier = Modifier
                .testTag(supportingTextTestTag)
                .semantics { contentDescription = "$accessibilityTitle$supportingText" }
        )
        // Repeated taps within debounceInterval are ignored by delayClickable
        BasicText(
            text = linkText,
            modifier = Modifier
                .testTag(linkTestTag)
                .semantics { contentDescription = "$accessibilityTitle$linkText" }
                .delayClickable(debounceInterval = debounceInterval) { linkOnClick() }
        )
    }
}

@Preview
@Composable
private fun PreviewXLNumberUnit() =
    DexPolarisUITheme {
        XLNumberUnitContainer(
            modifier = Modifier.fillMaxWidth(),
            title = "Estimated\nA1c",
            value = "6.4",
            unitText = "%",
            linkMode = XLNumberUnitLinkMode.LINK_LOGIC_AS_CONTAINER,
            progressIndicatorEnabled = false,
            progressValue = 12.0,
            progressShade = "12%",
            supportingText = "Supporting Text",
            linkText = buildAnnotatedString {
                // The empty linkInteractionListener replaces Compose's default URL handling, so
                // tapping the link in the preview does nothing.
                withLink(
                    LinkAnnotation.Url(
                        url = "url",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = Color.Black,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = {}
                    )
                ) {
                    append("portal.example")
                }
            },
            accessibilityTitle = "Estimated A1c at 6 point 4 percent, ",
            cardAccessibilityRole = Role.Button,
            backgroundColor = Color.Blue
        )
    }

@Preview
@Composable
private fun PreviewXLNumberUnitAsPercentage() =
    DexPolarisUITheme {
        // This preview differs from the one above only by progressIndicatorEnabled = true. Both
        // previews render XLNumberUnitContainer rather than XLNumberUnit.
        XLNumberUnitContainer(
            modifier = Modifier.fillMaxWidth(),
            title = "Estimated\nA1c",
            value = "6.4",
            unitText = "%",
            linkMode = XLNumberUnitLinkMode.LINK_LOGIC_AS_CONTAINER,
            progressIndicatorEnabled = true,
            progressValue = 12.0,
            progressShade = "12%",
            supportingText = "Supporting Text",
            linkText = buildAnnotatedString {
                withLink(
                    LinkAnnotation.Url(
                        url = "url",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = Color.Black,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = {}
                    )
                ) {
                    append("portal.example")
                }
            },
            accessibilityTitle = "Estimated A1c at 6 point 4 percent, ",
            cardAccessibilityRole = Role.Button,
            backgroundColor = Color.Blue
        )
    }
