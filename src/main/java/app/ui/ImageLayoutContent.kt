/*
 * Holds the arguments of one ImageLayouts.imageLayout call so the composer can replay it later as
 * a two-argument function. invoke forwards the composer and change mask to handle with a fixed id.
 * handle reruns imageLayout from the stored fields only when the id's remainder selects that
 * branch, and returns null otherwise.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

class ImageLayoutContent(
    val model: Any?,
    val contentDescription: String?,
    val provider: ImageProvider?,
    val modifier: Modifier?,
    val loadingContent: ((ImageScope, LoadingState, Composer, Int) -> Unit)?,
    val successContent: ((ImageScope, SuccessState, Composer, Int) -> Unit)?,
    val errorContent: ((ImageScope, ErrorState, Composer, Int) -> Unit)?,
    val onLoading: ((LoadingState) -> Unit)?,
    val onSuccess: ((SuccessState) -> Unit)?,
    val onError: ((ErrorState) -> Unit)?,
    val alignment: Alignment?,
    val contentScale: ContentScale?,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val quality: Int,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Re-runs the image layout with the captured arguments; the branch depends on the runtime dispatch key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from DispatchKey on each call, and a zero divisor makes %
        // throw ArithmeticException.
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5816 -> {
                // The composer may be null, but args[1] must be a Number; its value is read and
                // not passed on.
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                // The stored first change mask is sent with its lowest bit set, so 4 becomes 5,
                // while changed1 and defaults pass unchanged.
                ImageLayouts.imageLayout(
                    model,
                    contentDescription,
                    provider,
                    modifier,
                    loadingContent,
                    successContent,
                    errorContent,
                    onLoading,
                    onSuccess,
                    onError,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter,
                    quality,
                    composer,
                    changed or 1,
                    changed1,
                    defaults
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(177260, p1, p2)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
