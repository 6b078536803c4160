/*
 * Composable body that renders the reset content with 16 dp padding on the top and both sides.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaddedContentComposable2(
    private val uiModel: QuietHours
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The reset button is enabled only while uiModel holds a non-null syncJob.
     */
    override fun invoke(
        animatedVisible: AnimatedVisibilityScope,
        composer: Composer,
        index: Int
    ) = ConnectionResetTask.ResetContent(
        modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
        enableResetButton = uiModel.syncJob != null,
        composer = composer,
        6,
        0
    )
}
