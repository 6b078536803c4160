/*
 * Places and shows a tooltip according to the current window size classes. If either the height or
 * the width class is expanded, the tooltip goes to the bottom and is hidden. Otherwise it sits at
 * the top and is shown.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import kotlinx.coroutines.CoroutineScope

class WindowSizeLayoutUpdate(
    private val heightSizeClass: State<WindowHeightSizeClass>,
    private val widthSizeClass: State<WindowWidthSizeClass>,
    private val verticalPosition: MutableState<VerticalPosition>,
    private val visible: MutableState<Boolean>,

    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a compact height with an expanded width still counts as landscape, while
        // medium height with medium width does not.
        val isLandscapeMode =
            heightSizeClass.value == WindowHeightSizeClass.EXPANDED || widthSizeClass.value == WindowWidthSizeClass.EXPANDED
        if (isLandscapeMode) { // expanded height or width: the tooltip goes to the bottom and is hidden
            verticalPosition.value = VerticalPosition.BOTTOM
            visible.value = false
        } else {
            verticalPosition.value = VerticalPosition.TOP
            visible.value = true
        }
    }
}
