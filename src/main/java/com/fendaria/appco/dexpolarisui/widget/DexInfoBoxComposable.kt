package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable that displays a colored box with a leading icon, title and message
 *
 * @param infoBoxType Determines the color and style of the info box's background, icon, and text
 * @param title Title of the info box
 * @param message Message of the info box
 * @param linkText Text that will be styled as a link appended to the message
 * @param showLeadingIcon If true, leading icon will be shown
 * @param includeBorder If true, a border is drawn around the info box
 * @param leadingIconContentDescription Content description of leading icon if it exists
 * @param testTag Test tag for the info box, also used as prefix for the title and message test tags
 * @param iconTestTag Test tag for the info box's leading icon to be used during UI Tests
 * @param titleTestTag Test tag suffix for the info box's title to be used during UI Tests
 * @param messageTestTag Test tag suffix for the info box's message to be used during UI Tests
 * @param messageFontOverride TextStyle that supersedes info box type default message text
 * @param surfaceColorOverride Color that supersedes info box type default surface color
 * @param horizontalPadding Applies padding to the left and right of the info box
 * @param verticalPadding Applies padding to the top and bottom of the info box
 * @param onClick Block of code that will run after linkText is clicked
 */
@MarkerAnnotation
@Composable
fun DexInfoBox(
    infoBoxType: InfoBoxType,
    modifier: Modifier = Modifier,
    title: String = "",
    message: String,
    linkText: String? = null,
    showLeadingIcon: Boolean = false,
    includeBorder: Boolean =false,
    leadingIconContentDescription: String = "",
    testTag: String = "id_info_box",
    iconTestTag: String = "id_icon",
    titleTestTag: String = "id_title",
    messageTestTag: String = "message",
    linkMessageAnnotation: String = "",
    linkMessageAnnotationTag: String = "tag",
    messageFontOverride: TextStyle? = null,
    surfaceColorOverride: Color? = null,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 12.dp,
    onClick: () -> Unit = {}
){
    // These are minimum heights only; longer text still grows the box.
    val boxHeight = if (title.isEmpty()) 46.dp else 72.dp
    // Built on every call but displayed only by the ClickableText branch below, which runs only
    // when linkText is non-null.
    val infoBoxMessage = buildAnnotatedString {
        append(message)
        // The annotation opens after the message and closes after the link, so it covers only the
        // link span. onClick below runs only when the tapped offset falls inside that span.
        pushStringAnnotation(linkMessageAnnotationTag, linkMessageAnnotation)
        withStyle(SpanStyle(DexPolarisUITheme.colorScheme.interactiveAccent1)) {
            append(linkText.toString())
        }
        pop()
    }

    // Asks for at least 364dp of width; a narrower parent constraint still limits it.
    Box(
        modifier = modifier
            .widthIn(min = 364.dp)
            .setTagAndId(testTag)
            .semantics(mergeDescendants = false) {
                // The icon has no description of its own, so the box announces it here. With an
                // empty icon description and title this reads "\n \n " + message.
                contentDescription =
                    leadingIconContentDescription + "\n " + title + "\n " + message
            }
    ) {
        // The border uses the same rounded shape as the Surface, so it follows the corners instead
        // of drawing a square outline.
        Surface(
            modifier = Modifier.fillMaxWidth().
            then(
                if (includeBorder) Modifier.border(1.dp, DexPolarisUITheme.colorScheme.borderPrimary, RoundedCornerShape(DexPolarisUITheme.shapes.radius40)) else Modifier
            ),

            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
            color = surfaceColorOverride ?: infoBoxType.surfaceColor
        ) {
            // heightIn comes before padding, so the minimum height includes the padding: 46dp
            // minus 12dp top and 12dp bottom leaves 22dp for content by default.
            Row(
                modifier = Modifier
                    .heightIn(min = boxHeight)
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = if (title.isEmpty()) Alignment.CenterVertically else Alignment.Top
            ) {
                if (showLeadingIcon) {
                    // An empty description keeps the icon from being read twice, since the box
                    // semantics above already include leadingIconContentDescription.
                    Icon(
                        painter = painterResource(id = infoBoxType.icon),
                        contentDescription = "",
                        modifier = Modifier
                            .setTagAndId(iconTestTag)
                            .padding(end = 4.dp)
                            .size(20.dp),
                        tint = infoBoxType.iconColor
                    )
                }
                // With no title the Row centres the icon and message vertically; with a title both
                // are top-aligned so the icon sits beside the title.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // An empty title skips the title text and its test tag entirely.
                    if (title.isNotEmpty()) {
                        DexText(
                            text = title,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = infoBoxType.textColor,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            style = infoBoxType.titleStyle,
                            testTag = testTag + "_" + titleTestTag,
                        )
                    }
                    // A null linkText gives plain text; an empty but non-null linkText still uses
                    // ClickableText. Both branches share the tag testTag + "_" + messageTestTag
                    // ("id_info_box_message" by default), so tests find the message either way.
                    if (linkText == null) DexText(
                        text = message,
                        color = infoBoxType.textColor,
                        style = messageFontOverride ?: infoBoxType.messageStyle,
                        testTag = testTag + "_" + messageTestTag,
                    )
                    else ClickableText(
                        text = infoBoxMessage,
                        modifier = Modifier.setTagAndId(testTag + "_" + messageTestTag),
                        style = messageFontOverride ?: infoBoxType.messageStyle,
                        onClick = { offset ->
                            infoBoxMessage.getStringAnnotations(linkMessageAnnotationTag, offset, offset)
                                .firstOrNull()?.let { onClick() }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Primary content preview for a [DexInfoBox]
 */
@DefaultDexPolarisPreview
@Composable
private fun DexInfoBoxPreview_DefaultPrimary() {
  // Shared text keeps the variants alike except for title and seamless.
  val title = "Title"
  val message = "Info message."
  DexPolarisUITheme @MarkerAnnotation {
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
      modifier = Modifier.padding(8.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The four boxes cover each mix of title given or omitted with seamless set or left at its
      // default, so every layout variant shows side by side.
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, title = title, includeBorder = false)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, title = title)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, includeBorder = false)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message)
    }
  }
}
