/*
 * Turns a Rect and Size into a RectF with toRectF and publishes the result through Compose state,
 * as a suspend effect.
 */
package app.ui

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope

internal class RectFUpdateEffect(
    private val rect: Rect?,
    private val size: Size?,
    private val previousSizeValue: MutableState<Size>,
    private val density: Float,
    private val rectFValue: MutableState<RectF>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The update is skipped while either input is null or no size has been recorded yet
        // (Size.Zero). In that case rectFValue keeps its earlier value.
        if (rect != null && size != null && previousSizeValue.value != Size.Zero) {
            rectFValue.value = toRectF(rect, size, previousSizeValue.value, density)
        }
    }
}
