/*
 * Provides two stateless composables for small status markers: a theme-sized vector icon loaded
 * from a resource id, and a colored circular bar centred in a fixed square.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun StatusIcon(
    id: Int,
    contentDescription: String = ""
) {
    val modifier = Modifier.size(size = DexPolarisUITheme.dimensions.small)
    val imageVector = ImageVector.vectorResource(id = id)
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier)
}

@Composable
fun ColorDot(
    color: Color,
    modifier: Modifier = Modifier.fillMaxHeight().width(4.dp)
) {
    // The 24 dp box fixes the outer footprint; with the default modifier the dot is a 4 dp wide
    // bar filling that height.
    Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
        // A caller-supplied modifier replaces the default entirely, so it must give the spacer a
        // size or nothing is drawn.
        Spacer(modifier.background(color = color, shape = CircleShape))
    }
}
