/*
 * Composable that draws an icon from a resource id, with the given string as its content
 * description.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun AlertIcon(iconRes: Int, descriptionId: String) {
    Icon(painterResource(iconRes), contentDescription = descriptionId)
}
