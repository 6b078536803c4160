/*
 * Draws a list of renderables as a vertical column inside a rounded, bordered, tinted card, with
 * one LeadingIconList row per item in list order.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class ItemListContent(private val items: List<Renderable>) {
    /**
     * Declared on AnimatedVisibilityScope, so it can be called only inside that scope's content.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Clip comes first so the border and the background are both confined to the same rounded
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
                .border(
                    DexPolarisUITheme.shapes.borderDefault,
                    DexPolarisUITheme.colorScheme.borderPrimary,
                    RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                )
                .background(DexPolarisUITheme.colorScheme.surfaceTertiary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws the empty bordered card.
            items.forEach {
                LeadingIconList(leadingIcon = it)
            }
        }
    }
}
