package app.ui

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All of the configurable options for an image request.
 */
data class ImageRequestConfig(
    val lifecycle: Lifecycle?,
    val provider: AsyncResultProvider?,
    val contentFit: ContentFit?,
    val ioDispatcher: CoroutineDispatcher?,
    val defaultDispatcher: CoroutineDispatcher?,
    val mainDispatcher: CoroutineDispatcher?,
    val unconfinedDispatcher: CoroutineDispatcher?,
    val penDependencies: PenDependencies?,
    val precision: Precision?,
    val bitmapConfig: Bitmap.Config?,
    val allowHardware: Boolean?,
    val allowRgb565: Boolean?,
    val placeholder: CachePolicy3?,
    val error: CachePolicy3?,
    val fallback: CachePolicy3?
)
