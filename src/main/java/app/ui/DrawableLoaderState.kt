/*
 * Wraps a slot-indexed loader as a Loader whose composable load returns the loaded data paired
 * with a transformed painter holder, then starts a preload for that slot in a LaunchedEffect. The
 * size property reports the slot passed to the constructor.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Size

class DrawableLoaderState<DataT>(
    private val slot: Int,
    private val loader: (Int) -> DataT,
    private val contextProvider: ContextProvider2,
    private val imageSize: Size,
    private val placeholderId: Int?,
    private val cacheKey: CacheKey<DataT>,
    private val transform: ((DataT, DrawableHolder<Drawable>) -> DrawableHolder<Drawable>),
) : Loader<DataT> {
    override val size: Int get() = slot

    @Composable
    override fun load(slot: Int): Pair<DataT, DrawableHolder<Drawable>> {
        val data = loader(slot)
        // The painter is created from imageSize truncated to Int, so a size of 120.7 by 80.2
        // yields 120 by 80.
        val holder = transform(data, contextProvider.get().createPainter(imageSize.width.toInt(), imageSize.height.toInt()))
        // Restarted whenever the item or any part of the loading setup changes
        LaunchedEffect(cacheKey, imageSize, transform, loader, slot) {
            cacheKey.preload(slot, placeholderId)
        }
        return data to holder
    }
}
