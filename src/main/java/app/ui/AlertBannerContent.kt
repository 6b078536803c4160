/*
 * Renders a full-size alert screen from text and callbacks supplied at construction. It shows a
 * tinted banner row with a danger icon, then a title and a message stacked in a column, and a
 * single action button pinned to the bottom. The class is used as a composable through invoke,
 * which takes the outer padding. The onAction, model and onClose values are passed unchanged only
 * into a remembered runner handed to the action button.
 */
package app.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * All five values are fixed at construction, so showing different text or callbacks needs a new
 * instance.
 */
class AlertBannerContent(
    private val title: String,
    private val message: String,
    private val onAction: (StabilityConstants2) -> Unit,
    private val model: StabilityConstants2,
    private val onClose: () -> Unit
) {

    /**
     * Calling the instance like a function composes the layout, and values pads the outer Box, so
     * the column and the button row both sit inside that padding.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        val dpUITheme = DexPolarisUITheme

        Box(
            modifier = Modifier.padding(values),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dpUITheme.spacing.large),
                verticalArrangement = Arrangement.spacedBy(dpUITheme.spacing.large),
                horizontalAlignment = Alignment.Start
            ) {
                // Resolved once and used twice: as the icon's content description and as the
                // banner's visible text.
                val alertIcon = stringResource(R.string.alert_icon)
                // The row is fixed at 48 dp tall, and the 32 dp icon plus 8 dp of vertical padding
                // on each side (32 + 16 = 48) fills exactly that height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            dpUITheme.colorScheme.surfaceTertiary,
                            shape = RoundedCornerShape(dpUITheme.shapes.radius40)
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painterResource(com.fendaria.appco.dexpolarisui.R.drawable.ico_alert_fill),
                        alertIcon,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(32.dp)
                            .setTagAndId(""),
                        tint = dpUITheme.colorScheme.statusDanger
                    )
                    DexText(
                        alertIcon,
                        style = dpUITheme.typography.body3.medium.textPrimaryInverse,
                        color = dpUITheme.colorScheme.textPrimary,
                        modifier = Modifier.setTagAndId(""),
                        semantics = { contentDescription = "" }
                    )
                }
                DexText(
                    title,
                    style = dpUITheme.typography.title1.medium.textPrimary,
                    modifier = Modifier.setTagAndId("")
                )
                DexText(
                    message,
                    style = dpUITheme.typography.body1.regular.textPrimary,
                    modifier = Modifier.setTagAndId("")
                )
            }
            // This row is a sibling of the Column inside the Box and is aligned to its bottom
            // edge, so it is drawn over the column's area. Its position does not depend on how
            // much text the column holds.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dpUITheme.spacing.large,
                        vertical = dpUITheme.spacing.huge
                    )
                    .align(Alignment.BottomCenter)
                    .setTagAndId(""),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // remember keys on all three values, so the runner is rebuilt only when one of
                // them changes between recompositions. Otherwise the button receives the same
                // instance.
                AlertActionButton(
                    onAction = remember(onAction, model, onClose) {
                        StabilityConstants4.DeferredActionRunner(onAction, model, onClose)
                    }
                )
            }
        }
    }
}
