/*
 * Draws the close icon from a vector drawable resource, with an accessibility label.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fendaria.appco.dexpolarisui.R

@Composable
fun Frame() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ico_close),
        contentDescription = stringResId(AccessibilityLookup)
    )
}
