/*
 * Wraps a click callback so a Compose icon, drawn from a fixed drawable resource, invokes it when
 * tapped.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ClickableIconContent(private val onClick: () -> Unit) {
    @Composable
    fun Content() {
        // Padding comes before clickable in the chain, so the 16dp margin stays outside the tap
        // area and only the icon responds.
        Icon(
            painter = painterResource(id = Drawables.iconResourceId),
            contentDescription = "",
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = onClick)
        )
    }
}
