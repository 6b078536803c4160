/*
 * Holds a composable lambda that draws a 32 dp sensor icon from a resource ID, so callers can pass
 * it wherever a composable content slot is expected.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SensorIconComposable {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = ResourceIds106.sensorIcon),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
    }
}
