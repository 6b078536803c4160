package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
sealed class GlideImageState2 {

    // Non-null only for the painter-backed state.
    val painter: Painter?
        get() = (this as? PainterWrapper)?.painter

    // Non-null only for the composable-backed state.
    val content: (@Composable () -> Unit)?
        get() = (this as? ComposableContent5)?.content

    // Any state that is neither drawable- nor resource-backed is passed on as a null drawable.
    fun <T> resolve(
        onResourceId: (Int) -> LoadRequest<T>,
        onDrawable: (Drawable?) -> LoadRequest<T>,
    ): LoadRequest<T> = when (this) {
        is DrawableContent -> onDrawable(drawable)
        is IconResource -> onResourceId(resourceId)
        else -> onDrawable(null)
    }
}
