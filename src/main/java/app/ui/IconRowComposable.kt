/*
 * Lays out one full-width row holding a single upward-arrow icon, aligned to the start and top and
 * tinted from the theme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun IconRowComposable() {
  Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
  ) {
    // The tint comes from the theme's secondary icon color rather than a fixed value.
    val color = DexPolarisUITheme.colorScheme.iconSecondary
    // This literal is handed to the icon unchanged as its accessibility description.
    val contentDescription = "H=41.;.>6"
    Icon(
        painter = painterResource(R.drawable.ic_arrow_point_to_up),
        contentDescription = contentDescription,
        tint = color,
    )
  }
}
