package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A card's title row: the [title], then up to two trailing icons whose clicks are debounced by
 * [debounceInterval].
 */
@MarkerAnnotation
@Composable
fun CardHeader(
    title: String,
    modifier: Modifier = Modifier,
    trailingIconOne: DexIconData? = null,
    trailingIconTwo: DexIconData? = null,
    debounceInterval: Long = 150L,
    testTag: String? = "card_header",
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.setTagAndId(testTag) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DexText(
            title,
            modifier = Modifier.weight(1f),
            style = DexPolarisUITheme.typography.body1.medium.textPrimary,
            testTag = (testTag ?: "") + "_title",
        )
        listOfNotNull(trailingIconOne, trailingIconTwo).forEach { icon ->
            Image(
                painter = painterResource(id = icon.id),
                contentDescription = icon.contentDescription,
                modifier = Modifier
                    .size(if (icon.size == IconSize.Small) 16.dp else 24.dp)
                    .setTagAndId(icon.testTag)
                    .delayClickable(null, debounceInterval, icon.onClick),
                colorFilter = ColorFilter.tint(icon.tint.color),
            )
        }
    }
}
