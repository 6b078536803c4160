/*
 * Launches the coroutine that loads a drawable into an element when this action is invoked as a
 * plain function.
 */
package app.ui

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@MarkerAnnotation
class DrawableLoadAction(
    private val element: ConstantSourceD,
    private val target: DrawableHolder<Drawable>
) : () -> Unit {

    override fun invoke() {
        // A stale action whose holder has since been replaced does nothing, and launching while
        // loadJob is still set fails the state check.
        if (element.drawableHolder != target) return
        StateAssertions.checkState(element.loadJob == null, "")
        element.loadJob = (element.coroutineScope + Dispatchers.Main.immediate).launch {
            LoadDrawableCoroutine(element, target)
        }
    }
}
