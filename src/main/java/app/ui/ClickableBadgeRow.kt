/*
 * Draws a full-width tappable row: a start-aligned label, then a count badge that appears only for
 * positive counts, then a trailing icon. The whole row, not just the icon, calls onClick. The icon
 * resource is a package-level value that this row reads directly.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.BadgeSize
import com.fendaria.appco.dexpolarisui.widget.DexBadge
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
fun ClickableBadgeRow(
    onClick: () -> Unit,
    text: String,
    count: Int) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        DexText(
            text,
            Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.Start),
            textAlign = TextAlign.Start
        )
        // The badge is only shown when there is something to count
        if (count > 0) {
            DexBadge(count, BadgeSize.LARGE)
        }
        // The icon reuses the label text as its accessibility description.
        Icon(painterResource(icon), contentDescription = text)
    }
}

val icon = com.fendaria.appco.dexpolarisui.R.drawable.dex_ic_feedback
