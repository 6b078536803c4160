package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

/**
 * The heading of a section: [label] in the style of its [type], with an optional clickable
 * [action] text or an [icon] at the end, and an optional divider below.
 */
@MarkerAnnotation
@Composable
fun DexSectionHeader(
    label: String,
    type: HeaderType = HeaderType.Primary,
    modifier: Modifier = Modifier,
    action: String? = null,
    onActionClick: () -> Unit = {},
    icon: DexIconData? = null,
    showDivider: Boolean = false,
    testTag: String = "",
) {
    val style: TextStyle = when (type) {
        HeaderType.Primary -> DexPolarisUITheme.typography.title3.medium.textPrimary
        HeaderType.Secondary -> DexPolarisUITheme.typography.body1.medium.textPrimary
        HeaderType.Tertiary -> DexPolarisUITheme.typography.footnote1.medium.textSecondary
        HeaderType.Quaternary -> DexPolarisUITheme.typography.footnote2.regular.textSecondary
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DexText(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() },
                style = style,
                testTag = testTag + "_label",
            )
            if (action != null) {
                DexText(
                    text = action,
                    modifier = Modifier.clickable(onClick = onActionClick),
                    style = DexPolarisUITheme.typography.body3.medium.interactiveAccent1,
                    testTag = testTag + "_action",
                )
            } else if (icon != null && icon.id != 0) {
                Icon(
                    painter = painterResource(icon.id),
                    contentDescription = icon.contentDescription,
                    modifier = Modifier
                        .size(if (icon.size == com.fendaria.appco.dexpolarisui.widget.utils.IconSize.Small) 16.dp else 24.dp)
                        .clickable(onClick = icon.onClick),
                    tint = icon.tint.color,
                )
            }
        }
        if (showDivider) {
            DexDivider()
        }
    }
}
