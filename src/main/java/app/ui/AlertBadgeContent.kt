/*
 * Draws a status square whose fill color and tag both follow renderable.currentContext, then adds
 * a gap beneath it in the enclosing column.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Renders a small rounded status marker, colored and tagged by the current glucose range,
 * aligned to the start of the column and followed by a small spacer.
 */
class AlertBadgeContent(
    private val scope: ColumnScope,
    private val renderable: Renderable,
) {

    @Composable
    operator fun invoke() {
        // align is only available as a ColumnScope extension, so the scope passed in at
        // construction lets this Modifier be built outside the Column lambda.
        val topStart = with(scope) { Modifier.align(Alignment.Start) }
        // Padding comes before size, so the square stays 24dp and takes up 28dp in total; clip
        // comes before background, so the fill takes the rounded shape.
        Box(
            topStart
                .padding(2.dp)
                .size(24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(StatusColorDestination.statusColor(renderable.currentContext))
                .setTagAndId(
                    when (renderable.currentContext) {
                        // This when has no else branch, so these five cases must cover every
                        // GlucoseRange value for it to compile.
                        GlucoseRange.VERY_HIGH -> ""
                        GlucoseRange.HIGH -> ""
                        GlucoseRange.IN_RANGE -> ""
                        GlucoseRange.LOW -> ""
                        GlucoseRange.VERY_LOW -> ""
                    },
                ),
        )
        // The Spacer is another child of the same column, so the gap falls below the square.
        Spacer(Modifier.size(DexPolarisUITheme.spacing.small))
    }
}
