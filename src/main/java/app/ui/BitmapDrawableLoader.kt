/*
 * Renders an icon bitmap, caches it, runs it through each transformation in order, then caches the
 * final bitmap and returns it as a BitmapDrawable in a new IconItem.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class BitmapDrawableLoader(
    private val renderer: ImageRepository,
    private val options: IconItem,
    private val layer: ImageLoadRequest,
    private val transformations: List<Transformation>,
    private val cache: DeviceEventListener2,
    private val key: ImageRequest,
) {

    suspend fun CoroutineScope.load(): IconItem {
        // Load the image.
        var bitmap = renderer.render(options.icon, layer, transformations)
        cache.put(key, bitmap)

        for (t in transformations) {
            val useCached = t.transform(bitmap, layer.event)
            // Throws if the scope was cancelled, leaving only the untransformed bitmap cached by
            // put.
            ensureActive()
            bitmap = useCached
        }

        cache.update(key, bitmap)

        val drawable = BitmapDrawable(key.context.resources, bitmap)
        return IconItem(drawable, options.flag, options.cacheMode, options.tag)
    }
}
