/*
 * Draws a full-width row with an optional gradient icon, a text label and a switch that shows the
 * caller's isToggled value. A tap on the row or on the switch calls the same onClick, so the row
 * keeps no state and the caller must flip isToggled. The text and switch tags are built from
 * testTag with suffixes.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun DexCardWithSwitch(
    modifier: Modifier,
    text: String,
    isToggled: Boolean,
    testTag: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setTagAndId(testTag)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, both the icon and its spacer are skipped.
        icon?.let {
            GradientIcon(
                modifier = Modifier.size(DexPolarisUITheme.dimensions.medium),
                icon = it,
                contentDescription = "Smart Food Log",
                gradientPrimaryStart = DexPolarisUITheme.colorScheme.gradientPrimaryStart,
                gradientPrimaryEnd = DexPolarisUITheme.colorScheme.gradientPrimaryEnd,
                testTag = testTag,
            )
            Spacer(modifier = Modifier.weight(0.05f))
        }

        DexText(
            text = text,
            textAlign = TextAlign.Center,
            style = DexPolarisUITheme.typography.body2.regular.textPrimary,
            testTag = "${testTag}_text"
        )

        // Free width is split 0.05 to 1 between the two spacers, so with an icon about 5% falls
        // before the text and 95% after, pushing the switch to the end.
        Spacer(modifier = Modifier.weight(1f))

        DexSwitch(
            checked = isToggled,
            onCheckedChange = { onClick() },
            testTag = "${testTag}_switch"
        )
    }
}
