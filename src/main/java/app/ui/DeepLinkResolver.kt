/*
 * Builds a UriFetcher for the request only when the Uri's scheme equals a string decoded at call
 * time.
 */
package app.ui

import android.net.Uri

class DeepLinkResolver : Resolver<Uri> {
    override fun resolve(
        data: Uri,
        request: ImageLoadRequest,
        loader: ServiceController,
    ): AsyncLoader? {
        return resolveUri(data, request, loader)
    }

    fun resolveUri(
        uri: Uri,
        request: ImageLoadRequest,
        loader: ServiceController,
    ): AsyncLoader? {
        // A null or different scheme makes takeIf yield null, so no fetcher is built.
        return uri.takeIf { it.scheme == ComposeHelpers.decryptString("_llseov", (SeededRandom2.nextSecureInt() xor '㔕'.code).toShort()) }
            ?.let { UriFetcher(it, request) }
    }
}
