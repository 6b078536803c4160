/*
 * Factory entry points, each returning an ImageLoaderBase built from a different source: an
 * Android Context, a File or an EventKey.
 */
package app.ui

import android.content.Context
import java.io.Closeable
import java.io.File

internal object StoreFactory {

    /**
     * Delegates to createImageLoader; coroutineScope stays null when omitted.
     */
    fun createFromContext(
        metadata: BufferedSource,
        context: Context,
        coroutineScope: CoilExperimentalMarker? = null
    ): ImageLoaderBase {
        return createImageLoader(metadata, context, coroutineScope)
    }

    /**
     * Wraps the given file directly in a CachedFileSource.
     */
    fun createFromFile(
        metadata: BufferedSource,
        initialFile: File,
        coroutineScope: CoilExperimentalMarker? = null
    ): ImageLoaderBase {
        return CachedFileSource(metadata, initialFile, coroutineScope)
    }

    /**
     * Only this path takes a MediaType2 (DEFAULT if omitted), a parent name and a Closeable.
     */
    fun createFromResource(
        source: EventKey,
        delayDismiss: MediaType2 = MediaType2.DEFAULT,
        parent: String? = null,
        savedStateHandle: Closeable? = null,
        coroutineScope: CoilExperimentalMarker? = null
    ): ImageLoaderBase {
        return SourceResource(source, delayDismiss, parent, savedStateHandle, coroutineScope)
    }
}
