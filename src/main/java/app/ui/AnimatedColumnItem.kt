/*
 * Shows the segmented buttons only while the reports state is visible, animating them in and out
 * within the column scope given at construction.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AnimatedColumnItem(
    private val scope: ColumnScope,
    private val state: ReportsUiState,
    private val onSelect: (SettingScreenTagOne) -> Unit,
) {

    @Composable
    fun ItemContent(itemScope: LazyItemScope) {
        // The animation comes from the captured column scope; each change of state.visible between
        // recompositions starts an enter or exit transition.
        scope.AnimatedVisibility(visible = state.visible) {
            SegmentedButtonsContent(state, onSelect)
        }
    }
}
