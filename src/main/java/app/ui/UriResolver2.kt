/*
 * A URI that passes supports() gets a new AssetUriFetcher built with the request, and any other
 * URI yields null.
 */
package app.ui

import android.net.Uri

class UriResolver2 : Resolver<Uri> {

    override fun resolve(
        uri: Uri,
        request: ImageLoadRequest,
        service: ServiceController
    ) : AssetFetcher?=
        if (!uri.supports()) null else AssetUriFetcher(uri, request)


}
