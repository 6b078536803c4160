/*
 * Draws a centered, full-width row holding a fixed title icon followed by the title text, both
 * tinted with the theme's inverse primary icon color. As a ColumnScope extension it can only be
 * called inside a Column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@Composable
internal fun ColumnScope.TitleIconRow(title: String) {
  // Vertical centering keeps the 24 dp icon and the text on one midline, and 4 dp padding sits
  // above and below the row.
  Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // A null description marks the icon as decorative, so accessibility services skip
                // it and read only the title.
                Icon(
                    painter = painterResource(R.drawable.ic_title_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = DexPolarisUITheme.colorScheme.iconPrimaryInverse,
                )
                // Leaves a 2 dp gap between the icon and the text.
                Spacer(Modifier.width(2.dp))
                // Only the font style is taken from title1, and the color repeats the icon tint so
                // both parts match.
                DexText(
                    text = title,
                    color = DexPolarisUITheme.colorScheme.iconPrimaryInverse,
                    fontStyle = DexPolarisUITheme.typography.title1.medium.textPrimary.fontStyle,
                )
            }
}
