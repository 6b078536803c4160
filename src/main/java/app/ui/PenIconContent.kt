/*
 * Draws the pen icon drawable as a Material 3 Icon with 8 dp of padding on every side and an empty
 * content description.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun PenIconContent() {
    Icon(painterResource(id = ResourceIds106.penIcon), contentDescription = "",
        Modifier.padding(8.dp))
}
