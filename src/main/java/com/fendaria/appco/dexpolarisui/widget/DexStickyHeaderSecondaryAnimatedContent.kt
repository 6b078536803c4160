/*
 * Draws the secondary sticky header for an AnimatedVisibility block. It is invoked as an extension
 * on AnimatedVisibilityScope, so it can only be called from inside that scope. A column with one
 * shadow holds a tagged, full-width box on the secondary surface color, with the header content
 * inset inside it. Below that box sits a divider whose color comes from the given State.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation

// Animated content of the secondary sticky header: the padded header box followed by a 1dp divider line.
@MarkerAnnotation
public class DexStickyHeaderSecondaryAnimatedContent(
    private val testTag: String,
    private val animatedDivider: State<Color>,
    private val headerContent: @Composable () -> Unit
) {
    /**
     * The body never uses the AnimatedVisibilityScope receiver. The receiver only limits where
     * this can be called.
     */
    @MarkerAnnotation
    @Composable
    public operator fun AnimatedVisibilityScope.invoke() {
        // The shadow is on the whole column, so the header and the divider cast a single shadow at
        // elevation2 instead of two separate ones.
        Column(
            modifier = Modifier
                .shadow(elevation = DexPolarisUITheme.elevations.elevation2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The test tag is on this outer box, so the tagged node covers the full width and the
            // padding, not just the bounds of headerContent.
            Box(
                modifier = Modifier
                    .setTagAndId(testTag)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = DexPolarisUITheme.colorScheme.surfaceSecondary)
            ) {
                // The padding sits inside the background box, so the secondary surface color also
                // fills the 16dp inset on every side.
                Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)) {
                    headerContent()
                }
            }
            // The State value is read during composition, so each new divider color recomposes
            // this box and repaints the line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = animatedDivider::value.get())
            )
        }
    }
}
