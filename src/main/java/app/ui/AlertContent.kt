/*
 * Renders one alert content item by checking its runtime subtype and passing its fields to the
 * matching composable, along with the caller's modifier. Each subtype has its own renderer, and
 * the item's properties are mapped to that renderer's parameter names.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AlertContent(content: AlertContentItem, modifier: Modifier = Modifier) {
        // Property names change across renderers. For most subtypes, content.label goes to
        // labelSuffix. For LabeledIcon, label2 becomes label. For RawResId, resId becomes labelInt
        // and label becomes message. Check these mappings when editing a branch.
        when (content) {
                is GuideCard -> ScreenComposables2.ImageTextCard(
                        imageRes = content.imageRes,
                        iconRes = content.iconRes,
                        title = content.title,
                        subtitle = content.subtitle,
                        modifier = modifier,
                        labelSuffix = content.label
                )

                is IconLabelItem -> ComposeScreenHost.renderLabeledSection(
                        iconRes = content.iconRes,
                        title = content.title,
                        subtitle = content.subtitle,
                        modifier = modifier,
                        labelSuffix = content.label
                )

                is LabeledIcon -> GraphScaffold.Render(
                        icon = content.icon,
                        text = content.text,
                        modifier = modifier,
                        label = content.label2,
                        labelSuffix = content.label
                )

                is MessageTag -> ComposableHelper.Render(
                        label = content.label,
                        message = content.message,
                        modifier = modifier
                )

                is RawResId -> ZipEntryVerifier.Render(
                        labelInt = content.resId,
                        message = content.label,
                        modifier = modifier
                )

                is ResourceLabel -> GlucoseScreens.MessageCard(
                        resId = content.resId,
                        text = content.text,
                        iconRes = content.iconRes,
                        modifier = modifier,
                        label = content.label
                )

                // There is no "is" here, so this branch is chosen by equality with DisplayLabel
                // rather than by a type check.
                DisplayLabel -> ContentRenderer3.Render(
                        modifier = modifier,
                        label = content.label
                )
        }
}
