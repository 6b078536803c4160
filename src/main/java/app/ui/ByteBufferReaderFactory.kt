/*
 * Creates a MemoryBufferSource fetcher over an in-memory ByteBuffer and the request options.
 */
package app.ui

import java.nio.ByteBuffer

class ByteBufferReaderFactory : Fetcher.Factory<ByteBuffer> {
    override fun create(
        data: ByteBuffer,
        options: ImageLoadRequest,
        imageLoader: ImageLoader,
    ): Fetcher =
        MemoryBufferSource(data, options)
}
