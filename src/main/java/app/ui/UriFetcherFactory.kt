/*
 * Resolves Uri data for image loading. resolve passes the URI and request into createFetcher,
 * which returns a StateMachine2 loader or null when the scheme is not accepted. The loader carries
 * the URI string, the request, the lazy call factory and image cache, and the disk-cache flag.
 */
package app.ui

import android.net.Uri

import okhttp3.Call

@GeneratedMarker
class UriFetcherFactory(
    val callFactory: Lazy<Call.Factory>,
    val imageCache: Lazy<ImageCache>,
    val useDiskCache: Boolean
) : Resolver<Uri> {
    // Builds a loader only for the two supported URI schemes.
    private fun createFetcher(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            1 -> {
                val data = args[0] as Uri
                val request = args[1] as ImageLoadRequest
                val scheme: String? = data.scheme
                val firstKey = SchemeKey.value()
                val secondKey = SchemeKey.value()
                // A null scheme matches neither accepted value, so such URIs yield null.
                return if (!(scheme == PairCipher.decode("", (firstKey xor 0x7695).toShort(), (secondKey xor 0x1a98).toShort()) ||
                        data.scheme == ShortCipher.decode("", (SchemeKey.value() xor 0x6e26).toShort()))) null
                    else StateMachine2(data.toString(), request, callFactory, imageCache, useDiskCache)
            }
            12194 -> return resolve(args[0] as Uri, args[1] as ImageLoadRequest, args[2] as ServiceController)
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return createFetcher(i, *args)
    }

    override fun resolve(
        data: Uri, 
        request: ImageLoadRequest, 
        controller: ServiceController
    ): Loader? {
        // The nullable cast passes null through, so callers get null for rejected URIs or
        // unmatched codes.
        return createFetcher(61231, data, request, controller) as Loader?
    }
}
