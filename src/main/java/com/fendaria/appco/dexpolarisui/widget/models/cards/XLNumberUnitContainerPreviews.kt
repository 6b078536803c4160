package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Previews of XLNumberUnitContainer (another version's card around XLNumberUnit), moved here from
// XLNumberUnitComposable.kt.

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
