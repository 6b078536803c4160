/*
 * Turns a local Uri into a File. It returns null for remote data, an unexpected scheme or a path
 * that does not start with '/'.
 */
package app.ui

import android.net.Uri

import java.io.File

@StabilityMarker
class UriToFileConverter : Converter2<Uri, File> {
    override fun convert(data: Uri, request: ImageLoadRequest): File? {
        if (data.isRemote) return null
        val scheme = data.scheme
        // A Uri without a scheme passes this check.
        if (scheme != null && scheme != StringCodec.decode("", (CodecSeed.value() xor 0x3513).toShort())) return null
        // Also rejects the Uri when it has no first path segment.
        if (!data.path.orEmpty().startsWith('/') || data.firstPathSegment == null) return null

        // Strip the scheme so that only the path is left.
        val normalizedUri = if (data.scheme != null) data.buildUpon().scheme(null).build()
        else data
        return File(normalizedUri.toString())
    }
}
