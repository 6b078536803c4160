/*
 * Composable that renders a DexCard whose custom content is a MessageCardContent built from the
 * four given parameters, passed through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

@Composable
fun StartCardContent(title: String, startImageRes: Int, position: Int, positionContentDescRes: Int) = DexCard(
    content = StartCardData.Custom({
        MessageCardContent(title, startImageRes, position, positionContentDescRes)
    })
)
