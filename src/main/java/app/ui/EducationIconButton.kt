/*
 * Holds a click handler and draws a clickable icon that calls it, tagged with an id string
 * produced by a decoder call at composition time.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class EducationIconButton(
    val onClick: () -> Unit
) {
    @Composable
    fun Content() {
        // Padding comes before clickable, so the 16 dp border lies outside the tap area; the empty
        // contentDescription gives accessibility services no label.
        Icon(
            painter = painterResource(id = IconResources2.icon),
            contentDescription = "",
            modifier = Modifier
                .setTagAndId(StringDecoder2.decode("", (SeedProvider5.nextSeed() xor 29389).toShort()))
                .padding(16.dp)
                .clickable { onClick.invoke() }
        )
    }
}
