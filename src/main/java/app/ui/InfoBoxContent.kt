/*
 * Renders an info box with a tinted icon on the left and a text column on the right, holding an
 * optional title and one row per item. The InfoBoxType supplies the icon, the icon tint, the text
 * colour and the title style, so the caller picks the whole look by passing a type. Item strings
 * are never shown as given: each one goes through EventTypeEnum.from, and the result's name is
 * resolved with stringResource. Every entry in items must therefore map through that lookup.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.EventTypeEnum

@Composable
fun InfoBoxContent(
    infoType: InfoBoxType,
    title: String,
    items: List<String>
) {
    // Because heightIn comes before padding in the chain, the 72 dp minimum applies to the outer
    // size with the 12 dp padding included.
    Row(
        modifier = Modifier
            .heightIn(min = 72.dp)
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is fixed at 20 dp and the row aligns to the top, so the icon stays level with
        // the first line of text when the column grows.
        Icon(
            painter = painterResource(id = infoType.icon),
            contentDescription = "",
            modifier = Modifier
                .setTagAndId("")
                .padding(end = 4.dp)
                .size(20.dp),
            tint = infoType.iconColor
        )
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // An empty title is skipped entirely, so its 4 dp bottom padding is dropped too and
            // the first item starts at the top of the column.
            if (title.isNotEmpty()) {
                DexText(
                    text = title,
                    modifier = Modifier
                        .setTagAndId("")
                        .padding(bottom = 4.dp),
                    color = infoType.textColor,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    style = infoType.titleStyle
                )
            }
            // With an empty list, the column holds at most the title.
            if (items.isNotEmpty()) {
                // Items render in list order, one row each, so duplicate strings give duplicate
                // rows.
                items.forEach { itemMessage ->
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .setTagAndId(""),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DexText(
                            text = "",
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(bottom = 6.dp),
                            color = infoType.textColor,
                            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                            textAlign = TextAlign.Center
                        )
                        // This 4 dp gap separates the leading text from the item's text column.
                        Spacer(modifier = Modifier.size(4.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.size(2.dp))
                            // The displayed text is the resource resolved from
                            // EventTypeEnum.from(itemMessage).name, not the raw item. The 2 dp
                            // spacer plus the 2 dp top padding push it down 4 dp in total.
                            DexText(
                                text = stringResource(EventTypeEnum.from(itemMessage).name),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(top = 2.dp),
                                color = infoType.textColor,
                                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
