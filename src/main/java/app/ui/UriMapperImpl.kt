/*
 * Maps a string to an Android Uri by parsing it, and ignores the request options.
 */
package app.ui

import android.net.Uri

@ClassMarker
class UriMapperImpl : Mapper6<String, Uri> {
    override fun map(model: String, options: ImageLoadRequest): Uri {
        return Uri.parse(model)
    }
}
