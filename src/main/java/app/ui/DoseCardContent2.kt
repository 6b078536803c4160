/*
 * Composable content that draws a DexCard at the top start of a Box sized by the given modifier;
 * the card's custom content is a ClickableTileLambda built from this object's bounds, label,
 * stability, click and layout callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

class DoseCardContent2(
    val modifier: Modifier,
    val onBoundsChanged: (Rect) -> Unit,
    val label: String,
    val stability: StabilityMarker18,
    val onClick: () -> Unit,
    val onLayout: (Rect) -> Unit
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxWidth makes the card span the Box's full width.
            DexCard(
                data = StartCardData.Custom(
                    ClickableTileLambda(
                        onBoundsChanged, label, stability, onClick, onLayout
                    )
                ),
                fillMaxWidth = true
            )
        }
    }
}
