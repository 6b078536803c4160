/*
 * Wraps a fixed set of image arguments so they can be passed around as a no-argument composable;
 * calling it renders them through EventComposables.ImageItem.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Every constructor value is captured once and kept private, so each invocation draws the same
 * image with the same settings.
 */
class ImageComposable(
    private val model: Any?,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val placeholder: GlideImageState2?,
    private val fallback: GlideImageState2?,
    private val contrastLevel: DataSource?,
    private val failure: Function1<CardItem<Drawable>, CardItem<Drawable>>?,
    private val rooting: Int,
    private val changedHigh: Int,
    private val defaultMask: Int
) : ComposableFunction0<Unit> {
    @Composable
    override operator fun invoke() {
        // Arguments are forwarded unchanged and in constructor order, from model through failure,
        // because ImageItem takes them by position.
        EventComposables.ImageItem(
            model,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            placeholder,
            fallback,
            contrastLevel,
            failure
        )
    }
}
